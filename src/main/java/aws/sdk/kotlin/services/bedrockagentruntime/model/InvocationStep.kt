/*
 * Represents one recorded step of a session invocation, with five members that must all be
 * present. Instances are made through Builder, using the companion invoke or copy. The private
 * constructor checks each member with requireNotNull, so build throws IllegalArgumentException
 * naming the first missing member in declaration order. Calling correctErrors first fills every
 * missing member with a placeholder, so build cannot fail. Equality and hashing use all five
 * members.
 */
package aws.sdk.kotlin.services.bedrockagentruntime.model

import aws.smithy.kotlin.runtime.time.Instant

/**
 * A step of an invocation in a session.
 */
public class InvocationStep private constructor(builder: Builder) {
    public val invocationId: String = requireNotNull(builder.invocationId) { "A non-null value must be provided for invocationId" }
    public val invocationStepId: String = requireNotNull(builder.invocationStepId) { "A non-null value must be provided for invocationStepId" }
    public val invocationStepTime: Instant = requireNotNull(builder.invocationStepTime) { "A non-null value must be provided for invocationStepTime" }
    public val payload: InvocationStepPayload = requireNotNull(builder.payload) { "A non-null value must be provided for payload" }
    public val sessionId: String = requireNotNull(builder.sessionId) { "A non-null value must be provided for sessionId" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): InvocationStep = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("InvocationStep(")
        append("invocationId=$invocationId,")
        append("invocationStepId=$invocationStepId,")
        append("invocationStepTime=$invocationStepTime,")
        append("payload=$payload,")
        append("sessionId=$sessionId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Folds the five member hashes in declaration order with the 31 multiplier. No null
        // handling is needed, because every member is non-null once construction succeeds.
        var result = invocationId.hashCode()
        result = 31 * result + (invocationStepId.hashCode())
        result = 31 * result + (invocationStepTime.hashCode())
        result = 31 * result + (payload.hashCode())
        result = 31 * result + (sessionId.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as InvocationStep

        if (invocationId != other.invocationId) return false
        if (invocationStepId != other.invocationStepId) return false
        if (invocationStepTime != other.invocationStepTime) return false
        if (payload != other.payload) return false
        if (sessionId != other.sessionId) return false

        return true
    }

    /**
     * The Builder starts out with all five current values, so a block that sets only payload
     * yields a step that differs only in payload.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): InvocationStep = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        // Builder members are nullable so a step can be assembled in any order; nulls are rejected
        // only at build.
        public var invocationId: String? = null
        public var invocationStepId: String? = null
        public var invocationStepTime: Instant? = null
        public var payload: InvocationStepPayload? = null
        public var sessionId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: InvocationStep) : this() {
            this.invocationId = x.invocationId
            this.invocationStepId = x.invocationStepId
            this.invocationStepTime = x.invocationStepTime
            this.payload = x.payload
            this.sessionId = x.sessionId
        }

        @PublishedApi
        internal fun build(): InvocationStep = InvocationStep(this)

        // Fills only the members that are still null: the strings get an empty value, the time
        // becomes Instant.EPOCH and payload becomes InvocationStepPayload.SdkUnknown. Members that
        // are already set are left alone.
        internal fun correctErrors(): Builder = apply {
            if (invocationId == null) invocationId = ""
            if (invocationStepId == null) invocationStepId = ""
            if (invocationStepTime == null) invocationStepTime = Instant.EPOCH
            if (payload == null) payload = InvocationStepPayload.SdkUnknown
            if (sessionId == null) sessionId = ""
        }
    }
}
