/*
 * Decodes a JSON union into FlowTraceNodeInputContent: the "document" key becomes the Document
 * variant, while any other key except the ignored "__type" becomes SdkUnknown and its value is
 * skipped. An object with no member keys leaves value null and raises a DeserializationException.
 */
package aws.sdk.kotlin.services.bedrockagentruntime.serde

import aws.sdk.kotlin.services.bedrockagentruntime.model.FlowTraceNodeInputContent
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeFlowTraceNodeInputContentDocument(deserializer: Deserializer): FlowTraceNodeInputContent {
    var value: FlowTraceNodeInputContent? = null
    val documentDescriptor = SdkFieldDescriptor(SerialKind.Document, JsonSerialName("document"))
    val objDescriptor = SdkObjectDescriptor.build {
        trait(IgnoreKey("__type"))
        field(documentDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            // Each key overwrites value, so when several keys appear the last one decides the
            // variant; for example {"document":1,"other":2} ends as SdkUnknown.
            when (findNextFieldIndex()) {
                documentDescriptor.index -> value = FlowTraceNodeInputContent.Document(deserializeDocument())
                null -> break@loop
                else -> {
                    value = FlowTraceNodeInputContent.SdkUnknown
                    skipValue()
                }
            }
        }
    }

    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: FlowTraceNodeInputContent")
}
