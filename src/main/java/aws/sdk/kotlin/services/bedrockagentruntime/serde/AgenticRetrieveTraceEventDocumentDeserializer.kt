/*
 * Reads one AgenticRetrieveTraceEvent from a JSON object. Three descriptors map the keys
 * attributes, id and timestamp to builder members. The loop dispatches each key by its index,
 * delegates attributes to the nested deserializer, and finishes with correctErrors and build.
 */
package aws.sdk.kotlin.services.bedrockagentruntime.serde

import aws.sdk.kotlin.services.bedrockagentruntime.model.AgenticRetrieveTraceEvent
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one trace event; unknown keys are skipped.
 */
internal fun deserializeAgenticRetrieveTraceEventDocument(deserializer: Deserializer): AgenticRetrieveTraceEvent {
    val builder = AgenticRetrieveTraceEvent.Builder()
    val ATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("attributes"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val TIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("timestamp"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTRIBUTES_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(TIMESTAMP_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested call reads from the same deserializer, so it consumes the whole
                // attributes object before the loop asks for the next key.
                ATTRIBUTES_DESCRIPTOR.index -> builder.attributes = deserializeAgenticRetrieveTraceEventAttributesDocument(deserializer)
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                // timestamp is read as a plain Long and stored as given, with no conversion to a
                // time type.
                TIMESTAMP_DESCRIPTOR.index -> builder.timestamp = deserializeLong()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
