// Stand-in for the runtime that the sources import and that can't be had here: the context of one operation call.
package aws.smithy.kotlin.runtime.operation

/** Handed to every serializer and deserializer; the operations here read nothing from it. */
public class ExecutionContext
