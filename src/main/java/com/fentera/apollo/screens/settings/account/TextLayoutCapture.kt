/*
 * Stores each new text layout in shared state, so that tap handling such as detectPhoneTaps can
 * map positions to characters.
 */
package com.fentera.apollo.screens.settings.account

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult

internal class TextLayoutCapture(private val textLayoutResult: MutableState<TextLayoutResult?>) : Function1<TextLayoutResult, Unit> {
    public override fun invoke(it: TextLayoutResult) {
        textLayoutResult.value = it
    }
}
