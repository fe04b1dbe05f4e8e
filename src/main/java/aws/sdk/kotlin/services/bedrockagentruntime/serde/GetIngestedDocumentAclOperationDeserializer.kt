/*
 * Turns a successful GetIngestedDocumentAcl HTTP reply into a GetIngestedDocumentAclResponse.
 * deserialize first sends error statuses to the shared error handler, then creates the builder
 * that the private body reader fills from the JSON payload, and builds it last. The body reader
 * and deserialize share only that builder, so it has to be passed in and filled before build runs.
 */
package aws.sdk.kotlin.services.bedrockagentruntime.serde

import aws.sdk.kotlin.services.bedrockagentruntime.model.GetIngestedDocumentAclResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Builds a GetIngestedDocumentAclResponse from the HTTP call. Any non-success status becomes a typed
 * service exception instead.
 */
public class GetIngestedDocumentAclOperationDeserializer : HttpDeserializer.NonStreaming<GetIngestedDocumentAclResponse> {

    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetIngestedDocumentAclResponse {
        val response = call.response

        if (!response.status.isSuccess()) {
            throwBedrockAgentRuntimeError(context, call, payload)
        }

        val builder = GetIngestedDocumentAclResponse.Builder()
        // An absent payload skips parsing, which leaves every member at its builder default before
        // correctErrors and build run.
        if (payload != null) {
            deserializeGetIngestedDocumentAclOperationBody(builder, payload)
        }

        return builder.apply {
            correctErrors()
        }.build()
    }
}

private fun deserializeGetIngestedDocumentAclOperationBody(builder: GetIngestedDocumentAclResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val DOCUMENTACL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("documentAcl"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DOCUMENTACL_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex yields the documentAcl descriptor index for that key and null at
            // the object's end; any other key is discarded by skipValue, and a repeated
            // documentAcl key overwrites the earlier value.
            when (findNextFieldIndex()) {
                DOCUMENTACL_DESCRIPTOR.index -> builder.documentAcl = deserializeDocumentAclDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
