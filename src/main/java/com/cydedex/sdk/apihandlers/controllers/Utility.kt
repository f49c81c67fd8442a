package com.cydedex.sdk.apihandlers.controllers

import com.cydedex.sdk.CydedexKit
import org.json.JSONArray
import org.json.JSONObject

/**
 * Creating a string for Authentication token as Bearer {AuthToken} in order to add it as
 * Authentication header
 */

fun getAuthHeader(): String {
    // A null SDK instance, controller or token still yields a string, with "null" after "Bearer ".
    return "Bearer ${CydedexKit.instance?.apiController?.getAuthToken()}"
}

fun getTla(): String {
    // Throws NullPointerException when the SDK instance, its controller or the tla is null.
    return CydedexKit.instance?.apiController?.getTla()!!
}

/** The same values as properties, for the services' default arguments (JVM names apart from the functions'). */
@get:JvmName("tlaValue")
val tla: String get() = getTla()
@get:JvmName("authHeaderValue")
val authHeader: String get() = getAuthHeader()

/**
 * Reads "errors.error" as either one object or an array of them, and returns one entry per error.
 * Any failure returns whatever was collected so far, possibly an empty list.
 */
fun getErrorArr(jsonObjectErrors: JSONObject, valueToFetch: String): ArrayList<String> {
    val errorValues = ArrayList<String>()
    try {
        if (jsonObjectErrors.has("errors")
        ) {
            // If "errors" is not an object, this throws and the catch below returns an empty list.
            val error = jsonObjectErrors.optJSONObject("errors").opt("error")
            if (error is JSONObject) {
                errorValues.add(error.optString(valueToFetch))
            } else if (error is JSONArray) {
                for (i in 0 until error.length()) {
                    errorValues.add(error.getJSONObject(i).optString(valueToFetch))
                }
            }
        }
    } catch (exceptionOptarr: Exception) {
    }
    return errorValues
}

fun parseForErrorKeys(jsonObjectErrors: JSONObject): ArrayList<String> {
    return getErrorArr(jsonObjectErrors, ERROR_PARAM_KEY)
}

fun parseForErrorValues(jsonObjectErrors: JSONObject): ArrayList<String> {
    return getErrorArr(jsonObjectErrors, ERROR_PARAM_VALUE)
}

const val AUTHORIZATION = "Authorization"
private const val ERROR_PARAM_KEY = "key"
private const val ERROR_PARAM_VALUE = "value"
const val ENCRYPTED_OWNER_ID = "x-encrypted-owner-id"
