/*
 * Carries the text of one response event from the agentic retrieve stream as a nullable property.
 * New events come from invoke with a DSL block; copy reads the current text into a Builder,
 * applies the block and builds a separate event.
 */
package aws.sdk.kotlin.services.bedrockagentruntime.model

/**
 * A response text event of an agentic retrieve stream.
 */
public class AgenticRetrieveResponseEvent private constructor(builder: Builder) {
    public val text: String? = builder.text

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AgenticRetrieveResponseEvent = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("AgenticRetrieveResponseEvent(")
        append("text=$text")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Null text hashes to 0, so an event without text and one with empty text share a hash but
        // are not equal.
        return text?.hashCode() ?: 0
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AgenticRetrieveResponseEvent

        if (text != other.text) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): AgenticRetrieveResponseEvent = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var text: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AgenticRetrieveResponseEvent) : this() {
            this.text = x.text
        }

        @PublishedApi
        internal fun build(): AgenticRetrieveResponseEvent = AgenticRetrieveResponseEvent(this)

        // Leaves text as set and returns the same builder.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
