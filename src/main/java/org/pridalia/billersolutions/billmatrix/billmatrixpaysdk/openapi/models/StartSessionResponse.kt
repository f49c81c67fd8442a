/*
 * Holds the reply to a session start: an optional ResponseBase result and an optional session
 * token. Moshi reads and writes both under the keys in their @Json annotations, and equality is by
 * value over both fields.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models

import com.squareup.moshi.Json

data class StartSessionResponse(

    @Json(name = "result") val result: ResponseBase? = null,

    @Json(name = "sessionToken") val sessionToken: String? = null

) {

    override fun toString(): String = StringBuilder().apply {
        append("StartSessionResponse(")
        append("result=").append(result).append(", ")
        append("sessionToken=").append(sessionToken).append(')')
    }.toString()

    override fun equals (other: Any?) : Boolean {
        if (this === other) return true
        if (other !is StartSessionResponse) return false
        
        if (result != other.result) return false
        if (sessionToken != other.sessionToken) return false
        return true
    }

    override fun hashCode (): Int {
        // Null fields hash as 0, so an instance with both fields null hashes to 0, which agrees
        // with equals treating two such instances as equal.
        var result = this.result?.hashCode() ?: 0
        result = result * 31 + (this.sessionToken?.hashCode() ?: 0)
        return result
    }
}
