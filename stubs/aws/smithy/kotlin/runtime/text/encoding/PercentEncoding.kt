// Stand-in for the runtime that the sources import and that can't be had here: percent-encoding of URL parts.
package aws.smithy.kotlin.runtime.text.encoding

/** Percent-encodes the UTF-8 bytes of a string, leaving [validChars] as they are. */
public class PercentEncoding(private val validChars: Set<Char>) {
    public fun encode(value: String): String = buildString {
        for (byte in value.toByteArray(Charsets.UTF_8)) {
            val code = byte.toInt() and 0xff
            if (code.toChar() in validChars) append(code.toChar()) else append("%%%02X".format(code))
        }
    }

    public companion object {
        private val UNRESERVED = ('A'..'Z') + ('a'..'z') + ('0'..'9') + "-._~".toList()
        private val SUB_DELIMS = "!$&'()*+,;=:@".toList()

        /** A URL path: "/" stays a separator. */
        public val path: PercentEncoding = PercentEncoding((UNRESERVED + SUB_DELIMS + '/').toSet())

        /** A path label: "/" is escaped too, so the value stays one segment. */
        public val smithyLabel: PercentEncoding = PercentEncoding((UNRESERVED + SUB_DELIMS).toSet())
    }
}
