/*
 * Builds an HS256 JWT by hand. A fixed header and a claims body are serialized to JSON, each
 * Base64url-encoded without padding or line wraps, and joined with a dot. That string is signed
 * with HMAC-SHA256 under the secret key, and the encoded signature is appended as the third part.
 */
package com.fentera.apollo.service.cydedex

import android.util.Base64
import com.cydedex.sdk.apihandlers.exceptionhandling.CydedexSdkException
import org.json.JSONArray
import org.json.JSONObject
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

@Throws(CydedexSdkException::class)
fun createJwtToken(billerKey: String, secretKey: String, iat: Long): String {
    // Needs to force iat to be Integer
    val realIat = (iat / 1000).toInt()
    val headerBody = JSONObject().apply {
        put("typ", "JWT")
        put("alg", "HS256")
        put("kid", "001")
    }.toString()
    val base64Header = Base64.encodeToString(headerBody.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
    val bodyBody = JSONObject().apply {
        put("iss", billerKey)
        put("requestedTTL", 30000)
        put("requestedScope", JSONArray().apply { put("xotp") })
        put("iat", realIat)
    }.toString()
    val base64Body = Base64.encodeToString(bodyBody.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)

    // The signature covers exactly the encoded header and body joined by a dot, so both must use
    // the same encoding flags as the signature.
    val signKey = "$base64Header.$base64Body"
    val base64Sign = generateHashWithHmac256(signKey, secretKey)
    val jwtToken = "$base64Header.$base64Body.$base64Sign"
    return jwtToken
}


private fun generateHashWithHmac256(message: String, key: String): String {
    val hashBytes = hmac("HmacSHA256", key.toByteArray(), message.toByteArray())
    return Base64.encodeToString(hashBytes, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
}

private fun hmac(algorithm: String, key: ByteArray, message: ByteArray): ByteArray {
    val mac = Mac.getInstance(algorithm)
    mac.init(SecretKeySpec(key, algorithm))
    return mac.doFinal(message)
}
