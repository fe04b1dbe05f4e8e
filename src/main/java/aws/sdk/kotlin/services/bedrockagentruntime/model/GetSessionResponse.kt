/*
 * Models a GetSession result that has no members, so every instance carries the same empty state.
 * The Builder holds nothing, yet invoke and copy still pass through it and call build.
 */
package aws.sdk.kotlin.services.bedrockagentruntime.model

/**
 * Response of GetSession.
 */
public class GetSessionResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetSessionResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = "GetSessionResponse()"

    /**
     * Every instance hashes to its class's hash and equals any other GetSessionResponse, which
     * keeps hashCode consistent with equals below.
     */
    override fun hashCode(): kotlin.Int = this::class.hashCode()

    override fun equals(other: kotlin.Any?): kotlin.Boolean = this === other || (other != null && this::class == other::class)

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetSessionResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @Suppress("UNUSED_PARAMETER")
        @PublishedApi
        internal constructor(x: GetSessionResponse) : this()

        @PublishedApi
        internal fun build(): GetSessionResponse = GetSessionResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
