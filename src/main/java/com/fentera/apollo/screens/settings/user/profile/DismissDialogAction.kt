/*
 * Singleton dialog callback that dismisses the dialog and ignores the content fragment, which may
 * be null.
 */
package com.fentera.apollo.screens.settings.user.profile

import com.fentera.apollo.view.GeneralStyledDialogFragment

internal object DismissDialogAction :
    (GeneralStyledDialogFragment<*>, GeneralStyledDialogFragment.CustomFragment<*>?) -> Unit {
    override fun invoke(
        dialog: GeneralStyledDialogFragment<*>,
        content: GeneralStyledDialogFragment.CustomFragment<*>?
    ) = dialog.dismiss()
}
