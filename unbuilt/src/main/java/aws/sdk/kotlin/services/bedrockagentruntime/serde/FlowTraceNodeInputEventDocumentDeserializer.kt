/*
 * Builds a FlowTraceNodeInputEvent from one JSON object, reading the node name as a string, the
 * timestamp as ISO 8601 text and the "fields" array as a list of FlowTraceNodeInputField values.
 * Each array element is handed to deserializeFlowTraceNodeInputFieldDocument on the same
 * deserializer, so the list is read inline within the outer key loop. Unknown keys are skipped.
 */
package aws.sdk.kotlin.services.bedrockagentruntime.serde

import aws.sdk.kotlin.services.bedrockagentruntime.model.FlowTraceNodeInputEvent
import aws.sdk.kotlin.services.bedrockagentruntime.model.FlowTraceNodeInputField
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeFlowTraceNodeInputEventDocument(deserializer: Deserializer): FlowTraceNodeInputEvent {
    val builder = FlowTraceNodeInputEvent.Builder()
    val fieldsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("fields"))
    val nodeNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nodeName"))
    val timestampDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("timestamp"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(fieldsDescriptor)
        field(nodeNameDescriptor)
        field(timestampDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The elements are gathered into a fresh list that is assigned once the array
                // closes; an empty array gives an empty list, while a missing key leaves fields
                // unset.
                fieldsDescriptor.index -> builder.fields = deserializer.deserializeList(fieldsDescriptor) {
                    val col0 = mutableListOf<FlowTraceNodeInputField>()
                    while (hasNextElement()) {
                        // A null element aborts the whole read instead of being dropped, so [a,
                        // null] throws rather than giving a one-element list.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'fields'.")

                        val el0 = deserializeFlowTraceNodeInputFieldDocument(deserializer)
                        col0.add(el0)
                    }

                    col0
                }

                nodeNameDescriptor.index -> builder.nodeName = deserializeString()
                timestampDescriptor.index -> builder.timestamp = deserializeInstant(TimestampFormat.ISO_8601)
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
