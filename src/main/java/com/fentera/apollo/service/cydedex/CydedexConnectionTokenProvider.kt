/*
 * Supplies the SDK with a connection token: a preset JWT given at construction is passed on as-is,
 * otherwise a new one is signed by createJwtToken from tla and secret.
 */
package com.fentera.apollo.service.cydedex

import com.cydedex.sdk.apihandlers.controllers.paymentauth.ConnectionCallback
import com.cydedex.sdk.apihandlers.controllers.paymentauth.ConnectionTokenProvider
import com.cydedex.sdk.utils.fetchCurrentTime

class CydedexConnectionTokenProvider(
    tla: String,
    secret: String,
    val jwt: String
) : ConnectionTokenProvider {

    /**
     * Both are read on each fetch without a preset jwt, so reassigning them changes later signed
     * tokens.
     */
    var tla = tla
    var secret = secret

    override fun fetchConnectionToken(connectionCallback: ConnectionCallback) {
        if (jwt.isNotEmpty()){
            connectionCallback.onSuccess(jwt)
        } else {
            // No preset token: sign a new one with the current time
            connectionCallback.apply {
                fetchCurrentTime { iat: Long ->
                    onSuccess(createJwtToken(tla, secret, iat))
                }
            }
        }
    }
}
