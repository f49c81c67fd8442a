/*
 * Holds the settings for an OAuth client: API key, endpoint URL, client id and secret, and an
 * optional scope. Equality and hashing compare all five values, and a null scope hashes as 0.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils

data class OAuthParams(
    val apiKey: String,
    val url: String,
    val clientId: String,
    val clientSecret: String,
    val scope: String? = null
) {
    override fun toString(): String {
        return "OAuthParams(apiKey=$apiKey, url=$url, clientId=$clientId, clientSecret=$clientSecret, scope=$scope)"
    }

    override fun hashCode(): Int {
        var result = apiKey.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + clientId.hashCode()
        result = 31 * result + clientSecret.hashCode()
        // A null scope contributes 0, so a null scope and a scope whose hash is 0 hash alike but
        // still differ in equals.
        result = 31 * result + (scope?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OAuthParams) return false

        if (apiKey != other.apiKey) return false
        if (url != other.url) return false
        if (clientId != other.clientId) return false
        if (clientSecret != other.clientSecret) return false
        if (scope != other.scope) return false

        return true
    }
}
