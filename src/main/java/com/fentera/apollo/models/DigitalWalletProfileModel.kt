/*
 * Groups the wallet profile entries under the profile key with a flag telling whether the payment
 * limit was exceeded.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class DigitalWalletProfileModel(

    @SerializedName("profile")
    var digitalWalletProfile:ArrayList<DigitalWalletProfile>,
    @SerializedName("IsPaymentLimitExceeded")
    var isPaymentLimitExceeded : Boolean
)
