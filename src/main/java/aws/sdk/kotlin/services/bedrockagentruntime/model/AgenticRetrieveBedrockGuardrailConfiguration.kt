/*
 * Holds guardrail settings for an agentic retrieve request, but the type has no fields: invoke
 * runs a DSL block on a fresh Builder and builds, and copy does the same from an existing
 * instance. With nothing to compare, any two instances are equal, share the class hash code and
 * print the same fixed string.
 */
package aws.sdk.kotlin.services.bedrockagentruntime.model

/**
 * Guardrail configuration for an agentic retrieve request.
 */
public class AgenticRetrieveBedrockGuardrailConfiguration private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AgenticRetrieveBedrockGuardrailConfiguration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = "AgenticRetrieveBedrockGuardrailConfiguration()"

    override fun hashCode(): kotlin.Int = this::class.hashCode()

    override fun equals(other: kotlin.Any?): kotlin.Boolean = this === other || (other != null && this::class == other::class)

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): AgenticRetrieveBedrockGuardrailConfiguration = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        // The source instance is not read because there are no fields to carry over.
        @Suppress("UNUSED_PARAMETER")
        @PublishedApi
        internal constructor(x: AgenticRetrieveBedrockGuardrailConfiguration) : this()

        @PublishedApi
        internal fun build(): AgenticRetrieveBedrockGuardrailConfiguration = AgenticRetrieveBedrockGuardrailConfiguration(this)
    }
}
