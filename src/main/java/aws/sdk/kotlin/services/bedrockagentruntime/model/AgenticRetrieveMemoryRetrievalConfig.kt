/*
 * Holds optional filters that narrow a memory retrieval by metadata, namespace, namespace path and
 * strategy, as an immutable value made through its nested Builder. Callers fill a Builder inside a
 * lambda passed to the companion invoke or to copy, and build then reads each Builder field once
 * into the matching property. Every property may stay null, so building never fails here. equals,
 * hashCode and toString all cover the same four properties.
 */
package aws.sdk.kotlin.services.bedrockagentruntime.model

/**
 * Retrieval configuration to filter and scope memory retrieval.
 */
public class AgenticRetrieveMemoryRetrievalConfig private constructor(builder: Builder) {
    /**
     * Metadata filters to narrow down the set of memories to retrieve.
     */
    public val metadataFilters: List<AgenticRetrieveMemoryMetadataFilter>? = builder.metadataFilters
    /**
     * The namespace to retrieve memories from.
     */
    public val namespace: String? = builder.namespace
    /**
     * The namespace path to retrieve memories from.
     */
    public val namespacePath: String? = builder.namespacePath
    /**
     * The memory strategy identifier to scope retrieval to a specific strategy.
     */
    public val strategyId: String? = builder.strategyId

    public companion object {
        /**
         * Runs the caller's block on a fresh Builder and builds at once; fields the block leaves
         * unset stay null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AgenticRetrieveMemoryRetrievalConfig = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("AgenticRetrieveMemoryRetrievalConfig(")
        append("metadataFilters=$metadataFilters,")
        append("namespace=$namespace,")
        append("namespacePath=$namespacePath,")
        append("strategyId=$strategyId")
        append(")")
    }

    /**
     * Folds the four properties in declaration order with multiplier 31, counting null as 0, so an
     * instance with every field null hashes to 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = metadataFilters?.hashCode() ?: 0
        result = 31 * result + (namespace?.hashCode() ?: 0)
        result = 31 * result + (namespacePath?.hashCode() ?: 0)
        result = 31 * result + (strategyId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Comparing runtime classes keeps the check symmetric, and the cast below relies on it
        // having passed.
        if (other == null || this::class != other::class) return false

        other as AgenticRetrieveMemoryRetrievalConfig

        if (metadataFilters != other.metadataFilters) return false
        if (namespace != other.namespace) return false
        if (namespacePath != other.namespacePath) return false
        if (strategyId != other.strategyId) return false

        return true
    }

    /**
     * Seeds a Builder with this instance's values, lets the block overwrite some, and builds a new
     * instance; this object stays unchanged.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): AgenticRetrieveMemoryRetrievalConfig {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var metadataFilters: List<AgenticRetrieveMemoryMetadataFilter>? = null
        public var namespace: String? = null
        public var namespacePath: String? = null
        public var strategyId: String? = null

        @PublishedApi
        internal constructor()

        /**
         * Used by copy; because copy is public inline, this constructor must be PublishedApi so
         * the inlined code can call it.
         */
        @PublishedApi
        internal constructor(x: AgenticRetrieveMemoryRetrievalConfig) : this() {
            this.metadataFilters = x.metadataFilters
            this.namespace = x.namespace
            this.namespacePath = x.namespacePath
            this.strategyId = x.strategyId
        }

        /**
         * Passes the Builder to the private constructor, which reads each field once, so
         * reassigning Builder fields afterwards does not affect the built instance.
         */
        @PublishedApi
        internal fun build(): AgenticRetrieveMemoryRetrievalConfig = AgenticRetrieveMemoryRetrievalConfig(this)

        /**
         * There are no required fields to repair here, so the Builder is returned unchanged.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }

}
