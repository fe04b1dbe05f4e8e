package aws.sdk.kotlin.services.bedrockagentruntime.model

/**
 * A requested resource was not found.
 */
public class ResourceNotFoundException(message: String?) : BedrockAgentRuntimeException(message)
