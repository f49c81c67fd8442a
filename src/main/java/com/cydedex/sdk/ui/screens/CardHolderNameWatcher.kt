/*
 * Revalidates the card holder name after every edit, then asks the activity to re-evaluate its
 * done button; the two earlier TextWatcher callbacks do nothing.
 */
package com.cydedex.sdk.ui.screens

import android.text.Editable
import android.text.TextWatcher

internal class CardHolderNameWatcher(
    private val activity: CardDetailsActivity,
) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        activity.validateCardHolderName()
        activity.validateAndEnableDoneButtonIfValid()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
}
