// Stand-in for the runtime that the sources import and that can't be had here: a JSON deserializer on jackson-core.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.ElementIterator
import aws.smithy.kotlin.runtime.serde.FieldIterator
import aws.smithy.kotlin.runtime.serde.PrimitiveDeserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken
import java.math.RoundingMode
import java.util.Base64

/**
 * Reads one JSON document token by token. Nested document deserializers share this instance, so each read goes on
 * where the last one stopped.
 */
public class JsonDeserializer(payload: ByteArray) : Deserializer, ElementIterator {
    private val parser = JsonFactory().createParser(payload)

    // At most one token is read ahead; while it is held, the parser still stands on it.
    private var peeked: JsonToken? = null

    private fun next(): JsonToken? = peeked?.also { peeked = null } ?: parser.nextToken()

    private fun peek(): JsonToken? = peeked ?: parser.nextToken().also { peeked = it }

    private fun expect(vararg tokens: JsonToken): JsonToken? = next().also {
        if (it !in tokens) throw DeserializationException("Expected ${tokens.joinToString(" or ")} but found $it")
    }

    override fun deserializeStruct(descriptor: SdkObjectDescriptor): FieldIterator {
        expect(JsonToken.START_OBJECT)
        return JsonFieldIterator(descriptor)
    }

    override fun deserializeList(descriptor: SdkFieldDescriptor): ElementIterator = apply { expect(JsonToken.START_ARRAY) }

    override fun hasNextElement(): Boolean {
        if (peek() != JsonToken.END_ARRAY) return true
        next()
        return false
    }

    override fun nextHasValue(): Boolean = peek() != JsonToken.VALUE_NULL

    override fun deserializeString(): String {
        expect(JsonToken.VALUE_STRING)
        return parser.text
    }

    override fun deserializeLong(): Long {
        expect(JsonToken.VALUE_NUMBER_INT)
        return parser.longValue
    }

    override fun deserializeInstant(format: TimestampFormat): Instant = when (format) {
        TimestampFormat.ISO_8601 -> Instant.parse(deserializeString())
        TimestampFormat.EPOCH_SECONDS -> {
            expect(JsonToken.VALUE_NUMBER_INT, JsonToken.VALUE_NUMBER_FLOAT)
            val seconds = parser.decimalValue
            val whole = seconds.setScale(0, RoundingMode.FLOOR)
            Instant.ofEpochSecond(whole.toLong(), seconds.subtract(whole).movePointRight(9).toLong())
        }
    }

    override fun deserializeByteArray(): ByteArray = Base64.getDecoder().decode(deserializeString())

    override fun deserializeNull(): Nothing? {
        expect(JsonToken.VALUE_NULL)
        return null
    }

    private fun skipValue() {
        val token = next()
        if (token == JsonToken.START_OBJECT || token == JsonToken.START_ARRAY) parser.skipChildren()
    }

    private inner class JsonFieldIterator(private val descriptor: SdkObjectDescriptor) :
        FieldIterator,
        PrimitiveDeserializer by this@JsonDeserializer {
        private val ignoredKeys = descriptor.traits.filterIsInstance<IgnoreKey>().map { it.key }

        override fun findNextFieldIndex(): Int? {
            while (true) {
                if (expect(JsonToken.FIELD_NAME, JsonToken.END_OBJECT) == JsonToken.END_OBJECT) return null
                val name = parser.currentName()
                when {
                    name in ignoredKeys -> skipValue()
                    peek() == JsonToken.VALUE_NULL -> next()
                    else -> return descriptor.fields.firstOrNull { it.serialName == name }?.index ?: FieldIterator.UNKNOWN_FIELD
                }
            }
        }

        override fun skipValue() = this@JsonDeserializer.skipValue()
    }
}
