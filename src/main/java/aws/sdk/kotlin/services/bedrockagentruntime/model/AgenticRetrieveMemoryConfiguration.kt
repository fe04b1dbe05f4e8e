/*
 * Holds one memory configuration as an immutable value whose only required field is memoryId; the
 * other three fields may stay null. Callers fill a Builder through the companion invoke or through
 * copy, and the private constructor reads the builder once, so later builder changes never reach a
 * built instance. A missing memoryId makes requireNotNull throw IllegalArgumentException at build
 * time. equals and hashCode both use the same four fields, so two instances built from equal
 * inputs compare equal and hash alike.
 */
package aws.sdk.kotlin.services.bedrockagentruntime.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Memory configuration: the memory resource, its persistence mode, retrieval configurations and session binding.
 * @see [aws.sdk.kotlin.services.bedrockagentruntime.model.AgenticRetrieveMemoryPersistenceMode]
 */
class AgenticRetrieveMemoryConfiguration private constructor(builder: Builder) {
    /**
     * The identifier of the memory resource.
     */
    val memoryId: String = requireNotNull(builder.memoryId) { "A non-null value must be provided for memoryId" }

    /**
     * The persistence mode for memory.
     */
    val persistenceMode: AgenticRetrieveMemoryPersistenceMode? = builder.persistenceMode

    /**
     * Configurations for retrieving memory.
     */
    val retrievalConfigs: List<AgenticRetrieveMemoryRetrievalConfig>? = builder.retrievalConfigs

    /**
     * The session binding of the memory.
     */
    val sessionBinding: AgenticRetrieveMemorySessionBinding? = builder.sessionBinding

    companion object {
        /**
         * Runs the block on a new empty builder and builds at once, so leaving memoryId unset
         * fails here and not later.
         */
        operator fun invoke(block: Builder.() -> Unit): AgenticRetrieveMemoryConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AgenticRetrieveMemoryConfiguration(")
        append("memoryId=$memoryId,")
        append("persistenceMode=$persistenceMode,")
        append("retrievalConfigs=$retrievalConfigs,")
        append("sessionBinding=$sessionBinding")
        append(")")
    }

    /**
     * Folds the fields in declaration order as result = 31 * result + fieldHash, with a null field
     * adding 0. For example, if only memoryId is set, the result is memoryId.hashCode() * 31 * 31
     * * 31.
     */
    override fun hashCode(): Int {
        var result = memoryId.hashCode()
        result = 31 * result + (persistenceMode?.hashCode() ?: 0)
        result = 31 * result + (retrievalConfigs?.hashCode() ?: 0)
        result = 31 * result + (sessionBinding?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes rather than using an is-check, so an instance of any
        // other class is never equal.
        if (other == null || this::class != other::class) return false

        other as AgenticRetrieveMemoryConfiguration

        if (memoryId != other.memoryId) return false
        if (persistenceMode != other.persistenceMode) return false
        if (retrievalConfigs != other.retrievalConfigs) return false
        if (sessionBinding != other.sessionBinding) return false

        return true
    }

    /**
     * Starts from a builder preloaded with this instance's four values, so the block changes only
     * what it assigns. With the default empty block the result equals the original.
     */
    fun copy(block: Builder.() -> Unit = {}): AgenticRetrieveMemoryConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /**
         * The identifier of the memory resource.
         */
        var memoryId: String? = null

        /**
         * The persistence mode for memory.
         */
        var persistenceMode: AgenticRetrieveMemoryPersistenceMode? = null

        /**
         * Configurations for retrieving memory.
         */
        var retrievalConfigs: List<AgenticRetrieveMemoryRetrievalConfig>? = null

        /**
         * The session binding of the memory.
         */
        var sessionBinding: AgenticRetrieveMemorySessionBinding? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AgenticRetrieveMemoryConfiguration) : this() {
            this.memoryId = x.memoryId
            this.persistenceMode = x.persistenceMode
            this.retrievalConfigs = x.retrievalConfigs
            this.sessionBinding = x.sessionBinding
        }

        @PublishedApi
        internal fun build(): AgenticRetrieveMemoryConfiguration = AgenticRetrieveMemoryConfiguration(this)

        /**
         * Builds the session binding of the memory.
         */
        fun sessionBinding(block: AgenticRetrieveMemorySessionBinding.Builder.() -> Unit) {
            // Replaces any earlier sessionBinding with one built from a fresh nested builder, so
            // values set before are not merged.
            this.sessionBinding = AgenticRetrieveMemorySessionBinding.invoke(block)
        }

        // Patches only memoryId, setting it to an empty string when absent, so a later build
        // passes the requireNotNull check. The nullable fields are left as null.
        internal fun correctErrors(): Builder = apply {
            if (memoryId == null) memoryId = ""
        }
    }
}
