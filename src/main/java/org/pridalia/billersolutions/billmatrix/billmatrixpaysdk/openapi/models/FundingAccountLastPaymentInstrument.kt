/*
 * Describes the instrument used for an account's last payment, bound to JSON by Moshi in the same
 * way as FundingAccount: nullable properties default to null, each is tied to its key by @Json,
 * and nested enums cover method and category. These enums repeat FundingAccount's constants but
 * are separate nested types, so moving data between the two models means mapping by name or value
 * rather than assigning directly.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

data class FundingAccountLastPaymentInstrument(

    @Json(name = "token")
    val token: kotlin.String? = null,

    @Json(name = "fundingAccountLastFourDigits")
    val fundingAccountLastFourDigits: kotlin.String? = null,

    @Json(name = "routingNumber")
    val routingNumber: kotlin.String? = null,

    @Json(name = "fundingMethod")
    val fundingMethod: FundingMethod? = null,

    @Json(name = "fundingCategoryType")
    val fundingCategoryType: FundingCategoryType? = null,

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

        @Json(name = "CFElockBox")
        CFElockBox("CFElockBox"),

        @Json(name = "FIDELITYEXPRESS")
        FIDELITYEXPRESS("FIDELITYEXPRESS"),

        @Json(name = "BDHV")
        BDHV("BDHV"),

        @Json(name = "InComm")
        InComm("InComm");
    }

    /**
     * Input such as "CHECK" or "credit" matches no constant, because names are compared exactly
     * against Check, Credit and Debit.
     */
    @JsonClass(generateAdapter = false)
    enum class FundingCategoryType(val value: kotlin.String) {
        @Json(name = "Check")
        Check("Check"),

        @Json(name = "Credit")
        Credit("Credit"),

        @Json(name = "Debit")
        Debit("Debit");

    }
}
