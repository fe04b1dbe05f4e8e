package aws.sdk.kotlin.services.bedrockagentruntime.model

/**
 * The role of a message author.
 */
public sealed class AgenticRetrieveMessageRole {
    public abstract val value: String

    public data class SdkUnknown(override val value: kotlin.String) : AgenticRetrieveMessageRole() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Returns an [AgenticRetrieveMessageRole] for [value]; no named values exist, so this is always SdkUnknown.
         */
        public fun fromValue(value: kotlin.String): AgenticRetrieveMessageRole = SdkUnknown(value)
    }
}
