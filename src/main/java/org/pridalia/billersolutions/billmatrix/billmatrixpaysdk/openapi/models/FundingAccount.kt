/*
 * Holds one funding account as read from or written to JSON with Moshi, with each property bound
 * to the key in its @Json annotation. Every property is nullable and defaults to null, so a
 * payload that lacks a key still builds an instance and that field reads null. The two nested
 * enums limit the method and category keys to fixed sets of strings, and each constant's value
 * carries the same text as its JSON name.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

data class FundingAccount(

    @Json(name = "fundingAccountToken")
    val fundingAccountToken: kotlin.String? = null,

    @Json(name = "fundingAccountLastFourDigit")
    val fundingAccountLastFourDigit: kotlin.String? = null,

    @Json(name = "fundingMethod")
    val fundingMethod: FundingMethod? = null,

    @Json(name = "fundingCategory")
    val fundingCategory: FundingCategory? = null,

    @Json(name = "firstName")
    val firstName: kotlin.String? = null,

    @Json(name = "lastName")
    val lastName: kotlin.String? = null,

    @Json(name = "bankName")
    val bankName: kotlin.String? = null,

    @Json(name = "fundingAccountType")
    val fundingAccountType: kotlin.String? = null,

    @Json(name = "bankAccountType")
    val bankAccountType: kotlin.String? = null
)
{

    @JsonClass(generateAdapter = false)
    enum class FundingMethod(val value: kotlin.String) {
        @Json(name = "ELECHECK")
        ELECHECK("ELECHECK"),

        @Json(name = "DEBIT")
        DEBIT("DEBIT"),

        @Json(name = "AMEX")
        AMEX("AMEX"),

        @Json(name = "DISCOVER")
        DISCOVER("DISCOVER"),

        @Json(name = "MASTERCARD")
        MASTERCARD("MASTERCARD"),

        @Json(name = "VISA")
        VISA("VISA"),

        @Json(name = "PULSE")
        PULSE("PULSE"),

        @Json(name = "MASTERCARDDEBIT")
        MASTERCARDDEBIT("MASTERCARDDEBIT"),

        @Json(name = "STAR")
        STAR("STAR"),

        @Json(name = "VISADEBIT")
        VISADEBIT("VISADEBIT"),

        @Json(name = "ACH")
        ACH("ACH"),

        @Json(name = "MAC")
        MAC("MAC"),

        @Json(name = "ACCEL")
        ACCEL("ACCEL"),

        @Json(name = "NYCE")
        NYCE("NYCE"),

        @Json(name = "DC")
        DC("DC"),

        @Json(name = "JCB")
        JCB("JCB"),

        @Json(name = "CB")
        CB("CB"),

        @Json(name = "CASH")
        CASH("CASH"),

        @Json(name = "ACE")
        ACE("ACE"),

        @Json(name = "RPPS")
        RPPS("RPPS"),

        @Json(name = "AMERACASH")
        AMERACASH("AMERACASH"),

        @Json(name = "PAYPAL")
        PAYPAL("PAYPAL"),

        @Json(name = "CHECKFREECASH")
        CHECKFREECASH("CHECKFREECASH"),

        /**
         * Matching is case-sensitive, so the mixed-case names here and on InComm must arrive
         * exactly as written; CFELOCKBOX would not match.
         */
        @Json(name = "CFElockBox")
        CFElockBox("CFElockBox"),

        @Json(name = "FIDELITYEXPRESS")
        FIDELITYEXPRESS("FIDELITYEXPRESS"),

        @Json(name = "BDHV")
        BDHV("BDHV"),

        @Json(name = "InComm")
        InComm("InComm");
    }


    @JsonClass(generateAdapter = false)
    enum class FundingCategory(val value: kotlin.String) {
        @Json(name = "Check")
        Check("Check"),

        @Json(name = "Credit")
        Credit("Credit"),

        @Json(name = "Debit")
        Debit("Debit");
    }
}
