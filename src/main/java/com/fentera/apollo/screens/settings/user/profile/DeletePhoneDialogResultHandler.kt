/*
 * Handles the delete-phone dialog result: true shows the loader and deletes the fragment's
 * selected phone through its view model, false dismisses.
 */
package com.fentera.apollo.screens.settings.user.profile

import com.fentera.apollo.view.GeneralStyledDialogFragment

internal class DeletePhoneDialogResultHandler(
    private val dialog: GeneralStyledDialogFragment<Unit>,
    private val fragment: AddEditPhoneNumberFragment
) : (Boolean?) -> Unit {
    override fun invoke(shouldUpdate: Boolean?) {
        // A null result throws NullPointerException through the !! assertion.
        if (shouldUpdate!!) {
            dialog.showLoader()
            fragment.viewModel.deletePhoneNumber(fragment.selectedPhone)
        } else {
            dialog.dismiss()
        }
    }
}
