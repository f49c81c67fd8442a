/*
 * Wraps submitting a payment as a deferred call. On invoke, the captured payment method, customer,
 * optional date, wallet and external ids and account list go to the controller.
 */
package com.cydedex.sdk

import com.cydedex.sdk.apihandlers.controllers.paymentmodulehandler.PaymentModuleApiController
import com.cydedex.sdk.apihandlers.datamodels.paymenttransactionmodel.CustomerDetail

import java.util.Date

internal class MakePaymentAction(
    private val paymentMethodData: CydedexKit.PaymentMethodData,
    private val customerDetail: CustomerDetail,
    private val paymentDate: Date?,
    private val walletId: String?,
    private val encryptedWalletId: String?,
    private val accountInfoArr: ArrayList<AccountInfo>,
    private val encryptedExternalId: String?
) : () -> Any? {
    override fun invoke(): Any? {
        // Only the token is taken from the payment-method data, so its other fields are not sent.
        return PaymentModuleApiController().makePayment(
            paymentMethodData.paymentMethodToken, customerDetail,
            paymentDate, walletId, encryptedWalletId, accountInfoArr, encryptedExternalId
        )
    }
}
