/*
 * Offer types that Gson reads by their @SerializedName text; name() turns a string back into a
 * type, returning NONE when none matches.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

enum class OfferType(val value: String) {

    @SerializedName("None")
    NONE("None"),

    @SerializedName("CurrentOffer")
    CURRENT_OFFER("CurrentOffer"),

    @SerializedName("FlatBill")
    FLAT_BILL("FlatBill"),

    @SerializedName("BudgetBill")
    BUDGET_BILL("BudgetBill");

    companion object {
        fun name(type: String): OfferType {
            // The match is exact, so "flatbill" or an empty string gives NONE.
            return values().firstOrNull { it.value == type } ?: NONE
        }
    }
}
