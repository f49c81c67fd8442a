/*
 * Packages an account payment-details lookup as a no-argument function, so the captured arguments
 * are sent only when a caller invokes it.
 */
package com.cydedex.sdk

import com.cydedex.sdk.apihandlers.controllers.accountinquiry.AccountInquiryApiController

internal class AccountInquiryAction(
    private val accountNumber: String,
    private val authTokens: java.util.ArrayList<AuthTokens>,
    private val accountType: AccountType,
    private val accountToken: String?
) : () -> Any? {
    override fun invoke(): Any? {
        // Each call builds a new controller, so invocations share no controller state.
        return AccountInquiryApiController().fetchAccountPaymentDetails(
            accountNumber,
            authTokens,
            accountType,
            accountToken
        )
    }
}
