/*
 * Checks the JSON written by the import and tag document serializers against expected strings, and
 * reads a tag back from JSON. Each case builds a model with its DSL builder, writes it inside
 * written, and compares the result using assertJson. The last tag case shows how reading copes
 * with a key it does not know and a required key that is missing.
 */
package aws.sdk.kotlin.services.paymentcryptography

import aws.sdk.kotlin.services.paymentcryptography.model.As2805KeyVariant
import aws.sdk.kotlin.services.paymentcryptography.model.ImportAs2805KeyCryptogram
import aws.sdk.kotlin.services.paymentcryptography.model.ImportKeyCryptogram
import aws.sdk.kotlin.services.paymentcryptography.model.ImportTr31KeyBlock
import aws.sdk.kotlin.services.paymentcryptography.model.ImportTr34KeyBlock
import aws.sdk.kotlin.services.paymentcryptography.model.KeyAlgorithm
import aws.sdk.kotlin.services.paymentcryptography.model.KeyAttributes
import aws.sdk.kotlin.services.paymentcryptography.model.KeyClass
import aws.sdk.kotlin.services.paymentcryptography.model.KeyDerivationFunction
import aws.sdk.kotlin.services.paymentcryptography.model.KeyDerivationHashAlgorithm
import aws.sdk.kotlin.services.paymentcryptography.model.KeyModesOfUse
import aws.sdk.kotlin.services.paymentcryptography.model.KeyUsage
import aws.sdk.kotlin.services.paymentcryptography.model.Tag
import aws.sdk.kotlin.services.paymentcryptography.model.Tr34KeyBlockFormat
import aws.sdk.kotlin.services.paymentcryptography.model.WrappingKeySpec
import aws.sdk.kotlin.services.paymentcryptography.serde.deserializeTagDocument
import aws.sdk.kotlin.services.paymentcryptography.serde.serializeImportAs2805KeyCryptogramDocument
import aws.sdk.kotlin.services.paymentcryptography.serde.serializeImportDiffieHellmanTr31KeyBlockDocument
import aws.sdk.kotlin.services.paymentcryptography.serde.serializeImportKeyCryptogramDocument
import aws.sdk.kotlin.services.paymentcryptography.serde.serializeImportTr31KeyBlockDocument
import aws.sdk.kotlin.services.paymentcryptography.serde.serializeImportTr34KeyBlockDocument
import aws.sdk.kotlin.services.paymentcryptography.serde.serializeTagDocument
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test

