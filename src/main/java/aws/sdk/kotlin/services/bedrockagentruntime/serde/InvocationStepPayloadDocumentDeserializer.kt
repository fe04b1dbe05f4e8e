/*
 * Reads the InvocationStepPayload union from a JSON object, where the key present picks the
 * variant. A contentBlocks key yields ContentBlocks built from the decoded list. Any other key
 * except the ignored __type key yields SdkUnknown after its value is skipped. If no key sets a
 * variant, the function throws a DeserializationException.
 */
package aws.sdk.kotlin.services.bedrockagentruntime.serde

import aws.sdk.kotlin.services.bedrockagentruntime.model.BedrockSessionContentBlock
import aws.sdk.kotlin.services.bedrockagentruntime.model.InvocationStepPayload
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeInvocationStepPayloadDocument(deserializer: Deserializer): InvocationStepPayload {
    var value: InvocationStepPayload? = null
    val CONTENTBLOCKS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("contentBlocks"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // The __type key is registered as ignored, so it does not count as an unknown member and
        // does not set SdkUnknown.
        trait(IgnoreKey("__type"))
        field(CONTENTBLOCKS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                // The list is read from the same deserializer, and each non-null element is
                // decoded by deserializeBedrockSessionContentBlockDocument.
                CONTENTBLOCKS_DESCRIPTOR.index -> value = deserializer.deserializeList(CONTENTBLOCKS_DESCRIPTOR) {
                    val col0 = ArrayList<BedrockSessionContentBlock>()
                    while (hasNextElement()) {
                        // null list entries are consumed and dropped
                        val el0 = if (nextHasValue()) { deserializeBedrockSessionContentBlockDocument(deserializer) } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    // For input [a, null, b] the variant holds two blocks, a and b.
                    InvocationStepPayload.ContentBlocks(col0)
                }
                null -> break@loop
                else -> { value = InvocationStepPayload.SdkUnknown; skipValue() }
            }
        }
    }
    // An empty object, or one that holds only __type, leaves value null and reaches this throw.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: InvocationStepPayload")
}
