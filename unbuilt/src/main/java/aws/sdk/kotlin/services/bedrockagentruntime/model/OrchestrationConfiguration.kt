package aws.sdk.kotlin.services.bedrockagentruntime.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.content.Document

/**
 * Configuration settings that guide the request orchestration behavior or response generation behavior at the model
 * invocation stage.
 */
class OrchestrationConfiguration private constructor(builder: Builder) {
    /**
     * Profile-dependent parameters to send to the model.
     */
    val additionalModelRequestFields: Map<String, Document>? = builder.additionalModelRequestFields

    /**
     * Configuration for Inference at an agent's response generation step.
     */
    val inferenceConfig: InferenceConfig? = builder.inferenceConfig

    /**
     * Model performance settings for the request.
     */
    val performanceConfig: PerformanceConfiguration? = builder.performanceConfig

    /**
     * Template for the prompt that's sent to the model that determines the agent's behavior at
     * different steps, plus configurations for the model that's invoked at each step.
     */
    val promptTemplate: PromptTemplate? = builder.promptTemplate

    /**
     * Contains configurations for transforming the query.
     */
    val queryTransformationConfiguration: QueryTransformationConfiguration? = builder.queryTransformationConfiguration

    companion object {
        /**
         * Invoke [invoke] with a lambda block returning Unit to construct a [OrchestrationConfiguration]
         * ```
         * val x = OrchestrationConfiguration {
         *     
         * }
         * ```
         */
        operator fun invoke(block: Builder.() -> Unit): OrchestrationConfiguration{
            // Every field is optional, so an empty block builds a configuration whose fields are
            // all null.
            return Builder().apply(block).build()
        }
    }

    override fun toString(): String = buildString {
        append("OrchestrationConfiguration(")
        // Unlike the event types, all fields are printed, so anything placed in
        // additionalModelRequestFields shows up in logs.
        append("additionalModelRequestFields=$additionalModelRequestFields,")
        append("inferenceConfig=$inferenceConfig,")
        append("performanceConfig=$performanceConfig,")
        append("promptTemplate=$promptTemplate,")
        append("queryTransformationConfiguration=$queryTransformationConfiguration")
        append(")")
    }

    /**
     * Add [additionalModelRequestFields, inferenceConfig, performanceConfig, promptTemplate, queryTransformationConfiguration] to an existing builder and return it for a more concise builder syntax such as:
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
     * @param block usual builder lambda but pre-initialized from the current [OrchestrationConfiguration] values
     * it is mutating.
     */
    inline fun copy(block: Builder.() -> Unit = {}): OrchestrationConfiguration{
        // Fields are copied by reference into the new builder, so a map passed as
        // additionalModelRequestFields is shared with the copy rather than duplicated.
        return Builder(this).apply(block).build()
    }

    /**
     * Standard 31-multiplier fold over the fields in declaration order; a null field adds 0. For
     * example, with only inferenceConfig set to hash h, the result is 31^3 * h. Keep this order
     * and field set matching equals.
     */
    override fun hashCode(): Int {
        var result = additionalModelRequestFields?.hashCode() ?: 0
        result = 31 * result + (inferenceConfig?.hashCode() ?: 0)
        result = 31 * result + (performanceConfig?.hashCode() ?: 0)
        result = 31 * result + (promptTemplate?.hashCode() ?: 0)
        result = 31 * result + (queryTransformationConfiguration?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        // An exact class match is required, so instances of different classes never compare equal
        // even if their fields match.
        if (other == null || this::class != other::class) return false

        other as OrchestrationConfiguration

        // Map equality is by entries, so two configurations with equal maps in different insertion
        // order are still equal.
        if (additionalModelRequestFields != other.additionalModelRequestFields) return false
        if (inferenceConfig != other.inferenceConfig) return false
        if (performanceConfig != other.performanceConfig) return false
        if (promptTemplate != other.promptTemplate) return false
        if (queryTransformationConfiguration != other.queryTransformationConfiguration) return false

        return true
    }

    /**
     * Builder for [OrchestrationConfiguration]
     */
    @SdkDsl
    class Builder {
        /**
         * Profile-dependent parameters to send to the model.
         */
        var additionalModelRequestFields: Map<String, Document>? = null

        /**
         * Configuration for Inference at an agent's response generation step.
         */
        var inferenceConfig: InferenceConfig? = null

        /**
         * Model performance settings for the request.
         */
        var performanceConfig: PerformanceConfiguration? = null

        /**
         * Template for the prompt that's sent to the model that determines the agent's behavior at
         * different steps, plus configurations for the model that's invoked at each step.
         */
        var promptTemplate: PromptTemplate? = null

        /**
         * Contains configurations for transforming the query.
         */
        var queryTransformationConfiguration: QueryTransformationConfiguration? = null

        @PublishedApi
        internal constructor()

        /**
         * Create a copy of the given [OrchestrationConfiguration]. This is useful for starting
         * a new builder and "copy"ing over fields from an existing instance before
         * mutating only a subset of the fields.
         */
        @PublishedApi
        internal constructor(x: OrchestrationConfiguration) : this() {
               // Plain reference assignment: the builder and the source instance share the same
               // nested objects.
               this.additionalModelRequestFields = x.additionalModelRequestFields
               this.inferenceConfig = x.inferenceConfig
               this.performanceConfig = x.performanceConfig
               this.promptTemplate = x.promptTemplate
               this.queryTransformationConfiguration = x.queryTransformationConfiguration
        }

        @PublishedApi
        internal fun build(): OrchestrationConfiguration = OrchestrationConfiguration(this)

        /**
         * @param block
                     A fluent builder for constructing a nested [InferenceConfig] instance
         */
        fun inferenceConfig(block: InferenceConfig.Builder.() -> Unit) {
            // Each call builds a new InferenceConfig and replaces any value set earlier; it does
            // not merge with the previous one.
            this.inferenceConfig = awsSdkKotlinServicesBedrockagentruntimeModelInferenceConfigDslBuilderRef(block)
        }

        /**
         * @param block
                     A fluent builder for constructing a nested [PerformanceConfiguration] instance
         */
        fun performanceConfig(block: PerformanceConfiguration.Builder.() -> Unit) {
            // Replaces any earlier performanceConfig instead of merging into it.
            this.performanceConfig = awsSdkKotlinServicesBedrockagentruntimeModelPerformanceConfigurationDslBuilderRef(block)
        }

        /**
         * @param block
                     Template for the prompt that's sent to the model that determines the agent's behavior at
                     different steps, plus configurations for the model that's invoked at each step.
         */
        fun promptTemplate(block: PromptTemplate.Builder.() -> Unit) {
            // Replaces any earlier promptTemplate instead of merging into it.
            this.promptTemplate = awsSdkKotlinServicesBedrockagentruntimeModelPromptTemplateDslBuilderRef(block)
        }

        /**
         * @param block
                     Contains configurations for transforming the query.
         */
        fun queryTransformationConfiguration(block: QueryTransformationConfiguration.Builder.() -> Unit) {
            // Replaces any earlier queryTransformationConfiguration instead of merging into it.
            this.queryTransformationConfiguration = awsSdkKotlinServicesBedrockagentruntimeModelQueryTransformationConfigurationDslBuilderRef(block)
        }

        internal fun correctErrors(): Builder = apply {
            
        }
            
    }
}
