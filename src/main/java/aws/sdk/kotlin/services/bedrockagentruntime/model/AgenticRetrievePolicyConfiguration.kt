/*
 * Holds an optional guardrail configuration for an agentic retrieve request. Objects are built
 * only through a Builder: invoke applies a block to a fresh one, and copy seeds one from an
 * existing policy first. Because the guardrail type has no fields and all its instances are equal,
 * equality here depends only on whether a guardrail is present.
 */
package aws.sdk.kotlin.services.bedrockagentruntime.model

/**
 * Policy configuration for an agentic retrieve request.
 */
public class AgenticRetrievePolicyConfiguration private constructor(builder: Builder) {
    public val bedrockGuardrailConfiguration: AgenticRetrieveBedrockGuardrailConfiguration? = builder.bedrockGuardrailConfiguration

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AgenticRetrievePolicyConfiguration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("AgenticRetrievePolicyConfiguration(")
        append("bedrockGuardrailConfiguration=$bedrockGuardrailConfiguration")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // An absent guardrail hashes to 0; a present one hashes to its class hash code, which is
        // the same for every guardrail instance.
        return bedrockGuardrailConfiguration?.hashCode() ?: 0
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AgenticRetrievePolicyConfiguration

        if (bedrockGuardrailConfiguration != other.bedrockGuardrailConfiguration) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): AgenticRetrievePolicyConfiguration = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var bedrockGuardrailConfiguration: AgenticRetrieveBedrockGuardrailConfiguration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AgenticRetrievePolicyConfiguration) : this() {
            this.bedrockGuardrailConfiguration = x.bedrockGuardrailConfiguration
        }

        @PublishedApi
        internal fun build(): AgenticRetrievePolicyConfiguration = AgenticRetrievePolicyConfiguration(this)
    }
}
