/*
 * Writes an ImageBlock as a JSON object with a format member and, when present, a source member.
 * The nested source object is written by serializeImageSourceDocument.
 */
package aws.sdk.kotlin.services.bedrockagentruntime.serde

import aws.sdk.kotlin.services.bedrockagentruntime.model.ImageBlock
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeImageBlockDocument(serializer: Serializer, input: ImageBlock) {
    val FORMAT_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("format"))
    val SOURCE_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("source"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FORMAT_DESCRIPTOR)
        field(SOURCE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // format is always written as its enum's string value; source is left out entirely when
        // null rather than written as JSON null.
        field(FORMAT_DESCRIPTOR, input.format.value)
        input.source?.let { field(SOURCE_DESCRIPTOR, it, ::serializeImageSourceDocument) }
    }
}
