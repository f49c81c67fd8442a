/*
 * Has the same shape as ConfirmExitDialogDismiss1: it dismisses the given dialog and never reads
 * the custom fragment argument, which may be null.
 */
package com.fentera.apollo.screens.settings.user.profile

import com.fentera.apollo.view.GeneralStyledDialogFragment

internal object ConfirmExitDialogDismiss2 : (GeneralStyledDialogFragment<*>, GeneralStyledDialogFragment.CustomFragment<*>?) -> Unit {
    override fun invoke(dialog: GeneralStyledDialogFragment<*>, customFragment: GeneralStyledDialogFragment.CustomFragment<*>?) {
        dialog.dismiss()
    }
}
