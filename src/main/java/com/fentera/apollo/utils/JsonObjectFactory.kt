/*
 * Builds an org.json JSONObject from a string, behind an injectable class.
 */
package com.fentera.apollo.utils

import org.json.JSONObject

class JsonObjectFactory {
    fun get(jsonString: String): JSONObject = JSONObject(jsonString)
}
