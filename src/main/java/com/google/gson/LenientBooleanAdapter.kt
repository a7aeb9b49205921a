/*
 * Gson adapter that turns JSON booleans, numbers and strings into a nullable Boolean.
 */
package com.google.gson

import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * The app's lenient boolean adapter (kind 3): the backend may send a flag as true/false, as 1/0 or
 * as either in a string.
 */
class LenientBooleanAdapter(private val kind: Int) : TypeAdapter<Boolean?>() {
    /**
     * Strings read true only for "1" or "true" in any case, so "yes" and "0" read false.
     */
    override fun read(reader: JsonReader): Boolean? = when (reader.peek()) {
        // nextNull consumes the null token so the reader moves on.
        JsonToken.NULL -> null.also { reader.nextNull() }
        JsonToken.BOOLEAN -> reader.nextBoolean()
        // Any nonzero integer is true: 1 and 5 are true, and 0 is false.
        JsonToken.NUMBER -> reader.nextInt() != 0
        else -> reader.nextString().let { it == "1" || it.equals("true", ignoreCase = true) }
    }

    override fun write(writer: JsonWriter, value: Boolean?) {
        // A null value is written as JSON null.
        writer.value(value)
    }
}
