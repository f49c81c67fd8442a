package com.cydedex.sdk.utils.validationutils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * An expiry date typed as MM/YY: full at five characters, valid when it is a real month that has
 * not ended yet.
 */
class ExpiryValidator : TextValidator() {
    override val maxLength get() = 5

    override fun hasFullLength() = length == 5

    override fun isValid(): Boolean {
        if (!hasFullLength()) return false
        val expiry = Calendar.getInstance()
        try {
            expiry.time = SimpleDateFormat("MM/yy", Locale.US).apply { isLenient = false }.parse(value!!)!!
        } catch (e: ParseException) {
            return false
        }
        // The card is good until the end of its month
        expiry.add(Calendar.MONTH, 1)
        return expiry.after(Calendar.getInstance())
    }
}
