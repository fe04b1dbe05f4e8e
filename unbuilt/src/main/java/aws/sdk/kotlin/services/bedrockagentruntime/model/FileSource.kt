package aws.sdk.kotlin.services.bedrockagentruntime.model

/**
 * Contains information about the source of a file.
 */
public class FileSource private constructor(builder: Builder) {
    /**
     * Contains information about the data in the file.
     */
    public val byteContent: aws.sdk.kotlin.services.bedrockagentruntime.model.ByteContentFile? = builder.byteContent

    /**
     * Contains information about the S3 location of the file.
     */
    public val s3Location: aws.sdk.kotlin.services.bedrockagentruntime.model.S3ObjectFile? = builder.s3Location

    /**
     * The source type of the file.
     */
    public val sourceType: aws.sdk.kotlin.services.bedrockagentruntime.model.FileSourceType = requireNotNull(builder.sourceType) { "A non-null value must be provided for sourceType" }

    public companion object {
        /**
         * build throws IllegalArgumentException when sourceType is null, even if byteContent or
         * s3Location is set.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.bedrockagentruntime.model.FileSource = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("FileSource(")
        // Unlike the redacted types, this output embeds the nested objects' own toString results,
        // so how much appears depends on those classes.
        append("byteContent=$byteContent,")
        append("s3Location=$s3Location,")
        append("sourceType=$sourceType")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = byteContent?.hashCode() ?: 0
        result = 31 * result + (s3Location?.hashCode() ?: 0)
        // sourceType is non-null after construction, so no null fallback is needed, unlike the two
        // optional sources above it.
        result = 31 * result + (sourceType.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.bedrockagentruntime.model.FileSource

        // Nothing checks that the set source matches sourceType; both sources, or neither, may be
        // present and still take part in equality.
        if (byteContent != other.byteContent) return false
        if (s3Location != other.s3Location) return false
        if (sourceType != other.sourceType) return false

        return true
    }

    /**
     * Create a new [FileSource] with the initial properties of this [FileSource] updated
     * by the specified [block] after copying them to a new [Builder].
     */
    public fun copy(block: aws.sdk.kotlin.services.bedrockagentruntime.model.FileSource.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.bedrockagentruntime.model.FileSource = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * Contains information about the data in the file.
         */
        public var byteContent: aws.sdk.kotlin.services.bedrockagentruntime.model.ByteContentFile? = null

        /**
         * Contains information about the S3 location of the file.
         */
        public var s3Location: aws.sdk.kotlin.services.bedrockagentruntime.model.S3ObjectFile? = null

        /**
         * The source type of the file.
         */
        public var sourceType: aws.sdk.kotlin.services.bedrockagentruntime.model.FileSourceType? = null

        @kotlin.PublishedApi
        internal constructor()

        @kotlin.PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.bedrockagentruntime.model.FileSource) : this() {
            this.byteContent = x.byteContent
            this.s3Location = x.s3Location
            // The copy keeps an SdkUnknown value as it is, so copy does not re-validate the type.
            this.sourceType = x.sourceType
        }

        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.bedrockagentruntime.model.FileSource = FileSource(this)

        /**
         * Contains information about the data in the file.
         */
        public fun byteContent(block: aws.sdk.kotlin.services.bedrockagentruntime.model.ByteContentFile.Builder.() -> kotlin.Unit) {
            // Each call replaces any previously assigned byteContent with a freshly built object,
            // rather than merging into it.
            this.byteContent = aws.sdk.kotlin.services.bedrockagentruntime.model.ByteContentFile.invoke(block)
        }

        /**
         * Contains information about the S3 location of the file.
         */
        public fun s3Location(block: aws.sdk.kotlin.services.bedrockagentruntime.model.S3ObjectFile.Builder.() -> kotlin.Unit) {
            // Replaces s3Location outright; calling this twice keeps only the second block's
            // result.
            this.s3Location = aws.sdk.kotlin.services.bedrockagentruntime.model.S3ObjectFile.invoke(block)
        }

        internal fun correctErrors(): Builder {
            // A missing sourceType becomes the SdkUnknown variant, so that build succeeds instead
            // of throwing; callers then see an unknown type rather than a null.
            if (sourceType == null) sourceType = aws.sdk.kotlin.services.bedrockagentruntime.model.FileSourceType.SdkUnknown("no value provided")
            return this
        }
    }
}
