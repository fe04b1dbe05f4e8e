/*
 * Reads one JSON object into an ImageInputSource union whose only described member is bytes. Any
 * other key turns the result into SdkUnknown, and "__type" is passed over via IgnoreKey.
 */
package aws.sdk.kotlin.services.bedrockagentruntime.serde

import aws.sdk.kotlin.services.bedrockagentruntime.model.ImageInputSource
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeImageInputSourceDocument(deserializer: Deserializer): ImageInputSource {
    var value: ImageInputSource? = null

    val BYTES_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.Blob, JsonSerialName("bytes"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(IgnoreKey("__type"))
        field(BYTES_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Each pass overwrites value, so the last member read wins: {"x":1,"bytes":…} gives
            // Bytes, while {"bytes":…,"x":1} gives SdkUnknown.
            when (findNextFieldIndex()) {
                BYTES_DESCRIPTOR.index -> {
                    value = ImageInputSource.Bytes(deserializeByteArray())
                }
                null -> break@loop
                else -> {
                    skipValue()
                    value = ImageInputSource.SdkUnknown
                }
            }
        }
    }
    // With no members, as in {}, nothing was assigned, and a DeserializationException is raised
    // instead of returning null.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: ImageInputSource")
}
