// Stand-in for the runtime that the sources import and that can't be had here: the JSON traits of descriptors.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.FieldTrait

/** The key a field has in a JSON object. */
public data class JsonSerialName(val name: String) : FieldTrait

/** An object trait: the key is passed over whenever it is read. */
public data class IgnoreKey(val key: String) : FieldTrait
