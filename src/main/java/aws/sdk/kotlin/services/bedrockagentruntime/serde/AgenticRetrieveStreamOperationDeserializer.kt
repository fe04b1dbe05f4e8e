package aws.sdk.kotlin.services.bedrockagentruntime.serde

import aws.sdk.kotlin.services.bedrockagentruntime.model.AgenticRetrieveStreamResponse
import aws.sdk.kotlin.services.bedrockagentruntime.model.AgenticRetrieveStreamResponseOutput
import aws.sdk.kotlin.services.bedrockagentruntime.model.BedrockAgentRuntimeException
import aws.smithy.kotlin.runtime.awsprotocol.eventstream.Message
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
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
            throwBedrockAgentRuntimeError(context, call, payload)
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
