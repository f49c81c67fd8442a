/*
 * Dismisses the given dialog in the same way as ConfirmExitDismissFirst and likewise ignores the
 * possibly null custom fragment.
 */
package com.fentera.apollo.screens.mailingaddress

import com.fentera.apollo.view.GeneralStyledDialogFragment

internal object ConfirmExitDismissSecond : Function2<GeneralStyledDialogFragment<*>, GeneralStyledDialogFragment.CustomFragment<*>?, Unit> {
    override fun invoke(dialog: GeneralStyledDialogFragment<*>, customFragment: GeneralStyledDialogFragment.CustomFragment<*>?) {
        dialog.dismiss()
    }
}
