/*
 * Searches nested JSON objects depth first, in key order, and returns the first match it finds;
 * arrays are not searched.
 */
package com.fentera.apollo.utils

import arrow.core.Option
import arrow.core.Some
import arrow.core.none
import com.google.gson.JsonElement
import com.google.gson.JsonObject

fun JsonObject.findKey(targetKey: String): Option<JsonElement> {
    for (key in this.keySet()) {
        val value = this[key]
        val result = if (key == targetKey) {
            Some(value)
        } else if (value is JsonObject) {
            value.findKey(targetKey)
        } else {
            none()
        }
        // The first non-empty result stops the scan, including a match found inside a nested
        // object.
        if (result.nonEmpty()) {
            return result
        }
    }
    return none()
}
