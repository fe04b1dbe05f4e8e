/*
 * Carries the two optional identifiers of a GetInvocationStep request as an immutable value built
 * through its nested Builder. The companion invoke and copy both end in build, which reads the
 * builder's fields once, so changing that Builder afterwards does not alter a built request.
 * Neither identifier is checked for null here.
 */
package aws.sdk.kotlin.services.bedrockagentruntime.model

/**
 * Request of GetInvocationStep.
 */
public class GetInvocationStepRequest private constructor(builder: Builder) {
    public val sessionIdentifier: String? = builder.sessionIdentifier
    public val invocationStepId: String? = builder.invocationStepId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetInvocationStepRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GetInvocationStepRequest(")
        append("sessionIdentifier=$sessionIdentifier,")
        append("invocationStepId=$invocationStepId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Combines both identifier hashes with the usual 31 multiplier, counting null as 0; for
        // hashes 2 and 3 the result is 31 * 2 + 3 = 65.
        var result = sessionIdentifier?.hashCode() ?: 0
        result = 31 * result + (invocationStepId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetInvocationStepRequest

        if (sessionIdentifier != other.sessionIdentifier) return false
        if (invocationStepId != other.invocationStepId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetInvocationStepRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var sessionIdentifier: String? = null
        public var invocationStepId: String? = null

        @PublishedApi
        internal constructor()

        // Copies both identifiers, so copy can change one of them and keep the other.
        @PublishedApi
        internal constructor(x: GetInvocationStepRequest) : this() {
            this.sessionIdentifier = x.sessionIdentifier
            this.invocationStepId = x.invocationStepId
        }

        @PublishedApi
        internal fun build(): GetInvocationStepRequest = GetInvocationStepRequest(this)
    }
}
