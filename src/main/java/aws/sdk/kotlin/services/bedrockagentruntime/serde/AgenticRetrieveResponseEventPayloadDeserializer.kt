/*
 * Parses a raw JSON byte payload into a response event by wrapping it in a JsonDeserializer and
 * passing it to deserializeAgenticRetrieveResponseEventDocument.
 */
package aws.sdk.kotlin.services.bedrockagentruntime.serde

import aws.sdk.kotlin.services.bedrockagentruntime.model.AgenticRetrieveResponseEvent
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer

internal fun deserializeAgenticRetrieveResponseEventPayload(payload: ByteArray): AgenticRetrieveResponseEvent {
    val deserializer = JsonDeserializer(payload)
    return deserializeAgenticRetrieveResponseEventDocument(deserializer)
}
