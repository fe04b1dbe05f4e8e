/*
 * Wraps the optional InvocationStep returned by GetInvocationStep in an immutable value that is
 * made only through Builder. Both the companion invoke and copy apply a caller block to a Builder
 * and then call build. Equality and hashing depend on invocationStep alone, and a null step hashes
 * to 0.
 */
package aws.sdk.kotlin.services.bedrockagentruntime.model

/**
 * Response of GetInvocationStep.
 */
public class GetInvocationStepResponse private constructor(builder: Builder) {
    public val invocationStep: InvocationStep? = builder.invocationStep

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetInvocationStepResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GetInvocationStepResponse(")
        append("invocationStep=$invocationStep")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        return invocationStep?.hashCode() ?: 0
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetInvocationStepResponse

        if (invocationStep != other.invocationStep) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetInvocationStepResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var invocationStep: InvocationStep? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetInvocationStepResponse) : this() {
            this.invocationStep = x.invocationStep
        }

        @PublishedApi
        internal fun build(): GetInvocationStepResponse = GetInvocationStepResponse(this)

        // Returns the builder as it is, because its one member is nullable and there is no
        // required value to fill before build.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
