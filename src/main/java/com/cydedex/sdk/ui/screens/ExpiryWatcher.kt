/*
 * Each finished edit of the expiry text runs validateExpiry and then
 * validateAndEnableDoneButtonIfValid on the activity; the remaining TextWatcher callbacks do
 * nothing.
 */
package com.cydedex.sdk.ui.screens

import android.text.Editable
import android.text.TextWatcher

internal class ExpiryWatcher(
    private val activity: CardDetailsActivity,
) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        activity.validateExpiry()
        activity.validateAndEnableDoneButtonIfValid()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
}
