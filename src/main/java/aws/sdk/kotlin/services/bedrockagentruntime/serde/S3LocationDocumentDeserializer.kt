/*
 * Reads an S3Location from a JSON object that declares no fields, discarding each key's value and
 * building an empty instance.
 */
package aws.sdk.kotlin.services.bedrockagentruntime.serde

import aws.sdk.kotlin.services.bedrockagentruntime.model.S3Location
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * S3Location has no members, so every key of the object is skipped.
 */
internal fun deserializeS3LocationDocument(deserializer: Deserializer): S3Location {
    val builder = S3Location.Builder()
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {}
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Reaching the close of the object is the only way out of the loop; every key
                // before it is skipped, whatever its value.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
