/*
 * Dialog callback that closes the given dialog and ignores the custom fragment argument, which may
 * be null.
 */
package com.fentera.apollo.screens.settings.user

import com.fentera.apollo.view.GeneralStyledDialogFragment

private object SignOutDialogDismisser : (GeneralStyledDialogFragment<*>, GeneralStyledDialogFragment.CustomFragment<*>?) -> Unit  {
    override fun invoke(dialog: GeneralStyledDialogFragment<*>, customFragment: GeneralStyledDialogFragment.CustomFragment<*>?) =
        dialog.dismiss()
}
