/*
 * Reads an AgenticRetrieveTraceResultItem from a struct by looping over field indexes and filling
 * a builder. Content and sourceRetriever go to their own document deserializers, while metadata is
 * read inline as a map of string keys to Document values. The loop ends when findNextFieldIndex
 * returns null, and the builder passes through correctErrors before build.
 */
package aws.sdk.kotlin.services.bedrockagentruntime.serde

import aws.sdk.kotlin.services.bedrockagentruntime.model.AgenticRetrieveTraceResultItem
import aws.smithy.kotlin.runtime.content.Document
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct

fun deserializeAgenticRetrieveTraceResultItemDocument(deserializer: aws.smithy.kotlin.runtime.serde.Deserializer): AgenticRetrieveTraceResultItem {
    val builder = AgenticRetrieveTraceResultItem.Builder()
    val CONTENT_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Struct, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("content"))
    val METADATA_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Map, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("metadata"))
    val SOURCERETRIEVER_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Struct, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("sourceRetriever"))
    val OBJ_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor.build {
        field(CONTENT_DESCRIPTOR)
        field(METADATA_DESCRIPTOR)
        field(SOURCERETRIEVER_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CONTENT_DESCRIPTOR.index -> builder.content = deserializeRetrievalContentDocument(deserializer)
                // Each metadata entry must carry a value; an entry with a key but no value throws
                // DeserializationException instead of being stored. A repeated key keeps the last
                // value, so key a read with 1 and then with 2 leaves {a: 2}.
                METADATA_DESCRIPTOR.index -> builder.metadata =
                    deserializer.deserializeMap(METADATA_DESCRIPTOR) {
                        val map0 = mutableMapOf<String, Document>()
                        while (hasNextEntry()) {
                            val k0 = key()
                            val v0 = if (nextHasValue()) { deserializeDocument() } else { throw aws.smithy.kotlin.runtime.serde.DeserializationException("Invalid server response, missing required field from 'metadata'.") }
                            map0[k0] = v0
                        }
                        map0
                    }
                SOURCERETRIEVER_DESCRIPTOR.index -> builder.sourceRetriever = deserializeAgenticRetrieveSourceRetrieverDocument(deserializer)
                // Null means no fields remain. Any unrecognized key has its value skipped, so
                // unknown fields do not stop parsing, and a field seen twice keeps its last
                // assignment.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors()
        .build()
}
