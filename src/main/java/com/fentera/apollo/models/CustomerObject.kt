package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

/**
 * The customer block of a payment: the utility account paid for.
 */
data class CustomerObject(
    @SerializedName("account-number")
    val accountNumber: String
)
