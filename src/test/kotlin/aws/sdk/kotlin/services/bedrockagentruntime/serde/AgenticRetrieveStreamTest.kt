/*
 * Runs AgenticRetrieveStream through its operation serializer and deserializer. Requests are built
 * with the model DSL and checked as method, path, header and exact body text, while responses are
 * fed in as concatenated event-stream frames and read back as a flow of outputs. The helpers below
 * build messages, metadata filters and encoded frames, and every call shares the context and
 * httpCall from HttpTestSupport. Cases cover null against empty lists, unknown union variants,
 * epoch-second timestamps, redaction and copy, and errors raised both as an HTTP status and inside
 * the stream.
 */
package aws.sdk.kotlin.services.bedrockagentruntime.serde

import aws.sdk.kotlin.services.bedrockagentruntime.model.AgenticRetrieveMemoryMetadataFilter
import aws.sdk.kotlin.services.bedrockagentruntime.model.AgenticRetrieveMemoryMetadataFilterLeft
import aws.sdk.kotlin.services.bedrockagentruntime.model.AgenticRetrieveMemoryMetadataFilterOperator
import aws.sdk.kotlin.services.bedrockagentruntime.model.AgenticRetrieveMemoryMetadataFilterRight
import aws.sdk.kotlin.services.bedrockagentruntime.model.AgenticRetrieveMemoryMetadataValue
import aws.sdk.kotlin.services.bedrockagentruntime.model.AgenticRetrieveMemoryRetrievalConfig
import aws.sdk.kotlin.services.bedrockagentruntime.model.AgenticRetrieveMessage
import aws.sdk.kotlin.services.bedrockagentruntime.model.AgenticRetrieveMessageContent
import aws.sdk.kotlin.services.bedrockagentruntime.model.AgenticRetrieveMessageRole
import aws.sdk.kotlin.services.bedrockagentruntime.model.AgenticRetrieveStreamRequest
import aws.sdk.kotlin.services.bedrockagentruntime.model.AgenticRetrieveStreamResponseOutput
import aws.sdk.kotlin.services.bedrockagentruntime.model.AgenticRetriever
import aws.sdk.kotlin.services.bedrockagentruntime.model.BedrockAgentRuntimeException
import aws.sdk.kotlin.services.bedrockagentruntime.model.ValidationException
import aws.smithy.kotlin.runtime.awsprotocol.eventstream.Message
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.time.Instant
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertFalse
import kotlin.test.assertNull
import kotlin.test.assertTrue

class AgenticRetrieveStreamTest {
    /**
     * Role goes through fromValue, so the strings "user" and "assistant" reappear unchanged in the
     * serialized body.
     */
    private fun message(role: String, text: String) = AgenticRetrieveMessage {
        this.role = AgenticRetrieveMessageRole.fromValue(role)
        content = AgenticRetrieveMessageContent { this.text = text }
    }

    /**
     * Builds an IN filter whose left side defaults to the metadata key "topic" and whose right
     * side wraps the given value, written as {"metadataValue":{...}}.
     */
    private fun filter(
        right: AgenticRetrieveMemoryMetadataValue,
        left: AgenticRetrieveMemoryMetadataFilterLeft = AgenticRetrieveMemoryMetadataFilterLeft.MetadataKey("topic"),
    ) = AgenticRetrieveMemoryMetadataFilter {
        this.left = left
        operator = AgenticRetrieveMemoryMetadataFilterOperator.fromValue("IN")
        this.right = AgenticRetrieveMemoryMetadataFilterRight.MetadataValue(right)
    }

    /**
     * Only the body text is kept; bodyText fails unless the serializer produced a byte body.
     */
    private fun body(request: AgenticRetrieveStreamRequest) =
        AgenticRetrieveStreamOperationSerializer().serialize(context, request).bodyText

    /**
     * Each frame carries only the ":event-type" header, which decides the output variant; frames
     * are joined with + into one payload.
     */
    private fun event(type: String, json: String) = Message(mapOf(":event-type" to type), json.toByteArray()).encode()

