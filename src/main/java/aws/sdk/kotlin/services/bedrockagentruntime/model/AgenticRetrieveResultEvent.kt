/*
 * Holds a result event from the agentic retrieve stream: a generated response, a next token and a
 * list of result items, each nullable. invoke and copy both go through a Builder; copy starts from
 * this event's values, so a block that sets only nextToken keeps the response and results.
 * Equality compares all three fields, with lists compared element by element.
 */
package aws.sdk.kotlin.services.bedrockagentruntime.model

/**
 * A result event of an agentic retrieve stream.
 */
public class AgenticRetrieveResultEvent private constructor(builder: Builder) {
    public val generatedResponse: AgenticRetrieveGeneratedResponse? = builder.generatedResponse
    public val nextToken: String? = builder.nextToken
    public val results: List<AgenticRetrieveResultItem>? = builder.results

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AgenticRetrieveResultEvent = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("AgenticRetrieveResultEvent(")
        append("generatedResponse=$generatedResponse,")
        append("nextToken=$nextToken,")
        append("results=$results")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Fields fold in declaration order with multiplier 31 and null as 0; only nextToken "x"
        // (hash 120) gives 31 * (31 * 0 + 120) + 0 = 3720.
        var result = generatedResponse?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (results?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AgenticRetrieveResultEvent

        if (generatedResponse != other.generatedResponse) return false
        if (nextToken != other.nextToken) return false
        if (results != other.results) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): AgenticRetrieveResultEvent = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var generatedResponse: AgenticRetrieveGeneratedResponse? = null
        public var nextToken: String? = null
        public var results: List<AgenticRetrieveResultItem>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AgenticRetrieveResultEvent) : this() {
            // List and response references are shared with the source, not deep-copied.
            this.generatedResponse = x.generatedResponse
            this.nextToken = x.nextToken
            this.results = x.results
        }

        @PublishedApi
        internal fun build(): AgenticRetrieveResultEvent = AgenticRetrieveResultEvent(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
