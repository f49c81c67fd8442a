/*
 * A singleton callback matching the dialog's two-argument action type that only dismisses the
 * dialog and never reads the custom fragment.
 */
package com.fentera.apollo.screens.settings.user

import com.fentera.apollo.view.GeneralStyledDialogFragment

internal object SignOutDialogDismissAction :
    (GeneralStyledDialogFragment<*>, GeneralStyledDialogFragment.CustomFragment<*>?) -> Unit {

    override fun invoke(
        dialog: GeneralStyledDialogFragment<*>,
        customFragment: GeneralStyledDialogFragment.CustomFragment<*>?
    ) {
        dialog.dismiss()
    }
}
