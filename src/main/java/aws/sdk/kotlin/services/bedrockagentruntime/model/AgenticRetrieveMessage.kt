/*
 * Carries one conversation message: optional content and a required role. Construction happens
 * only from a Builder, via invoke, copy or build, and the constructor rejects a null role with
 * IllegalArgumentException, so the role must be set inside the block. copy starts from the current
 * values, so a block may change just one of them.
 */
package aws.sdk.kotlin.services.bedrockagentruntime.model

/**
 * A message in an agentic retrieve conversation.
 */
public class AgenticRetrieveMessage private constructor(builder: Builder) {
    public val content: AgenticRetrieveMessageContent? = builder.content
    public val role: AgenticRetrieveMessageRole = requireNotNull(builder.role) { "A non-null value must be provided for role" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AgenticRetrieveMessage = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("AgenticRetrieveMessage(")
        append("content=$content,")
        append("role=$role")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = content?.hashCode() ?: 0
        // role is never null after construction; content null and role hash r give 31 * 0 + r = r.
        result = 31 * result + (role.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AgenticRetrieveMessage

        if (content != other.content) return false
        if (role != other.role) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): AgenticRetrieveMessage = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var content: AgenticRetrieveMessageContent? = null
        public var role: AgenticRetrieveMessageRole? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AgenticRetrieveMessage) : this() {
            // Content is shared by reference with the source message, not duplicated.
            this.content = x.content
            this.role = x.role
        }

        @PublishedApi
        internal fun build(): AgenticRetrieveMessage = AgenticRetrieveMessage(this)
    }
}
