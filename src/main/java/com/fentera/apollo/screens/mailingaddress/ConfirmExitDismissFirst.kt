/*
 * A two-argument dialog callback that dismisses the given dialog and ignores the custom fragment
 * argument, which may be null.
 */
package com.fentera.apollo.screens.mailingaddress

import com.fentera.apollo.view.GeneralStyledDialogFragment

internal object ConfirmExitDismissFirst : Function2<GeneralStyledDialogFragment<*>, GeneralStyledDialogFragment.CustomFragment<*>?, Unit> {
    override fun invoke(dialog: GeneralStyledDialogFragment<*>, customFragment: GeneralStyledDialogFragment.CustomFragment<*>?) {
        dialog.dismiss()
    }
}
