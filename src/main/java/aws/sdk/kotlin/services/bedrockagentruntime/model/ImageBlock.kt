/*
 * Pairs a required ImageFormat with an optional ImageSource for one image in a content block.
 * Construction goes through Builder, and the private constructor requires that format is set, so
 * build throws IllegalArgumentException when format is null. Calling correctErrors first avoids
 * that failure by filling in format before build.
 */
package aws.sdk.kotlin.services.bedrockagentruntime.model

/**
 * An image in a session content block.
 */
public class ImageBlock private constructor(builder: Builder) {
    /**
     * requireNotNull runs during construction, so build fails here with the given message instead
     * of producing a block that has no format.
     */
    public val format: ImageFormat = requireNotNull(builder.format) { "A non-null value must be provided for format" }
    public val source: ImageSource? = builder.source

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ImageBlock = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ImageBlock(")
        append("format=$format,")
        append("source=$source")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = format.hashCode()
        result = 31 * result + (source?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ImageBlock

        if (format != other.format) return false
        if (source != other.source) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ImageBlock = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var format: ImageFormat? = null
        public var source: ImageSource? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ImageBlock) : this() {
            this.format = x.format
            this.source = x.source
        }

        @PublishedApi
        internal fun build(): ImageBlock = ImageBlock(this)

        internal fun correctErrors(): Builder = apply {
            // Sets an SdkUnknown format so that a builder missing its format can still build; a
            // format that is already set is kept.
            if (format == null) format = ImageFormat.SdkUnknown("no value was set")
        }
    }
}
