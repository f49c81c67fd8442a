/*
 * Stores each text layout result it receives into a shared Compose state, replacing the previous
 * one, where other code can read it.
 */
package com.fentera.apollo.screens.settings.account

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult

private class BillMatrixTextLayoutListener(
    private val textLayoutResultState: MutableState<TextLayoutResult?>
) : (TextLayoutResult) -> Unit {
    override fun invoke(it: TextLayoutResult) {
        textLayoutResultState.value = it
    }
}
