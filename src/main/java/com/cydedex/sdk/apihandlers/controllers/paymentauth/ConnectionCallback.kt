/*
 * Reports a token fetch result: the token on success, otherwise a bare error.
 */
package com.cydedex.sdk.apihandlers.controllers.paymentauth

interface ConnectionCallback {
    fun onSuccess(token: String)
    fun onError()
}
