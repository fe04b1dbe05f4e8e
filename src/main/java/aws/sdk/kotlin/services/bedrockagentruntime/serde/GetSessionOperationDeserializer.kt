package aws.sdk.kotlin.services.bedrockagentruntime.serde

import aws.sdk.kotlin.services.bedrockagentruntime.model.GetSessionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class GetSessionOperationDeserializer : HttpDeserializer.NonStreaming<GetSessionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetSessionResponse {
        val response = call.response
        // Any non-success status goes to the error path, which always throws, so the body is never
        // parsed as a GetSessionResponse.
        if (!response.status.isSuccess()) {
            throwGetSessionError(context, call, payload)
        }

        val builder = GetSessionResponse.Builder()

        // A missing body still yields a response, with its fields left to the builder and
        // correctErrors.
        if (payload != null) {
            deserializeGetSessionOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
