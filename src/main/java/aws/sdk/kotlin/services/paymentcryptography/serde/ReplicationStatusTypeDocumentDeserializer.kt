/*
 * Reads one status object into a ReplicationStatusType, mapping Status to a KeyReplicationState
 * and StatusMessage to a string, and skipping unrecognized keys.
 */
package aws.sdk.kotlin.services.paymentcryptography.serde

import aws.sdk.kotlin.services.paymentcryptography.model.KeyReplicationState
import aws.sdk.kotlin.services.paymentcryptography.model.ReplicationStatusType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads the replication status of a key in one region.
 */
internal fun deserializeReplicationStatusTypeDocument(deserializer: Deserializer): ReplicationStatusType {
    val builder = ReplicationStatusType.Builder()
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val STATUSMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StatusMessage"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STATUS_DESCRIPTOR)
        field(STATUSMESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys may arrive in any order; each is dispatched by descriptor index, and the loop
            // stops only when findNextFieldIndex returns null at the end of the object.
            when (findNextFieldIndex()) {
                // fromValue maps the wire string onto the enum; a string outside the known values
                // becomes its unknown variant instead of failing the parse.
                STATUS_DESCRIPTOR.index -> builder.status = KeyReplicationState.fromValue(deserializeString())
                STATUSMESSAGE_DESCRIPTOR.index -> builder.statusMessage = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs even when neither key was present, so an empty object {} still yields a built value.
    builder.correctErrors()
    return builder.build()
}
