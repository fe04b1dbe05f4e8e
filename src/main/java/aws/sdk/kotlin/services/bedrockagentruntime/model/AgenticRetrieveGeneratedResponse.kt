/*
 * Holds a generated answer and its citations as immutable, nullable properties filled from a
 * Builder. invoke applies a DSL block to a fresh Builder; copy seeds a Builder from this instance,
 * applies the block and builds a new object, leaving the original unchanged. Equality and hashing
 * use both fields.
 */
package aws.sdk.kotlin.services.bedrockagentruntime.model

/**
 * A generated answer with its citations.
 */
public class AgenticRetrieveGeneratedResponse private constructor(builder: Builder) {
    public val answer: String? = builder.answer
    public val citations: List<AgenticRetrieveCitation>? = builder.citations

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AgenticRetrieveGeneratedResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("AgenticRetrieveGeneratedResponse(")
        append("answer=$answer,")
        append("citations=$citations")
        append(")")
    }

    /**
     * Null fields count as 0; answer "a" (hash 97) with no citations gives 31 * 97 + 0 = 3007.
     */
    override fun hashCode(): kotlin.Int {
        var result = answer?.hashCode() ?: 0
        result = 31 * result + (citations?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Runtime classes must match exactly before any field is compared.
        if (other == null || this::class != other::class) return false

        other as AgenticRetrieveGeneratedResponse

        if (answer != other.answer) return false
        if (citations != other.citations) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): AgenticRetrieveGeneratedResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var answer: String? = null
        public var citations: List<AgenticRetrieveCitation>? = null

        @PublishedApi
        internal constructor()

        // References are copied, so a copy shares the same citations list with its source.
        @PublishedApi
        internal constructor(x: AgenticRetrieveGeneratedResponse) : this() {
            this.answer = x.answer
            this.citations = x.citations
        }

        @PublishedApi
        internal fun build(): AgenticRetrieveGeneratedResponse = AgenticRetrieveGeneratedResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
