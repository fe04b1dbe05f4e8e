/*
 * Reads a guardrail warning JSON object into an AgenticRetrieveGuardrailWarning, taking the
 * action, id, message and version keys and skipping all others. The action string is turned into a
 * GuardrailAction through fromValue, while the other three stay plain strings.
 */
package aws.sdk.kotlin.services.bedrockagentruntime.serde

import aws.sdk.kotlin.services.bedrockagentruntime.model.AgenticRetrieveGuardrailWarning
import aws.sdk.kotlin.services.bedrockagentruntime.model.GuardrailAction
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAgenticRetrieveGuardrailWarningDocument(deserializer: Deserializer): AgenticRetrieveGuardrailWarning {
    val builder = AgenticRetrieveGuardrailWarning.Builder()
    val ACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("action"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("version"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTION_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
        field(VERSION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys are matched by descriptor index, not position. For
        // {"version":"1","extra":true,"id":"g"}, the loop sets version, skips extra with
        // skipValue, and sets id. It then stops when findNextFieldIndex returns null, leaving
        // action and message unset.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each match assigns directly to the builder, so if a key appears twice the later
                // value wins.
                ACTION_DESCRIPTOR.index -> builder.action = GuardrailAction.fromValue(deserializeString())
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                VERSION_DESCRIPTOR.index -> builder.version = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
