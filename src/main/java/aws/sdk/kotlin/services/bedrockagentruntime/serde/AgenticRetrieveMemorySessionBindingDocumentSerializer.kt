/*
 * Serializes an AgenticRetrieveMemorySessionBinding as a JSON object with actorId and sessionId
 * keys. It uses one string descriptor per member and a struct descriptor that lists both.
 */
package aws.sdk.kotlin.services.bedrockagentruntime.serde

import aws.sdk.kotlin.services.bedrockagentruntime.model.AgenticRetrieveMemorySessionBinding
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes both required identifiers of the session binding.
 */
internal fun serializeAgenticRetrieveMemorySessionBindingDocument(serializer: Serializer, input: AgenticRetrieveMemorySessionBinding) {
    val ACTORID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("actorId"))
    val SESSIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sessionId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTORID_DESCRIPTOR)
        field(SESSIONID_DESCRIPTOR)
    }
    // Both members are written without a null check, so the output always has both keys, actorId
    // first and then sessionId, following the order of these calls.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(ACTORID_DESCRIPTOR, input.actorId)
        field(SESSIONID_DESCRIPTOR, input.sessionId)
    }
}
