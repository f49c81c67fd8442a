/*
 * Wraps listing a wallet's saved payment methods as a deferred call. The nullable autopay flag is
 * passed through unchanged, null included.
 */
package com.cydedex.sdk

import com.cydedex.sdk.apihandlers.controllers.profiletransaction.ProfileTransactionApiController

internal class ListPaymentMethodsAction(
    private val walletId: String,
    private val getPaymentMethodAvailableForAutopay: Boolean?
) : () -> Any? {
    override fun invoke(): Any? {
        return ProfileTransactionApiController().listProfiles(walletId, getPaymentMethodAvailableForAutopay)
    }
}
