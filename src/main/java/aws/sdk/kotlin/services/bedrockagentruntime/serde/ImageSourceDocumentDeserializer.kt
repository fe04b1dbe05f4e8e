/*
 * Reads one JSON object into an ImageSource union value. The member key found while walking the
 * object picks the variant. The nested s3Location object is read by deserializeS3LocationDocument
 * on the same deserializer.
 */
package aws.sdk.kotlin.services.bedrockagentruntime.serde

import aws.sdk.kotlin.services.bedrockagentruntime.model.ImageSource
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeImageSourceDocument(deserializer: Deserializer): ImageSource {
    var value: ImageSource? = null

    val BYTES_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.Blob, JsonSerialName("bytes"))
    val S3LOCATION_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("s3Location"))

    // The "__type" key is marked with IgnoreKey, so the JSON reader passes over it rather than
    // treating it as an unknown member.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(IgnoreKey("__type"))
        field(BYTES_DESCRIPTOR)
        field(S3LOCATION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Every matching key overwrites value, so for {"bytes":…,"s3Location":{…}} the later
            // key, s3Location, decides the result.
            when (findNextFieldIndex()) {
                BYTES_DESCRIPTOR.index -> {
                    value = ImageSource.Bytes(deserializeByteArray())
                }
                S3LOCATION_DESCRIPTOR.index -> {
                    value = ImageSource.S3Location(deserializeS3LocationDocument(deserializer))
                }
                null -> break@loop
                else -> {
                    skipValue()
                    // An unrecognised key, e.g. {"newKind":1}, is skipped and gives SdkUnknown,
                    // unless a known key follows and replaces it.
                    value = ImageSource.SdkUnknown
                }
            }
        }
    }
    // An empty object {} leaves value null and fails here.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: ImageSource")
}
