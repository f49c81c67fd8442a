/*
 * Copies a reported expiry date and its validity flag onto the activity, without triggering
 * validation itself.
 */
package com.cydedex.sdk.ui.screens

import java.util.Date

internal class ExpiryChangeHandler(
    private val activity: CardDetailsActivity,
) : Function2<Date?, Boolean, Unit> {
    override fun invoke(date: Date?, isValid: Boolean) {
        activity.expiryDate = date
        activity.isExpiryValid = isValid
    }
}
