/*
 * Turns an error HTTP response into an AccessDeniedException for the operation pipeline.
 */
package aws.sdk.kotlin.services.bedrockagentruntime.serde

import aws.sdk.kotlin.services.bedrockagentruntime.model.AccessDeniedException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Builds a AccessDeniedException carrying the message of the error body.
 */
internal class AccessDeniedExceptionDeserializer : HttpDeserializer.NonStreaming<AccessDeniedException> {
    /**
     * Keeps only the message, which RestJsonErrorDeserializer parses from the response headers and
     * the buffered body. The status and any other error details are not copied into the exception.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AccessDeniedException =
        AccessDeniedException(RestJsonErrorDeserializer.deserialize(call.response.headers, payload).message)
}
