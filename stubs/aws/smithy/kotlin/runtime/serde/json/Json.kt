// Stand-in for the runtime that the library's files import: only what they call. JSON is read and
// written with jackson-core's streaming parser and generator.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.PrimitiveDeserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.StructSerializer
import aws.smithy.kotlin.runtime.time.TimestampFormat
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken
import java.io.ByteArrayOutputStream
import java.math.BigDecimal
import java.time.Instant

/** The member's name in JSON. */
class JsonSerialName(val name: String) : FieldTrait

private val SdkFieldDescriptor.serialName: String
    get() = traits.filterIsInstance<JsonSerialName>().first().name

class JsonSerializer : Serializer, StructSerializer {
    private val output = ByteArrayOutputStream()
    private val generator = JsonFactory().createGenerator(output)

    override fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer = apply { generator.writeStartObject() }

    override fun endStruct() = generator.writeEndObject()

    override fun field(descriptor: SdkFieldDescriptor, value: String) = generator.writeStringField(descriptor.serialName, value)

    override fun field(descriptor: SdkFieldDescriptor, value: Int) = generator.writeNumberField(descriptor.serialName, value)

    override fun field(descriptor: SdkFieldDescriptor, value: Boolean) = generator.writeBooleanField(descriptor.serialName, value)

    override fun field(descriptor: SdkFieldDescriptor, value: Serializer.() -> Unit) {
        generator.writeFieldName(descriptor.serialName)
        value()
    }

    fun toByteArray(): ByteArray {
        generator.flush()
        return output.toByteArray()
    }
}

/**
 * Reads one JSON document token by token. Nested readers share this parser, so a nested value is
 * consumed in place. A member whose value is JSON null counts as absent; an empty payload reads as
 * an object without members.
 */
class JsonDeserializer(payload: ByteArray) : Deserializer, PrimitiveDeserializer {
    private val parser = JsonFactory().createParser(payload)
    private var peeked: JsonToken? = null

    private fun peek(): JsonToken? = peeked ?: parser.nextToken().also { peeked = it }

    private fun next(): JsonToken? = peek().also { peeked = null }

    private fun take(expected: JsonToken) {
        val token = next()
        if (token != expected) throw DeserializationException("Expected $expected but found $token")
    }

    override fun deserializeString(): String {
        take(JsonToken.VALUE_STRING)
        return parser.text
    }

    override fun deserializeBoolean(): Boolean = when (val token = next()) {
        JsonToken.VALUE_TRUE -> true
        JsonToken.VALUE_FALSE -> false
        else -> throw DeserializationException("Expected a boolean but found $token")
    }

    /**
     * Only EPOCH_SECONDS has a branch, because the stub's TimestampFormat names no other format.
     * The runtime's TimestampFormat also has ISO_8601 and RFC_5322, and this reader cannot parse
     * either of them.
     */
    override fun deserializeInstant(format: TimestampFormat): Instant = when (format) {
        TimestampFormat.EPOCH_SECONDS -> {
            val token = next()
            if (token != JsonToken.VALUE_NUMBER_INT && token != JsonToken.VALUE_NUMBER_FLOAT) {
                throw DeserializationException("Expected epoch seconds but found $token")
            }
            val seconds = parser.decimalValue
            Instant.ofEpochSecond(seconds.toLong(), seconds.remainder(BigDecimal.ONE).movePointRight(9).toLong())
        }
    }

    override fun deserializeStruct(descriptor: SdkObjectDescriptor): Deserializer.FieldIterator {
        if (peek() != null) take(JsonToken.START_OBJECT)
        return FieldIterator(descriptor)
    }

    override fun deserializeList(descriptor: SdkFieldDescriptor): Deserializer.ElementIterator {
        take(JsonToken.START_ARRAY)
        return ElementIterator()
    }

    override fun deserializeMap(descriptor: SdkFieldDescriptor): Deserializer.EntryIterator {
        take(JsonToken.START_OBJECT)
        return EntryIterator()
    }

    private inner class FieldIterator(private val descriptor: SdkObjectDescriptor) :
        Deserializer.FieldIterator, PrimitiveDeserializer by this@JsonDeserializer {
        override fun findNextFieldIndex(): Int? {
            while (true) {
                when (val token = next()) {
                    JsonToken.FIELD_NAME -> {}
                    JsonToken.END_OBJECT, null -> return null
                    else -> throw DeserializationException("Expected a member name but found $token")
                }
                val name = parser.currentName()
                if (peek() == JsonToken.VALUE_NULL) {
                    next()
                    continue
                }
                return descriptor.fields.find { it.serialName == name }?.index ?: -1
            }
        }

        override fun skipValue() {
            next()
            parser.skipChildren()
        }
    }

    private inner class EntryIterator : Deserializer.EntryIterator, PrimitiveDeserializer by this@JsonDeserializer {
        override fun hasNextEntry(): Boolean = when (val token = next()) {
            JsonToken.FIELD_NAME -> true
            JsonToken.END_OBJECT -> false
            else -> throw DeserializationException("Expected a map key but found $token")
        }

        override fun key(): String = parser.currentName()

        override fun nextHasValue(): Boolean = peek() != JsonToken.VALUE_NULL
    }

    private inner class ElementIterator : Deserializer.ElementIterator, PrimitiveDeserializer by this@JsonDeserializer {
        override fun hasNextElement(): Boolean = if (peek() == JsonToken.END_ARRAY) {
            next()
            false
        } else {
            true
        }
    }
}
