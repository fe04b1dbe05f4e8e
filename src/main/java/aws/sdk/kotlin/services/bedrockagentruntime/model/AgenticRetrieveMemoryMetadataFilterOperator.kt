package aws.sdk.kotlin.services.bedrockagentruntime.model

/**
 * The operator of a memory metadata filter.
 */
public sealed class AgenticRetrieveMemoryMetadataFilterOperator {
    public abstract val value: String

    public data class SdkUnknown(override val value: kotlin.String) : AgenticRetrieveMemoryMetadataFilterOperator() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Returns an [AgenticRetrieveMemoryMetadataFilterOperator] for [value]; no named values exist, so this is always SdkUnknown.
         */
        public fun fromValue(value: kotlin.String): AgenticRetrieveMemoryMetadataFilterOperator = SdkUnknown(value)
    }
}
