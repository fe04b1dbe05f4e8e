/*
 * Helpers shared by the serde tests: one ExecutionContext, a builder of canned HTTP responses, and
 * a reader for a serialized request body.
 */
package aws.sdk.kotlin.services.bedrockagentruntime.serde

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal val context = ExecutionContext()

/** A response as the service would send it; the payload handed to a deserializer is the same bytes. */
internal fun httpCall(status: Int, body: ByteArray?, vararg headers: Pair<String, String>): HttpCall {
    val responseHeaders = Headers().apply { headers.forEach { (name, value) -> set(name, value) } }
    // A null body becomes HttpBody.Empty rather than a null body.
    return HttpCall(HttpResponse(HttpStatusCode(status), responseHeaders, body?.let { HttpBody.fromBytes(it) } ?: HttpBody.Empty))
}

/**
 * Casts to HttpBody.Bytes, so any other body kind throws, and decodes the bytes as UTF-8.
 */
internal val HttpRequestBuilder.bodyText: String
    get() = String((body as HttpBody.Bytes).bytes)
