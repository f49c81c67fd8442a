/*
 * Describes each supported card brand by display label, icon drawable resource, card number length
 * and CVV length, and classes each brand as debit or credit from its constant name.
 */
package com.cydedex.sdk.apihandlers.datamodels.profile

import com.cydedex.sdk.R

/**
 * All four properties are var, so reassigning one changes it for every user of that constant.
 */
enum class CardType(
    var displayName: String,
    var iconDrawable: Int,
    var numberLength: Int,
    var cvvLength: Int
) {
    /**
     * Unrecognized and Ambiguous share the label "Unrecognized", icon 0 in place of a resource and
     * a 4-digit CVV, and differ only in numberLength.
     */
    Unrecognized(
        displayName = "Unrecognized",
        iconDrawable = 0,
        numberLength = 1,
        cvvLength = 4
    ),
    Ambiguous(
        displayName = "Unrecognized",
        iconDrawable = 0,
        numberLength = -1,
        cvvLength = 4
    ),

    /**
     * AMEX alone has a 15-digit number and a 4-digit CVV; every other named brand uses 16 and 3.
     */
    AMEX(
        displayName = "American Express",
        iconDrawable = R.drawable.cydedex_ic_amex,
        numberLength = 15,
        cvvLength = 4
    ),
    JCB(
        displayName = "Japan Credit Bureau",
        iconDrawable = R.drawable.cydedex_ic_jcb,
        numberLength = 16,
        cvvLength = 3
    ),

    VISA(
        displayName = "Visa",
        iconDrawable = R.drawable.cydedex_ic_visa,
        numberLength = 16,
        cvvLength = 3
    ),

    VISA_DEBIT(
        displayName = "Visa Debit",
        iconDrawable = R.drawable.cydedex_ic_visa_debit,
        numberLength = 16,
        cvvLength = 3
    ),

    MC(
        displayName = "Mastercard",
        iconDrawable = R.drawable.cydedex_ic_master,
        numberLength = 16,
        cvvLength = 3
    ),
    MC_DEBIT(
        displayName = "Mastercard Debit",
        iconDrawable = R.drawable.cydedex_ic_master_debit,
        numberLength = 16,
        cvvLength = 3
    ),
    DISC(
        displayName = "Discover",
        iconDrawable = R.drawable.cydedex_ic_discover,
        numberLength = 16,
        cvvLength = 3
    ),
    /**
     * Only names containing DEBIT, like DISC_DEBIT, map to DEBIT; all others, Unrecognized and
     * Ambiguous included, map to CREDIT, so ANY is never returned.
     */
    DISC_DEBIT(
        displayName = "Discover Debit",
        iconDrawable = R.drawable.cydedex_ic_discover_debit,
        numberLength = 16,
        cvvLength = 3
    );

    /**
     * Returns [cardCreditDebitType] by checking if the card type's
     * enum name contains the word "DEBIT"; every other card type is credit
     * @return [CardCreditDebitType] type
     */
    val cardCreditDebitType: CardCreditDebitType
        get() = if (name.contains("DEBIT")) CardCreditDebitType.DEBIT else CardCreditDebitType.CREDIT
}