class DocumentsTest {
    @Test
    fun importKeyMaterialDocuments() {
        // The expected object lists all nine KeyModesOfUse flags, though only wrap and unwrap are
        // set, so unset flags must be written as false rather than left out.
        assertJson(
            """{"KeyAttributes":{"KeyAlgorithm":"AES_128","KeyClass":"SYMMETRIC_KEY","KeyUsage":"TR31_K1_KEY_BLOCK_PROTECTION_KEY",
            "KeyModesOfUse":{"Encrypt":false,"Decrypt":false,"Wrap":true,"Unwrap":true,"Generate":false,"Sign":false,"Verify":false,"DeriveKey":false,"NoRestrictions":false}},
            "Exportable":true,"WrappedKeyCryptogram":"ab12","ImportToken":"token","WrappingSpec":"RSA_OAEP_SHA_256"}""",
            written {
                // This call has no this argument, so it resolves against the receiver that written
                // provides; the AS2805 and Diffie-Hellman calls below pass the receiver
                // explicitly.
                serializeImportKeyCryptogramDocument(
                    ImportKeyCryptogram {
                        exportable = true
                        wrappedKeyCryptogram = "ab12"
                        importToken = "token"
                        // Enums are built from wire strings with fromValue, so the expected JSON
                        // repeats those same strings.
                        wrappingSpec = WrappingKeySpec.fromValue("RSA_OAEP_SHA_256")
                        keyAttributes = KeyAttributes {
                            keyAlgorithm = KeyAlgorithm.fromValue("AES_128")
                            keyClass = KeyClass.fromValue("SYMMETRIC_KEY")
                            keyUsage = KeyUsage.fromValue("TR31_K1_KEY_BLOCK_PROTECTION_KEY")
                            // Only wrap and unwrap are assigned; the other seven flags keep their
                            // defaults and still appear in the output.
                            keyModesOfUse = KeyModesOfUse { wrap = true; unwrap = true }
                        }
                    },
                )
            },
        )
        // Only the two members are set, so the expected object has exactly these two keys.
        assertJson(
            """{"WrappingKeyIdentifier":"arn:kek","WrappedKeyBlock":"D0112"}""",
            written { serializeImportTr31KeyBlockDocument(ImportTr31KeyBlock { wrappingKeyIdentifier = "arn:kek"; wrappedKeyBlock = "D0112" }) },
        )
        // All six members are set, so the expected object carries six keys.
        assertJson(
            """{"CertificateAuthorityPublicKeyIdentifier":"arn:ca","SigningKeyCertificate":"signing","ImportToken":"token",
            "WrappedKeyBlock":"block","KeyBlockFormat":"X9_TR34_2012","RandomNonce":"nonce"}""",
            written {
                serializeImportTr34KeyBlockDocument(
                    ImportTr34KeyBlock {
                        certificateAuthorityPublicKeyIdentifier = "arn:ca"
                        signingKeyCertificate = "signing"
                        importToken = "token"
                        wrappedKeyBlock = "block"
                        keyBlockFormat = Tr34KeyBlockFormat.fromValue("X9_TR34_2012")
                        randomNonce = "nonce"
                    },
                )
            },
        )
        // Exportable is false here yet still expected in the output, so a false boolean is written
        // and not dropped.
        assertJson(
            """{"As2805KeyVariant":"TERMINAL_MAJOR_KEY_VARIANT_00","KeyAlgorithm":"TDES_2KEY","Exportable":false,
            "WrappingKeyIdentifier":"arn:kek","WrappedKeyCryptogram":"ab12"}""",
            written {
                // This serializer takes the serializer as its first argument, unlike the TR-31 and
                // TR-34 calls above.
                serializeImportAs2805KeyCryptogramDocument(
                    this,
                    ImportAs2805KeyCryptogram {
                        as2805KeyVariant = As2805KeyVariant.fromValue("TERMINAL_MAJOR_KEY_VARIANT_00")
                        keyAlgorithm = KeyAlgorithm.fromValue("TDES_2KEY")
                        exportable = false
                        wrappingKeyIdentifier = "arn:kek"
                        wrappedKeyCryptogram = "ab12"
                    },
                )
            },
        )
        assertJson(
            """{"PrivateKeyIdentifier":"arn:private","CertificateAuthorityPublicKeyIdentifier":"arn:ca","PublicKeyCertificate":"cert",
            "DeriveKeyAlgorithm":"AES_256","KeyDerivationFunction":"NIST_SP800","KeyDerivationHashAlgorithm":"SHA_256","WrappedKeyBlock":"block"}""",
            written {
                // The input comes from the importDiffieHellmanTr31KeyBlock helper, and the
                // expected JSON pins the values that helper must hold.
                serializeImportDiffieHellmanTr31KeyBlockDocument(this, importDiffieHellmanTr31KeyBlock())
            },
        )
    }

    @Test
    fun tagDocuments() {
        assertJson("""{"Key":"team","Value":"payments"}""", written { serializeTagDocument(this, Tag { key = "team"; value = "payments" }) })
        // With value left null, the expected JSON has no Value key at all, not a JSON null.
        assertJson("""{"Key":"team"}""", written { serializeTagDocument(this, Tag { key = "team" }) })

        // Reading runs through deserializeTagDocument on a JsonDeserializer over the string's
        // bytes, the reverse of the first write case.
        val tag = deserializeTagDocument(JsonDeserializer("""{"Key":"team","Value":"payments"}""".toByteArray()))
        assertEquals("team", tag.key)
        assertEquals("payments", tag.value)
        // A tag read without its required key still builds, with the key filled in as empty.
        val partial = deserializeTagDocument(JsonDeserializer("""{"Other":1}""".toByteArray()))
        // The unknown Other key is skipped, so nothing sets key before the builder is corrected.
        assertEquals("", partial.key)
        // Value gets no default, so it stays null.
        assertNull(partial.value)
    }
}
