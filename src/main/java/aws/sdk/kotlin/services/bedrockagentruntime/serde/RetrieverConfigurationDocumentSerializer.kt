package aws.sdk.kotlin.services.bedrockagentruntime.serde

import aws.sdk.kotlin.services.bedrockagentruntime.model.RetrieverConfiguration
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * RetrieverConfiguration has no members, so it is written as an empty object.
 */
internal fun serializeRetrieverConfigurationDocument(serializer: Serializer, input: RetrieverConfiguration) {
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {}
    serializer.serializeStruct(OBJ_DESCRIPTOR) {}
}
