/*
 * Groups account number, operating company, premise address and payment amount, all as strings,
 * into a Gson request body.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

data class ValidateCityBaseRequest(

    @SerializedName("AccountNumber")
    var accountNumber: String,

    @SerializedName("OperatingCompany")
    var operatingCompany: String,

    @SerializedName("PremiseAddress")
    var premiseAddress: String,

    @SerializedName("PaymentAmount")
    var paymentAmount: String

)
