/*
 * Writes an AgenticRetrieveMessage as a JSON object. Its content is nested through
 * serializeAgenticRetrieveMessageContentDocument, and its role is written as its enum string.
 */
package aws.sdk.kotlin.services.bedrockagentruntime.serde

import aws.sdk.kotlin.services.bedrockagentruntime.model.AgenticRetrieveMessage
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeAgenticRetrieveMessageDocument(serializer: Serializer, input: AgenticRetrieveMessage) {
    val CONTENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("content"))
    val ROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("role"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTENT_DESCRIPTOR)
        field(ROLE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // content is left out when null. Otherwise the nested writer receives the same serializer
        // and emits {"text": ...} under the content key.
        input.content?.let { field(CONTENT_DESCRIPTOR, it, ::serializeAgenticRetrieveMessageContentDocument) }
        // role has no null check and is always written, using its value string.
        field(ROLE_DESCRIPTOR, input.role.value)
    }
}
