package aws.sdk.kotlin.services.bedrockagentruntime.model

/**
 * SdkUnknown stands for any variant this model doesn't know; asMetadataValue throws on it,
 * asMetadataValueOrNull returns null.
 */
public sealed class AgenticRetrieveMemoryMetadataFilterRight {
    /**
     * A metadata value.
     */
    public data class MetadataValue(val value: AgenticRetrieveMemoryMetadataValue) : AgenticRetrieveMemoryMetadataFilterRight()

    public object SdkUnknown : AgenticRetrieveMemoryMetadataFilterRight()

    /**
     * Returns the [MetadataValue] value or throws.
     */
    public fun asMetadataValue(): AgenticRetrieveMemoryMetadataValue = (this as MetadataValue).value

    /**
     * Returns the [MetadataValue] value or `null`.
     */
    public fun asMetadataValueOrNull(): AgenticRetrieveMemoryMetadataValue? = (this as? MetadataValue)?.value

}
