/*
 * Turns one JSON object into the BedrockSessionContentBlock union, recognising only the "image"
 * key and handing its value to deserializeImageBlockDocument on the same deserializer.
 */
package aws.sdk.kotlin.services.bedrockagentruntime.serde

import aws.sdk.kotlin.services.bedrockagentruntime.model.BedrockSessionContentBlock
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads the content block union; "__type" is ignored and any other unknown key gives SdkUnknown.
 */
internal fun deserializeBedrockSessionContentBlockDocument(deserializer: Deserializer): BedrockSessionContentBlock {
    // Stays null until some key is read, so an empty object, or one holding only "__type", reaches
    // the throw at the end.
    var value: BedrockSessionContentBlock? = null
    val IMAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("image"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(IgnoreKey("__type"))
        field(IMAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each key overwrites value, so the last key read wins: an "image" key followed by
                // an unknown key ends as SdkUnknown.
                IMAGE_DESCRIPTOR.index -> value = BedrockSessionContentBlock.Image(deserializeImageBlockDocument(deserializer))
                // An unknown key's value is skipped whole, nested content included, so the next
                // key can be found.
                null -> break@loop
                else -> { value = BedrockSessionContentBlock.SdkUnknown; skipValue() }
            }
        }
    }
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: BedrockSessionContentBlock")
}
