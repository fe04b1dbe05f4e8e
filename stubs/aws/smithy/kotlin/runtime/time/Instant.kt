// Stand-in for the runtime that the sources import and that can't be had here: its time types, on java.time.
package aws.smithy.kotlin.runtime.time

/** A point in time, as java.time has it. */
public typealias Instant = java.time.Instant

/** How a timestamp is written on the wire. */
public enum class TimestampFormat {
    /** Seconds since the Unix epoch, as a JSON number with a fraction where needed. */
    EPOCH_SECONDS,

    /** An ISO-8601 date and time string. */
    ISO_8601,
}
