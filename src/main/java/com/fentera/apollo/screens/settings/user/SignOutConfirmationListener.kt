/*
 * Handles the sign-out dialog's answer by dismissing the dialog first and starting the sign-out
 * flow only when the answer is true.
 */
package com.fentera.apollo.screens.settings.user

import com.fentera.apollo.view.GeneralStyledDialogFragment
import kotlin.Unit

private class SignOutConfirmationListener(
    private val dialog: GeneralStyledDialogFragment<Unit>,
    private val fragment: SettingsFragment
): (Boolean?) -> Unit {

    override fun invoke(confirmed: Boolean?) {
        this.dialog.dismiss()
        // A null answer throws NullPointerException after the dialog is already dismissed, while
        // false only closes the dialog.
        if (confirmed!!) {
            this.fragment.dashboardViewModel.launchSignOutFlow()
        }
    }
}
