package aws.sdk.kotlin.services.bedrockagentruntime.model

/**
 * Contains the name of a metadata field used when reranking.
 */
public class FieldForReranking private constructor(builder: Builder) {
    /**
     * The name of the metadata field.
     */
    public val fieldName: kotlin.String = requireNotNull(builder.fieldName) { "A non-null value must be provided for fieldName" }

    public companion object {
        /**
         * build throws IllegalArgumentException if the block leaves fieldName null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.bedrockagentruntime.model.FieldForReranking = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("FieldForReranking(")
        // The name is printed in plain text, unlike the redacted trace and file types.
        append("fieldName=$fieldName")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // The single required field gives the whole hash, consistent with equals comparing only
        // fieldName.
        return fieldName.hashCode()
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.bedrockagentruntime.model.FieldForReranking

        if (fieldName != other.fieldName) return false

        return true
    }

    /**
     * Create a new [FieldForReranking] with the initial properties of this [FieldForReranking] updated
     * by the specified [block] after copying them to a new [Builder].
     */
    public fun copy(block: aws.sdk.kotlin.services.bedrockagentruntime.model.FieldForReranking.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.bedrockagentruntime.model.FieldForReranking = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The name of the metadata field.
         */
        public var fieldName: kotlin.String? = null

        @kotlin.PublishedApi
        internal constructor()

        @kotlin.PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.bedrockagentruntime.model.FieldForReranking) : this() {
            // copy relies on this to carry the existing name forward before the block runs.
            this.fieldName = x.fieldName
        }

        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.bedrockagentruntime.model.FieldForReranking = FieldForReranking(this)

        internal fun correctErrors(): Builder {
            // Substitutes an empty name so that build no longer fails on requireNotNull; without
            // this, a missing fieldName throws IllegalArgumentException at construction.
            if (fieldName == null) fieldName = ""
            return this
        }
    }
}
