package aws.sdk.kotlin.services.bedrockagentruntime.model

/**
 * Trace information about an API failure.
 */
public class FailureTrace private constructor(builder: Builder) {
    /**
     * The code of the API failure.
     */
    public val failureCode: kotlin.Int? = builder.failureCode

    /**
     * The reason for the failure.
     */
    public val failureReason: kotlin.String? = builder.failureReason

    /**
     * Contains information about the trace's metadata.
     */
    public val metadata: aws.sdk.kotlin.services.bedrockagentruntime.model.Metadata? = builder.metadata

    /**
     * The identifier of the trace.
     */
    public val traceId: kotlin.String? = builder.traceId

    public companion object {
        /**
         * Builds in one step from a DSL block; fields left unset stay null, because this type
         * requires nothing.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.bedrockagentruntime.model.FailureTrace = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("FailureTrace(")
        // Every field is hidden here, so logs and exception messages that print a FailureTrace
        // never expose the failure reason, metadata or trace identifier.
        append("*** Sensitive Data Redacted ***")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // The nullable code is used directly as the seed and null becomes 0, so a missing code and
        // a code of 0 hash alike; equals still tells them apart.
        var result = failureCode ?: 0
        result = 31 * result + (failureReason?.hashCode() ?: 0)
        result = 31 * result + (metadata?.hashCode() ?: 0)
        result = 31 * result + (traceId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Comparing runtime classes rather than using an is-check keeps equality symmetric if a
        // subclass ever takes part.
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.bedrockagentruntime.model.FailureTrace

        if (failureCode != other.failureCode) return false
        if (failureReason != other.failureReason) return false
        if (metadata != other.metadata) return false
        if (traceId != other.traceId) return false

        return true
    }

    /**
     * Create a new [FailureTrace] with the initial properties of this [FailureTrace] updated
     * by the specified [block] after copying them to a new [Builder].
     */
    public fun copy(block: aws.sdk.kotlin.services.bedrockagentruntime.model.FailureTrace.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.bedrockagentruntime.model.FailureTrace = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The code of the API failure.
         */
        public var failureCode: kotlin.Int? = null

        /**
         * The reason for the failure.
         */
        public var failureReason: kotlin.String? = null

        /**
         * Contains information about the trace's metadata.
         */
        public var metadata: aws.sdk.kotlin.services.bedrockagentruntime.model.Metadata? = null

        /**
         * The identifier of the trace.
         */
        public var traceId: kotlin.String? = null

        @kotlin.PublishedApi
        internal constructor()

        @kotlin.PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.bedrockagentruntime.model.FailureTrace) : this() {
            // Copying every field is what lets copy start from the current values; a property
            // added to the class must also be added here, or copy would silently drop it.
            this.failureCode = x.failureCode
            this.failureReason = x.failureReason
            this.metadata = x.metadata
            this.traceId = x.traceId
        }

        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.bedrockagentruntime.model.FailureTrace = FailureTrace(this)

        /**
         * Contains information about the trace's metadata.
         */
        public fun metadata(block: aws.sdk.kotlin.services.bedrockagentruntime.model.Metadata.Builder.() -> kotlin.Unit) {
            this.metadata = aws.sdk.kotlin.services.bedrockagentruntime.model.Metadata.invoke(block)
        }

        // No field is required, so there is nothing to fill in and the builder is returned
        // unchanged.
        internal fun correctErrors(): Builder = this
    }
}
