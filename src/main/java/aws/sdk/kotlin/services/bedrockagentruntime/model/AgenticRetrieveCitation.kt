/*
 * Represents a citation but carries no fields, so instances built through invoke or copy are
 * interchangeable: equals holds for any two of them, hashCode is the class's hash and toString is
 * fixed.
 */
package aws.sdk.kotlin.services.bedrockagentruntime.model

/**
 * A citation in a generated response.
 */
public class AgenticRetrieveCitation private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AgenticRetrieveCitation = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = "AgenticRetrieveCitation()"

    override fun hashCode(): kotlin.Int = this::class.hashCode()

    override fun equals(other: kotlin.Any?): kotlin.Boolean = this === other || (other != null && this::class == other::class)

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): AgenticRetrieveCitation = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @Suppress("UNUSED_PARAMETER")
        @PublishedApi
        internal constructor(x: AgenticRetrieveCitation) : this()

        @PublishedApi
        internal fun build(): AgenticRetrieveCitation = AgenticRetrieveCitation(this)

        // Returns the same builder without changing anything, since there is no field to correct.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
