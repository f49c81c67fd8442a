/*
 * Shows the payment bottom sheet for the given accounts, wallet, due date and payment method token
 * when invoked. completionHandler is passed to the fragment, and results come back through it.
 */
package com.cydedex.sdk

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle

import com.cydedex.sdk.apihandlers.datamodels.paymenttransactionmodel.CustomerDetail
import com.cydedex.sdk.ui.screens.PaymentBottomDialogFragment

import java.util.Date

internal class MakePaymentSheetAction(
    private val context: AppCompatActivity,
    private val customerDetails: CustomerDetail,
    private val accountInfoArr: ArrayList<AccountInfo>,
    private val walletId: String?,
    private val dueDate: Date?,
    private val paymentMethodToken: String?,
    private val encryptedWalletId: String?,
    private val completionHandler: (Response) -> Unit
) : () -> Unit {
    override fun invoke() {
        // The dialog is shown only when the activity is resumed. Otherwise the call does nothing,
        // and the completion handler is never invoked.
        if (context.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            // accountInfoArr is wrapped in an Accounts holder for the fragment, which is added
            // under the tag "dialog" in the activity's support fragment manager.
            PaymentBottomDialogFragment.newInstance(
                customerDetails,
                Accounts(accountInfoArr),
                walletId,
                dueDate,
                paymentMethodToken,
                encryptedWalletId,
                completionHandler
            )
                .show(context.supportFragmentManager, "dialog")
        }
    }
}
