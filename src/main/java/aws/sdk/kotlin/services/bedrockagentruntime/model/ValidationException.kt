package aws.sdk.kotlin.services.bedrockagentruntime.model

/**
 * The request failed validation.
 */
public class ValidationException(message: String?) : BedrockAgentRuntimeException(message)
