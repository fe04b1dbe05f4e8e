/*
 * Writes the left operand of a metadata filter, a union type, as a JSON object whose one member is
 * metadataKey holding a string. The struct is opened, the member for the active variant is
 * written, and then the struct is closed.
 */
package aws.sdk.kotlin.services.bedrockagentruntime.serde

import aws.sdk.kotlin.services.bedrockagentruntime.model.AgenticRetrieveMemoryMetadataFilterLeft
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val METADATAKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("metadataKey"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(METADATAKEY_DESCRIPTOR)
}

public fun serializeAgenticRetrieveMemoryMetadataFilterLeftDocument(
    serializer: Serializer,
    input: AgenticRetrieveMemoryMetadataFilterLeft,
) {
    val objSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    // SdkUnknown has no known member to write, so it throws instead of emitting an empty object.
    // In that case the struct opened above is never closed.
    when (input) {
        is AgenticRetrieveMemoryMetadataFilterLeft.MetadataKey -> {
            objSerializer.field(METADATAKEY_DESCRIPTOR, input.value)
        }
        is AgenticRetrieveMemoryMetadataFilterLeft.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
    }
    objSerializer.endStruct()
}
