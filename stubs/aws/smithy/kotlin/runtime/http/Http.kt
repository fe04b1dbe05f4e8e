// Stand-in for the runtime that the sources import and that can't be had here: the HTTP types that operations read.
package aws.smithy.kotlin.runtime.http

import java.util.TreeMap

/** One exchange with the service, as the deserializers see it. */
public data class HttpCall(val response: HttpResponse)

/** A response: status, headers and body. */
public class HttpResponse(public val status: HttpStatusCode, public val headers: Headers, public val body: HttpBody)

/** An HTTP status code. */
public data class HttpStatusCode(val value: Int)

/** True for a 2xx status. */
public fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

/** HTTP headers; names match whatever their case. */
public class Headers {
    private val values = TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER)

    public operator fun get(name: String): String? = values[name]

    public operator fun set(name: String, value: String) {
        values[name] = value
    }

    /** Sets [name] only where it has no value yet. */
    public fun setMissing(name: String, value: String) {
        values.putIfAbsent(name, value)
    }
}

/** The HTTP methods that the operations use. */
public enum class HttpMethod { POST }

/** A message body: none, or bytes. */
public sealed class HttpBody {
    public object Empty : HttpBody()

    public class Bytes(public val bytes: ByteArray) : HttpBody()

    public companion object {
        /** An empty array gives [Empty]. */
        public fun fromBytes(bytes: ByteArray): HttpBody = if (bytes.isEmpty()) Empty else Bytes(bytes)
    }
}
