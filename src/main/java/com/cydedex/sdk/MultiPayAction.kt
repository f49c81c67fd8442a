/*
 * Wraps the launch of the multi-account payment sheet as a no-argument function. Each invoke
 * builds a new PaymentBottomDialogFragment from the stored values and shows it on the given
 * activity.
 */
package com.cydedex.sdk

import androidx.appcompat.app.AppCompatActivity
import com.cydedex.sdk.apihandlers.datamodels.paymenttransactionmodel.CustomerDetail
import com.cydedex.sdk.ui.screens.PaymentBottomDialogFragment

class MultiPayAction(
    private val customerDetails: CustomerDetail,
    private val accountInfoArr : ArrayList<AccountInfo>,
    private val walletId: String?,
    private val paymentMethodToken : String?,
    private val encryptedWalletId : String?,
    private val context : AppCompatActivity,
    private val completionHandler: (Response) -> Unit
) : () -> Unit {
    override fun invoke() {

            // The account list is wrapped in Accounts, the fourth argument is always null, and
            // completionHandler is wrapped in MultiPayCompletionAction. DialogFragment.show
            // commits a fragment transaction, so calling it after the activity has saved its state
            // throws IllegalStateException.
            PaymentBottomDialogFragment.newInstance(customerDetails,
                Accounts(accountInfoArr),
                walletId,
                null,
                paymentMethodToken,
                encryptedWalletId,
                MultiPayCompletionAction(completionHandler)
            )
                .show(context.supportFragmentManager, "dialog")
    }
}
