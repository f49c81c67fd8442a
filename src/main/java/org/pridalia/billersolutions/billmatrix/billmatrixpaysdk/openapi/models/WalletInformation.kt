/*
 * Moshi model for one funding account in a wallet. It holds the account's display data, its status
 * and its masked account details. Every field is optional. Two nested enums give the funding
 * method and category a typed form. When Moshi reads JSON into these enums, each incoming string
 * must match one of the `@Json` names exactly.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property defaults to null, so a key missing from the payload comes through as null rather
 * than failing. Callers must null-check each field, including the enum-typed ones.
 */
data class WalletInformation(
    @Json(name = "nickName") val nickName: String? = null,
    @Json(name = "displayOrder") val displayOrder: Long? = null,
    @Json(name = "status") val status: String? = null,
    @Json(name = "defaultFundingSourceFlag") val defaultFundingSourceFlag: Boolean? = null,
    @Json(name = "fundingAccountType") val fundingAccountType: String? = null,
    @Json(name = "fundingAccountToken") val fundingAccountToken: String? = null,
    @Json(name = "fundingAccountLastFourDigit") val fundingAccountLastFourDigit: String? = null,
    @Json(name = "fundingMethod") val fundingMethod: WalletInformation.FundingMethod? = null,
    @Json(name = "fundingCategory") val fundingCategory: WalletInformation.FundingCategory? = null,
    @Json(name = "firstName") val firstName: String? = null,
    @Json(name = "lastName") val lastName: String? = null,
    @Json(name = "bankName") val bankName: String? = null,
    @Json(name = "bankAccountType") val bankAccountType: String? = null
) {
    /**
     * `generateAdapter = false` means no generated adapter is used, so Moshi's built-in enum
     * handling applies. That handling matches names with case sensitivity, so "check" would not
     * map to `Check`.
     */
    @JsonClass(generateAdapter = false)
    enum class FundingCategory(val value: String) {
        @Json(name = "Check") Check("Check"),
        @Json(name = "Credit") Credit("Credit"),
        @Json(name = "Debit") Debit("Debit")
    }

    /**
     * An incoming method string outside this set makes Moshi's standard enum adapter throw instead
     * of returning null. A new method must therefore be added here before the payload carries it.
     */
    @JsonClass(generateAdapter = false)
    enum class FundingMethod(val value: String) {
        @Json(name = "ELECHECK") ELECHECK("ELECHECK"),
        @Json(name = "DEBIT") DEBIT("DEBIT"),
        @Json(name = "AMEX") AMEX("AMEX"),
        @Json(name = "DISCOVER") DISCOVER("DISCOVER"),
        @Json(name = "MASTERCARD") MASTERCARD("MASTERCARD"),
        @Json(name = "VISA") VISA("VISA"),
        @Json(name = "PULSE") PULSE("PULSE"),
        @Json(name = "MASTERCARDDEBIT") MASTERCARDDEBIT("MASTERCARDDEBIT"),
        @Json(name = "STAR") STAR("STAR"),
        @Json(name = "VISADEBIT") VISADEBIT("VISADEBIT"),
        @Json(name = "ACH") ACH("ACH"),
        @Json(name = "MAC") MAC("MAC"),
        @Json(name = "ACCEL") ACCEL("ACCEL"),
        @Json(name = "NYCE") NYCE("NYCE"),
        @Json(name = "DC") DC("DC"),
        @Json(name = "JCB") JCB("JCB"),
        @Json(name = "CB") CB("CB"),
        @Json(name = "CASH") CASH("CASH"),
        @Json(name = "ACE") ACE("ACE"),
        @Json(name = "RPPS") RPPS("RPPS"),
        @Json(name = "AMERACASH") AMERACASH("AMERACASH"),
        @Json(name = "PAYPAL") PAYPAL("PAYPAL"),
        @Json(name = "CHECKFREECASH") CHECKFREECASH("CHECKFREECASH"),
        /**
         * Wire names here are not all uppercase, so entries such as this one and `InComm` must
         * keep their exact mixed casing.
         */
        @Json(name = "CFElockBox") CFElockBox("CFElockBox"),
        @Json(name = "FIDELITYEXPRESS") FIDELITYEXPRESS("FIDELITYEXPRESS"),
        @Json(name = "BDHV") BDHV("BDHV"),
        @Json(name = "InComm") InComm("InComm")
    }

    @JsonClass(generateAdapter = false)
    enum class Status(val value: String) {
        @Json(name = "Suspended") Suspended("Suspended"),
        @Json(name = "Expired") Expired("Expired"),
        @Json(name = "Registered") Registered("Registered"),
        @Json(name = "Validated") Validated("Validated"),
        @Json(name = "Deleted") Deleted("Deleted")
    }
}
