package aws.sdk.kotlin.services.bedrockagentruntime.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Specifications about the model invocation output.
 */
class OrchestrationModelInvocationOutput private constructor(builder: Builder) {
    /**
     * Contains details about the response from the foundation model.
     */
    val metadata: Metadata? = builder.metadata

    /**
     * Contains details of the response from the model.
     */
    val rawResponse: RawResponse? = builder.rawResponse

    /**
     * Contains the reasoning made by the model during the orchestration of model input.
     */
    val reasoningContent: ReasoningContentBlock? = builder.reasoningContent

    /**
     * The unique identifier of the model invocation associated with the trace.
     */
    val traceId: String? = builder.traceId

    companion object {
        /**
         * Invoke [invoke] with a lambda block returning Unit to construct a [OrchestrationModelInvocationOutput]
         * ```
         * val x = OrchestrationModelInvocationOutput {
         *     
         * }
         * ```
         */
        operator fun invoke(block: Builder.() -> Unit): OrchestrationModelInvocationOutput{
            return Builder().apply(block).build()
        }
    }

    /**
     * All four fields, including traceId, are hidden; the output never varies with content, so it
     * cannot tell two instances apart.
     */
    override fun toString(): String = buildString {
        append("OrchestrationModelInvocationOutput(")
        append("*** Sensitive Data Redacted ***")
        append(")")
    }

    /**
     * Add [metadata, rawResponse, reasoningContent, traceId] to an existing builder and return it for a more concise builder syntax such as:
     * ```
     * val x = builder.copy { 
     *  field1 = ...
     *  field2 = ...
     *  nestedThing {
     *      // use combinators on nested builders
     *      field2 = ...
     *  }
     * }
     * ```
     *
     * Note: Replaces any previously configured values from `this`
     *
     * @param block usual builder lambda but pre-initialized from the current [OrchestrationModelInvocationOutput] values
     * it is mutating.
     */
    inline fun copy(block: Builder.() -> Unit = {}): OrchestrationModelInvocationOutput{
        // Starts from this instance's values; the block may override any of them, and the original
        // instance is left unchanged.
        return Builder(this).apply(block).build()
    }

    override fun hashCode(): Int {
        // Fields fold in declaration order with a multiplier of 31; with only traceId set to hash
        // t, the result is t. Any new field must be added here and in equals together.
        var result = metadata?.hashCode() ?: 0
        result = 31 * result + (rawResponse?.hashCode() ?: 0)
        result = 31 * result + (reasoningContent?.hashCode() ?: 0)
        result = 31 * result + (traceId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        // Rejects null and any other runtime class before the cast below, so that cast cannot
        // fail.
        if (other == null || this::class != other::class) return false

        other as OrchestrationModelInvocationOutput

        if (metadata != other.metadata) return false
        if (rawResponse != other.rawResponse) return false
        if (reasoningContent != other.reasoningContent) return false
        if (traceId != other.traceId) return false

        return true
    }

    /**
     * Builder for [OrchestrationModelInvocationOutput]
     */
    @SdkDsl
    class Builder {
        /**
         * Contains details about the response from the foundation model.
         */
        var metadata: Metadata? = null

        /**
         * Contains details of the response from the model.
         */
        var rawResponse: RawResponse? = null

        /**
         * Contains the reasoning made by the model during the orchestration of model input.
         */
        var reasoningContent: ReasoningContentBlock? = null

        /**
         * The unique identifier of the model invocation associated with the trace.
         */
        var traceId: String? = null

        @PublishedApi
        internal constructor()

        /**
         * Create a copy of the given [OrchestrationModelInvocationOutput]. This is useful for starting
         * a new builder and "copy"ing over fields from an existing instance before
         * mutating only a subset of the fields.
         */
        @PublishedApi
        internal constructor(x: OrchestrationModelInvocationOutput) : this() {
               // Copies references only; nested Metadata and RawResponse objects are shared with
               // the source.
               this.metadata = x.metadata
               this.rawResponse = x.rawResponse
               this.reasoningContent = x.reasoningContent
               this.traceId = x.traceId
        }

        @PublishedApi
        internal fun build(): OrchestrationModelInvocationOutput = OrchestrationModelInvocationOutput(this)

        /**
         * @param block
                     A fluent builder for constructing a nested [Metadata] instance
         */
        fun metadata(block: Metadata.Builder.() -> Unit) {
            // Builds a new Metadata from the block and overwrites any earlier value.
            this.metadata = awsSdkKotlinServicesBedrockagentruntimeModelMetadataDslBuilderRef(block)
        }

        /**
         * @param block
                     A fluent builder for constructing a nested [RawResponse] instance
         */
        fun rawResponse(block: RawResponse.Builder.() -> Unit) {
            // Builds a new RawResponse from the block and overwrites any earlier value.
            this.rawResponse = awsSdkKotlinServicesBedrockagentruntimeModelRawResponseDslBuilderRef(block)
        }

        /**
         * A no-op hook for now; the builder is returned unchanged.
         */
        internal fun correctErrors(): Builder = apply {
            
        }
            
    }
}
