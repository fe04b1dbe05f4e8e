/*
 * Checks GetInvocationStep requests and responses, reaching through the step payload into the
 * content block, image block and image source deserializers, and ends with a GetSession success
 * and a 404 answer.
 */
package aws.sdk.kotlin.services.bedrockagentruntime.serde

import aws.sdk.kotlin.services.bedrockagentruntime.model.BedrockSessionContentBlock
import aws.sdk.kotlin.services.bedrockagentruntime.model.GetInvocationStepRequest
import aws.sdk.kotlin.services.bedrockagentruntime.model.GetSessionResponse
import aws.sdk.kotlin.services.bedrockagentruntime.model.ImageFormat
import aws.sdk.kotlin.services.bedrockagentruntime.model.ImageSource
import aws.sdk.kotlin.services.bedrockagentruntime.model.ResourceNotFoundException
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.test.Test
import kotlin.test.assertContentEquals
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNull

class GetInvocationStepTest {
    /**
     * A null json gives both a null payload and an empty HTTP body.
     */
    private fun deserialize(json: String?) =
        GetInvocationStepOperationDeserializer().deserialize(context, httpCall(200, json?.toByteArray()), json?.toByteArray())

    @Test
    fun `a request goes out with label-encoded ids and the step comes back`() {
        val http = GetInvocationStepOperationSerializer().serialize(context, GetInvocationStepRequest {
            sessionIdentifier = "arn:s/1"
            invocationStepId = "step 1"
        })
        assertEquals(HttpMethod.POST, http.method)
        // Labels are percent-encoded per character: ":" stays, "/" becomes %2F and the space
        // becomes %20.
        assertEquals("/sessions/arn:s%2F1/invocationSteps/step%201", http.url.path.toString())
        // Both ids travel in the path, so the JSON body is the empty object.
        assertEquals("{}", http.bodyText)
        assertEquals("application/json", http.headers["Content-Type"])

        // Unknown keys sit at several levels ("unknown", "extra" and "__type" twice), and the
        // block list holds an image, a video block and a null.
        val step = deserialize(
            """{"invocationStep":{"invocationId":"inv1","invocationStepId":"st1","sessionId":"s1","unknown":{"a":[1]},
              "invocationStepTime":"2026-12-17T10:15:30Z","payload":{"__type":"x","contentBlocks":[
                {"__type":"block","image":{"format":"png","source":{"bytes":"AQID"}}},
                {"video":{"format":"mp4"}},
                null]}},"extra":true}""",
        ).invocationStep!!
        assertEquals("inv1", step.invocationId)
        assertEquals("st1", step.invocationStepId)
        assertEquals("s1", step.sessionId)
        assertEquals(Instant.parse("2026-12-17T10:15:30Z"), step.invocationStepTime)
        val blocks = step.payload.asContentBlocks()
        // Two blocks remain from three entries: the null is dropped and the video becomes
        // SdkUnknown.
        assertEquals(2, blocks.size)
        val image = blocks[0].asImage()
        assertEquals(ImageFormat.fromValue("png"), image.format)
        // The "bytes" string is base64-decoded into the three bytes compared here.
        assertContentEquals(byteArrayOf(1, 2, 3), image.source?.asBytes())
        // Equality of ImageSource.Bytes must compare array contents, since a new array is built
        // for the comparison.
        assertEquals(ImageSource.Bytes(byteArrayOf(1, 2, 3)), image.source)
        assertEquals(BedrockSessionContentBlock.SdkUnknown, blocks[1])
    }

    @Test
    fun `a null path id fails before any URL is built`() {
        assertFailsWith<IllegalArgumentException> {
            GetInvocationStepOperationSerializer().serialize(context, GetInvocationStepRequest { sessionIdentifier = "s1" })
        }
        assertFailsWith<IllegalArgumentException> {
            GetInvocationStepOperationSerializer().serialize(context, GetInvocationStepRequest { invocationStepId = "st1" })
        }
    }

    @Test
    fun `an empty payload object is rejected and a missing body gives no step`() {
        assertFailsWith<DeserializationException> {
            // An empty payload object picks no union variant, so reading it fails instead of
            // giving an empty payload.
            deserialize("""{"invocationStep":{"invocationId":"inv1","payload":{}}}""")
        }
        // No body at all is not an error: the response just has no step.
        assertNull(deserialize(null).invocationStep)
    }

    @Test
    fun `GetSession reads a success answer and throws a missing session`() {
        val ok = """{"sessionId":"s1","sessionStatus":"ACTIVE","sessionMetadata":{"k":"v"}}""".toByteArray()
        // The success body's keys leave the result equal to a GetSessionResponse built with
        // nothing set.
        assertEquals(GetSessionResponse { }, GetSessionOperationDeserializer().deserialize(context, httpCall(200, ok), ok))

        val missing = """{"message":"no session s1"}""".toByteArray()
        // The 404 status and the ResourceNotFoundException header make the deserializer throw,
        // carrying the body's message.
        val call = httpCall(404, missing, "X-Amzn-Errortype" to "ResourceNotFoundException")
        val error = assertFailsWith<ResourceNotFoundException> { GetSessionOperationDeserializer().deserialize(context, call, missing) }
        assertEquals("no session s1", error.message)
    }
}
