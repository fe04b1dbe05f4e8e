package aws.sdk.kotlin.services.bedrockagentruntime.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Defines the configuration for a single agentic retrieve request, controlling retrieval behavior, response generation,
 * memory management and policies.
 */
public class AgenticRetrieveStreamRequest private constructor(builder: Builder) {
    /**
     * Additional configuration settings for the agentic retrieval operation.
     */
    public val agenticRetrieveConfiguration: aws.sdk.kotlin.services.bedrockagentruntime.model.AgenticRetrieveConfiguration? =
        builder.agenticRetrieveConfiguration

    /**
     * When true, the service generates a response based on the retrieved content. When false, only retrieval results
     * are returned.
     */
    public val generateResponse: kotlin.Boolean? = builder.generateResponse

    /**
     * Configuration for memory management during the agentic retrieve operation.
     */
    public val memoryConfiguration: aws.sdk.kotlin.services.bedrockagentruntime.model.AgenticRetrieveMemoryConfiguration? =
        builder.memoryConfiguration

    /**
     * The conversation messages for the retrieval request.
     */
    public val messages: List<AgenticRetrieveMessage>? = builder.messages

    /**
     * The token for continuing a previous request.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    /**
     * Configuration for the policies applied to the request.
     */
    public val policyConfiguration: aws.sdk.kotlin.services.bedrockagentruntime.model.AgenticRetrievePolicyConfiguration? =
        builder.policyConfiguration

    /**
     * The configuration for each data source or knowledge base to be queried.
     */
    public val retrievers: List<AgenticRetriever>? = builder.retrievers

    /**
     * The user context of the request. Sensitive, so it is redacted in [toString].
     */
    public val userContext: aws.sdk.kotlin.services.bedrockagentruntime.model.UserContext? = builder.userContext

    public companion object {
        /**
         * Unset properties stay null. build does no validation, so an empty block gives a request
         * with every property null.
         */
        public operator fun invoke(block: AgenticRetrieveStreamRequest.Builder.() -> kotlin.Unit): AgenticRetrieveStreamRequest = AgenticRetrieveStreamRequest.Builder().apply(block).build()
    }

    /**
     * Every property is printed except userContext, which is masked. A new property needs a line
     * here, in hashCode, in equals and in the copy constructor, or copies and comparisons will
     * silently drop it.
     */
    override fun toString(): kotlin.String = buildString {
        append("AgenticRetrieveStreamRequest(")
        append("agenticRetrieveConfiguration=$agenticRetrieveConfiguration,")
        append("generateResponse=$generateResponse,")
        append("memoryConfiguration=$memoryConfiguration,")
        append("messages=$messages,")
        append("nextToken=$nextToken,")
        append("policyConfiguration=$policyConfiguration,")
        append("retrievers=$retrievers,")
        // Only the text is masked. userContext still takes part in hashCode and equals, so two
        // requests that print the same can compare unequal.
        append("userContext=*** Sensitive Data Redacted ***")
        append(")")
    }

