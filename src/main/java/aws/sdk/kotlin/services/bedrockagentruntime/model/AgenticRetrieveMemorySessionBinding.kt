/*
 * Pairs a required actor identifier with a required session identifier as an immutable value. A
 * Builder collects both, and construction throws IllegalArgumentException if either is still null.
 * equals, hashCode and toString use only these two fields.
 */
package aws.sdk.kotlin.services.bedrockagentruntime.model

/**
 * Binds a request to an actor and a session.
 */
public class AgenticRetrieveMemorySessionBinding private constructor(builder: Builder) {
    /**
     * The identifier for the actor interacting with the system.
     */
    public val actorId: String = requireNotNull(builder.actorId) { "A non-null value must be provided for actorId" }
    /**
     * The identifier of the session.
     */
    public val sessionId: String = requireNotNull(builder.sessionId) { "A non-null value must be provided for sessionId" }

    public companion object {
        /**
         * Build fails if the block leaves actorId or sessionId unset; actorId is checked first, so
         * its message is the one seen when both are missing.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AgenticRetrieveMemorySessionBinding = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("AgenticRetrieveMemorySessionBinding(")
        append("actorId=$actorId,")
        append("sessionId=$sessionId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Combines the hashes as 31 times actorId's hash plus sessionId's; with hashes 1 and 2 the
        // result is 33, while swapped values give 2*31+1 = 63, so order matters.
        var result = actorId.hashCode()
        result = 31 * result + (sessionId.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AgenticRetrieveMemorySessionBinding

        if (actorId != other.actorId) return false
        if (sessionId != other.sessionId) return false

        return true
    }

    /**
     * The Builder starts with both identifiers filled, so the result passes the null checks unless
     * the block clears one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): AgenticRetrieveMemorySessionBinding {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * Both identifiers are nullable while building; build turns a remaining null into an
         * IllegalArgumentException.
         */
        public var actorId: String? = null
        public var sessionId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AgenticRetrieveMemorySessionBinding) : this() {
            this.actorId = x.actorId
            this.sessionId = x.sessionId
        }

        @PublishedApi
        internal fun build(): AgenticRetrieveMemorySessionBinding = AgenticRetrieveMemorySessionBinding(this)

        /**
         * Fills each missing identifier with an empty string and leaves set values alone, so build
         * no longer throws for either one.
         */
        internal fun correctErrors(): Builder = apply {
            if (actorId == null) actorId = ""
            if (sessionId == null) sessionId = ""
        }
    }

}
