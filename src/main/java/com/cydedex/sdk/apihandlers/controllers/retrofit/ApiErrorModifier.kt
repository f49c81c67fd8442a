package com.cydedex.sdk.apihandlers.controllers.retrofit

import com.cydedex.sdk.utils.log
import org.json.JSONArray
import org.json.JSONObject

/**
 * Makes the "error" value inside an "errors" object always an array, e.g.
 * {"errors":{"error":{"code":1}}} becomes {"errors":{"error":[{"code":1}]}}.
 */
class ApiErrorModifier {
    private val tag = "ErrorApiModifier"
    private val errors = "errors"
    private val error = "error"

    private fun checkErrorInJsonArray(array: JSONArray): JSONArray {
        val newJsonArray = JSONArray()
        val jsonsSize = array.length()
        var jsonDis: JSONObject
        for (j in 0 until jsonsSize) {
            val item = array.opt(j)
            if (item !is JSONObject) {
                newJsonArray.put(item)
                continue
            }
            jsonDis = checkErrorInJsonObject(item)
            newJsonArray.put(jsonDis)
        }
        return newJsonArray
    }

    private fun checkErrorInJsonObject(json: JSONObject): JSONObject {
        // Once "errors" is found at this level, nested values are not searched further.
        return if (json.has(errors)) {
            log(tag, "has ERRORS $json")
            // Here "errors" is handled only as an object; any other value is left as is.
            val jsonErrors = json.optJSONObject(errors) ?: return json

            when (val check = jsonErrors.opt(error)) {
                is JSONObject -> {
                    val errorArray = JSONArray()
                    errorArray.put(check)
                    jsonErrors.put(error, errorArray)
                }
                is JSONArray -> {
                    // if error is JSONArray we don't do anything
                }
            }
            json
        } else {
            // A text match on "errors", even inside a value, is enough to recurse into every
            // nested object and array.
            val isErrors = json.toString().contains(errors)
            if (isErrors) {
                val stringJsonIterator = json.keys()
                while (stringJsonIterator.hasNext()) {
                    val key = stringJsonIterator.next()
                    val second: Any? = json.opt(key)
                    if (second is JSONObject) {
                        val newJson = checkErrorInJsonObject(second)
                        // put replaces the value under an existing key, so the key set stays the
                        // same.
                        json.put(key, newJson)
                    }
                    if (second is JSONArray) {
                        val newJson = checkErrorInJsonArray(second)
                        json.put(key, newJson)
                    }
                }
                json
            } else {
                json
            }
        }
    }

    fun modify(response: String): String {
        var modifiedJson = response
            // Text without "errors" is returned as is, unparsed, so an empty body passes through.
            val isErrors = modifiedJson.contains(errors)
            if (isErrors) {
                var json: Any?
                json = try {
                    JSONObject(modifiedJson)
                } catch (e: Exception) {
                    // Text that is not an object is parsed as an array; text that is neither, such
                    // as an HTML error page, is passed on as it is.
                    runCatching { JSONArray(modifiedJson) }.getOrNull()
                }
                if (json is JSONArray) {
                    //the response has errors but they are in array and we should check for 'error' format in each of them
                    json = checkErrorInJsonArray(json)
                    modifiedJson = json.toString()
                } else if (json is JSONObject) {
                    json = checkErrorInJsonObject(json)
                    modifiedJson = json.toString()
                }
            }
        return modifiedJson
    }
}
