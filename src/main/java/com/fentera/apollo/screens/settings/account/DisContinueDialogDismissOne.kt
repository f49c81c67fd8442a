/*
 * A dialog button callback that only dismisses the dialog it is given; the second argument, the
 * dialog's custom fragment, is ignored.
 */
package com.fentera.apollo.screens.settings.account

import com.fentera.apollo.view.GeneralStyledDialogFragment

object DisContinueDialogDismissOne : Function2<GeneralStyledDialogFragment<*>, GeneralStyledDialogFragment.CustomFragment<*>?, Unit> {
    override fun invoke(
        dialog: GeneralStyledDialogFragment<*>,
        fragment: GeneralStyledDialogFragment.CustomFragment<*>?
    ) {
        dialog.dismiss()
    }

}
