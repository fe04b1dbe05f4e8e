package aws.sdk.kotlin.services.bedrockagentruntime.model

/**
 * The format of an image.
 */
public sealed class ImageFormat {
    public abstract val value: String

    public data class SdkUnknown(override val value: kotlin.String) : ImageFormat() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Returns an [ImageFormat] for [value]; no named values exist, so this is always SdkUnknown.
         */
        public fun fromValue(value: kotlin.String): ImageFormat = SdkUnknown(value)
    }
}
