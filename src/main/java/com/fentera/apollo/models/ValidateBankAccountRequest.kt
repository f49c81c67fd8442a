/*
 * Carries bank account, routing number, payment date, error message and authentication flag as a
 * Gson request body with PascalCase keys.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

/**
 * AccountNumber serializes as a JSON number, while BankAccountNumber and RoutingNumber serialize
 * as JSON strings.
 */
data class ValidateBankAccountRequest(

    @SerializedName("AccountNumber")
    var accountNumber: Long,

    @SerializedName("BankAccountNumber")
    var bankAccountNumber: String,

    @SerializedName("RoutingNumber")
    var routingNumber: String,

    @SerializedName("ErrorMessage")
    var errorMessage: String,

    @SerializedName("DateOfPayment")
    var dateOfPayment: String,

    @SerializedName("IsAuthenticated")
    var isAuthenticated: Boolean

)
