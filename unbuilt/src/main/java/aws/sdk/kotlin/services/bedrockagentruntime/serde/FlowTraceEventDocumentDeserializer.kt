/*
 * Reads one JSON object whose only recognised key is "trace", hands that nested struct to
 * deserializeFlowTraceDocument on the same deserializer, and builds a FlowTraceEvent from the
 * builder; other keys are skipped, so trace is set only when the input carried it.
 */
package aws.sdk.kotlin.services.bedrockagentruntime.serde

import aws.sdk.kotlin.services.bedrockagentruntime.model.FlowTraceEvent
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeFlowTraceEventDocument(deserializer: Deserializer): FlowTraceEvent {
    val builder = FlowTraceEvent.Builder()
    val traceDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("trace"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(traceDescriptor)
    }
    // findNextFieldIndex returns null once the object's keys are used up, and that is the only way
    // out of this loop.
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                traceDescriptor.index -> builder.trace = deserializeFlowTraceDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
