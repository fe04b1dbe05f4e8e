/*
 * Models one memory metadata filter as a left operand, an operator and a right operand. Builder
 * fields are all nullable while a block runs; the constructor, reached through invoke, copy or
 * build, then requires operator and fails with IllegalArgumentException if it is null, while left
 * and right may stay null. copy seeds a Builder from an existing filter, so the operator is
 * already set there.
 */
package aws.sdk.kotlin.services.bedrockagentruntime.model

/**
 * A metadata filter for memory retrieval.
 */
public class AgenticRetrieveMemoryMetadataFilter private constructor(builder: Builder) {
    public val left: AgenticRetrieveMemoryMetadataFilterLeft? = builder.left
    public val operator: AgenticRetrieveMemoryMetadataFilterOperator = requireNotNull(builder.operator) { "A non-null value must be provided for operator" }
    public val right: AgenticRetrieveMemoryMetadataFilterRight? = builder.right

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AgenticRetrieveMemoryMetadataFilter = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("AgenticRetrieveMemoryMetadataFilter(")
        append("left=$left,")
        append("operator=$operator,")
        append("right=$right")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = left?.hashCode() ?: 0
        // operator is non-null here, so it needs no null fallback; left null, operator hash h and
        // right null give 31 * 0 + h = h, then 31 * h + 0 = 31 * h.
        result = 31 * result + (operator.hashCode())
        result = 31 * result + (right?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AgenticRetrieveMemoryMetadataFilter

        // Each operand is compared with its own equals, so two MetadataKey lefts with the same key
        // match as data class values.
        if (left != other.left) return false
        if (operator != other.operator) return false
        if (right != other.right) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): AgenticRetrieveMemoryMetadataFilter = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var left: AgenticRetrieveMemoryMetadataFilterLeft? = null
        public var operator: AgenticRetrieveMemoryMetadataFilterOperator? = null
        public var right: AgenticRetrieveMemoryMetadataFilterRight? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AgenticRetrieveMemoryMetadataFilter) : this() {
            this.left = x.left
            this.operator = x.operator
            this.right = x.right
        }

        @PublishedApi
        internal fun build(): AgenticRetrieveMemoryMetadataFilter = AgenticRetrieveMemoryMetadataFilter(this)
    }
}
