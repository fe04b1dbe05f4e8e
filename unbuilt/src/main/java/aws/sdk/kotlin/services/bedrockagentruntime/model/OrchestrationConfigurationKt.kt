/*
 * Exposes the companion objects of four nested configuration types so that
 * OrchestrationConfiguration.Builder can call them with a lambda, which Kotlin resolves to each
 * companion's invoke operator to build the nested value.
 */
@file:JvmName("OrchestrationConfigurationKt")

package aws.sdk.kotlin.services.bedrockagentruntime.model

/**
 * Called by queryTransformationConfiguration(block); the value is the companion object itself, not
 * a new builder per call.
 */
internal val awsSdkKotlinServicesBedrockagentruntimeModelQueryTransformationConfigurationDslBuilderRef: QueryTransformationConfiguration.Companion = QueryTransformationConfiguration.Companion

internal val awsSdkKotlinServicesBedrockagentruntimeModelPerformanceConfigurationDslBuilderRef: PerformanceConfiguration.Companion = PerformanceConfiguration.Companion

internal val awsSdkKotlinServicesBedrockagentruntimeModelPromptTemplateDslBuilderRef: PromptTemplate.Companion = PromptTemplate.Companion

internal val awsSdkKotlinServicesBedrockagentruntimeModelInferenceConfigDslBuilderRef: InferenceConfig.Companion = InferenceConfig.Companion
