/*
 * Reads an ImageBlock from a JSON object by matching its "format" and "source" keys to descriptors
 * and setting them on a builder, which is built once the object closes.
 */
package aws.sdk.kotlin.services.bedrockagentruntime.serde

import aws.sdk.kotlin.services.bedrockagentruntime.model.ImageBlock
import aws.sdk.kotlin.services.bedrockagentruntime.model.ImageFormat
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads an image block: its format as an enum wire string and its source union.
 */
internal fun deserializeImageBlockDocument(deserializer: Deserializer): ImageBlock {
    val builder = ImageBlock.Builder()
    val FORMAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("format"))
    val SOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("source"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FORMAT_DESCRIPTOR)
        field(SOURCE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The value is read as a plain string and converted by ImageFormat.fromValue, not
                // by the descriptor's Enum kind.
                FORMAT_DESCRIPTOR.index -> builder.format = deserializeString().let { ImageFormat.fromValue(it) }
                // The nested source object is read in place from the same deserializer, so the
                // loop resumes at the key after it.
                SOURCE_DESCRIPTOR.index -> builder.source = deserializeImageSourceDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
