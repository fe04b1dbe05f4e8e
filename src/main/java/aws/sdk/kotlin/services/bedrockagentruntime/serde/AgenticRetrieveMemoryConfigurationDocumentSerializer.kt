/*
 * Writes an AgenticRetrieveMemoryConfiguration as a JSON object through the smithy Serializer,
 * handing the session binding and each retrieval config to their own document serializers. Only
 * memoryId is written unconditionally; the other keys appear only when their property is non-null.
 */
package aws.sdk.kotlin.services.bedrockagentruntime.serde

import aws.sdk.kotlin.services.bedrockagentruntime.model.AgenticRetrieveMemoryConfiguration
import aws.smithy.kotlin.runtime.ExperimentalApi
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

@OptIn(ExperimentalApi::class)
internal fun serializeAgenticRetrieveMemoryConfigurationDocument(serializer: Serializer, input: AgenticRetrieveMemoryConfiguration) {
        // The descriptors are local, so every call rebuilds them; each JsonSerialName string is
        // the exact wire key.
        val MEMORYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("memoryId"))
            val PERSISTENCEMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("persistenceMode"))
            val RETRIEVALCONFIGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("retrievalConfigs"))
            val SESSIONBINDING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sessionBinding"))
            val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
                field(MEMORYID_DESCRIPTOR)
                field(PERSISTENCEMODE_DESCRIPTOR)
                field(RETRIEVALCONFIGS_DESCRIPTOR)
                field(SESSIONBINDING_DESCRIPTOR)
            }

        // Keys are emitted in the order of the calls below, not the order registered in
        // OBJ_DESCRIPTOR.
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            field(MEMORYID_DESCRIPTOR, input.memoryId)
            input.sessionBinding?.let { field(SESSIONBINDING_DESCRIPTOR, it, ::serializeAgenticRetrieveMemorySessionBindingDocument) }
            // A null list drops the key, while an empty list still writes it with no entries; each
            // element is wrapped as SdkSerializable so it is written as a nested object.
            input.retrievalConfigs?.let { list ->
                    listField(RETRIEVALCONFIGS_DESCRIPTOR) {
                        list.forEach { entry ->
                            serializeSdkSerializable(entry.asSdkSerializable(::serializeAgenticRetrieveMemoryRetrievalConfigDocument))
                        }
                    }
                }
            // The enum goes out as its string value.
            input.persistenceMode?.let { field(PERSISTENCEMODE_DESCRIPTOR, it.value) }
        }
    }
