package aws.sdk.kotlin.services.bedrockagentruntime.serde

import aws.sdk.kotlin.services.bedrockagentruntime.model.AgenticRetrieveStreamResponse
import aws.sdk.kotlin.services.bedrockagentruntime.model.AgenticRetrieveStreamResponseOutput
import aws.sdk.kotlin.services.bedrockagentruntime.model.BedrockAgentRuntimeException
import aws.smithy.kotlin.runtime.awsprotocol.eventstream.Message
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import kotlinx.coroutines.flow.flow
import java.nio.ByteBuffer

/**
 * Reads the response body as event-stream messages and hands them on, in order, as the response's stream. Any
 * non-success status becomes a typed service exception instead.
 */
public class AgenticRetrieveStreamOperationDeserializer : HttpDeserializer.NonStreaming<AgenticRetrieveStreamResponse> {

    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AgenticRetrieveStreamResponse {
        val response = call.response

        if (!response.status.isSuccess()) {
            throwAgenticRetrieveStreamError(context, call, payload)
        }

        val builder = AgenticRetrieveStreamResponse.Builder()
        builder.stream = flow {
            val buffer = ByteBuffer.wrap(payload ?: ByteArray(0))
            while (buffer.hasRemaining()) {
                emit(deserializeAgenticRetrieveStreamResponseOutputEvent(Message.decode(buffer)))
            }
        }

        return builder.apply {
            correctErrors()
        }.build()
    }
}

/**
 * The message's ":event-type" header picks the variant; a type this model doesn't know gives SdkUnknown. A message
 * whose ":message-type" is "exception" or "error" ends the stream with a service exception.
 */
private fun deserializeAgenticRetrieveStreamResponseOutputEvent(message: Message): AgenticRetrieveStreamResponseOutput =
    when (message.headers[":event-type"]) {
        "responseEvent" -> AgenticRetrieveStreamResponseOutput.ResponseEvent(deserializeAgenticRetrieveResponseEventPayload(message.payload))
        "result" -> AgenticRetrieveStreamResponseOutput.Result(deserializeAgenticRetrieveResultEventDocument(JsonDeserializer(message.payload)))
        "traceEvent" -> AgenticRetrieveStreamResponseOutput.TraceEvent(deserializeAgenticRetrieveTraceEventDocument(JsonDeserializer(message.payload)))
        else -> when (message.headers[":message-type"]) {
            "exception", "error" -> throw BedrockAgentRuntimeException(
                message.headers[":error-message"] ?: RestJsonErrorDeserializer.deserialize(Headers(), message.payload).message,
            )
            else -> AgenticRetrieveStreamResponseOutput.SdkUnknown
        }
    }

/**
 * Always throws. The exception type is chosen from the error code in the headers or body.
 */
private fun throwAgenticRetrieveStreamError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = BedrockAgentRuntimeException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    val err = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> BedrockAgentRuntimeException(errorDetails.message)
    }

    setAseErrorMetadata(err, response, errorDetails)
    throw err
}
