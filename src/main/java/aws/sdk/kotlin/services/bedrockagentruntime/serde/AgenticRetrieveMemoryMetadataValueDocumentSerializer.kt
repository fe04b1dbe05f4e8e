/*
 * Writes a metadata value union as a JSON object that carries exactly one of stringValue,
 * numberValue, stringListValue or dateTimeValue, chosen by the variant of the input. It is reached
 * through the right-operand filter serializer. All four descriptors are registered in
 * OBJ_DESCRIPTOR so the struct knows every possible member, even though each call writes only one
 * of them.
 */
package aws.sdk.kotlin.services.bedrockagentruntime.serde

import aws.sdk.kotlin.services.bedrockagentruntime.model.AgenticRetrieveMemoryMetadataValue
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * The kind here is only Timestamp; the wire format is chosen where the field is written, not in
 * the descriptor.
 */
private val DATETIMEVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("dateTimeValue"))

/**
 * With the Double kind, every number is written as a floating-point value, including whole
 * numbers.
 */
private val NUMBERVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("numberValue"))

private val STRINGLISTVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("stringListValue"))

private val STRINGVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("stringValue"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(DATETIMEVALUE_DESCRIPTOR)
    field(NUMBERVALUE_DESCRIPTOR)
    field(STRINGLISTVALUE_DESCRIPTOR)
    field(STRINGVALUE_DESCRIPTOR)
}

public fun serializeAgenticRetrieveMemoryMetadataValueDocument(
    serializer: Serializer,
    input: AgenticRetrieveMemoryMetadataValue,
) {
    val objSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    when (input) {
        is AgenticRetrieveMemoryMetadataValue.StringValue -> {
            objSerializer.field(STRINGVALUE_DESCRIPTOR, input.value)
        }
        is AgenticRetrieveMemoryMetadataValue.NumberValue -> {
            objSerializer.field(NUMBERVALUE_DESCRIPTOR, input.value)
        }
        is AgenticRetrieveMemoryMetadataValue.StringListValue -> {
            // listField opens an array under stringListValue, and the lambda runs with the list
            // serializer as its receiver. serializeString appends each element in iteration order,
            // and an empty list yields an empty array.
            objSerializer.listField(STRINGLISTVALUE_DESCRIPTOR) {
                for (s1 in input.value) {
                    serializeString(s1)
                }
            }
        }
        is AgenticRetrieveMemoryMetadataValue.DateTimeValue -> {
            // EPOCH_SECONDS writes the instant as a count of seconds since the Unix epoch. For
            // example, an instant 100 seconds after the epoch is written as 100.
            objSerializer.field(DATETIMEVALUE_DESCRIPTOR, input.value, TimestampFormat.EPOCH_SECONDS)
        }
        is AgenticRetrieveMemoryMetadataValue.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
    }
    // Closes the object opened by beginStruct. This line is reached only for the four known
    // variants, because SdkUnknown throws first.
    objSerializer.endStruct()
}
