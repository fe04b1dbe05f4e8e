/*
 * Writes an InvocationResultMember union as a JSON object with a single key that names the
 * variant. The variant's body is passed to its own struct serializer. SdkUnknown cannot be written
 * and throws SerializationException.
 */
package aws.sdk.kotlin.services.bedrockagentruntime.serde

import aws.sdk.kotlin.services.bedrockagentruntime.model.InvocationResultMember
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeInvocationResultMemberDocument(serializer: Serializer, input: InvocationResultMember) {
    val APIRESULT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("apiResult"))
    val FUNCTIONRESULT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("functionResult"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APIRESULT_DESCRIPTOR)
        field(FUNCTIONRESULT_DESCRIPTOR)
    }
    val struct = serializer.beginStruct(OBJ_DESCRIPTOR)
    // For an ApiResult the output is {"apiResult": {...}}, and serializeApiResultDocument produces
    // the inner object.
    when (input) {
        is InvocationResultMember.ApiResult -> { struct.field(APIRESULT_DESCRIPTOR, input.value, ::serializeApiResultDocument) }
        is InvocationResultMember.FunctionResult -> { struct.field(FUNCTIONRESULT_DESCRIPTOR, input.value, ::serializeFunctionResultDocument) }
        is InvocationResultMember.SdkUnknown ->  throw SerializationException("Cannot serialize SdkUnknown")
    }
    // Closes the object opened by beginStruct, after its one member has been written.
    struct.endStruct()
}