    @Test
    fun `a request goes out as JSON and the event stream comes back as outputs in order`() {
        val request = AgenticRetrieveStreamRequest {
            messages = listOf(message("user", "hi"), message("assistant", "hello"))
            memoryConfiguration {
                memoryId = "m1"
                sessionBinding { actorId = "a1"; sessionId = "s1" }
                retrievalConfigs = listOf(AgenticRetrieveMemoryRetrievalConfig {
                    namespace = "ns"
                    metadataFilters = listOf(filter(AgenticRetrieveMemoryMetadataValue.StringListValue(listOf("x", "y"))))
                })
            }
            retrievers = listOf(AgenticRetriever { description = "docs" })
        }
        val http = AgenticRetrieveStreamOperationSerializer().serialize(context, request)
        assertEquals(HttpMethod.POST, http.method)
        assertEquals("/agentic-retrieve-stream", http.url.path.toString())
        assertEquals("application/json", http.headers["Content-Type"])
        // The expected text fixes key order regardless of the order the builder set them:
        // memoryConfiguration precedes messages, content precedes role, and metadataFilters
        // precedes namespace.
        assertEquals(
            """{"memoryConfiguration":{"memoryId":"m1","sessionBinding":{"actorId":"a1","sessionId":"s1"},""" +
                """"retrievalConfigs":[{"metadataFilters":[{"left":{"metadataKey":"topic"},"operator":"IN",""" +
                """"right":{"metadataValue":{"stringListValue":["x","y"]}}}],"namespace":"ns"}]},""" +
                """"messages":[{"content":{"text":"hi"},"role":"user"},{"content":{"text":"hello"},"role":"assistant"}],""" +
                """"retrievers":[{"description":"docs"}]}""",
            http.bodyText,
        )

        // Four frames: a response event, a result, a trace event with an extra "extra" key, and a
        // type the model does not know.
        val payload = event("responseEvent", """{"text":"partial"}""") +
            event("result", """{"generatedResponse":{"answer":"42","citations":[{}]},"nextToken":"t2","results":[{},{}]}""") +
            event("traceEvent", """{"attributes":{},"id":"tr1","timestamp":1700000000,"extra":1}""") +
            event("somethingNew", """{}""")
        // The same bytes serve as the HTTP body and the payload; the stream is a flow that is read
        // only when collected on the next line.
        val response = AgenticRetrieveStreamOperationDeserializer().deserialize(context, httpCall(200, payload), payload)
        val outputs = runBlocking { response.stream!!.toList() }

        // The unknown frame type neither stops the stream nor is dropped: it arrives last, as
        // SdkUnknown.
        assertEquals(4, outputs.size)
        assertEquals("partial", outputs[0].asResponseEvent().text)
        val result = outputs[1].asResult()
        assertEquals("42", result.generatedResponse?.answer)
        // Empty objects still count as list elements: [{}] gives one citation and [{},{}] gives
        // two results.
        assertEquals(1, result.generatedResponse?.citations?.size)
        assertEquals("t2", result.nextToken)
        assertEquals(2, result.results?.size)
        val trace = outputs[2].asTraceEvent()
        assertEquals("tr1", trace.id)
        // The JSON number 1700000000 is compared with a Long value.
        assertEquals(1700000000L, trace.timestamp)
        // An empty attributes object gives a non-null value, and the unexpected "extra" key is
        // skipped without failing.
        assertTrue(trace.attributes != null)
        assertEquals(AgenticRetrieveStreamResponseOutput.SdkUnknown, outputs[3])
    }

    @Test
    fun `a null list is left out of the body while an empty one is sent`() {
        // An empty list is written as []; an unset one is left out, leaving {}.
        assertEquals("""{"messages":[]}""", body(AgenticRetrieveStreamRequest { messages = emptyList() }))
        assertEquals("""{}""", body(AgenticRetrieveStreamRequest { }))
    }

