/*
 * Represents one retrieve result with no fields, so every instance equals any other, hashes to the
 * class hash code and prints as a fixed string; invoke and copy each build a fresh instance
 * through the Builder.
 */
package aws.sdk.kotlin.services.bedrockagentruntime.model

/**
 * One result of an agentic retrieve.
 */
public class AgenticRetrieveResultItem private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AgenticRetrieveResultItem = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = "AgenticRetrieveResultItem()"

    override fun hashCode(): kotlin.Int = this::class.hashCode()

    override fun equals(other: kotlin.Any?): kotlin.Boolean = this === other || (other != null && this::class == other::class)

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): AgenticRetrieveResultItem = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        // copy passes the source here, but it is not read.
        @Suppress("UNUSED_PARAMETER")
        @PublishedApi
        internal constructor(x: AgenticRetrieveResultItem) : this()

        @PublishedApi
        internal fun build(): AgenticRetrieveResultItem = AgenticRetrieveResultItem(this)

        // Returns the builder unchanged.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
