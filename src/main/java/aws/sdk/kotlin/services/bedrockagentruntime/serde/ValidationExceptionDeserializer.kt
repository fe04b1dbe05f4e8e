/*
 * Produces a ValidationException from a restJson1 error response, with the message parsed from its
 * headers and payload.
 */
package aws.sdk.kotlin.services.bedrockagentruntime.serde

import aws.sdk.kotlin.services.bedrockagentruntime.model.ValidationException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Builds a ValidationException carrying the message of the error body.
 */
internal class ValidationExceptionDeserializer : HttpDeserializer.NonStreaming<ValidationException> {
    /**
     * The exception takes only the parsed message; the error code and metadata are attached
     * afterwards by throwBedrockAgentRuntimeError.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ValidationException =
        ValidationException(RestJsonErrorDeserializer.deserialize(call.response.headers, payload).message)
}
