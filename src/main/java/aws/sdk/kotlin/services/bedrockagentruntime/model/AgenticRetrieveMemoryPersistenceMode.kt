/*
 * Maps the persistence-mode strings "DEFAULT" and "NONE" to singleton objects, and wraps any other
 * string in SdkUnknown instead of failing. The companion's fromValue decodes a string, and value
 * gives it back.
 */
package aws.sdk.kotlin.services.bedrockagentruntime.model

/**
 * The persistence mode for a memory operation.
 */
public sealed class AgenticRetrieveMemoryPersistenceMode {
    /**
     * Holds the exact string; toString returns a display name, so use value for encoding.
     */
    public abstract val value: String

    public object Default : AgenticRetrieveMemoryPersistenceMode() {
        override val value: String = "DEFAULT"

        override fun toString(): String = "Default"
    }

    public object None : AgenticRetrieveMemoryPersistenceMode() {
        override val value: String = "NONE"

        override fun toString(): String = "None"
    }

    /**
     * Keeps an unrecognized string as given. Being a data class, two instances with the same
     * string are equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : AgenticRetrieveMemoryPersistenceMode() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    /**
     * Matching is case-sensitive, so fromValue("default") yields SdkUnknown("default").
     */
    public companion object {
        /**
         * Lists only the named objects, so values() never includes SdkUnknown.
         */
        private val allValues: List<AgenticRetrieveMemoryPersistenceMode> by lazy {
            listOf(
                Default,
                None,
            )
        }

        /**
         * Returns [AgenticRetrieveMemoryPersistenceMode] instance matching the provided [value] or `SdkUnknown` for unrecognized values.
         */
        public fun fromValue(`value`: kotlin.String): AgenticRetrieveMemoryPersistenceMode = when (value) {
            "DEFAULT" -> Default
            "NONE" -> None
            else -> SdkUnknown(value)
        }

        /**
         * Returns a list of defined [AgenticRetrieveMemoryPersistenceMode] entities
         */
        public fun values(): List<AgenticRetrieveMemoryPersistenceMode> = allValues
    }
}
