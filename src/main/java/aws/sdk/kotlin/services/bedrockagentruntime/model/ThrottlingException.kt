package aws.sdk.kotlin.services.bedrockagentruntime.model

/**
 * The request was throttled.
 */
public class ThrottlingException(message: String?) : BedrockAgentRuntimeException(message)
