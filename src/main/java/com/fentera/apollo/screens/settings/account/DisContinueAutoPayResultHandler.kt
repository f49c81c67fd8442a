/*
 * Handles the answer of the discontinue auto-pay dialog. The dialog is dismissed for either
 * answer, and only a true result asks the fragment's view model to discontinue auto-pay for the
 * held item, passing false as the second argument.
 */
package com.fentera.apollo.screens.settings.account

import com.fentera.apollo.models.PaymentMethodDataModel
import com.fentera.apollo.view.GeneralStyledDialogFragment

class DisContinueAutoPayResultHandler(
    private val dialog: GeneralStyledDialogFragment<Unit>,
    private val fragment: ManageAutoPayAccountsFragment,
    private val item: PaymentMethodDataModel,

    ) : Function1<Boolean, Unit> {
    override fun invoke(result: Boolean) {
        if (result) {
            dialog.dismiss()
            fragment.viewModel.discontinueAutoPay(item, false)
        } else {
            dialog.dismiss()
        }
    }

}
