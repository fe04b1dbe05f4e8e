/*
 * Turns the HTTP reply of the GetSession call into a GetSessionResponse. Unsuccessful statuses are
 * handed to the shared error handler. Successful ones build the response, and the JSON body is
 * read only when a payload exists, with every key discarded.
 */
package aws.sdk.kotlin.services.bedrockagentruntime.serde

import aws.sdk.kotlin.services.bedrockagentruntime.model.GetSessionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer

public class GetSessionOperationDeserializer : HttpDeserializer.NonStreaming<GetSessionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetSessionResponse {
        val response = call.response
        // Non-2xx statuses take the error path before any builder is made.
        if (!response.status.isSuccess()) {
            throwBedrockAgentRuntimeError(context, call, payload)
        }

        val builder = GetSessionResponse.Builder()

        // A null payload means there is no body, so the builder is built untouched.
        if (payload != null) {
            deserializeGetSessionOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}

/**
 * GetSessionResponse has no members, so every key of the body is skipped.
 */
private fun deserializeGetSessionOperationBody(builder: GetSessionResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {}

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Returns null once the JSON object closes, which ends the loop; every other key has
            // its value skipped.
            when (findNextFieldIndex()) {
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
