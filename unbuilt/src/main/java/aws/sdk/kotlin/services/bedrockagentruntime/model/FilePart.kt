/*
 * Holds an optional list of output files as an immutable value built through a DSL Builder: invoke
 * and copy both fill a Builder, then call build. Equality and hash depend only on files, and
 * toString hides them.
 */
package aws.sdk.kotlin.services.bedrockagentruntime.model

/**
 * Contains the output files of this part.
 */
public class FilePart private constructor(builder: Builder) {
    /**
     * The output files.
     */
    public val files: List<aws.sdk.kotlin.services.bedrockagentruntime.model.OutputFile>? = builder.files

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.bedrockagentruntime.model.FilePart = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("FilePart(")
        append("files=*** Sensitive Data Redacted ***")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null list hashes to 0 while an empty list hashes to 1, so the two cases stay distinct.
        return files?.hashCode() ?: 0
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.bedrockagentruntime.model.FilePart

        // List equality compares elements in order, so the same files in another order are
        // unequal.
        if (files != other.files) return false

        return true
    }

    /**
     * Create a new [FilePart] with the initial properties of this [FilePart] updated
     * by the specified [block] after copying them to a new [Builder].
     */
    public fun copy(block: aws.sdk.kotlin.services.bedrockagentruntime.model.FilePart.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.bedrockagentruntime.model.FilePart = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The output files.
         */
        public var files: List<aws.sdk.kotlin.services.bedrockagentruntime.model.OutputFile>? = null

        @kotlin.PublishedApi
        internal constructor()

        @kotlin.PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.bedrockagentruntime.model.FilePart) : this() {
            // The builder takes the same list reference, not a new list.
            this.files = x.files
        }

        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.bedrockagentruntime.model.FilePart = FilePart(this)

        // Nothing needs correcting, since files may be null.
        internal fun correctErrors(): Builder = this
    }
}
