/*
 * Turns a successful GetInvocationStep HTTP reply into a GetInvocationStepResponse. It follows the
 * same order as the GetIngestedDocumentAcl deserializer: status check, body parse into a shared
 * builder, then build.
 */
package aws.sdk.kotlin.services.bedrockagentruntime.serde

import aws.sdk.kotlin.services.bedrockagentruntime.model.GetInvocationStepResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads the reply for GetInvocationStep, where non-success statuses go to
 * throwBedrockAgentRuntimeError before any response builder is made.
 */
public class GetInvocationStepOperationDeserializer : HttpDeserializer.NonStreaming<GetInvocationStepResponse> {

    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetInvocationStepResponse {
        val response = call.response

        if (!response.status.isSuccess()) {
            throwBedrockAgentRuntimeError(context, call, payload)
        }

        val builder = GetInvocationStepResponse.Builder()
        // With no payload the builder stays empty and is still built after correctErrors.
        if (payload != null) {
            deserializeGetInvocationStepOperationBody(builder, payload)
        }

        return builder.apply {
            correctErrors()
        }.build()
    }
}

private fun deserializeGetInvocationStepOperationBody(builder: GetInvocationStepResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val INVOCATIONSTEP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("invocationStep"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INVOCATIONSTEP_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Only the invocationStep key is read, through deserializeInvocationStepDocument on
            // the same deserializer so that its position moves past the nested object; other keys
            // are skipped, and null ends the loop.
            when (findNextFieldIndex()) {
                INVOCATIONSTEP_DESCRIPTOR.index -> builder.invocationStep = deserializeInvocationStepDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
