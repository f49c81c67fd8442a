/*
 * Enumerates payment kinds, each tied to a PaymentMethodType, with Gson names used when parsing
 * JSON.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

enum class CardType(val type: PaymentMethodType, val ipString: String = "") {
    /**
     * Gson reads both "CK" and "Checking" as this constant.
     */
    @SerializedName(value = "CK", alternate = ["Checking"])
    @Suppress("UNUSED")
    BANK_CHECKING(PaymentMethodType.BANK, "CK"),

    @SerializedName("UnionPay")
    CC_UNION_PAY(PaymentMethodType.CARD),

    @SerializedName("GooglePay")
    @Suppress("UNUSED")
    GOOGLE_PAY(PaymentMethodType.GOOGLE);

    /**
     * Both flags come from type, so GOOGLE_PAY is neither bank nor card.
     */
    val isBank: Boolean = type == PaymentMethodType.BANK
    val isCard: Boolean = type == PaymentMethodType.CARD
}
