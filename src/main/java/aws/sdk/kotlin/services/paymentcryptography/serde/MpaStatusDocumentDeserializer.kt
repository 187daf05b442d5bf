/*
 * Reads an MpaStatus by consuming its whole JSON object, discarding every key, and then correcting
 * and building an empty builder.
 */
package aws.sdk.kotlin.services.paymentcryptography.serde

import aws.sdk.kotlin.services.paymentcryptography.model.MpaStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Reads an MpaStatus object. No member is known here, so each one is skipped.
 */
internal fun deserializeMpaStatusDocument(deserializer: Deserializer): MpaStatus {
    val builder = MpaStatus.Builder()
    // With no fields registered, no key can match a descriptor, so each key lands in the else
    // branch until the object ends.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {}
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
