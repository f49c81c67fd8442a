/*
 * Holds the best-offer record that Gson reads from JSON, where only the offer amount may be null.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

data class BestOfferDetails(

    @SerializedName("OfferAmount")
    val offerAmount: Double?,

    @SerializedName("OfferType")
    val offerType: OfferType,

    @SerializedName("BudgetBillOfferActive")
    val budgetBillOfferActive: Boolean
)
