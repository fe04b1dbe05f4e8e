/*
 * Stands for an agentic retrieve configuration yet declares no fields; invoke applies a block to a
 * new Builder and builds, copy rebuilds from a Builder seeded by an instance it does not read, and
 * any two instances compare equal with the same hash code.
 */
package aws.sdk.kotlin.services.bedrockagentruntime.model

/**
 * Configuration for an agentic retrieve request.
 */
public class AgenticRetrieveConfiguration private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AgenticRetrieveConfiguration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = "AgenticRetrieveConfiguration()"

    override fun hashCode(): kotlin.Int = this::class.hashCode()

    override fun equals(other: kotlin.Any?): kotlin.Boolean = this === other || (other != null && this::class == other::class)

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): AgenticRetrieveConfiguration = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        // copy calls this constructor; nothing is read from the instance.
        @Suppress("UNUSED_PARAMETER")
        @PublishedApi
        internal constructor(x: AgenticRetrieveConfiguration) : this()

        @PublishedApi
        internal fun build(): AgenticRetrieveConfiguration = AgenticRetrieveConfiguration(this)
    }
}
