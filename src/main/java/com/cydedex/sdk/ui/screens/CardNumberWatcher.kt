/*
 * After each change to the card number text, runs the activity's card number check and then its
 * done-button check; the before-change and during-change callbacks do nothing.
 */
package com.cydedex.sdk.ui.screens

import android.text.Editable
import android.text.TextWatcher

internal class CardNumberWatcher(
    private val activity: CardDetailsActivity,
) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        activity.validateCardNumber()
        activity.validateAndEnableDoneButtonIfValid()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
}
