/*
 * Reads an AnalyzePromptEvent from a struct, copying the string at the "message" key into the
 * builder and skipping the value of every other key until findNextFieldIndex returns null.
 */
package aws.sdk.kotlin.services.bedrockagentruntime.serde

import aws.sdk.kotlin.services.bedrockagentruntime.model.AnalyzePromptEvent
import aws.smithy.kotlin.runtime.serde.deserializeStruct

fun deserializeAnalyzePromptEventDocument(deserializer: aws.smithy.kotlin.runtime.serde.Deserializer): AnalyzePromptEvent {
    val builder = AnalyzePromptEvent.Builder()
    val MESSAGE_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("message"))
    val OBJ_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // An absent message key leaves builder.message unset, and a repeated one keeps the last string
    // read.
    return builder.correctErrors()
        .build()
}
