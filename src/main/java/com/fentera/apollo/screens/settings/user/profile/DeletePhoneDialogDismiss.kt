/*
 * A function object for dialog callbacks that closes the passed dialog through dismiss and leaves
 * the optional custom fragment untouched.
 */
package com.fentera.apollo.screens.settings.user.profile

import com.fentera.apollo.view.GeneralStyledDialogFragment

internal object DeletePhoneDialogDismiss : (GeneralStyledDialogFragment<*>, GeneralStyledDialogFragment.CustomFragment<*>?) -> Unit {
    override fun invoke(dialog: GeneralStyledDialogFragment<*>, customFragment: GeneralStyledDialogFragment.CustomFragment<*>?) {
        dialog.dismiss()
    }
}
