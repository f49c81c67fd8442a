/*
 * Button callback for the switching dialog that only dismisses the given dialog and ignores the
 * custom fragment argument.
 */
package com.fentera.apollo.screens.settings.account

import com.fentera.apollo.view.GeneralStyledDialogFragment

object SwitchingDialogDismissOne : Function2<GeneralStyledDialogFragment<*>, GeneralStyledDialogFragment.CustomFragment<*>? , Unit> {
    override fun invoke(
        dialog: GeneralStyledDialogFragment<*>,
        fragment:GeneralStyledDialogFragment.CustomFragment<*>?
    ) {
        dialog.dismiss()
    }

}
