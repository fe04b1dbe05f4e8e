/*
 * Maps a restJson1 error response to a ThrottlingException, taking its message from the parsed
 * headers and payload.
 */
package aws.sdk.kotlin.services.bedrockagentruntime.serde

import aws.sdk.kotlin.services.bedrockagentruntime.model.ThrottlingException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Builds a ThrottlingException carrying the message of the error body.
 */
internal class ThrottlingExceptionDeserializer : HttpDeserializer.NonStreaming<ThrottlingException> {
    /**
     * throwBedrockAgentRuntimeError passes a call whose response body was replaced by this
     * payload, so body and payload agree here.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ThrottlingException =
        ThrottlingException(RestJsonErrorDeserializer.deserialize(call.response.headers, payload).message)
}
