// Stand-in for the runtime that the sources import and that can't be had here: the base of service errors.
package aws.smithy.kotlin.runtime

import aws.smithy.kotlin.runtime.http.HttpResponse

/** An error answered by the service; [sdkErrorMetadata] is filled by the protocol's error path. */
public open class ServiceException(message: String?, cause: Throwable?) : RuntimeException(message, cause) {
    public val sdkErrorMetadata: ServiceErrorMetadata = ServiceErrorMetadata()
}

/** What the error path recorded about the failed call. */
public class ServiceErrorMetadata {
    public var errorCode: String? = null
    public var errorMessage: String? = null
    public var requestId: String? = null
    public var protocolResponse: HttpResponse? = null
}
