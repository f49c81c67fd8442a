/*
 * Gson adapter that reads and writes a value as a JSON string through the given parser and
 * formatter; the formatter is also offered as a Retrofit string converter.
 */
package com.fentera.apollo.utils

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import retrofit2.Converter

internal class DateTypesAdapter<T>(val parser: (String) -> T,
                                   val formatter: (T) -> String): TypeAdapter<T>() {
    val converter: Converter<T, String> = Converter{ formatter(it) }

    override fun write(writer: JsonWriter, value: T?) {
        if (value == null)
            writer.nullValue()
        else
            writer.value(formatter(value))
    }

    /**
     * A JSON null is consumed and returned as null; any other token is read as a string and
     * parsed.
     */
    override fun read(reader: JsonReader): T? =
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                null
            } else
                parser(reader.nextString())
}
