/*
 * Identifies a document to look up by knowledge base, data source and document id, all nullable
 * strings. None of them is checked at construction, so a request may be built with any of them
 * missing. invoke applies a block to a fresh Builder; copy pre-fills a Builder with the three ids,
 * so a block can change one and keep the rest.
 */
package aws.sdk.kotlin.services.bedrockagentruntime.model

/**
 * Request of GetIngestedDocumentAcl.
 */
public class GetIngestedDocumentAclRequest private constructor(builder: Builder) {
    public val knowledgeBaseId: String? = builder.knowledgeBaseId
    public val dataSourceId: String? = builder.dataSourceId
    public val documentId: String? = builder.documentId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetIngestedDocumentAclRequest = Builder().apply(block).build()
    }

    /**
     * Prints every id, printing an unset one as null.
     */
    override fun toString(): kotlin.String = buildString {
        append("GetIngestedDocumentAclRequest(")
        append("knowledgeBaseId=$knowledgeBaseId,")
        append("dataSourceId=$dataSourceId,")
        append("documentId=$documentId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Ids fold in the order knowledge base, data source, document; only documentId "a" (hash
        // 97) gives 31 * (31 * 0 + 0) + 97 = 97, while the same value as dataSourceId alone gives
        // 31 * 97 + 0 = 3007.
        var result = knowledgeBaseId?.hashCode() ?: 0
        result = 31 * result + (dataSourceId?.hashCode() ?: 0)
        result = 31 * result + (documentId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetIngestedDocumentAclRequest

        if (knowledgeBaseId != other.knowledgeBaseId) return false
        if (dataSourceId != other.dataSourceId) return false
        if (documentId != other.documentId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetIngestedDocumentAclRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var knowledgeBaseId: String? = null
        public var dataSourceId: String? = null
        public var documentId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetIngestedDocumentAclRequest) : this() {
            this.knowledgeBaseId = x.knowledgeBaseId
            this.dataSourceId = x.dataSourceId
            this.documentId = x.documentId
        }

        @PublishedApi
        internal fun build(): GetIngestedDocumentAclRequest = GetIngestedDocumentAclRequest(this)
    }
}
