/*
 * Writes an AgenticRetrieveMemoryMetadataFilter as a JSON object holding an operator and optional
 * left and right operands, each operand passed to its own document serializer.
 */
package aws.sdk.kotlin.services.bedrockagentruntime.serde

import aws.sdk.kotlin.services.bedrockagentruntime.model.AgenticRetrieveMemoryMetadataFilter
import aws.smithy.kotlin.runtime.ExperimentalApi
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

@OptIn(ExperimentalApi::class)
internal fun serializeAgenticRetrieveMemoryMetadataFilterDocument(serializer: Serializer, input: AgenticRetrieveMemoryMetadataFilter) {
        // These JsonSerialName values are the wire keys, so renaming one changes the request body.
        val LEFT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("left"))
            val OPERATOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("operator"))
            val RIGHT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("right"))
            val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
                field(LEFT_DESCRIPTOR)
                field(OPERATOR_DESCRIPTOR)
                field(RIGHT_DESCRIPTOR)
            }

        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            input.left?.let { field(LEFT_DESCRIPTOR, it, ::serializeAgenticRetrieveMemoryMetadataFilterLeftDocument) }
            // The operator is written unconditionally as its enum string value, so it is always
            // present, while a null left or right just leaves that key out.
            field(OPERATOR_DESCRIPTOR, input.operator.value)
            input.right?.let { field(RIGHT_DESCRIPTOR, it, ::serializeAgenticRetrieveMemoryMetadataFilterRightDocument) }
        }
    }
