/*
 * Hides the delete confirmation dialog by setting its shared visibility state to false.
 */
package com.fentera.apollo.screens.settings.account

import androidx.compose.runtime.MutableState

internal class DismissDeleteDialogAction(private val showConfirmDeleteDialog: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showConfirmDeleteDialog.value = false
    }
}
