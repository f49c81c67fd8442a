/*
 * Dismisses the switching auto-pay dialog for either answer; a true result continues to
 * callEnrollInAutoPayScreen, which checks the bill summary before enrollment.
 */
package com.fentera.apollo.screens.settings.account

import com.fentera.apollo.view.GeneralStyledDialogFragment

class SwitchingAutoPayResultHandler(
    private val dialog: GeneralStyledDialogFragment<Unit>,
    private val fragment: ManageAutoPayAccountsFragment

) : Function1<Boolean, Unit> {
    override fun invoke(result: Boolean) {
        if (result) {
            dialog.dismiss()
            fragment.callEnrollInAutoPayScreen()
        } else {
            dialog.dismiss()
        }
    }

}
