// Stand-in for the runtime that the sources import and that can't be had here: a JSON serializer on jackson-core.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.ListSerializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SdkSerializable
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.StructSerializer
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat
import com.fasterxml.jackson.core.JsonFactory
import java.io.ByteArrayOutputStream
import java.math.BigDecimal

/** Writes one JSON document; [toByteArray] gives it once the outermost object is closed. */
public class JsonSerializer : Serializer, StructSerializer, ListSerializer {
    private val buffer = ByteArrayOutputStream()
    private val generator = JsonFactory().createGenerator(buffer)

    override fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer = apply { generator.writeStartObject() }

    override fun field(descriptor: SdkFieldDescriptor, value: String): Unit = generator.writeStringField(descriptor.serialName, value)

    override fun field(descriptor: SdkFieldDescriptor, value: Boolean): Unit = generator.writeBooleanField(descriptor.serialName, value)

    override fun field(descriptor: SdkFieldDescriptor, value: Double): Unit = generator.writeNumberField(descriptor.serialName, value)

    override fun field(descriptor: SdkFieldDescriptor, value: Instant, format: TimestampFormat) {
        generator.writeFieldName(descriptor.serialName)
        // Only two timestamp formats exist in this stub, so only these two branches are written.
        // The real runtime's TimestampFormat also has forms such as RFC_5322, which its serializer
        // writes as JSON strings.
        when (format) {
            TimestampFormat.EPOCH_SECONDS -> {
                val seconds = BigDecimal.valueOf(value.epochSecond).add(BigDecimal.valueOf(value.nano.toLong(), 9))
                generator.writeNumber(seconds.stripTrailingZeros().toPlainString())
            }
            TimestampFormat.ISO_8601 -> generator.writeString(value.toString())
        }
    }

    override fun field(descriptor: SdkFieldDescriptor, value: SdkSerializable) {
        generator.writeFieldName(descriptor.serialName)
        value.serialize(this)
    }

    override fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit) {
        generator.writeArrayFieldStart(descriptor.serialName)
        block()
        generator.writeEndArray()
    }

    override fun endStruct(): Unit = generator.writeEndObject()

    override fun serializeString(value: String): Unit = generator.writeString(value)

    override fun serializeSdkSerializable(value: SdkSerializable): Unit = value.serialize(this)

    public fun toByteArray(): ByteArray {
        generator.flush()
        return buffer.toByteArray()
    }
}
