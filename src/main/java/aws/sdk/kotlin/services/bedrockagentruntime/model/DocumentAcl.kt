/*
 * Represents an ingested document's access control list but declares no fields, so any two
 * instances are equal, hash to the class hash code and print as a fixed string; invoke and copy
 * both build through an empty Builder.
 */
package aws.sdk.kotlin.services.bedrockagentruntime.model

/**
 * The access control list of an ingested document.
 */
public class DocumentAcl private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DocumentAcl = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = "DocumentAcl()"

    override fun hashCode(): kotlin.Int = this::class.hashCode()

    override fun equals(other: kotlin.Any?): kotlin.Boolean = this === other || (other != null && this::class == other::class)

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DocumentAcl = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        // copy passes the source here; nothing is read from it.
        @Suppress("UNUSED_PARAMETER")
        @PublishedApi
        internal constructor(x: DocumentAcl) : this()

        @PublishedApi
        internal fun build(): DocumentAcl = DocumentAcl(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
