// Stand-in for the runtime that the sources import and that can't be had here: field and object descriptors.
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/** The shape of a field's value. */
public enum class SerialKind { Boolean, String, Enum, Struct, List, Double, Long, Timestamp, Blob }

/** Extra facts about a field or an object, such as its JSON name. */
public interface FieldTrait

/** One field of an object; [index] is its position in the object descriptor that registers it. */
public class SdkFieldDescriptor(public val kind: SerialKind, public vararg val traits: FieldTrait) {
    public var index: Int = -1
        internal set

    internal val serialName: String
        get() = traits.filterIsInstance<JsonSerialName>().firstOrNull()?.name
            ?: throw SerializationException("Field descriptor of kind $kind has no JsonSerialName")
}

/** The fields of one object, in registration order, and the object's own traits. */
public class SdkObjectDescriptor private constructor(
    internal val fields: List<SdkFieldDescriptor>,
    internal val traits: List<FieldTrait>,
) {
    public class Builder internal constructor() {
        private val fields = mutableListOf<SdkFieldDescriptor>()
        private val traits = mutableListOf<FieldTrait>()

        public fun field(descriptor: SdkFieldDescriptor) {
            descriptor.index = fields.size
            fields.add(descriptor)
        }

        public fun trait(trait: FieldTrait) {
            traits.add(trait)
        }

        internal fun build(): SdkObjectDescriptor = SdkObjectDescriptor(fields.toList(), traits.toList())
    }

    public companion object {
        public fun build(block: Builder.() -> Unit): SdkObjectDescriptor = Builder().apply(block).build()
    }
}

/** A value could not be read from its wire form. */
public class DeserializationException(message: String?, cause: Throwable? = null) : RuntimeException(message, cause)

/** A value could not be written to its wire form. */
public class SerializationException(message: String?) : RuntimeException(message)
