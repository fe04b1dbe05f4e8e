/*
 * Writes an AgenticRetrieveRerankingConfiguration as a structure with a required type enum and an
 * optional nested Bedrock reranking configuration. The nested configuration's contents are handed
 * to its own serializer.
 */
package aws.sdk.kotlin.services.bedrockagentruntime.serde

import aws.sdk.kotlin.services.bedrockagentruntime.model.AgenticRetrieveRerankingConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeAgenticRetrieveRerankingConfigurationDocument(serializer: Serializer, input: AgenticRetrieveRerankingConfiguration) {
    val BEDROCKRERANKINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("bedrockRerankingConfiguration"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    val OBJ_DESCRIPTOR_1 = SdkObjectDescriptor.build {
        field(BEDROCKRERANKINGCONFIGURATION_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR_1) {
        // type is written unconditionally, using the enum's string value, so it always appears in
        // the output and comes before the optional member.
        field(TYPE_DESCRIPTOR, input.type.value)
        // Only a non-null reranking configuration produces a key. When it is null, the key is
        // omitted rather than written as null.
        input.bedrockRerankingConfiguration?.let {
            field(BEDROCKRERANKINGCONFIGURATION_DESCRIPTOR, it, ::serializeAgenticRetrieveBedrockRerankingConfigurationDocument)
        }
    }
}
