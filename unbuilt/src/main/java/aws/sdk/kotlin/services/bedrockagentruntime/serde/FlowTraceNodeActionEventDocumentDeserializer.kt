/*
 * Turns one JSON object into a FlowTraceNodeActionEvent by matching each key against seven field
 * descriptors and writing the decoded value into a builder, which is built once the object ends.
 * Name and id fields are read as strings, the request and response payloads as untyped documents,
 * and the timestamp as ISO 8601 text. Unrecognised keys are skipped rather than rejected. Keys may
 * come in any order, and a repeated key leaves its last value in the builder.
 */
package aws.sdk.kotlin.services.bedrockagentruntime.serde

import aws.sdk.kotlin.services.bedrockagentruntime.model.FlowTraceNodeActionEvent
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeFlowTraceNodeActionEventDocument(deserializer: Deserializer): FlowTraceNodeActionEvent {
    val builder = FlowTraceNodeActionEvent.Builder()
    val nodeNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nodeName"))
    val operationNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("operationName"))
    val operationRequestDescriptor = SdkFieldDescriptor(SerialKind.Document, JsonSerialName("operationRequest"))
    val operationResponseDescriptor = SdkFieldDescriptor(SerialKind.Document, JsonSerialName("operationResponse"))
    val requestIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("requestId"))
    val serviceNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("serviceName"))
    val timestampDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("timestamp"))
    // Registering a descriptor here gives it the index that the when below compares
    // findNextFieldIndex against, so a descriptor left out of this block would never match.
    val objDescriptor = SdkObjectDescriptor.build {
        field(nodeNameDescriptor)
        field(operationNameDescriptor)
        field(operationRequestDescriptor)
        field(operationResponseDescriptor)
        field(requestIdDescriptor)
        field(serviceNameDescriptor)
        field(timestampDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                nodeNameDescriptor.index -> builder.nodeName = deserializeString()
                operationNameDescriptor.index -> builder.operationName = deserializeString()
                // Request and response are kept as generic documents, so any JSON shape is
                // accepted and their nested contents are not checked here.
                operationRequestDescriptor.index -> builder.operationRequest = deserializeDocument()
                operationResponseDescriptor.index -> builder.operationResponse = deserializeDocument()
                requestIdDescriptor.index -> builder.requestId = deserializeString()
                serviceNameDescriptor.index -> builder.serviceName = deserializeString()
                timestampDescriptor.index -> builder.timestamp = deserializeInstant(TimestampFormat.ISO_8601)
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
