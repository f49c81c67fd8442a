/*
 * Fetches an iframe token and hands the resulting string to the supplied lambda.
 */
package com.cydedex.sdk.apihandlers.controllers.paymentauth

interface IframeTokenCallback {
    fun fetchIFrameToken(connectionCallback: (String) -> Unit)
}
