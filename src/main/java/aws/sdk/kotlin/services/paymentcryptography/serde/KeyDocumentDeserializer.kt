/*
 * Turns one JSON object describing a payment-cryptography key into a Key model by driving a smithy
 * Deserializer field by field. deserializeKeyDocument declares a descriptor per expected JSON
 * member, registers them all in one object descriptor, then loops over findNextFieldIndex and
 * routes each recognised field into a Key.Builder. Nested structs and the values of the
 * ReplicationStatus map go to other deserialize*Document functions that read from the same
 * deserializer. Members it does not recognise are skipped. The builder's correctErrors runs after
 * the last field, and only then is the Key built.
 */
package aws.sdk.kotlin.services.paymentcryptography.serde

import aws.sdk.kotlin.services.paymentcryptography.model.DeriveKeyUsage
import aws.sdk.kotlin.services.paymentcryptography.model.Key
import aws.sdk.kotlin.services.paymentcryptography.model.KeyCheckValueAlgorithm
import aws.sdk.kotlin.services.paymentcryptography.model.KeyOrigin
import aws.sdk.kotlin.services.paymentcryptography.model.KeyState
import aws.sdk.kotlin.services.paymentcryptography.model.MultiRegionKeyType
import aws.sdk.kotlin.services.paymentcryptography.model.ReplicationStatusType
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * The deserializer must be positioned at the start of a Key object; it is left just past that
 * object's end.
 */
