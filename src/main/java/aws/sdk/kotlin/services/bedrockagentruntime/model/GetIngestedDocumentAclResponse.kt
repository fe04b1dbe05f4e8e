/*
 * Holds the single optional documentAcl result of the GetIngestedDocumentAcl call as an immutable
 * value. Instances come only from Builder: the companion invoke runs a configuration block on a
 * fresh Builder, and copy seeds a Builder from an existing instance; both then call build.
 * Equality and hashing look only at documentAcl, so two responses with equal ACLs, or with both
 * ACLs null, compare equal.
 */
package aws.sdk.kotlin.services.bedrockagentruntime.model

/**
 * Response of GetIngestedDocumentAcl.
 */
public class GetIngestedDocumentAclResponse private constructor(builder: Builder) {
    public val documentAcl: DocumentAcl? = builder.documentAcl

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetIngestedDocumentAclResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GetIngestedDocumentAclResponse(")
        append("documentAcl=$documentAcl")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        return documentAcl?.hashCode() ?: 0
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetIngestedDocumentAclResponse

        if (documentAcl != other.documentAcl) return false

        return true
    }

    /**
     * Starts a Builder that holds this instance's documentAcl, lets the block override it, and
     * builds a new response, leaving the original unchanged.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetIngestedDocumentAclResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var documentAcl: DocumentAcl? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetIngestedDocumentAclResponse) : this() {
            this.documentAcl = x.documentAcl
        }

        @PublishedApi
        internal fun build(): GetIngestedDocumentAclResponse = GetIngestedDocumentAclResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
