/*
 * Writes an AgenticRetriever as a struct whose JSON names are "description" and "configuration",
 * emitting only the non-null properties. The nested configuration is handed to
 * serializeRetrieverConfigurationDocument.
 */
package aws.sdk.kotlin.services.bedrockagentruntime.serde

import aws.sdk.kotlin.services.bedrockagentruntime.model.AgenticRetriever
import aws.smithy.kotlin.runtime.serde.field

fun serializeAgenticRetrieverDocument(serializer: aws.smithy.kotlin.runtime.serde.Serializer, input: AgenticRetriever) {
    val CONFIGURATION_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Struct, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("configuration"))
    val DESCRIPTION_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("description"))
    val OBJ_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor.build {
        field(CONFIGURATION_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR)
        .apply {
            // A null property writes no key at all, so an input with both properties null yields
            // an empty struct. Description is written before configuration whatever the order of
            // the descriptor registrations.
            input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
            input.configuration?.let { field(CONFIGURATION_DESCRIPTOR, it, ::serializeRetrieverConfigurationDocument) }
        }
        .endStruct()
}
