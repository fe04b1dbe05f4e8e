/*
 * Models a retriever configuration with no members, so all instances are interchangeable: equals
 * accepts any other RetrieverConfiguration, and hashCode is the class hash. Its Builder carries no
 * state, and build simply constructs a new instance.
 */
package aws.sdk.kotlin.services.bedrockagentruntime.model

/**
 * Configuration of a retriever.
 */
public class RetrieverConfiguration private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): RetrieverConfiguration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = "RetrieverConfiguration()"

    override fun hashCode(): kotlin.Int = this::class.hashCode()

    override fun equals(other: kotlin.Any?): kotlin.Boolean = this === other || (other != null && this::class == other::class)

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): RetrieverConfiguration = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        // Takes an existing instance so that copy can call it, but there is nothing to carry over
        // from it.
        @Suppress("UNUSED_PARAMETER")
        @PublishedApi
        internal constructor(x: RetrieverConfiguration) : this()

        @PublishedApi
        internal fun build(): RetrieverConfiguration = RetrieverConfiguration(this)
    }
}
