// Plays both sides of two operations: builds requests as a caller would and answers them as the service would.
package example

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
import aws.sdk.kotlin.services.bedrockagentruntime.model.AgenticRetriever
import aws.sdk.kotlin.services.bedrockagentruntime.model.GetInvocationStepRequest
import aws.sdk.kotlin.services.bedrockagentruntime.serde.AgenticRetrieveStreamOperationDeserializer
import aws.sdk.kotlin.services.bedrockagentruntime.serde.AgenticRetrieveStreamOperationSerializer
import aws.sdk.kotlin.services.bedrockagentruntime.serde.GetInvocationStepOperationDeserializer
import aws.sdk.kotlin.services.bedrockagentruntime.serde.GetInvocationStepOperationSerializer
import aws.smithy.kotlin.runtime.awsprotocol.eventstream.Message
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import kotlinx.coroutines.runBlocking

/**
 * Prints the request line as method and path, then the body as UTF-8 text.
 */
private fun printRequest(request: HttpRequestBuilder) {
    println("${request.method} ${request.url.path}")
    // Expects the serializer to produce an in-memory HttpBody.Bytes; any other body kind makes
    // this cast throw ClassCastException.
    println(String((request.body as HttpBody.Bytes).bytes))
}

/**
 * Fakes the service's HTTP reply from the given status and the body's bytes; the X-Amzn-Errortype
 * header is set only when errorType is non-null, so a success reply carries no headers.
 */
private fun answer(status: Int, body: String, errorType: String? = null): HttpCall {
    val headers = Headers().apply { if (errorType != null) set("X-Amzn-Errortype", errorType) }
    return HttpCall(HttpResponse(HttpStatusCode(status), headers, HttpBody.fromBytes(body.toByteArray())))
}

/**
 * Encodes one event-stream frame whose :message-type header is event and whose :event-type header
 * is the given type, with the JSON as payload; main joins several such frames byte-wise into one
 * stream body.
 */
private fun event(type: String, json: String): ByteArray =
    Message(mapOf(":message-type" to "event", ":event-type" to type), json.toByteArray()).encode()

/**
 * runBlocking supplies the coroutine in which the stream's flow is collected, and the steps below
 * run one after another on it.
 */
fun main(): Unit = runBlocking {
    // One context is shared by every serialize and deserialize call below.
    val context = ExecutionContext()

    val retrieve = AgenticRetrieveStreamRequest {
        messages = listOf(AgenticRetrieveMessage {
            // fromValue wraps any string as SdkUnknown, because the role type has no named values;
            // leaving role unset makes build fail in requireNotNull with IllegalArgumentException.
            role = AgenticRetrieveMessageRole.fromValue("user")
            content = AgenticRetrieveMessageContent { text = "Which plans include support?" }
        })
        memoryConfiguration {
            memoryId = "memory-1"
            sessionBinding { actorId = "actor-1"; sessionId = "session-1" }
            retrievalConfigs = listOf(AgenticRetrieveMemoryRetrievalConfig {
                metadataFilters = listOf(AgenticRetrieveMemoryMetadataFilter {
                    left = AgenticRetrieveMemoryMetadataFilterLeft.MetadataKey("topic")
                    // Operator is the filter's only required field, so it must be set here; with
                    // the key on the left and a string value on the right, the filter pairs topic
                    // with billing through EQUALS_TO.
                    operator = AgenticRetrieveMemoryMetadataFilterOperator.fromValue("EQUALS_TO")
                    right = AgenticRetrieveMemoryMetadataFilterRight.MetadataValue(AgenticRetrieveMemoryMetadataValue.StringValue("billing"))
                })
            })
        }
        retrievers = listOf(AgenticRetriever { description = "product documentation" })
    }
    printRequest(AgenticRetrieveStreamOperationSerializer().serialize(context, retrieve))

    // Three frames are concatenated into one body in this order: response text, then result, then
    // trace.
    val events = event("responseEvent", """{"text":"Plans Pro and Team include support."}""") +
        event("result", """{"generatedResponse":{"answer":"Pro and Team"},"nextToken":"page-2"}""") +
        event("traceEvent", """{"id":"trace-1","timestamp":1700000000}""")
    // A 200 reply with no headers whose body is the encoded frames.
    val streamCall = HttpCall(HttpResponse(HttpStatusCode(200), Headers(), HttpBody.fromBytes(events)))
    // The same bytes are also passed as the payload argument; stream is nullable, so when it is
    // null nothing is collected or printed.
    AgenticRetrieveStreamOperationDeserializer().deserialize(context, streamCall, events).stream?.collect { println(it) }

    val getStep = GetInvocationStepRequest { sessionIdentifier = "session-1"; invocationStepId = "step-1" }
    printRequest(GetInvocationStepOperationSerializer().serialize(context, getStep))
    // The step's payload holds one content block, an image with a format and a bytes source.
    val stepBody = """{"invocationStep":{"invocationId":"inv-1","invocationStepId":"step-1","sessionId":"session-1",
        "invocationStepTime":"2026-12-17T10:00:00Z","payload":{"contentBlocks":[{"image":{"format":"png","source":{"bytes":"iVBORw0K"}}}]}}}"""
    // The body goes in twice, inside the faked call and as a byte array, and only invocationStep
    // of the result is printed.
    println(GetInvocationStepOperationDeserializer().deserialize(context, answer(200, stepBody), stepBody.toByteArray()).invocationStep)

    val missing = """{"message":"No invocation step step-2 in session session-1"}"""
    // A 404 with an error type header exercises the failure path; the catch takes any Exception,
    // whichever class the deserializer throws, and prints its simple class name and message.
    try {
        GetInvocationStepOperationDeserializer().deserialize(context, answer(404, missing, "ResourceNotFoundException"), missing.toByteArray())
    } catch (e: Exception) {
        println("${e::class.simpleName}: ${e.message}")
    }
}
