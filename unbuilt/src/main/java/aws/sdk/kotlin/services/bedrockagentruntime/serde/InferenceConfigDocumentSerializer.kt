/*
 * Writes an InferenceConfig as a JSON object whose one possible member, textInferenceConfig, is
 * serialized by serializeTextInferenceConfigDocument.
 */
package aws.sdk.kotlin.services.bedrockagentruntime.serde

import aws.sdk.kotlin.services.bedrockagentruntime.model.InferenceConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeInferenceConfigDocument(serializer: Serializer, input: InferenceConfig) {
    val TEXTINFERENCECONFIG_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("textInferenceConfig"))

    // The descriptor lists only this one field, so it is the only key this writer can emit.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TEXTINFERENCECONFIG_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When textInferenceConfig is null the object is written with no members, giving {}.
        input.textInferenceConfig?.let { field(TEXTINFERENCECONFIG_DESCRIPTOR, it, ::serializeTextInferenceConfigDocument) }
    }
}
