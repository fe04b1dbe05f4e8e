/*
 * Holds one trace event from an AgenticRetrieve stream, and it can only be made through the nested
 * Builder. Both the companion invoke and copy run a DSL block on a Builder and then call build().
 * The constructor then requires id and timestamp to be set, while attributes may stay null.
 * Equality and hashing compare all three fields by value.
 */
package aws.sdk.kotlin.services.bedrockagentruntime.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A trace event of an AgenticRetrieve stream.
 *
 * @param attributes Event-specific data.
 * @param id Identifier of this trace event.
 * @param timestamp Timestamp of this trace event.
 */
class AgenticRetrieveTraceEvent private constructor(builder: Builder) {
    val attributes: AgenticRetrieveTraceEventAttributes? = builder.attributes
    /**
     * requireNotNull throws IllegalArgumentException with this message when the builder left id
     * null, so build() fails instead of returning a partial event.
     */
    val id: String = requireNotNull(builder.id) { "A non-null value must be provided for id" }
    val timestamp: Long = requireNotNull(builder.timestamp) { "A non-null value must be provided for timestamp" }

    companion object {
        operator fun invoke(block: Builder.() -> Unit): AgenticRetrieveTraceEvent = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AgenticRetrieveTraceEvent(")
        append("attributes=$attributes,")
        append("id=$id,")
        append("timestamp=$timestamp")
        append(")")
    }

    override fun hashCode(): Int {
        // A null attributes hashes to 0 through Kotlin's nullable hashCode, so events without
        // attributes still hash.
        var result = attributes.hashCode()
        result = 31 * result + (id.hashCode())
        result = 31 * result + (timestamp.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AgenticRetrieveTraceEvent

        if (attributes != other.attributes) return false
        if (id != other.id) return false
        if (timestamp != other.timestamp) return false

        return true
    }

    /**
     * The Builder starts out seeded with this event's fields, so the block changes only what it
     * sets. With the default empty block, the result is an equal but distinct instance.
     */
    inline fun copy(block: Builder.() -> Unit = {}): AgenticRetrieveTraceEvent = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var attributes: AgenticRetrieveTraceEventAttributes? = null
        var id: String? = null
        var timestamp: Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AgenticRetrieveTraceEvent) : this() {
            this.attributes = x.attributes
            this.id = x.id
            this.timestamp = x.timestamp
        }

        @PublishedApi
        internal fun build(): AgenticRetrieveTraceEvent = AgenticRetrieveTraceEvent(this)

        fun attributes(block: AgenticRetrieveTraceEventAttributes.Builder.() -> Unit) {
            attributes = AgenticRetrieveTraceEventAttributes.invoke(block)
        }

        /**
         * Fills required members that are still null with default values.
         */
        internal fun correctErrors(): Builder {
            // Once defaults are filled in, the constructor's requireNotNull checks always pass, so
            // build() after this call cannot fail on missing fields.
            if (id == null) id = ""
            if (timestamp == null) timestamp = 0
            return this
        }
    }
}
