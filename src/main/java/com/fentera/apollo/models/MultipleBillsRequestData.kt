/*
 * Holds the fields of a bill payment request that Gson writes to JSON. Each property maps by
 * @SerializedName to a JSON key, and LocalAddressMultipleBills and BankAccountRequest are written
 * as nested objects under "localAddress" and "BankAccount".
 */
package com.fentera.apollo.models

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

/**
 * company and localAddress are var, so they can be changed after construction. The "localAddress"
 * key is lower camel case, unlike the PascalCase keys. The defaults for phone, notes, application
 * code and both flags apply only when the object is built in Kotlin, since Gson does not run
 * Kotlin default arguments.
 */
@StabilityInferred(parameters = 0)
data class MultipleBillsRequestData (
    @SerializedName("AccountNumber")
    val accountNumber: String,

    @SerializedName("AccountDescription")
    val accountDescription: String,

    @SerializedName("Company")
    var company: Int,

    @SerializedName("localAddress")
    var localAddress: LocalAddressMultipleBills,

    @SerializedName("PayAmount")
    val payAmount: Double,

    @SerializedName("EffectiveDate")
    val effectiveDate: String,

    @SerializedName("EmailAddress")
    val emailAddress: String,

    @SerializedName("PhoneNumber")
    val phoneNumber: String = "",

    @SerializedName("PaymentNotes")
    val paymentNotes: String = "Online BillPay",

    @SerializedName("ApplicationCode")
    val applicationCode: String = "OCCEVO",

    @SerializedName("IsPrePayAccount")
    val isPrePayAccount: Boolean = false,

    @SerializedName("IsLatePayment")
    val isLatePayment: Boolean = false,

    @SerializedName("BankAccount")
    val bankAccountRequest: BankAccountRequest
)
