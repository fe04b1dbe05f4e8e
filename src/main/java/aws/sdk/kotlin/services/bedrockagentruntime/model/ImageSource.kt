package aws.sdk.kotlin.services.bedrockagentruntime.model

/**
 * The source of an image.
 */
public sealed class ImageSource {
    public data class Bytes(val value: ByteArray) : ImageSource() {
        override fun equals(other: kotlin.Any?): kotlin.Boolean = other is Bytes && value.contentEquals(other.value)

        override fun hashCode(): kotlin.Int = value.contentHashCode()
    }

    public data class S3Location(val value: aws.sdk.kotlin.services.bedrockagentruntime.model.S3Location) : ImageSource()

    public object SdkUnknown : ImageSource()

    /**
     * Returns the [Bytes] value or throws.
     */
    public fun asBytes(): ByteArray = (this as Bytes).value

    /**
     * Returns the [Bytes] value or `null`.
     */
    public fun asBytesOrNull(): ByteArray? = (this as? Bytes)?.value

    /**
     * Returns the [S3Location] value or throws.
     */
    public fun asS3Location(): aws.sdk.kotlin.services.bedrockagentruntime.model.S3Location = (this as S3Location).value

    /**
     * Returns the [S3Location] value or `null`.
     */
    public fun asS3LocationOrNull(): aws.sdk.kotlin.services.bedrockagentruntime.model.S3Location? = (this as? S3Location)?.value
}
