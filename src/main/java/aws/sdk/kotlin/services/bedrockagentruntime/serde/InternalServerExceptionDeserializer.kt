/*
 * Builds an InternalServerException from a restJson1 error response, keeping only the message
 * parsed from its headers and payload.
 */
package aws.sdk.kotlin.services.bedrockagentruntime.serde

import aws.sdk.kotlin.services.bedrockagentruntime.model.InternalServerException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Builds a InternalServerException carrying the message of the error body.
 */
internal class InternalServerExceptionDeserializer : HttpDeserializer.NonStreaming<InternalServerException> {
    /**
     * throwBedrockAgentRuntimeError calls this after the same headers and payload have already
     * parsed to this code, so this second parse yields the same message.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InternalServerException =
        InternalServerException(RestJsonErrorDeserializer.deserialize(call.response.headers, payload).message)
}
