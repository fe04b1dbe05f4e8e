/*
 * Serializes an AgenticRetrieveMemoryRetrievalConfig into a JSON object with up to four keys. Each
 * member has a descriptor that maps it to its JSON name. The struct body writes members in the
 * order metadataFilters, namespace, namespacePath, strategyId, and hands each filter to
 * serializeAgenticRetrieveMemoryMetadataFilterDocument.
 */
package aws.sdk.kotlin.services.bedrockagentruntime.serde

import aws.sdk.kotlin.services.bedrockagentruntime.model.AgenticRetrieveMemoryRetrievalConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes a retrieval config; null members are left out, an empty filter list is sent as [].
 */
internal fun serializeAgenticRetrieveMemoryRetrievalConfigDocument(serializer: Serializer, input: AgenticRetrieveMemoryRetrievalConfig) {
    val METADATAFILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("metadataFilters"))
    val NAMESPACE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("namespace"))
    val NAMESPACEPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("namespacePath"))
    val STRATEGYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("strategyId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(METADATAFILTERS_DESCRIPTOR)
        field(NAMESPACE_DESCRIPTOR)
        field(NAMESPACEPATH_DESCRIPTOR)
        field(STRATEGYID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Checking for null before listField keeps the key out entirely when filters are absent,
        // while a non-null empty list still opens and closes the array.
        if (input.metadataFilters != null) {
            listField(METADATAFILTERS_DESCRIPTOR) {
                for (el0 in input.metadataFilters) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeAgenticRetrieveMemoryMetadataFilterDocument))
                }
            }
        }
        // Each optional string is written only when it is set; for example, namespace "a" with
        // every other member null gives just the namespace key.
        input.namespace?.let { field(NAMESPACE_DESCRIPTOR, it) }
        input.namespacePath?.let { field(NAMESPACEPATH_DESCRIPTOR, it) }
        input.strategyId?.let { field(STRATEGYID_DESCRIPTOR, it) }
    }
}
