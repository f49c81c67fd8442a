package com.fentera.apollo.screens.settings.account

import com.fentera.apollo.view.GeneralStyledDialogFragment

object PendingPaymentDialogDismiss : Function2<GeneralStyledDialogFragment<*>, GeneralStyledDialogFragment.CustomFragment<*>?, Unit> {
    override fun invoke(
        dialog: GeneralStyledDialogFragment<*>,
        fragment: GeneralStyledDialogFragment.CustomFragment<*>?
    ) {
        // Closes the dialog without reading the custom fragment, which may be null.
        dialog.dismiss()
    }

}
