/*
 * Models an S3 location that has no members here, so each instance equals every other and shares
 * the class hash code. Both invoke and copy go through a stateless Builder, which cannot fail to
 * build.
 */
package aws.sdk.kotlin.services.bedrockagentruntime.model

/**
 * A location in S3.
 */
public class S3Location private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): S3Location = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = "S3Location()"

    override fun hashCode(): kotlin.Int = this::class.hashCode()

    override fun equals(other: kotlin.Any?): kotlin.Boolean = this === other || (other != null && this::class == other::class)

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): S3Location = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @Suppress("UNUSED_PARAMETER")
        @PublishedApi
        internal constructor(x: S3Location) : this()

        @PublishedApi
        internal fun build(): S3Location = S3Location(this)

        // Returns the builder unchanged, because there are no required members to fill.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
