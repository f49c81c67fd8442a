/*
 * A reusable function object with the two-argument dialog callback shape. It dismisses the dialog
 * it is given and ignores the custom fragment argument.
 */
package com.fentera.apollo.screens.settings.user.profile

import com.fentera.apollo.view.GeneralStyledDialogFragment

internal object ConfirmExitDialogDismiss1 : (GeneralStyledDialogFragment<*>, GeneralStyledDialogFragment.CustomFragment<*>?) -> Unit {
    override fun invoke(dialog: GeneralStyledDialogFragment<*>, customFragment: GeneralStyledDialogFragment.CustomFragment<*>?) {
        dialog.dismiss()
    }
}
