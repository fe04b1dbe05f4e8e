/*
 * Describes one memory retrieval request: a required memory identifier plus an optional query and
 * optional scope by namespace, namespace path and strategy. Values flow from a Builder, filled in
 * a lambda, into an immutable instance whose constructor rejects a missing memoryId. The query
 * content is kept out of toString but still takes part in equals and hashCode. correctErrors
 * replaces a null memoryId with an empty string so that build does not throw.
 */
package aws.sdk.kotlin.services.bedrockagentruntime.model

/**
 * Details for retrieving memories.
 */
public class AgenticRetrieveMemoryRetrieveDetails private constructor(builder: Builder) {
    /**
     * The input query used to search for relevant memories.
     */
    public val inputQuery: AgenticRetrieveMessageContent? = builder.inputQuery
    /**
     * The identifier of the memory to retrieve from.
     */
    public val memoryId: String = requireNotNull(builder.memoryId) { "A non-null value must be provided for memoryId" }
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
         * A block that never sets memoryId makes build throw IllegalArgumentException here rather
         * than return an instance.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AgenticRetrieveMemoryRetrieveDetails = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("AgenticRetrieveMemoryRetrieveDetails(")
        // The query is printed as a fixed placeholder, so logging this object does not show the
        // query text, while the other fields appear as they are.
        append("inputQuery=*** Sensitive Data Redacted ***,")
        append("memoryId=$memoryId,")
        append("namespace=$namespace,")
        append("namespacePath=$namespacePath,")
        append("strategyId=$strategyId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = inputQuery?.hashCode() ?: 0
        // memoryId needs no null fallback because it is non-null; with inputQuery null the running
        // value starts at 0 and becomes exactly memoryId's hash after this line.
        result = 31 * result + (memoryId.hashCode())
        result = 31 * result + (namespace?.hashCode() ?: 0)
        result = 31 * result + (namespacePath?.hashCode() ?: 0)
        result = 31 * result + (strategyId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AgenticRetrieveMemoryRetrieveDetails

        if (inputQuery != other.inputQuery) return false
        if (memoryId != other.memoryId) return false
        if (namespace != other.namespace) return false
        if (namespacePath != other.namespacePath) return false
        if (strategyId != other.strategyId) return false

        return true
    }

    /**
     * The Builder starts with a non-null memoryId, so copy only throws if the block sets memoryId
     * back to null.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): AgenticRetrieveMemoryRetrieveDetails {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var inputQuery: AgenticRetrieveMessageContent? = null
        /**
         * Nullable here so a Builder can be filled in any order; build throws
         * IllegalArgumentException through requireNotNull if it is still null.
         */
        public var memoryId: String? = null
        public var namespace: String? = null
        public var namespacePath: String? = null
        public var strategyId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AgenticRetrieveMemoryRetrieveDetails) : this() {
            this.inputQuery = x.inputQuery
            this.memoryId = x.memoryId
            this.namespace = x.namespace
            this.namespacePath = x.namespacePath
            this.strategyId = x.strategyId
        }

        @PublishedApi
        internal fun build(): AgenticRetrieveMemoryRetrieveDetails = AgenticRetrieveMemoryRetrieveDetails(this)

        /**
         * Builds the nested query through its own companion invoke and stores it, replacing any
         * query set before.
         */
        public fun inputQuery(block: AgenticRetrieveMessageContent.Builder.() -> kotlin.Unit) {
            this.inputQuery = AgenticRetrieveMessageContent(block)
        }

        /**
         * Replaces only a null memoryId, with an empty string, so a following build passes the
         * non-null check; the optional fields are left as they are.
         */
        internal fun correctErrors(): Builder = apply {
            if (memoryId == null) memoryId = ""
        }
    }

}
