/*
 * Second button callback for the switching dialog; it only dismisses the dialog, and the custom
 * fragment argument is ignored.
 */
package com.fentera.apollo.screens.settings.account

import com.fentera.apollo.view.GeneralStyledDialogFragment

object SwitchingDialogDismissTwo : Function2<GeneralStyledDialogFragment<*>, GeneralStyledDialogFragment.CustomFragment<*>? , Unit> {
    override fun invoke(
        dialog: GeneralStyledDialogFragment<*>,
        fragment: GeneralStyledDialogFragment.CustomFragment<*>?
    ) {
        dialog.dismiss()
    }

}
