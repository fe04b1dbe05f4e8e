/*
 * Reads one JSON object into an InvocationStep by filling a builder key by key and then building
 * it. Each recognised key is matched through its field descriptor's index. The timestamp is read
 * as ISO 8601 text, and the nested payload object goes to
 * deserializeInvocationStepPayloadDocument, which reads from the same deserializer. Unrecognised
 * keys are skipped, and correctErrors runs on the builder before build.
 */
package aws.sdk.kotlin.services.bedrockagentruntime.serde

import aws.sdk.kotlin.services.bedrockagentruntime.model.InvocationStep
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeInvocationStepDocument(deserializer: Deserializer): InvocationStep {
    val builder = InvocationStep.Builder()
    // The when below matches on each descriptor's index, so a descriptor added here must also be
    // registered in OBJ_DESCRIPTOR to be matched.
    val INVOCATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("invocationId"))
    val INVOCATIONSTEPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("invocationStepId"))
    val INVOCATIONSTEPTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("invocationStepTime"))
    val PAYLOAD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("payload"))
    val SESSIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sessionId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INVOCATIONID_DESCRIPTOR)
        field(INVOCATIONSTEPID_DESCRIPTOR)
        field(INVOCATIONSTEPTIME_DESCRIPTOR)
        field(PAYLOAD_DESCRIPTOR)
        field(SESSIONID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index marks the end of the object; keys outside the five descriptors fall to
            // skipValue, so extra input keys do not fail the read.
            when(findNextFieldIndex()) {
                INVOCATIONID_DESCRIPTOR.index -> builder.invocationId = deserializeString()
                INVOCATIONSTEPID_DESCRIPTOR.index -> builder.invocationStepId = deserializeString()
                INVOCATIONSTEPTIME_DESCRIPTOR.index -> builder.invocationStepTime = deserializeInstant(TimestampFormat.ISO_8601)
                PAYLOAD_DESCRIPTOR.index -> builder.payload = deserializeInvocationStepPayloadDocument(deserializer)
                SESSIONID_DESCRIPTOR.index -> builder.sessionId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is called only after the loop has consumed the whole object, so it sees every
    // field that was present in the input.
    builder.correctErrors()
    return builder.build()
}
