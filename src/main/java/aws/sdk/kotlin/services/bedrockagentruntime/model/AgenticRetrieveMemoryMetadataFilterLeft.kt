package aws.sdk.kotlin.services.bedrockagentruntime.model

/**
 * The left operand of a memory metadata filter.
 */
public sealed class AgenticRetrieveMemoryMetadataFilterLeft {
    public data class MetadataKey(val value: String) : AgenticRetrieveMemoryMetadataFilterLeft()

    public object SdkUnknown : AgenticRetrieveMemoryMetadataFilterLeft()

    /**
     * Returns the [MetadataKey] value or throws.
     */
    public fun asMetadataKey(): String = (this as MetadataKey).value

    /**
     * Returns the [MetadataKey] value or `null`.
     */
    public fun asMetadataKeyOrNull(): String? = (this as? MetadataKey)?.value
}
