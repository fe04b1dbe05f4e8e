// Stand-in for the runtime that the sources import and that can't be had here: the event-stream message framing.
package aws.smithy.kotlin.runtime.awsprotocol.eventstream

import aws.smithy.kotlin.runtime.serde.DeserializationException
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.util.zip.CRC32

/**
 * One event-stream message: a prelude (total length, headers length, CRC32 of those eight bytes), the headers, the
 * payload and a CRC32 of all that comes before it. Header values here are strings (value type 7).
 */
public class Message(public val headers: Map<String, String>, public val payload: ByteArray) {
    public fun encode(): ByteArray {
        val headerBytes = ByteArrayOutputStream()
        for ((name, value) in headers) {
            val nameBytes = name.toByteArray()
            val valueBytes = value.toByteArray()
            headerBytes.write(nameBytes.size)
            headerBytes.write(nameBytes)
            headerBytes.write(STRING_TYPE)
            headerBytes.write(valueBytes.size shr 8)
            headerBytes.write(valueBytes.size and 0xff)
            headerBytes.write(valueBytes)
        }
        val totalLength = PRELUDE_LENGTH + headerBytes.size() + payload.size + CRC_LENGTH
        val buffer = ByteBuffer.allocate(totalLength).putInt(totalLength).putInt(headerBytes.size())
        buffer.putInt(crc(buffer, 0, 8)).put(headerBytes.toByteArray()).put(payload)
        return buffer.putInt(crc(buffer, 0, totalLength - CRC_LENGTH)).array()
    }

    public companion object {
        private const val PRELUDE_LENGTH = 12
        private const val CRC_LENGTH = 4
        private const val STRING_TYPE = 7

        /** Reads the message that starts at [buffer]'s position and moves the position past it. */
        public fun decode(buffer: ByteBuffer): Message {
            val start = buffer.position()
            val totalLength = buffer.int
            val headersLength = buffer.int
            if (buffer.int != crc(buffer, start, 8)) throw DeserializationException("Event-stream prelude CRC mismatch")
            val headers = mutableMapOf<String, String>()
            while (buffer.position() < start + PRELUDE_LENGTH + headersLength) {
                val name = ByteArray(buffer.get().toInt() and 0xff).also { buffer.get(it) }
                val type = buffer.get().toInt()
                if (type != STRING_TYPE) throw DeserializationException("Unsupported event-stream header type $type")
                val value = ByteArray(buffer.short.toInt() and 0xffff).also { buffer.get(it) }
                headers[String(name)] = String(value)
            }
            val payload = ByteArray(totalLength - PRELUDE_LENGTH - headersLength - CRC_LENGTH).also { buffer.get(it) }
            if (buffer.int != crc(buffer, start, totalLength - CRC_LENGTH)) throw DeserializationException("Event-stream message CRC mismatch")
            return Message(headers, payload)
        }

        private fun crc(buffer: ByteBuffer, offset: Int, length: Int): Int =
            CRC32().apply { update(buffer.array(), buffer.arrayOffset() + offset, length) }.value.toInt()
    }
}
