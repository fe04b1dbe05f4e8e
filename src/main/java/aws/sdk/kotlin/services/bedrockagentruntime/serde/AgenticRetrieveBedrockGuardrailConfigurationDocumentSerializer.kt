/*
 * Writes an AgenticRetrieveBedrockGuardrailConfiguration through the generic Serializer by opening
 * and closing one struct.
 */
package aws.sdk.kotlin.services.bedrockagentruntime.serde

import aws.sdk.kotlin.services.bedrockagentruntime.model.AgenticRetrieveBedrockGuardrailConfiguration
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * AgenticRetrieveBedrockGuardrailConfiguration has no members, so it is written as an empty object.
 */
internal fun serializeAgenticRetrieveBedrockGuardrailConfigurationDocument(serializer: Serializer, input: AgenticRetrieveBedrockGuardrailConfiguration) {
    // The descriptor is rebuilt on each call and lists no fields, so the struct body adds nothing.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {}
    serializer.serializeStruct(OBJ_DESCRIPTOR) {}
}
