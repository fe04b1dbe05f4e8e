/*
 * Writes an AgenticRetrievePolicyConfiguration into a serializer as a structure that declares one
 * member, bedrockGuardrailConfiguration. That member's contents are handed to the guardrail
 * configuration serializer.
 */
package aws.sdk.kotlin.services.bedrockagentruntime.serde

import aws.sdk.kotlin.services.bedrockagentruntime.model.AgenticRetrievePolicyConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeAgenticRetrievePolicyConfigurationDocument(serializer: Serializer, input: AgenticRetrievePolicyConfiguration) {
    val BEDROCKGUARDRAILCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("bedrockGuardrailConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BEDROCKGUARDRAILCONFIGURATION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null guardrail configuration is never passed to field, so the key is left out of the
        // output entirely rather than written as null.
        input.bedrockGuardrailConfiguration?.let {
            field(BEDROCKGUARDRAILCONFIGURATION_DESCRIPTOR, it, ::serializeAgenticRetrieveBedrockGuardrailConfigurationDocument)
        }
    }
}
