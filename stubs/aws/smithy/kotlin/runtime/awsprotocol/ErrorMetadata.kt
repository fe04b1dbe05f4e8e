// Stand-in for the runtime that the sources import and that can't be had here: the protocol's error helpers.
package aws.smithy.kotlin.runtime.awsprotocol

import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpResponse

/** The code and message read from an error response. */
public data class ErrorDetails(val code: String?, val message: String?)

/** The same response, with [payload] as its body. */
public fun HttpResponse.withPayload(payload: ByteArray?): HttpResponse =
    HttpResponse(status, headers, payload?.let { HttpBody.fromBytes(it) } ?: HttpBody.Empty)

/** Records the error code, message, request id and response on a service exception. */
public fun setAseErrorMetadata(exception: Any, response: HttpResponse, errorDetails: ErrorDetails?) {
    if (exception !is ServiceException) return
    exception.sdkErrorMetadata.errorCode = errorDetails?.code
    exception.sdkErrorMetadata.errorMessage = errorDetails?.message
    exception.sdkErrorMetadata.requestId = response.headers["X-Amzn-RequestId"]
    exception.sdkErrorMetadata.protocolResponse = response
}
