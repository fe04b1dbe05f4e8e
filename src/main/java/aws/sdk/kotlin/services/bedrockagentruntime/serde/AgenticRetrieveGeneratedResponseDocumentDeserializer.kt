/*
 * Reads a JSON object into an AgenticRetrieveGeneratedResponse by filling a builder key by key:
 * the answer is read as a plain string, and each element of the citations array goes through
 * deserializeAgenticRetrieveCitationDocument. Keys may arrive in any order, unknown keys are
 * skipped, and the builder passes through correctErrors before build.
 */
package aws.sdk.kotlin.services.bedrockagentruntime.serde

import aws.sdk.kotlin.services.bedrockagentruntime.model.AgenticRetrieveCitation
import aws.sdk.kotlin.services.bedrockagentruntime.model.AgenticRetrieveGeneratedResponse
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAgenticRetrieveGeneratedResponseDocument(deserializer: Deserializer): AgenticRetrieveGeneratedResponse {
    val builder = AgenticRetrieveGeneratedResponse.Builder()
    val ANSWER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("answer"))
    val CITATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("citations"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ANSWER_DESCRIPTOR)
        field(CITATIONS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ANSWER_DESCRIPTOR.index -> builder.answer = deserializeString()
                // A fresh list is built each time the citations key is met, so a repeated key
                // replaces the earlier list instead of adding to it.
                CITATIONS_DESCRIPTOR.index -> builder.citations = deserializer.deserializeList(CITATIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<AgenticRetrieveCitation>()
                    while (hasNextElement()) {
                        // A JSON null inside the array stops the whole read with
                        // DeserializationException rather than storing a null element.
                        val el0 = if (nextHasValue()) {
                            deserializeAgenticRetrieveCitationDocument(deserializer)
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'citations'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }
                // findNextFieldIndex gives null once the object has no more keys, and this is the
                // only way out of the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