    /**
     * Uses the usual 31-multiplier fold, with a null property counting as 0. It must cover the
     * same properties as equals so equal requests hash alike.
     */
    override fun hashCode(): kotlin.Int {
        var result = agenticRetrieveConfiguration?.hashCode() ?: 0
        result = 31 * result + (generateResponse?.hashCode() ?: 0)
        result = 31 * result + (memoryConfiguration?.hashCode() ?: 0)
        result = 31 * result + (messages?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (policyConfiguration?.hashCode() ?: 0)
        result = 31 * result + (retrievers?.hashCode() ?: 0)
        result = 31 * result + (userContext?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, not just a compatible type.
        if (other == null || this::class != other::class) return false

        other as AgenticRetrieveStreamRequest

        if (agenticRetrieveConfiguration != other.agenticRetrieveConfiguration) return false
        if (generateResponse != other.generateResponse) return false
        if (memoryConfiguration != other.memoryConfiguration) return false
        if (messages != other.messages) return false
        if (nextToken != other.nextToken) return false
        if (policyConfiguration != other.policyConfiguration) return false
        if (retrievers != other.retrievers) return false
        if (userContext != other.userContext) return false

        return true
    }

    /**
     * Starts from a builder preloaded with this request's values, so the block changes only what
     * it sets. Because this is inline, the builder's constructor and build are marked
     * PublishedApi.
     */
    public inline fun copy(block: AgenticRetrieveStreamRequest.Builder.() -> kotlin.Unit = {}): AgenticRetrieveStreamRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * Additional configuration settings for the agentic retrieval operation.
         */
        public var agenticRetrieveConfiguration: aws.sdk.kotlin.services.bedrockagentruntime.model.AgenticRetrieveConfiguration? =
            null

        /**
         * When true, the service generates a response based on the retrieved content. When false, only retrieval results
         * are returned.
         */
        public var generateResponse: kotlin.Boolean? = null

        /**
         * Configuration for memory management during the agentic retrieve operation.
         */
        public var memoryConfiguration: aws.sdk.kotlin.services.bedrockagentruntime.model.AgenticRetrieveMemoryConfiguration? =
            null

        /**
         * The conversation messages for the retrieval request.
         */
        public var messages: List<AgenticRetrieveMessage>? = null

        /**
         * The token for continuing a previous request.
         */
        public var nextToken: kotlin.String? = null

        /**
         * Configuration for the policies applied to the request.
         */
        public var policyConfiguration: aws.sdk.kotlin.services.bedrockagentruntime.model.AgenticRetrievePolicyConfiguration? =
            null

        /**
         * The configuration for each data source or knowledge base to be queried.
         */
        public var retrievers: List<AgenticRetriever>? = null

        /**
         * The user context of the request.
         */
        public var userContext: aws.sdk.kotlin.services.bedrockagentruntime.model.UserContext? = null

        @PublishedApi
        internal constructor()

        // Copies references only. The messages and retrievers lists, and the nested configuration
        // objects, are shared with the source request.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.bedrockagentruntime.model.AgenticRetrieveStreamRequest) : this() {
            this.agenticRetrieveConfiguration = x.agenticRetrieveConfiguration
            this.generateResponse = x.generateResponse
            this.memoryConfiguration = x.memoryConfiguration
            this.messages = x.messages
            this.nextToken = x.nextToken
            this.policyConfiguration = x.policyConfiguration
            this.retrievers = x.retrievers
            this.userContext = x.userContext
        }

        // Hands the builder to the private constructor, which reads each property once. Later
        // changes to the builder do not affect the built request.
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.bedrockagentruntime.model.AgenticRetrieveStreamRequest = aws.sdk.kotlin.services.bedrockagentruntime.model.AgenticRetrieveStreamRequest(this)

        /**
         * DSL-style builder for [agenticRetrieveConfiguration]
         */
        public fun agenticRetrieveConfiguration(block: AgenticRetrieveConfiguration.Builder.() -> kotlin.Unit) {
            // Builds a fresh value and replaces any configuration set earlier. Two calls do not
            // merge; the second wins.
            this.agenticRetrieveConfiguration = awsSdkKotlinServicesBedrockagentruntimeModelAgenticRetrieveConfigurationDslBuilderRef.invoke(block)
        }

        /**
         * DSL-style builder for [memoryConfiguration]
         */
        public fun memoryConfiguration(block: AgenticRetrieveMemoryConfiguration.Builder.() -> kotlin.Unit) {
            this.memoryConfiguration = awsSdkKotlinServicesBedrockagentruntimeModelAgenticRetrieveMemoryConfigurationDslBuilderRef.invoke(block)
        }

        /**
         * DSL-style builder for [policyConfiguration]
         */
        public fun policyConfiguration(block: AgenticRetrievePolicyConfiguration.Builder.() -> kotlin.Unit) {
            this.policyConfiguration = awsSdkKotlinServicesBedrockagentruntimeModelAgenticRetrievePolicyConfigurationDslBuilderRef.invoke(block)
        }

        /**
         * DSL-style builder for [userContext]
         */
        public fun userContext(block: UserContext.Builder.() -> kotlin.Unit) {
            this.userContext = awsSdkKotlinServicesBedrockagentruntimeModelUserContextDslBuilderRef.invoke(block)
        }

        // Returns the builder unchanged. No property gets a default here, so unset ones stay null.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

// Companion references used by the DSL builder functions, whose names clash with the builder properties
private val awsSdkKotlinServicesBedrockagentruntimeModelAgenticRetrieveConfigurationDslBuilderRef = AgenticRetrieveConfiguration
private val awsSdkKotlinServicesBedrockagentruntimeModelAgenticRetrieveMemoryConfigurationDslBuilderRef = AgenticRetrieveMemoryConfiguration
private val awsSdkKotlinServicesBedrockagentruntimeModelAgenticRetrievePolicyConfigurationDslBuilderRef = AgenticRetrievePolicyConfiguration
private val awsSdkKotlinServicesBedrockagentruntimeModelUserContextDslBuilderRef = UserContext
