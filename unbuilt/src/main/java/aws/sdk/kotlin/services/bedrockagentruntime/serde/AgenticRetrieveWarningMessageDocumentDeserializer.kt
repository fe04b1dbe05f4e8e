/*
 * Reads an AgenticRetrieveWarningMessage from a struct whose only known key is "message", read as
 * a string into the builder. Other keys are skipped, and the loop stops when findNextFieldIndex
 * returns null.
 */
package aws.sdk.kotlin.services.bedrockagentruntime.serde

import aws.sdk.kotlin.services.bedrockagentruntime.model.AgenticRetrieveWarningMessage
import aws.smithy.kotlin.runtime.serde.deserializeStruct

fun deserializeAgenticRetrieveWarningMessageDocument(deserializer: aws.smithy.kotlin.runtime.serde.Deserializer): AgenticRetrieveWarningMessage {
    val builder = AgenticRetrieveWarningMessage.Builder()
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
    // If no message key appears, builder.message stays unset and the result is left to
    // correctErrors and build.
    return builder.correctErrors()
        .build()
}
