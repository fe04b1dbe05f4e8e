/*
 * Writes the right operand of a metadata filter as a JSON object with a single metadataValue
 * member. That member's nested object comes from
 * serializeAgenticRetrieveMemoryMetadataValueDocument. Control passes from this outer struct into
 * that nested struct and returns before endStruct closes the outer one.
 */
package aws.sdk.kotlin.services.bedrockagentruntime.serde

import aws.sdk.kotlin.services.bedrockagentruntime.model.AgenticRetrieveMemoryMetadataFilterRight
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * The descriptor uses the Struct kind because the value is itself a union object, not a scalar.
 */
private val METADATAVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("metadataValue"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(METADATAVALUE_DESCRIPTOR)
}

public fun serializeAgenticRetrieveMemoryMetadataFilterRightDocument(
    serializer: Serializer,
    input: AgenticRetrieveMemoryMetadataFilterRight,
) {
    val objSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    when (input) {
        is AgenticRetrieveMemoryMetadataFilterRight.MetadataValue -> {
            // The function reference hands writing of the nested object under metadataValue to the
            // value serializer, which picks one of its own members.
            objSerializer.field(METADATAVALUE_DESCRIPTOR, input.value, ::serializeAgenticRetrieveMemoryMetadataValueDocument)
        }
        is AgenticRetrieveMemoryMetadataFilterRight.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
    }
    objSerializer.endStruct()
}
