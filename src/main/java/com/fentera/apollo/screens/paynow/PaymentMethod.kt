package com.fentera.apollo.screens.paynow

import androidx.annotation.DrawableRes
import com.fentera.apollo.R

/**
 * The card networks a card payment names (as the BillMatrix funding methods spell them), with the
 * card image the confirmation shows.
 */
enum class PaymentMethod(@DrawableRes val imageResId: Int) {
    VISA(R.drawable.visa),
    VISADEBIT(R.drawable.visa_debit),
    MASTERCARD(R.drawable.mastercard),
    MASTERCARDDEBIT(R.drawable.mastercard_debit),
    AMEX(R.drawable.amex),
    DISCOVER(R.drawable.discover);

    companion object {
        /** Case and spaces do not matter ("Visa Debit" is VISADEBIT); another name is taken as a Visa card. */
        fun fromString(name: String): PaymentMethod =
            entries.firstOrNull { it.name.equals(name.replace(" ", ""), ignoreCase = true) } ?: VISA
    }
}
