package com.fentera.apollo.screens.settings.account

import androidx.compose.runtime.MutableState

class DismissDialogAction(private val showDialog: MutableState<Boolean>) {
    /**
     * Idempotent: clearing an already false flag changes nothing.
     */
    operator fun invoke() {
        showDialog.value = false
    }
}
