/*
 * Holds the companion references that the metadata and rawResponse lambdas in
 * OrchestrationModelInvocationOutput.Builder call to build nested values.
 */
@file:JvmName("OrchestrationModelInvocationOutputKt")

package aws.sdk.kotlin.services.bedrockagentruntime.model

internal val awsSdkKotlinServicesBedrockagentruntimeModelRawResponseDslBuilderRef: RawResponse.Companion = RawResponse.Companion

internal val awsSdkKotlinServicesBedrockagentruntimeModelMetadataDslBuilderRef: Metadata.Companion = Metadata.Companion
