/*
 * Holds one guardrail warning as an immutable value. action, id and version are required at
 * construction, and message may be null. Instances come from the companion invoke or from copy,
 * both of which fill a Builder and then call build. Any unset required field makes requireNotNull
 * throw IllegalArgumentException. correctErrors lets a partly filled builder pass that check by
 * giving each missing required field a placeholder.
 */
package aws.sdk.kotlin.services.bedrockagentruntime.model

import aws.smithy.kotlin.runtime.SdkDsl

class AgenticRetrieveGuardrailWarning private constructor(builder: Builder) {
    val action: GuardrailAction = requireNotNull(builder.action) { "A non-null value must be provided for action" }
    val id: String = requireNotNull(builder.id) { "A non-null value must be provided for id" }
    val message: String? = builder.message
    val version: String = requireNotNull(builder.version) { "A non-null value must be provided for version" }

    companion object {
        operator fun invoke(block: Builder.() -> Unit): AgenticRetrieveGuardrailWarning = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AgenticRetrieveGuardrailWarning(")
        append("action=$action,")
        append("id=$id,")
        append("message=$message,")
        append("version=$version")
        append(")")
    }

    override fun hashCode(): Int {
        var result = action.hashCode()
        // The three required fields are non-null after construction, so only message needs the
        // null-to-0 guard in this 31-multiplier fold.
        result = 31 * result + (id.hashCode())
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (version.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so only another instance of this class can be equal.
        if (other == null || this::class != other::class) return false

        other as AgenticRetrieveGuardrailWarning

        if (action != other.action) return false
        if (id != other.id) return false
        if (message != other.message) return false
        if (version != other.version) return false

        return true
    }

    /**
     * The builder starts with this instance's values, so the block overrides only the fields it
     * sets.
     */
    fun copy(block: Builder.() -> Unit = {}): AgenticRetrieveGuardrailWarning = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var action: GuardrailAction? = null
        var id: String? = null
        var message: String? = null
        var version: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AgenticRetrieveGuardrailWarning) : this() {
            this.action = x.action
            this.id = x.id
            this.message = x.message
            this.version = x.version
        }

        @PublishedApi
        internal fun build(): AgenticRetrieveGuardrailWarning = AgenticRetrieveGuardrailWarning(this)

        internal fun correctErrors(): Builder = apply {
            // GuardrailAction is not a String, so the placeholder is an SdkUnknown carrying a
            // fixed message rather than an empty string.
            if (action == null) action = GuardrailAction.SdkUnknown("no value provided")
            // Empty strings fill a missing id and version, so build no longer throws, while a
            // missing message stays null.
            if (id == null) id = ""
            if (version == null) version = ""
        }
    }
}
