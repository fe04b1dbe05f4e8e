/*
 * Models each event an AgenticRetrieve stream can yield as one sealed variant that wraps its
 * payload, plus SdkUnknown for events that match none of them. Consumers either branch over the
 * variants with when or pull the payload out through the as-accessors.
 */
package aws.sdk.kotlin.services.bedrockagentruntime.model

sealed class AgenticRetrieveStreamResponseOutput {
    /**
     * The response event.
     */
    data class ResponseEvent(val value: aws.sdk.kotlin.services.bedrockagentruntime.model.AgenticRetrieveResponseEvent) : AgenticRetrieveStreamResponseOutput()

    /**
     * The result event.
     */
    data class Result(val value: aws.sdk.kotlin.services.bedrockagentruntime.model.AgenticRetrieveResultEvent) : AgenticRetrieveStreamResponseOutput()

    /**
     * The trace event.
     */
    data class TraceEvent(val value: aws.sdk.kotlin.services.bedrockagentruntime.model.AgenticRetrieveTraceEvent) : AgenticRetrieveStreamResponseOutput()

    /**
     * Stands for an event that matches none of the known variants.
     */
    object SdkUnknown : AgenticRetrieveStreamResponseOutput()

    /**
     * This is an unchecked cast, so any other variant, SdkUnknown included, throws
     * ClassCastException; the other plain accessors behave the same way.
     */
    fun asResponseEvent(): aws.sdk.kotlin.services.bedrockagentruntime.model.AgenticRetrieveResponseEvent = (this as ResponseEvent).value

    /**
     * The safe-cast form returns null for any other variant instead of throwing, so a Result event
     * yields null here.
     */
    fun asResponseEventOrNull(): aws.sdk.kotlin.services.bedrockagentruntime.model.AgenticRetrieveResponseEvent? = (this as? ResponseEvent)?.value

    fun asResult(): aws.sdk.kotlin.services.bedrockagentruntime.model.AgenticRetrieveResultEvent = (this as Result).value

    fun asResultOrNull(): aws.sdk.kotlin.services.bedrockagentruntime.model.AgenticRetrieveResultEvent? = (this as? Result)?.value

    fun asTraceEvent(): aws.sdk.kotlin.services.bedrockagentruntime.model.AgenticRetrieveTraceEvent = (this as TraceEvent).value

    fun asTraceEventOrNull(): aws.sdk.kotlin.services.bedrockagentruntime.model.AgenticRetrieveTraceEvent? = (this as? TraceEvent)?.value
}
