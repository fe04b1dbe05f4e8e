// Stand-in for the runtime that the sources import and that can't be had here: the request that serializers build.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod

/** An HTTP request under construction. */
public class HttpRequestBuilder {
    public lateinit var method: HttpMethod
    public val url: UrlBuilder = UrlBuilder()
    public val headers: Headers = Headers()
    public var body: HttpBody = HttpBody.Empty
}

/** The URL of a request; only its path is set by the operations. */
public class UrlBuilder {
    public val path: PathBuilder = PathBuilder()
}

/** A URL path made of already encoded segments; prints as "/a/b". */
public class PathBuilder {
    private val segments = mutableListOf<String>()

    public fun encodedSegments(block: MutableList<String>.() -> Unit) {
        segments.block()
    }

    override fun toString(): String = segments.joinToString("/", prefix = "/")
}

public fun HttpRequestBuilder.url(block: UrlBuilder.() -> Unit) {
    url.block()
}
