/*
 * Stands for the event-specific data of a trace event but declares no fields, so any two instances
 * are equal, share the class hash code and print the same fixed string; invoke and copy both end
 * in build on a Builder that holds nothing.
 */
package aws.sdk.kotlin.services.bedrockagentruntime.model

/**
 * Event-specific data of a trace event.
 */
public class AgenticRetrieveTraceEventAttributes private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AgenticRetrieveTraceEventAttributes = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = "AgenticRetrieveTraceEventAttributes()"

    override fun hashCode(): kotlin.Int = this::class.hashCode()

    override fun equals(other: kotlin.Any?): kotlin.Boolean = this === other || (other != null && this::class == other::class)

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): AgenticRetrieveTraceEventAttributes = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        // The source is not read, so copy always builds an instance equal to every other.
        @Suppress("UNUSED_PARAMETER")
        @PublishedApi
        internal constructor(x: AgenticRetrieveTraceEventAttributes) : this()

        @PublishedApi
        internal fun build(): AgenticRetrieveTraceEventAttributes = AgenticRetrieveTraceEventAttributes(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
