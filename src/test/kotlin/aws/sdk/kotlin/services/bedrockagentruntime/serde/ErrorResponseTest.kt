/*
 * Sends error responses through two operation deserializers and checks what they throw: the
 * exception class, its message, and the error code in its metadata. Each of the five known codes
 * is tried in the X-Amzn-Errortype header and in the body's "code" and "__type" fields, and also
 * with an empty body. An unknown code and a non-JSON body must both give the plain
 * BedrockAgentRuntimeException.
 */
package aws.sdk.kotlin.services.bedrockagentruntime.serde

import aws.sdk.kotlin.services.bedrockagentruntime.model.AccessDeniedException
import aws.sdk.kotlin.services.bedrockagentruntime.model.BedrockAgentRuntimeException
import aws.sdk.kotlin.services.bedrockagentruntime.model.InternalServerException
import aws.sdk.kotlin.services.bedrockagentruntime.model.ResourceNotFoundException
import aws.sdk.kotlin.services.bedrockagentruntime.model.ThrottlingException
import aws.sdk.kotlin.services.bedrockagentruntime.model.ValidationException
import aws.smithy.kotlin.runtime.http.HttpCall
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotNull

/** The error path that every operation's deserializer shares. */
class ErrorResponseTest {
    /**
     * Every check runs against each lambda, so another operation is covered by adding one entry
     * here.
     */
    private val deserializers: List<(HttpCall, ByteArray) -> Any> = listOf(
        { call, payload -> GetInvocationStepOperationDeserializer().deserialize(context, call, payload) },
        { call, payload -> GetSessionOperationDeserializer().deserialize(context, call, payload) },
    )

    /**
     * Keys are the error codes the shared deserializer switches on; values are the exact classes
     * expected.
     */
    private val errorTypes = mapOf(
        "ThrottlingException" to ThrottlingException::class,
        "AccessDeniedException" to AccessDeniedException::class,
        "InternalServerException" to InternalServerException::class,
        "ValidationException" to ValidationException::class,
        "ResourceNotFoundException" to ResourceNotFoundException::class,
    )

    /**
     * Status is always 400 and the body bytes double as the payload; assertFailsWith also accepts
     * subclasses, so callers compare ::class exactly.
     */
    private fun thrown(deserialize: (HttpCall, ByteArray) -> Any, body: String, vararg headers: Pair<String, String>) =
        assertFailsWith<BedrockAgentRuntimeException> { deserialize(httpCall(400, body.toByteArray(), *headers), body.toByteArray()) }

    @Test
    fun `each error code is thrown as its own type whether it comes from the header or the body`() {
        for (deserialize in deserializers) {
            for ((code, type) in errorTypes) {
                val answers = listOf(
                    thrown(deserialize, """{"message":"m"}""", "X-Amzn-Errortype" to "$code:http://example.test/"),
                    thrown(deserialize, """{"code":"com.example#$code","message":"m"}"""),
                    thrown(deserialize, """{"__type":"$code:suffix","Message":"m"}"""),
                )
                for (error in answers) {
                    assertEquals(type, error::class)
                    assertEquals("m", error.message)
                    assertEquals(code, error.sdkErrorMetadata.errorCode)
                }
                // An empty body with the code only in the header still yields the typed exception.
                assertEquals(type, thrown(deserialize, "", "X-Amzn-Errortype" to code)::class)
            }
        }
    }

    @Test
    fun `an unknown code or a body that is not JSON throws the service exception`() {
        for (deserialize in deserializers) {
            val unknown = thrown(deserialize, """{"message":"slow down"}""", "X-Amzn-Errortype" to "SomethingNewException")
            assertEquals(BedrockAgentRuntimeException::class, unknown::class)
            assertEquals("slow down", unknown.message)

            // With no header and an HTML body, the parse failure is wrapped, so the cause is set.
            val unparsable = thrown(deserialize, "<html>Bad Gateway</html>")
            assertEquals(BedrockAgentRuntimeException::class, unparsable::class)
            assertEquals("Failed to parse response as 'restJson1' error", unparsable.message)
            assertNotNull(unparsable.cause)
        }
    }
}
