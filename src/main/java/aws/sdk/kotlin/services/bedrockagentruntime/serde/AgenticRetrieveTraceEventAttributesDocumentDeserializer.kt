/*
 * Reads an AgenticRetrieveTraceEventAttributes object for the trace event deserializer. It
 * consumes the whole object, so the caller's read position lands just after it.
 */
package aws.sdk.kotlin.services.bedrockagentruntime.serde

import aws.sdk.kotlin.services.bedrockagentruntime.model.AgenticRetrieveTraceEventAttributes
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * AgenticRetrieveTraceEventAttributes has no members, so every key of the object is skipped.
 */
internal fun deserializeAgenticRetrieveTraceEventAttributesDocument(deserializer: Deserializer): AgenticRetrieveTraceEventAttributes {
    val builder = AgenticRetrieveTraceEventAttributes.Builder()
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {}
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Loops until findNextFieldIndex returns null at the end of the object. Any key
            // matches no descriptor field, so its value is skipped.
            when (findNextFieldIndex()) {
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
