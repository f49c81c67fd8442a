/*
 * Hides the delete dialog, then calls onDelete with the stored text and true, so the dialog state
 * is already false when the callback runs.
 */
package com.fentera.apollo.screens.settings.account

import androidx.compose.runtime.MutableState

internal class ConfirmDeleteAction(
    private val showConfirmDeleteDialog: MutableState<Boolean>,
    private val onDelete: (String, Boolean) -> Unit,
    private val text: String,
) : () -> Unit {
    override fun invoke() {
        showConfirmDeleteDialog.value = false
        this.onDelete(text, true)
    }
}
