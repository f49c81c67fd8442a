/*
 * Part of the stand-in backend: the bearer tokens the APIs take, issued by the sign-in stand-in
 * (stubs.signin.SignIn) and checked here, in one place. An access token is a JWT
 * ("header.payload.signature", each part base64url) signed HS256 with a key made at start; it
 * passes while its signature is this process's, it names a subject, it has not expired and it has
 * not been revoked (the user signed out).
 */
package stubs.backend

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

object Tokens {

    private val key = ByteArray(32).also { SecureRandom().nextBytes(it) }
    private val live = ConcurrentHashMap.newKeySet<String>()
    private val encoder = Base64.getUrlEncoder().withoutPadding()

    /** A signed JWT carrying [claims] plus its own id (jti); it stays valid until [revoke]d or expired. */
    fun issue(claims: Map<String, Any?>): String {
        val jti = UUID.randomUUID().toString()
        val header = encoder.encodeToString("""{"alg":"HS256","typ":"JWT"}""".toByteArray())
        val payload = encoder.encodeToString(Gson().toJson(claims + ("jti" to jti)).toByteArray())
        live += jti
        return "$header.$payload.${sign("$header.$payload")}"
    }

    fun revoke(jti: String) {
        live -= jti
    }

    /** The payload claims of a token issued here, unexpired and not revoked, or null. */
    fun claims(token: String?): JsonObject? = try {
        val parts = token.orEmpty().trim().split('.')
        val payload = parts.takeIf {
            it.size == 3 && json(it[0]).get("alg")?.asString == "HS256" &&
                MessageDigest.isEqual(sign("${it[0]}.${it[1]}").toByteArray(), it[2].toByteArray())
        }?.let { json(it[1]) }
        val exp = payload?.get("exp")?.asLong
        payload?.takeIf {
            !it.get("sub")?.asString.isNullOrBlank() && it.get("jti")?.asString in live &&
                (exp == null || exp > System.currentTimeMillis() / 1000)
        }
    } catch (e: RuntimeException) {
        null
    }

    fun valid(token: String?) = claims(token) != null

    private fun sign(data: String): String =
        encoder.encodeToString(Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(key, "HmacSHA256")) }.doFinal(data.toByteArray()))

    private fun json(part: String): JsonObject =
        JsonParser.parseString(Base64.getUrlDecoder().decode(part.trimEnd('=')).decodeToString()).asJsonObject
}
