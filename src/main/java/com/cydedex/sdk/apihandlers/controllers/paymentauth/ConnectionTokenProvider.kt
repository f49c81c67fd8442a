/*
 * Fetches a connection token and delivers the outcome through the given ConnectionCallback.
 */
package com.cydedex.sdk.apihandlers.controllers.paymentauth

interface ConnectionTokenProvider {
    fun fetchConnectionToken(connectionCallback: ConnectionCallback)
}
