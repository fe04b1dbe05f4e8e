package aws.sdk.kotlin.services.bedrockagentruntime.model

/**
 * The caller lacks permission for the request.
 */
public class AccessDeniedException(message: String?) : BedrockAgentRuntimeException(message)
