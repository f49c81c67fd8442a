/*
 * Only re-evaluates the done button after each edit, without any field-specific validation; the
 * other two TextWatcher callbacks do nothing.
 */
package com.cydedex.sdk.ui.screens

import android.text.Editable
import android.text.TextWatcher

internal class DoneButtonWatcher(
    private val activity: CardDetailsActivity,
) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        activity.validateAndEnableDoneButtonIfValid()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
}
