package aws.sdk.kotlin.services.bedrockagentruntime.model

import aws.smithy.kotlin.runtime.time.Instant

/**
 * A metadata value.
 */
public sealed class AgenticRetrieveMemoryMetadataValue {
    /**
     * A datetime value.
     */
    public data class DateTimeValue(val value: Instant) : AgenticRetrieveMemoryMetadataValue()

    /**
     * A numeric value.
     */
    public data class NumberValue(val value: Double) : AgenticRetrieveMemoryMetadataValue()

    /**
     * A list of string values.
     */
    public data class StringListValue(val value: List<String>) : AgenticRetrieveMemoryMetadataValue()

    /**
     * A string value.
     */
    public data class StringValue(val value: String) : AgenticRetrieveMemoryMetadataValue()

    /**
     * SdkUnknown carries no payload, so every asX accessor throws ClassCastException on it and
     * every asXOrNull returns null. Being an object, all instances compare equal, unlike the data
     * classes above, which compare by their value. A `when` over this class must still cover
     * SdkUnknown to be exhaustive.
     */
    public object SdkUnknown : AgenticRetrieveMemoryMetadataValue()

    /**
     * Returns the [DateTimeValue] value or throws.
     */
    public fun asDateTimeValue(): Instant = (this as DateTimeValue).value

    /**
     * Returns the [DateTimeValue] value or `null`.
     */
    public fun asDateTimeValueOrNull(): Instant? = (this as? DateTimeValue)?.value

    /**
     * Returns the [NumberValue] value or throws.
     */
    public fun asNumberValue(): Double = (this as NumberValue).value

    /**
     * Returns the [NumberValue] value or `null`.
     */
    public fun asNumberValueOrNull(): Double? = (this as? NumberValue)?.value

    /**
     * Returns the [StringListValue] value or throws.
     */
    public fun asStringListValue(): List<String> = (this as StringListValue).value

    /**
     * Returns the [StringListValue] value or `null`.
     */
    public fun asStringListValueOrNull(): List<String>? = (this as? StringListValue)?.value

    /**
     * Returns the [StringValue] value or throws.
     */
    public fun asStringValue(): String = (this as StringValue).value

    /**
     * Returns the [StringValue] value or `null`.
     */
    public fun asStringValueOrNull(): String? = (this as? StringValue)?.value

}
