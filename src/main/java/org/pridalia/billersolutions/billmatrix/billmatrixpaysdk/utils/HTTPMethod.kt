/*
 * Lists the HTTP verbs as a serializable enum.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils

import kotlinx.serialization.Serializable

@Serializable
enum class HTTPMethod(val method: String) {
    POST("POST"),
    PUT("PUT"),
    GET("GET"),
    DELETE("DELETE");

    companion object {
        /**
         * Matches the exact, case-sensitive constant name, so "post" returns null.
         */
        fun fromString(str: String): HTTPMethod? {
            return HTTPMethod.entries.firstOrNull { it.toString() == str }
        }
    }
}
