/*
 * Closes a dialog by writing false into the shared visibility state it was given.
 */
package com.fentera.apollo.screens.settings.account

import androidx.compose.runtime.MutableState

class DismissDialogAction(
    private val showDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showDialog.value = false
    }
}
