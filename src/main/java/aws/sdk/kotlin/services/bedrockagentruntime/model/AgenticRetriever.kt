/*
 * Describes a retriever for an agentic retrieve request by an optional configuration and an
 * optional description. Instances come only from a Builder, filled by a block in invoke or seeded
 * from an existing retriever in copy. Equality and hashing combine configuration, then
 * description.
 */
package aws.sdk.kotlin.services.bedrockagentruntime.model

/**
 * A retriever used by an agentic retrieve request.
 */
public class AgenticRetriever private constructor(builder: Builder) {
    public val configuration: RetrieverConfiguration? = builder.configuration
    public val description: String? = builder.description

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AgenticRetriever = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("AgenticRetriever(")
        append("configuration=$configuration,")
        append("description=$description")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // With no configuration, description "a" (hash 97) gives 31 * 0 + 97 = 97.
        var result = configuration?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AgenticRetriever

        // configuration is compared with RetrieverConfiguration's own equals.
        if (configuration != other.configuration) return false
        if (description != other.description) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): AgenticRetriever = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var configuration: RetrieverConfiguration? = null
        public var description: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AgenticRetriever) : this() {
            // The configuration reference is carried over as is, so the copy and its source share
            // it.
            this.configuration = x.configuration
            this.description = x.description
        }

        @PublishedApi
        internal fun build(): AgenticRetriever = AgenticRetriever(this)
    }
}
