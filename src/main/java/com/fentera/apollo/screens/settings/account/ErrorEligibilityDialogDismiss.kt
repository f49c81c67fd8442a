/*
 * Dismisses the eligibility error dialog when its button is pressed; the custom fragment argument,
 * which may be null, plays no part.
 */
package com.fentera.apollo.screens.settings.account

import com.fentera.apollo.view.GeneralStyledDialogFragment

object ErrorEligibilityDialogDismiss : Function2<GeneralStyledDialogFragment<*>, GeneralStyledDialogFragment.CustomFragment<*>? , Unit> {
    override fun invoke(
        dialog: GeneralStyledDialogFragment<*>,
        fragment: GeneralStyledDialogFragment.CustomFragment<*>?
    ) {
        dialog.dismiss()
    }

}
