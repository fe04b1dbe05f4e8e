package aws.sdk.kotlin.services.bedrockagentruntime.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The Optimized Prompt Event models the events from the optimized prompt event loop.
 */
class OptimizedPromptEvent private constructor(builder: Builder) {
    /**
     * Optimize Prompt
     */
    val optimizedPrompt: OptimizedPrompt? = builder.optimizedPrompt

    companion object {
        /**
         * Invoke [invoke] with a lambda block returning Unit to construct a [OptimizedPromptEvent]
         * ```
         * val x = OptimizedPromptEvent {
         *     
         * }
         * ```
         */
        operator fun invoke(block: Builder.() -> Unit): OptimizedPromptEvent{
            // The block runs on a fresh builder whose fields all start null, so any field the
            // block leaves unset stays null in the result; nothing is validated here.
            return Builder().apply(block).build()
        }
    }

    /**
     * The field is never printed, so log output of this event carries only the fixed redaction
     * marker and cannot leak prompt text.
     */
    override fun toString(): String = buildString {
        append("OptimizedPromptEvent(")
        append("*** Sensitive Data Redacted ***")
        append(")")
    }

    /**
     * Add [optimizedPrompt] to an existing builder and return it for a more concise builder syntax such as:
     * ```
     * val x = builder.copy { 
     *  field1 = ...
     *  field2 = ...
     *  nestedThing {
     *      // use combinators on nested builders
     *      field2 = ...
     *  }
     * }
     * ```
     *
     * Note: Replaces any previously configured values from `this`
     *
     * @param block usual builder lambda but pre-initialized from the current [OptimizedPromptEvent] values
     * it is mutating.
     */
    inline fun copy(block: Builder.() -> Unit = {}): OptimizedPromptEvent{
        // The builder starts from this instance's values and the block overrides them; the
        // original is left unchanged because its fields are read-only.
        return Builder(this).apply(block).build()
    }

    /**
     * Must stay consistent with equals: both compare only optimizedPrompt, and a null prompt
     * hashes to 0.
     */
    override fun hashCode(): Int {
        var result = optimizedPrompt?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        // Comparing exact runtime classes keeps equals symmetric, because a subclass instance
        // never equals a base instance.
        if (other == null || this::class != other::class) return false

        other as OptimizedPromptEvent

        if (optimizedPrompt != other.optimizedPrompt) return false

        return true
    }

    /**
     * Builder for [OptimizedPromptEvent]
     */
    @SdkDsl
    class Builder {
        /**
         * Optimize Prompt
         */
        var optimizedPrompt: OptimizedPrompt? = null

        @PublishedApi
        internal constructor()

        /**
         * Create a copy of the given [OptimizedPromptEvent]. This is useful for starting
         * a new builder and "copy"ing over fields from an existing instance before
         * mutating only a subset of the fields.
         */
        @PublishedApi
        internal constructor(x: OptimizedPromptEvent) : this() {
               this.optimizedPrompt = x.optimizedPrompt
        }

        @PublishedApi
        internal fun build(): OptimizedPromptEvent = OptimizedPromptEvent(this)

        /**
         * Nothing is corrected yet; the builder is returned unchanged.
         */
        internal fun correctErrors(): Builder = apply {
            
        }
            
    }
}
