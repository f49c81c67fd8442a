/*
 * A dialog button callback that only dismisses the dialog it receives; the optional custom
 * fragment argument is not used at all.
 */
package com.fentera.apollo.screens.settings.account

import com.fentera.apollo.view.GeneralStyledDialogFragment

object DisContinueDialogDismissTwo : Function2<GeneralStyledDialogFragment<*>, GeneralStyledDialogFragment.CustomFragment<*>?, Unit> {
    override fun invoke(
        dialog: GeneralStyledDialogFragment<*>,
        fragment: GeneralStyledDialogFragment.CustomFragment<*>?
    ) {
        dialog.dismiss()
    }

}
