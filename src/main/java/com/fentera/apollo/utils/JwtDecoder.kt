/*
 * Reads one claim from the current access token: the middle, payload part is Base64-decoded,
 * parsed as JSON, and the claim is returned as a string.
 */
package com.fentera.apollo.utils

import arrow.core.Either
import com.fentera.apollo.datastore.DataError
import com.fentera.apollo.datastore.dataModelError
import com.fentera.apollo.datastore.dataModelSuccess
import com.fentera.apollo.service.TokenService
import com.fentera.apollo.service.getAccessToken
import io.reactivex.Single

class JwtDecoder(
    private val tokenService: TokenService,
    private val decoder: Base64Decoder = Base64Decoder(),
    private val jsonObjectFactory: JsonObjectFactory = JsonObjectFactory()
) {

    fun getJwtValue(jwtKey: JwtValues): Single<Either<DataError, String>> {
        return tokenService.getAccessToken()
            .map { token ->
                val json = jwtValue(token, jwtKey)
                return@map json.dataModelSuccess
            }.onErrorReturn { DataError.Exception(it).dataModelError }
    }

    fun jwtValue(
        token: String,
        jwtKey: JwtValues
    ): String {
        val json = decoder.decode(token.split(".")[1])
        return jsonObjectFactory.get(json).getString(jwtKey.key)
    }

}
