/*
 * Gson factory for types that have FieldInfo entries: it reads the whole JSON element first, lets
 * Gson's normal adapter build the object, then passes that same element to each FieldInfo to set
 * more fields. Other types get the normal adapter unchanged, and writing always goes through it.
 */
package com.fentera.apollo.utils

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

class JsonPathTypeAdapterFactory private constructor() : TypeAdapterFactory {
    override fun <T> create(gson: Gson, typeToken: TypeToken<T>): TypeAdapter<T> {
        // getDelegateAdapter skips this factory, so the delegate is the adapter Gson would
        // otherwise pick and the lookup does not recurse.
        var delegateAdapter = gson.getDelegateAdapter(this, typeToken)
        val fieldInfos = FieldInfo.of(typeToken.rawType, gson)

        return if (fieldInfos.isEmpty()) {
            delegateAdapter!!
        } else {
            val jsonElementAdapter = gson.getAdapter(JsonElement::class.java)

            JsonPathTypeAdapter(delegateAdapter!!, jsonElementAdapter, fieldInfos)
        }
    }

    companion object {
        operator fun invoke(): TypeAdapterFactory = JsonPathTypeAdapterFactory()
    }

    internal class JsonPathTypeAdapter<T>(
        private val delegateAdapter: TypeAdapter<T>,
        private val jsonElementTypeAdapter: TypeAdapter<JsonElement>,
        private val fieldInfos: Collection<FieldInfo>
    ) : TypeAdapter<T>() {

        override fun write(output: JsonWriter, value: T) {
            delegateAdapter.write(output, value)
        }

        override fun read(input: JsonReader): T {
            val element = jsonElementTypeAdapter.read(input)
            // Reading into a tree first lets the input be used twice: once by the delegate and
            // once for each field.
            val o = delegateAdapter.fromJsonTree(element)

            for (field in fieldInfos) {
                field[o] = element!!
            }

            return o
        }
    }
}
