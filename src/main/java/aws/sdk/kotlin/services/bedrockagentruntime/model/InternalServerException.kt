package aws.sdk.kotlin.services.bedrockagentruntime.model

/**
 * The service hit an internal error.
 */
public class InternalServerException(message: String?) : BedrockAgentRuntimeException(message)
