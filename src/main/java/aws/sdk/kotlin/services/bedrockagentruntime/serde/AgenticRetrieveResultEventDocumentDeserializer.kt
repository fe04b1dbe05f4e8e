/*
 * Reads a result event object with three known members: a nested generated response, a next-token
 * string and a list of result items. Each key is dispatched by its descriptor index. Nested
 * structures are read by their own document deserializers from the same deserializer, and unknown
 * keys are skipped. After the object ends, the builder is corrected and then built.
 */
package aws.sdk.kotlin.services.bedrockagentruntime.serde

import aws.sdk.kotlin.services.bedrockagentruntime.model.AgenticRetrieveResultEvent
import aws.sdk.kotlin.services.bedrockagentruntime.model.AgenticRetrieveResultItem
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAgenticRetrieveResultEventDocument(deserializer: Deserializer): AgenticRetrieveResultEvent {
    val builder = AgenticRetrieveResultEvent.Builder()
    val GENERATEDRESPONSE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("generatedResponse"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val RESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("results"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(GENERATEDRESPONSE_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(RESULTS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested object is read by its own function from the shared deserializer, at
                // the position just after the generatedResponse key.
                GENERATEDRESPONSE_DESCRIPTOR.index -> builder.generatedResponse = deserializeAgenticRetrieveGeneratedResponseDocument(deserializer)
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                RESULTS_DESCRIPTOR.index -> {
                    // A new list is started each time the results key is met. If the key appears
                    // twice, the second list replaces the first instead of extending it.
                    val col0 = mutableListOf<AgenticRetrieveResultItem>()
                    deserializer.deserializeList(RESULTS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A JSON null element is not dropped; it aborts the whole parse. For
                            // example, [item, null] throws when it reaches the second element.
                            if (nextHasValue()) {
                                val el0 = deserializeAgenticRetrieveResultItemDocument(deserializer)
                                col0.add(el0)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'results'.")
                            }
                        }

                    }
                    builder.results = col0
                }
                // A null index means the object has closed, so the loop ends and the builder is
                // finished below.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
