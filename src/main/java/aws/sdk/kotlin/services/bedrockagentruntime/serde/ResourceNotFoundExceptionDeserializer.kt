/*
 * Turns a restJson1 error response into a ResourceNotFoundException whose message is the one
 * parsed from the response headers and payload.
 */
package aws.sdk.kotlin.services.bedrockagentruntime.serde

import aws.sdk.kotlin.services.bedrockagentruntime.model.ResourceNotFoundException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Builds a ResourceNotFoundException carrying the message of the error body.
 */
internal class ResourceNotFoundExceptionDeserializer : HttpDeserializer.NonStreaming<ResourceNotFoundException> {
    /**
     * The message comes from the payload bytes passed in, not from the call's body, which
     * throwBedrockAgentRuntimeError has set to those same bytes.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ResourceNotFoundException =
        ResourceNotFoundException(RestJsonErrorDeserializer.deserialize(call.response.headers, payload).message)
}
