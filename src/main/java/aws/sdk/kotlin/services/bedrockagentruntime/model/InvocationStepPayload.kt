package aws.sdk.kotlin.services.bedrockagentruntime.model

/**
 * The payload of an invocation step.
 */
public sealed class InvocationStepPayload {
    public data class ContentBlocks(val value: List<BedrockSessionContentBlock>) : InvocationStepPayload()

    public object SdkUnknown : InvocationStepPayload()

    /**
     * Returns the [ContentBlocks] value or throws.
     */
    public fun asContentBlocks(): List<BedrockSessionContentBlock> = (this as ContentBlocks).value

    /**
     * Returns the [ContentBlocks] value or `null`.
     */
    public fun asContentBlocksOrNull(): List<BedrockSessionContentBlock>? = (this as? ContentBlocks)?.value
}
