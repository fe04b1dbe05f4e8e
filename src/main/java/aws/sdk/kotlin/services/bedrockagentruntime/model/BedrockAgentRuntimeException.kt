package aws.sdk.kotlin.services.bedrockagentruntime.model

/**
 * Base class for all errors returned by the service.
 */
public open class BedrockAgentRuntimeException(message: String? = null, cause: Throwable? = null) : aws.smithy.kotlin.runtime.ServiceException(message, cause)
