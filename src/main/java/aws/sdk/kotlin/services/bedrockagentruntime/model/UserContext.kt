/*
 * Models a user context without members. Its Builder holds no state, so invoke and copy always
 * produce an instance that equals every other UserContext and hashes to the class hash.
 */
package aws.sdk.kotlin.services.bedrockagentruntime.model

/**
 * Context about the user making a request.
 */
public class UserContext private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UserContext = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = "UserContext()"

    override fun hashCode(): kotlin.Int = this::class.hashCode()

    override fun equals(other: kotlin.Any?): kotlin.Boolean = this === other || (other != null && this::class == other::class)

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UserContext = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        // The instance passed in is ignored, since there are no members to carry over to the new
        // builder.
        @Suppress("UNUSED_PARAMETER")
        @PublishedApi
        internal constructor(x: UserContext) : this()

        @PublishedApi
        internal fun build(): UserContext = UserContext(this)
    }
}
