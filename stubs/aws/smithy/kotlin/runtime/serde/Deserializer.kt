// Stand-in for the runtime that the sources import and that can't be had here: the format-neutral deserializer API.
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat

/** Reads values from some wire format, one after the other. */
public interface Deserializer {
    public fun deserializeStruct(descriptor: SdkObjectDescriptor): FieldIterator
    public fun deserializeList(descriptor: SdkFieldDescriptor): ElementIterator
}

/** Reads the next scalar value. */
public interface PrimitiveDeserializer {
    public fun deserializeString(): String
    public fun deserializeLong(): Long
    public fun deserializeInstant(format: TimestampFormat): Instant
    public fun deserializeByteArray(): ByteArray
    public fun deserializeNull(): Nothing?
}

/** Walks the fields of one object. */
public interface FieldIterator : PrimitiveDeserializer {
    /**
     * The index of the next field's descriptor, [UNKNOWN_FIELD] for a key that no descriptor names, or null at the
     * object's end. Keys that the object ignores and fields whose value is null are passed over.
     */
    public fun findNextFieldIndex(): Int?

    /** Passes over the current field's value, however deep it is. */
    public fun skipValue()

    public companion object {
        public const val UNKNOWN_FIELD: Int = -2
    }
}

/** Walks the elements of one list. */
public interface ElementIterator : PrimitiveDeserializer {
    /** False once the list has ended. */
    public fun hasNextElement(): Boolean

    /** False when the next element is null. */
    public fun nextHasValue(): Boolean
}

public inline fun <T> Deserializer.deserializeStruct(descriptor: SdkObjectDescriptor, block: FieldIterator.() -> T): T =
    deserializeStruct(descriptor).block()

public inline fun <T> Deserializer.deserializeList(descriptor: SdkFieldDescriptor, block: ElementIterator.() -> T): T =
    deserializeList(descriptor).block()
