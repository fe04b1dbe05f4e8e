/*
 * Builds an ImageInput from a JSON object by reading members into an ImageInput.Builder, then
 * correcting and building it. Unknown keys are skipped, so extra members do not stop the read.
 */
package aws.sdk.kotlin.services.bedrockagentruntime.serde

import aws.sdk.kotlin.services.bedrockagentruntime.model.ImageInput
import aws.sdk.kotlin.services.bedrockagentruntime.model.ImageInputFormat
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeImageInputDocument(deserializer: Deserializer): ImageInput {
    val builder = ImageInput.Builder()

    val FORMAT_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("format"))
    val SOURCE_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("source"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FORMAT_DESCRIPTOR)
        field(SOURCE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // format arrives as a plain string and is converted with
                // ImageInputFormat.fromValue; source is a union read by
                // deserializeImageInputSourceDocument on the same deserializer.
                FORMAT_DESCRIPTOR.index -> builder.format = deserializeString().let { ImageInputFormat.fromValue(it) }
                SOURCE_DESCRIPTOR.index -> {
                    builder.source = deserializeImageInputSourceDocument(deserializer)
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs after the loop, so it sees the final state of both fields just before
    // build.
    builder.correctErrors()
    return builder.build()
}
