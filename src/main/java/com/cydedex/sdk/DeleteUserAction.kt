/*
 * Wraps deleting the user for a wallet id as a deferred call that returns the controller's untyped
 * result.
 */
package com.cydedex.sdk

import com.cydedex.sdk.apihandlers.controllers.profiletransaction.ProfileTransactionApiController

internal class DeleteUserAction(
    private val walletId: String
) : () -> Any? {
    override fun invoke(): Any? {
        return ProfileTransactionApiController().deleteUser(walletId)
    }
}
