/*
 * Reads a DocumentAcl from a JSON object that declares no fields, so the loop discards the value
 * of every key until the object closes and then builds an empty instance.
 */
package aws.sdk.kotlin.services.bedrockagentruntime.serde

import aws.sdk.kotlin.services.bedrockagentruntime.model.DocumentAcl
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * DocumentAcl has no members, so every key of the object is skipped.
 */
internal fun deserializeDocumentAclDocument(deserializer: Deserializer): DocumentAcl {
    val builder = DocumentAcl.Builder()
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {}
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Every key reaches the skip branch, so {} and {"principals":["a"]} leave the
                // builder equally untouched.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
