/*
 * Part of the stand-in backend: the one check of the bearer tokens the APIs take. An access token
 * is a JWT ("header.payload.signature", each part base64url) as the sign-in stand-in issues it;
 * a token passes when its header names an algorithm and its payload names a subject and has not
 * expired. The sign-in stand-in may tighten this (e.g. check the signature) here, in one place.
 */
package stubs.backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.Base64

object Tokens {

    /** The payload claims of a plausible, unexpired JWT, or null. */
    fun claims(token: String?): JsonObject? = try {
        val parts = token.orEmpty().trim().split('.')
        val header = parts.takeIf { it.size == 3 }?.let { json(it[0]) }
        val payload = json(parts[1])
        val exp = payload.get("exp")?.asLong
        payload.takeIf {
            header?.has("alg") == true && !it.get("sub")?.asString.isNullOrBlank() &&
                (exp == null || exp > System.currentTimeMillis() / 1000)
        }
    } catch (e: RuntimeException) {
        null
    }

    fun valid(token: String?) = claims(token) != null

    private fun json(part: String): JsonObject =
        JsonParser.parseString(Base64.getUrlDecoder().decode(part.trimEnd('=')).decodeToString()).asJsonObject
}
