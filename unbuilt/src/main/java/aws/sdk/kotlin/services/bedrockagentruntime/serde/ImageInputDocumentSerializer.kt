/*
 * Writes an ImageInput as JSON, mirroring deserializeImageInputDocument: format as its string
 * value and source through serializeImageInputSourceDocument.
 */
package aws.sdk.kotlin.services.bedrockagentruntime.serde

import aws.sdk.kotlin.services.bedrockagentruntime.model.ImageInput
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeImageInputDocument(serializer: Serializer, input: ImageInput) {
    val FORMAT_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("format"))
    val SOURCE_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("source"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FORMAT_DESCRIPTOR)
        field(SOURCE_DESCRIPTOR)
    }
    // Members are emitted in the order of these calls, format first.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // format is always emitted; a null source is omitted, so the member never appears as JSON
        // null.
        field(FORMAT_DESCRIPTOR, input.format.value)
        input.source?.let { field(SOURCE_DESCRIPTOR, it, ::serializeImageInputSourceDocument) }
    }
}
