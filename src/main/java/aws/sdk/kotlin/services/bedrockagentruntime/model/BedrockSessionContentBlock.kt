package aws.sdk.kotlin.services.bedrockagentruntime.model

/**
 * A block of content in a session.
 */
public sealed class BedrockSessionContentBlock {
    public data class Image(val value: ImageBlock) : BedrockSessionContentBlock()

    public object SdkUnknown : BedrockSessionContentBlock()

    /**
     * Returns the [Image] value or throws.
     */
    public fun asImage(): ImageBlock = (this as Image).value

    /**
     * Returns the [Image] value or `null`.
     */
    public fun asImageOrNull(): ImageBlock? = (this as? Image)?.value
}
