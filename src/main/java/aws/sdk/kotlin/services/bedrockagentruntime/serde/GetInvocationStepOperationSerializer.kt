/*
 * Turns a GetInvocationStepRequest into a POST request whose path carries both ids and whose body
 * is an empty JSON object. serialize checks the ids, builds the path, asks the private body writer
 * for the bytes and marks them as JSON.
 */
package aws.sdk.kotlin.services.bedrockagentruntime.serde

import aws.sdk.kotlin.services.bedrockagentruntime.model.GetInvocationStepRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * Both ids travel in the path, so no member is left for the body, which is an empty object.
 */
private fun serializeGetInvocationStepOperationBody(context: ExecutionContext, input: GetInvocationStepRequest): ByteArray {
    val serializer = JsonSerializer()
    // The object descriptor has no fields, so serializeStruct writes only the braces {}.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {}
    serializer.serializeStruct(OBJ_DESCRIPTOR) {}
    return serializer.toByteArray()
}

/**
 * Serializer for GetInvocationStep
 */
public class GetInvocationStepOperationSerializer : HttpSerializer.NonStreaming<GetInvocationStepRequest> {
    override fun serialize(context: ExecutionContext, input: GetInvocationStepRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        // Both ids are required, and require throws IllegalArgumentException with this message
        // before the URL is touched.
        require(input.sessionIdentifier != null) { "sessionIdentifier is bound to the URI and must not be null" }
        require(input.invocationStepId != null) { "invocationStepId is bound to the URI and must not be null" }
        builder.url {
            // For sessionIdentifier "s1" and invocationStepId "i1" the path becomes
            // /sessions/s1/invocationSteps/i1, with path encoding for the fixed words and label
            // encoding for the ids.
            path.encodedSegments {
                add(PercentEncoding.path.encode("sessions"))
                add(PercentEncoding.smithyLabel.encode(input.sessionIdentifier))
                add(PercentEncoding.path.encode("invocationSteps"))
                add(PercentEncoding.smithyLabel.encode(input.invocationStepId))
            }
        }
        
        val body = serializeGetInvocationStepOperationBody(context, input)
        builder.body = HttpBody.fromBytes(body)
    
        // The body holds the bytes of {}, so the JSON Content-Type is added here unless a value is
        // already set.
        if (builder.body !is HttpBody.Empty) { builder.headers.setMissing("Content-Type", "application/json") }
    
        return builder
    }
}
