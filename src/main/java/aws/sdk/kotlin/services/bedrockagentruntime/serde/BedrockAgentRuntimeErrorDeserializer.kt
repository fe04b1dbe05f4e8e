/*
 * Turns a failed response into a thrown service exception. The body is parsed once for an error
 * code and message, the code selects a typed deserializer that reads the same payload again, and
 * error metadata is then attached from the response rebuilt around that payload.
 */
package aws.sdk.kotlin.services.bedrockagentruntime.serde

import aws.sdk.kotlin.services.bedrockagentruntime.model.BedrockAgentRuntimeException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Always throws; shared by every operation's deserializer. It picks a typed exception from the error
 * code and attaches error metadata before throwing.
 */
internal fun throwBedrockAgentRuntimeError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read off the response, so it is put back as the body; the typed
    // deserializers and the metadata read from this copy.
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)

    // Deserialize the error details to determine the error type
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A body that can't be read as an error gives the base exception with the parse failure as
        // its cause, and metadata is set with no error details.
        val err = BedrockAgentRuntimeException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // Codes must match exactly; an unlisted or null code falls to the base exception, which
    // carries only the parsed message.
    val err = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> BedrockAgentRuntimeException(errorDetails.message)
    }

    // This runs after the exception is built, so every branch gets the same code, message and
    // response, whichever deserializer made it.
    setAseErrorMetadata(err, response, errorDetails)
    throw err
}