fun deserializeKeyDocument(deserializer: Deserializer): Key {
    // Fields absent from the JSON are never assigned on this builder, so they keep whatever the
    // builder starts with.
    val builder = Key.Builder()
    // Descriptors are rebuilt on every call; each JsonSerialName must match the JSON member name
    // exactly, case included, or that member falls into the skip branch.
    val CREATETIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.Timestamp,
        JsonSerialName("CreateTimestamp")
    )
    val DELETEPENDINGTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.Timestamp,
        JsonSerialName("DeletePendingTimestamp")
    )
    val DELETETIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.Timestamp,
        JsonSerialName("DeleteTimestamp")
    )
    val DERIVEKEYUSAGE_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.String,
        JsonSerialName("DeriveKeyUsage")
    )
    val ENABLED_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.Boolean,
        JsonSerialName("Enabled")
    )
    val EXPORTABLE_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.Boolean,
        JsonSerialName("Exportable")
    )
    val KEYARN_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.String,
        JsonSerialName("KeyArn")
    )
    val KEYATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.Struct,
        JsonSerialName("KeyAttributes")
    )
    val KEYCHECKVALUE_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.String,
        JsonSerialName("KeyCheckValue")
    )
    val KEYCHECKVALUEALGORITHM_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.String,
        JsonSerialName("KeyCheckValueAlgorithm")
    )
    val KEYORIGIN_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.String,
        JsonSerialName("KeyOrigin")
    )
    val KEYSTATE_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.String,
        JsonSerialName("KeyState")
    )
    val MPASTATUS_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.Struct,
        JsonSerialName("MpaStatus")
    )
    val MULTIREGIONKEYTYPE_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.String,
        JsonSerialName("MultiRegionKeyType")
    )
    val PRIMARYREGION_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.String,
        JsonSerialName("PrimaryRegion")
    )
    // The same Map descriptor serves both for registration in OBJ_DESCRIPTOR and as the argument
    // to deserializeMap below.
    val REPLICATIONSTATUS_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.Map,
        JsonSerialName("ReplicationStatus")
    )
    val USAGESTARTTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.Timestamp,
        JsonSerialName("UsageStartTimestamp")
    )
    val USAGESTOPTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.Timestamp,
        JsonSerialName("UsageStopTimestamp")
    )
    val USINGDEFAULTREPLICATIONREGIONS_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.Boolean,
        JsonSerialName("UsingDefaultReplicationRegions")
    )
    // The when branches compare findNextFieldIndex against each descriptor's index, which is only
    // meaningful for descriptors registered in this block.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATETIMESTAMP_DESCRIPTOR)
        field(DELETEPENDINGTIMESTAMP_DESCRIPTOR)
        field(DELETETIMESTAMP_DESCRIPTOR)
        field(DERIVEKEYUSAGE_DESCRIPTOR)
        field(ENABLED_DESCRIPTOR)
        field(EXPORTABLE_DESCRIPTOR)
        field(KEYARN_DESCRIPTOR)
        field(KEYATTRIBUTES_DESCRIPTOR)
        field(KEYCHECKVALUE_DESCRIPTOR)
        field(KEYCHECKVALUEALGORITHM_DESCRIPTOR)
        field(KEYORIGIN_DESCRIPTOR)
        field(KEYSTATE_DESCRIPTOR)
        field(MPASTATUS_DESCRIPTOR)
        field(MULTIREGIONKEYTYPE_DESCRIPTOR)
        field(PRIMARYREGION_DESCRIPTOR)
        field(REPLICATIONSTATUS_DESCRIPTOR)
        field(USAGESTARTTIMESTAMP_DESCRIPTOR)
        field(USAGESTOPTIMESTAMP_DESCRIPTOR)
        field(USINGDEFAULTREPLICATIONREGIONS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop has no fixed length; it stops only when findNextFieldIndex returns null.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // EPOCH_SECONDS reads a JSON number as seconds since the Unix epoch, so 90.5
                // becomes 90 seconds plus 500 milliseconds.
                CREATETIMESTAMP_DESCRIPTOR.index -> builder.createTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DELETEPENDINGTIMESTAMP_DESCRIPTOR.index -> builder.deletePendingTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DELETETIMESTAMP_DESCRIPTOR.index -> builder.deleteTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The raw string goes through DeriveKeyUsage.fromValue; the other enum-typed
                // fields below follow the same pattern with their own types.
                DERIVEKEYUSAGE_DESCRIPTOR.index -> builder.deriveKeyUsage = deserializeString().let { DeriveKeyUsage.fromValue(it) }
                ENABLED_DESCRIPTOR.index -> builder.enabled = deserializeBoolean()
                EXPORTABLE_DESCRIPTOR.index -> builder.exportable = deserializeBoolean()
                KEYARN_DESCRIPTOR.index -> builder.keyArn = deserializeString()
                // The outer deserializer is passed in so the nested object is read from the
                // current stream position, before the loop asks for the next field.
                KEYATTRIBUTES_DESCRIPTOR.index -> builder.keyAttributes = deserializeKeyAttributesDocument(deserializer)
                KEYCHECKVALUE_DESCRIPTOR.index -> builder.keyCheckValue = deserializeString()
                KEYCHECKVALUEALGORITHM_DESCRIPTOR.index -> builder.keyCheckValueAlgorithm = deserializeString().let { KeyCheckValueAlgorithm.fromValue(it) }
                KEYORIGIN_DESCRIPTOR.index -> builder.keyOrigin = deserializeString().let { KeyOrigin.fromValue(it) }
                KEYSTATE_DESCRIPTOR.index -> builder.keyState = deserializeString().let { KeyState.fromValue(it) }
                MPASTATUS_DESCRIPTOR.index -> builder.mpaStatus = deserializeMpaStatusDocument(deserializer)
                MULTIREGIONKEYTYPE_DESCRIPTOR.index -> builder.multiRegionKeyType = deserializeString().let { MultiRegionKeyType.fromValue(it) }
                PRIMARYREGION_DESCRIPTOR.index -> builder.primaryRegion = deserializeString()
                // Each map entry is read in stream order into a fresh map, which replaces any
                // earlier ReplicationStatus on the builder if the member appears twice.
                REPLICATIONSTATUS_DESCRIPTOR.index -> builder.replicationStatus = deserializer.deserializeMap(REPLICATIONSTATUS_DESCRIPTOR) {
                    val col0 = mutableMapOf<String, ReplicationStatusType>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        // A null entry value, as in {"r1": null}, aborts the whole Key rather than
                        // dropping that one entry.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'ReplicationStatus'.")
                        val value0 = deserializeReplicationStatusTypeDocument(deserializer)
                        // If the same key appears twice, the later value overwrites the earlier
                        // one.
                        col0[key0] = value0
                    }
                    col0
                }
                // Both usage timestamps use the same epoch-seconds format as the create and delete
                // timestamps.
                USAGESTARTTIMESTAMP_DESCRIPTOR.index -> builder.usageStartTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                USAGESTOPTIMESTAMP_DESCRIPTOR.index -> builder.usageStopTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                USINGDEFAULTREPLICATIONREGIONS_DESCRIPTOR.index -> builder.usingDefaultReplicationRegions = deserializeBoolean()
                // A null index means the object has no more members, so the labelled break leaves
                // the while loop, not just the when.
                null -> break@loop
                else -> skipValue()
            }
        }
        // This call stays inside the deserializeStruct block so it runs after every field has been
        // read but before the struct scope closes.
        builder.correctErrors()
    }
    // The builder is only built after deserializeStruct returns, so every field read above is
    // already set on it.
    return builder.build()
}
