/*
 * Wraps the optional text of a message; invoke and copy both route through a Builder whose only
 * field, text, passes straight to the constructor. Two contents are equal when their text is
 * equal, including when both are null.
 */
package aws.sdk.kotlin.services.bedrockagentruntime.model

/**
 * The content of a message.
 */
public class AgenticRetrieveMessageContent private constructor(builder: Builder) {
    public val text: String? = builder.text

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AgenticRetrieveMessageContent = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("AgenticRetrieveMessageContent(")
        append("text=$text")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Null text hashes to 0, the same as the empty string, whose hash is also 0.
        return text?.hashCode() ?: 0
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AgenticRetrieveMessageContent

        if (text != other.text) return false

        return true
    }

    /**
     * copy with the default empty block yields a new instance equal to this one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): AgenticRetrieveMessageContent = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var text: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AgenticRetrieveMessageContent) : this() {
            this.text = x.text
        }

        @PublishedApi
        internal fun build(): AgenticRetrieveMessageContent = AgenticRetrieveMessageContent(this)

        // Leaves text untouched and returns the same builder.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
