/*
 * Decodes the AgenticRetrieveWarning union from a struct. A guardrail key yields Guardrail and a
 * message key yields Message, each built by its own document deserializer, and any other key
 * yields SdkUnknown. The "__type" key is ignored through the IgnoreKey trait rather than treated
 * as a member.
 */
package aws.sdk.kotlin.services.bedrockagentruntime.serde

import aws.sdk.kotlin.services.bedrockagentruntime.model.AgenticRetrieveWarning
import aws.smithy.kotlin.runtime.serde.deserializeStruct

fun deserializeAgenticRetrieveWarningDocument(deserializer: aws.smithy.kotlin.runtime.serde.Deserializer): AgenticRetrieveWarning {
    var value: AgenticRetrieveWarning? = null
    val GUARDRAIL_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Struct, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("guardrail"))
    val MESSAGE_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Struct, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("message"))
    val OBJ_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor.build {
        this.trait(aws.smithy.kotlin.runtime.serde.json.IgnoreKey("__type"))
        field(GUARDRAIL_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                GUARDRAIL_DESCRIPTOR.index -> value = AgenticRetrieveWarning.Guardrail(deserializeAgenticRetrieveGuardrailWarningDocument(deserializer))
                MESSAGE_DESCRIPTOR.index -> value = AgenticRetrieveWarning.Message(deserializeAgenticRetrieveWarningMessageDocument(deserializer))
                null -> break@loop
                else -> {
                    skipValue()
                    value = AgenticRetrieveWarning.SdkUnknown
                }
            }
        }
    }
    // An empty struct leaves value null, which is reported as a DeserializationException.
    return value ?: throw aws.smithy.kotlin.runtime.serde.DeserializationException("Deserialized union value unexpectedly null: AgenticRetrieveWarning")
}
