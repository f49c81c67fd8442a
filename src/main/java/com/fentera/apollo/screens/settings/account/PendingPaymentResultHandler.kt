/*
 * Handles the close of the pending or processing payment dialog held by the fragment. It dismisses
 * pendingProcessDialog in every case, ignoring the result, and for type 2 launches the add/edit
 * payment method screen through the fragment's edit launcher, whose RESULT_OK reloads the list.
 */
package com.fentera.apollo.screens.settings.account

import com.fentera.apollo.models.PaymentMethodDataModel

class PendingPaymentResultHandler(
    private val type: Int,
    private val fragment: ManageAutoPayAccountsFragment,
    private val paymentMethodDataModel: PaymentMethodDataModel,

    ) : Function1<Boolean, Unit> {
    override fun invoke(result: Boolean) {
        // Type 2 also opens the bank account editor after closing the dialog
        if (type == 2) {
            fragment.pendingProcessDialog.dismiss()
            (fragment.requireContext()).let { AddEditPaymentMethodsActivity.start(it, false , fragment.
            startActivityForEditBankAccount,paymentMethodDataModel) }
        } else {
            fragment.pendingProcessDialog.dismiss()
        }
    }

}
