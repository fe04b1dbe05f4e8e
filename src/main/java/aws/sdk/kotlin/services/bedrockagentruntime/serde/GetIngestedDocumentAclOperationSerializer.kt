/*
 * Turns a GetIngestedDocumentAclRequest into a POST request. serialize first checks the two ids
 * that fill the path, builds the path from them, then asks the private body writer for a JSON
 * object holding only documentId and attaches it with a JSON Content-Type. The checks come first
 * so that the path is built only from ids that are present.
 */
package aws.sdk.kotlin.services.bedrockagentruntime.serde

import aws.sdk.kotlin.services.bedrockagentruntime.model.GetIngestedDocumentAclRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * A null documentId is left out, so the body is then the empty object {}; for example, documentId
 * "doc-1" gives {"documentId":"doc-1"}.
 */
private fun serializeGetIngestedDocumentAclOperationBody(context: aws.smithy.kotlin.runtime.operation.ExecutionContext, input: GetIngestedDocumentAclRequest): kotlin.ByteArray {
    val serializer = JsonSerializer()
    val DOCUMENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("documentId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DOCUMENTID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.documentId?.let { field(DOCUMENTID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}

public class GetIngestedDocumentAclOperationSerializer : HttpSerializer.NonStreaming<GetIngestedDocumentAclRequest> {
    override fun serialize(context: ExecutionContext, input: GetIngestedDocumentAclRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        // require throws IllegalArgumentException with this message before any URL work, so a
        // missing id never produces a partial path.
        require(input.knowledgeBaseId != null) { "knowledgeBaseId is bound to the URI and must not be null" }
        require(input.dataSourceId != null) { "dataSourceId is bound to the URI and must not be null" }
        builder.url {
            path.encodedSegments {
        
                // The segments build
                // /knowledgebases/{knowledgeBaseId}/datasources/{dataSourceId}/get-ingested-document-acl,
                // with path encoding for the fixed words and label encoding for the two ids.
                add(PercentEncoding.path.encode("knowledgebases"))
                add(PercentEncoding.smithyLabel.encode(input.knowledgeBaseId))
                add(PercentEncoding.path.encode("datasources"))
                add(PercentEncoding.smithyLabel.encode(input.dataSourceId))
                add(PercentEncoding.path.encode("get-ingested-document-acl"))
            }
        }
        
        val body = serializeGetIngestedDocumentAclOperationBody(context, input)
        builder.body = HttpBody.fromBytes(body)
    
        // setMissing keeps any Content-Type that is already on the builder and adds
        // application/json otherwise.
        if (builder.body !is HttpBody.Empty) { builder.headers.setMissing("Content-Type", "application/json") }
    
        return builder
    }
}
