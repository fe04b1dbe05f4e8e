/*
 * Builds the HTTP request for the agentic retrieve stream operation. serialize sets the method to
 * POST, adds one percent-encoded path segment and attaches the bytes returned by
 * serializeAgenticRetrieveStreamOperationBody as the body. That function lays out a JSON object
 * from field descriptors and writes each non-null input member. Nested structures and list
 * elements are handed to the per-shape document functions it references. Each call builds a fresh
 * serializer and descriptor set, so no state is shared between requests.
 */
package aws.sdk.kotlin.services.bedrockagentruntime.serde

import aws.sdk.kotlin.services.bedrockagentruntime.model.AgenticRetrieveStreamRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * Sends a POST to agentic-retrieve-stream with the request as a JSON body.
 */
public class AgenticRetrieveStreamOperationSerializer : HttpSerializer.NonStreaming<AgenticRetrieveStreamRequest> {
    /**
     * Starts from an empty builder and fills in method, URL path, body and Content-Type, then
     * returns the builder for the rest of the request pipeline to complete.
     */
    override fun serialize(context: ExecutionContext, input: AgenticRetrieveStreamRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url {
            path.encodedSegments {
                // The literal contains only letters and hyphens, which path encoding leaves as
                // they are, so the request path is /agentic-retrieve-stream.
                add(PercentEncoding.path.encode("agentic-retrieve-stream"))
            }
        }

        val body = serializeAgenticRetrieveStreamOperationBody(context, input)
        builder.body = HttpBody.fromBytes(body)

        // setMissing keeps any Content-Type already on the builder and only adds application/json
        // when none is present, and only when the body is not Empty.
        if (builder.body !is HttpBody.Empty) { builder.headers.setMissing("Content-Type", "application/json") }

        return builder
    }
}

/**
 * Serialize operation input to a JSON body.
 *
 * @param context The context of the current execution
 * @param input The input of the operation
 * @return the serialized JSON body
 */
internal fun serializeAgenticRetrieveStreamOperationBody(context: ExecutionContext, input: AgenticRetrieveStreamRequest): ByteArray {
    val serializer = JsonSerializer()
    // Each descriptor pairs a serial kind with the JSON key that the member is written under; they
    // are local values rebuilt on every call.
    val AGENTICRETRIEVECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("agenticRetrieveConfiguration"))
    val GENERATERESPONSE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("generateResponse"))
    val MEMORYCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("memoryConfiguration"))
    val MESSAGES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("messages"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val POLICYCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("policyConfiguration"))
    val RETRIEVERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("retrievers"))
    val USERCONTEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("userContext"))
    // The object descriptor registers the eight member descriptors that the struct block below
    // writes.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AGENTICRETRIEVECONFIGURATION_DESCRIPTOR)
        field(GENERATERESPONSE_DESCRIPTOR)
        field(MEMORYCONFIGURATION_DESCRIPTOR)
        field(MESSAGES_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(POLICYCONFIGURATION_DESCRIPTOR)
        field(RETRIEVERS_DESCRIPTOR)
        field(USERCONTEXT_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null member is left out entirely rather than written as null; for example, an input
        // with only nextToken = "abc" produces {"nextToken":"abc"}.
        input.agenticRetrieveConfiguration?.let { field(AGENTICRETRIEVECONFIGURATION_DESCRIPTOR, it, ::serializeAgenticRetrieveConfigurationDocument) }
        input.generateResponse?.let { field(GENERATERESPONSE_DESCRIPTOR, it) }
        input.memoryConfiguration?.let { field(MEMORYCONFIGURATION_DESCRIPTOR, it, ::serializeAgenticRetrieveMemoryConfigurationDocument) }
        // A null list omits the key, while an empty list still writes "messages": [].
        if (input.messages != null) {
            listField(MESSAGES_DESCRIPTOR) {
                for (el0 in input.messages) {
                    // Each element is wrapped as an SdkSerializable using the message document
                    // function, so it is written as a nested JSON object inside the array.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeAgenticRetrieveMessageDocument))
                }
            }
        }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        input.policyConfiguration?.let { field(POLICYCONFIGURATION_DESCRIPTOR, it, ::serializeAgenticRetrievePolicyConfigurationDocument) }
        if (input.retrievers != null) {
            listField(RETRIEVERS_DESCRIPTOR) {
                for (el0 in input.retrievers) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeAgenticRetrieverDocument))
                }
            }
        }
        input.userContext?.let { field(USERCONTEXT_DESCRIPTOR, it, ::serializeUserContextDocument) }
    }
    // Returns the bytes of the completed object, which serialize then wraps as the request body.
    return serializer.toByteArray()
}
