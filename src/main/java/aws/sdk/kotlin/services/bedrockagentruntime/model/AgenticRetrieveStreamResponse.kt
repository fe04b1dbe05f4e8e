/*
 * Wraps an optional flow of event-stream outputs in an immutable response that is built only
 * through its Builder. The companion invoke applies a DSL block to a fresh Builder and then calls
 * build. Copy instead seeds a Builder from an existing response, so the block only changes what it
 * sets. Equality and hashing both rest on the stream reference alone.
 */
package aws.sdk.kotlin.services.bedrockagentruntime.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Provides the streaming response from the agentic retrieve request.
 */
public class AgenticRetrieveStreamResponse private constructor(builder: Builder) {
    /**
     *  The event stream containing the agentic retrieve response.
     */
    public val stream: kotlinx.coroutines.flow.Flow<aws.sdk.kotlin.services.bedrockagentruntime.model.AgenticRetrieveStreamResponseOutput>? =
        builder.stream

    public companion object {
        public operator fun invoke(block: AgenticRetrieveStreamResponse.Builder.() -> kotlin.Unit): AgenticRetrieveStreamResponse = AgenticRetrieveStreamResponse.Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("AgenticRetrieveStreamResponse(")
        // Prints the flow object's own toString rather than any collected events.
        append("stream=$stream")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null stream hashes to 0, which keeps the result consistent with equals when both
        // streams are null.
        return stream?.hashCode() ?: 0
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AgenticRetrieveStreamResponse

        if (stream != other.stream) return false

        return true
    }

    public inline fun copy(block: AgenticRetrieveStreamResponse.Builder.() -> kotlin.Unit = {}): AgenticRetrieveStreamResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         *  The event stream containing the agentic retrieve response.
         */
        public var stream: kotlinx.coroutines.flow.Flow<aws.sdk.kotlin.services.bedrockagentruntime.model.AgenticRetrieveStreamResponseOutput>? =
            null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.bedrockagentruntime.model.AgenticRetrieveStreamResponse) : this() {
            // Assigns the same flow reference, so the copy shares one stream with the original
            // unless the block replaces it.
            this.stream = x.stream
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.bedrockagentruntime.model.AgenticRetrieveStreamResponse = aws.sdk.kotlin.services.bedrockagentruntime.model.AgenticRetrieveStreamResponse(this)

        // Leaves every field as set and returns the same builder.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
