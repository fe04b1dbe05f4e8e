// Stand-in for the runtime that the sources import and that can't be had here: its DSL marker and opt-in annotation.
package aws.smithy.kotlin.runtime

/** Marks the model builders, so an outer builder's members are not reached from a nested block. */
@DslMarker
public annotation class SdkDsl

/** Marks API that callers must opt in to. */
@RequiresOptIn
public annotation class ExperimentalApi
