/*
 * Checks GetIngestedDocumentAcl in both directions: the request's path labels and body, rejection
 * of missing path ids, reading documentAcl from a success body, and a 403 answer thrown as
 * AccessDeniedException.
 */
package aws.sdk.kotlin.services.bedrockagentruntime.serde

import aws.sdk.kotlin.services.bedrockagentruntime.model.AccessDeniedException
import aws.sdk.kotlin.services.bedrockagentruntime.model.GetIngestedDocumentAclRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotNull
import kotlin.test.assertNull

class GetIngestedDocumentAclTest {
    private fun serialize(request: GetIngestedDocumentAclRequest) = GetIngestedDocumentAclOperationSerializer().serialize(context, request)

    private fun deserialize(status: Int, json: String, vararg headers: Pair<String, String>) =
        GetIngestedDocumentAclOperationDeserializer().deserialize(context, httpCall(status, json.toByteArray(), *headers), json.toByteArray())

    @Test
    fun `a request goes out with label-encoded ids and the ACL comes back`() {
        val http = serialize(GetIngestedDocumentAclRequest { knowledgeBaseId = "kb/1"; dataSourceId = "ds1"; documentId = "doc-1" })
        assertEquals(HttpMethod.POST, http.method)
        // The "/" inside "kb/1" is percent-encoded as %2F, keeping the id within a single path
        // segment.
        assertEquals("/knowledgebases/kb%2F1/datasources/ds1/get-ingested-document-acl", http.url.path.toString())
        assertEquals("""{"documentId":"doc-1"}""", http.bodyText)
        // With documentId unset, the body is the empty object rather than one holding a null.
        assertEquals("{}", serialize(GetIngestedDocumentAclRequest { knowledgeBaseId = "kb1"; dataSourceId = "ds1" }).bodyText)
        // Leaving out either path id makes serialize throw IllegalArgumentException.
        assertFailsWith<IllegalArgumentException> { serialize(GetIngestedDocumentAclRequest { dataSourceId = "ds1" }) }
        assertFailsWith<IllegalArgumentException> { serialize(GetIngestedDocumentAclRequest { knowledgeBaseId = "kb1" }) }

        assertNotNull(deserialize(200, """{"documentAcl":{"principals":["a"]}}""").documentAcl)
        // A body without a documentAcl key gives null, and the unknown "other" key is skipped.
        assertNull(deserialize(200, """{"other":1}""").documentAcl)
        val error = assertFailsWith<AccessDeniedException> {
            deserialize(403, """{"message":"denied"}""", "X-Amzn-Errortype" to "AccessDeniedException")
        }
        assertEquals("denied", error.message)
    }
}
