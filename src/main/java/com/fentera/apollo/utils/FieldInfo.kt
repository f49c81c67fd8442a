/*
 * Fills fields annotated with JsonPath from a Gson JsonElement tree by following slash-separated
 * key paths. `of` scans a class's declared fields, makes each annotated one accessible and pairs
 * it with the Gson adapter for its generic type. Each FieldInfo splits its primary path and
 * alternates once, at construction. `set` tries those paths in order, converts the first element
 * found through the adapter and writes it into the target object by reflection.
 */
package com.fentera.apollo.utils

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Field

internal class FieldInfo private constructor(
    jsonPath: String,
    alternatives: Array<String>,
    val field: Field,
    val typeAdapter: TypeAdapter<*>
) {

    /**
     * The primary path comes first and the alternates follow, so this list order is the priority
     * that `set` uses.
     */
    private val splitJsonPaths: List<List<String>> = (listOf(jsonPath) + alternatives).map { path ->
        path.split("/")
            .also {
                // A blank segment, as in "a//b", a leading or trailing "/", or an empty path,
                // stops construction with IllegalStateException.
                if (it.any { it.trim().isEmpty() }) {
                    throw IllegalStateException(
                            "@JsonPath(\"$path\") on ${field.declaringClass.name}#${field.name} has an invalid path."
                    )
                }
            }
    }

    operator fun <T> set(dataObject: T, jsonElement: JsonElement) {
        val element = splitJsonPaths.asSequence()
            .map { path ->
                var el: JsonElement? = jsonElement
                for (s in path) {
                    // A missing key or a non-object step yields null, and null then stays null for
                    // the rest of the segments.
                    el = (el as? JsonObject)?.get(s)
                }
                el
            }
            .firstOrNull { it != null }
        // If no path resolves, the field keeps its current value. An explicit JSON null comes back
        // as JsonNull, which is not Kotlin null, so it still counts as found and goes through the
        // adapter.
        if (element != null) {
            val obj: Any? = typeAdapter.fromJsonTree(element)
            field.set(dataObject, obj)
        }
    }

    companion object {
        /**
         * Returns all the description of the fields annotated with [JsonPath] and their corresponding
         * type adapters.
         */
        fun of(clazz: Class<*>, gson: Gson): Collection<FieldInfo> = clazz.declaredFields.asSequence()
            .map { Pair(it, it.getAnnotation(JsonPath::class.java)) }
            .filter { it.second != null }
                .map { (field, annotation) ->
                    field.isAccessible = true
                    FieldInfo(
                        annotation!!.value,
                        annotation.alternates,
                        field,
                        gson.getAdapter(TypeToken.get(field.genericType))!!
                    )
                }
                .toList()
    }
}