    @Test
    fun `an unknown filter side or metadata value is refused`() {
        // One filter has an unknown left side and the other an unknown right value; each must make
        // serialization throw rather than write something.
        val unknownLeft = filter(AgenticRetrieveMemoryMetadataValue.StringValue("x"), AgenticRetrieveMemoryMetadataFilterLeft.SdkUnknown)
        val unknownValue = filter(AgenticRetrieveMemoryMetadataValue.SdkUnknown)
        for (metadataFilter in listOf(unknownLeft, unknownValue)) {
            val request = AgenticRetrieveStreamRequest {
                memoryConfiguration {
                    memoryId = "m1"
                    retrievalConfigs = listOf(AgenticRetrieveMemoryRetrievalConfig { metadataFilters = listOf(metadataFilter) })
                }
            }
            assertFailsWith<SerializationException> { body(request) }
        }
    }

    @Test
    fun `a date-time metadata value is sent as epoch seconds`() {
        val request = AgenticRetrieveStreamRequest {
            memoryConfiguration {
                memoryId = "m1"
                retrievalConfigs = listOf(AgenticRetrieveMemoryRetrievalConfig {
                    // Instant.ofEpochSecond(90) must be written as the bare number 90.
                    metadataFilters = listOf(filter(AgenticRetrieveMemoryMetadataValue.DateTimeValue(Instant.ofEpochSecond(90))))
                })
            }
        }
        assertTrue(""""right":{"metadataValue":{"dateTimeValue":90}}""" in body(request), body(request))
    }

    @Test
    fun `the request masks its user context and copy changes only what its block sets`() {
        val request = AgenticRetrieveStreamRequest {
            nextToken = "t1"
            generateResponse = true
            // An empty userContext block still sets a value, which toString must hide behind the
            // redaction text instead of printing UserContext().
            userContext { }
        }
        assertTrue("userContext=*** Sensitive Data Redacted ***" in request.toString())
        assertFalse("UserContext()" in request.toString())

        // copy starts from the request's values and applies only this block: nextToken changes,
        // generateResponse and userContext carry over, the original keeps "t1", and messages stays
        // null.
        val copy = request.copy { nextToken = "t2" }
        assertEquals("t2", copy.nextToken)
        assertEquals(true, copy.generateResponse)
        assertEquals(request.userContext, copy.userContext)
        assertEquals("t1", request.nextToken)
        assertNull(copy.messages)
    }

    @Test
    fun `a validation error answer throws ValidationException with its message`() {
        val body = """{"message":"messages must not be empty"}""".toByteArray()
        // Status 400 with the error type in the X-Amzn-Errortype header makes the deserializer
        // throw rather than return a response.
        val call = httpCall(400, body, "X-Amzn-Errortype" to "ValidationException")
        val error = assertFailsWith<ValidationException> { AgenticRetrieveStreamOperationDeserializer().deserialize(context, call, body) }
        assertEquals("messages must not be empty", error.message)
    }

    @Test
    fun `an exception message in the stream ends it with a service exception`() {
        // An exception frame is marked by ":message-type" exception; the check accepts any
        // BedrockAgentRuntimeException, subclasses included, as long as it carries the frame's
        // message.
        val exception = Message(mapOf(":message-type" to "exception", ":exception-type" to "throttlingException"), """{"message":"slow down"}""".toByteArray())
        val payload = event("responseEvent", """{"text":"partial"}""") + exception.encode()
        // Outputs are gathered by collect rather than toList, so the items delivered before the
        // failure stay visible.
        val outputs = mutableListOf<AgenticRetrieveStreamResponseOutput>()
        val response = AgenticRetrieveStreamOperationDeserializer().deserialize(context, httpCall(200, payload), payload)
        val error = assertFailsWith<BedrockAgentRuntimeException> { runBlocking { response.stream!!.collect { outputs += it } } }
        assertEquals("slow down", error.message)
        // Only the response event that came before the exception frame was emitted.
        assertEquals(1, outputs.size)
    }
}
