/*
 * Opens the payment-methods screen for a wallet, passing the wallet, external id and customer
 * through intent extras. The completion handler is not in the intent but in a static field on the
 * activity.
 */
package com.cydedex.sdk

import android.content.Intent

import androidx.appcompat.app.AppCompatActivity

import com.cydedex.sdk.apihandlers.datamodels.paymenttransactionmodel.CustomerDetail
import com.cydedex.sdk.ui.screens.PaymentMethodsActivity

internal class AddPaymentMethodFromListAction(
    private val context: AppCompatActivity,
    private val walletId: String?,
    private val customerDetails: CustomerDetail?,
    private val externalId: String?,
    private val completionHandler: (Response) -> Unit
) : () -> Unit {
    override fun invoke() {
        // This is set before startActivity so the handler is ready when the screen starts, and a
        // later call overwrites it.
        PaymentMethodsActivity.addPaymentMethodCompletionHandler = completionHandler

        val intent = Intent(context, PaymentMethodsActivity::class.java)
        intent.putExtra("ispublic", true)
        intent.putExtra("walletid", walletId)
        intent.putExtra("encryptedWalletid", externalId)
        intent.putExtra("customerinfo", customerDetails)
        intent.putExtra("addPaymentMethodFromAllPM", true)
        context.startActivity(intent)
    }
}
