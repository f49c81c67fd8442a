/*
 * Models one payment history entry as Moshi reads it from JSON. Each property is filled from the
 * key named in its @Json annotation, and any key that is missing or null leaves the property at
 * its null default. Funding method and funding category are read into nested enums, while payment
 * status stays as the raw text received. Each enum constant keeps its wire text in value, which
 * matches its @Json name, so the text can be shown or sent back out without a separate lookup
 * table.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable with a null default, so a partial object, even an empty one, still
 * parses, and callers must null-check each field before using it. paymentDate is an
 * OffsetDateTime, which Moshi cannot read unless an extra adapter for that type is registered on
 * the instance that parses this class.
 */
data class PaymentHistoryData (

    @Json(name = "billingAccount")
    val billingAccount: kotlin.String? = null,

    @Json(name = "billingSubAccount")
    val billingSubAccount: kotlin.String? = null,

    @Json(name = "fundingMethod")
    val fundingMethod: FundingMethod? = null,

    @Json(name = "fundingCategory")
    val fundingCategory: FundingCategory? = null,

    @Json(name = "paymentAmount")
    val paymentAmount: kotlin.Double? = null,

    @Json(name = "feeAmount")
    val feeAmount: kotlin.Double? = null,

    @Json(name = "paymentDate")
    val paymentDate: java.time.OffsetDateTime? = null,

    @Json(name = "fundingAccountLastFourDigit")
    val fundingAccountLastFourDigit: kotlin.String? = null,

    @Json(name = "confirmationCode")
    val confirmationCode: kotlin.String? = null,

    /* Status of payment */
    @Json(name = "paymentStatus")
    val paymentStatus: kotlin.String? = null,

    @Json(name = "depositAmount")
    val depositAmount: kotlin.Double? = null,

    @Json(name = "uiChannel")
    val uiChannel: kotlin.String? = null,

    @Json(name = "paymentCustomList")
    val paymentCustomList: kotlin.collections.List<CustomeDataField>? = null

) {
        @JsonClass(generateAdapter = false)
        enum class FundingCategory(val value: kotlin.String){
            @Json(name = "Check") Check("Check"),
            @Json(name = "Credit") Credit("Credit"),
            @Json(name = "Debit") Debit("Debit"),
            @Json(name = "ThirdParty") ThirdParty("ThirdParty");
        }
        /**
         * Each constant's name equals its wire text exactly, including mixed-case ones such as
         * CFElockBox and InComm, so name and value always agree for every entry.
         */
        @JsonClass(generateAdapter = false)
        enum class FundingMethod(val value: kotlin.String){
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
            @Json(name = "CFElockBox") CFElockBox("CFElockBox"),
            @Json(name = "FIDELITYEXPRESS") FIDELITYEXPRESS("FIDELITYEXPRESS"),
            @Json(name = "BDHV") BDHV("BDHV"),
            @Json(name = "InComm") InComm("InComm");
        }
        /**
         * Follows the same name-to-text scheme, but the set mixes upper-case codes with mixed-case
         * ones such as Pending_Settlement and PreAuth_Pass, so any comparison against status text
         * must keep the exact case.
         */
        @JsonClass(generateAdapter = false)
        enum class PaymentStatus(val value: kotlin.String){
            @Json(name = "INITIATED") INITIATED("INITIATED"),
            @Json(name = "FAILED_FEE_VALIDATION") FAILED_FEE_VALIDATION("FAILED_FEE_VALIDATION"),
            @Json(name = "FAILED_AUTHORIZATION") FAILED_AUTHORIZATION("FAILED_AUTHORIZATION"),
            @Json(name = "PASSED_AUTHORIZATION") PASSED_AUTHORIZATION("PASSED_AUTHORIZATION"),
            @Json(name = "SETTLED") SETTLED("SETTLED"),
            @Json(name = "CANCELLED") CANCELLED("CANCELLED"),
            @Json(name = "REVERSED") REVERSED("REVERSED"),
            @Json(name = "CHARGE_BACK") CHARGE_BACK("CHARGE_BACK"),
            @Json(name = "REINSTATED") REINSTATED("REINSTATED"),
            @Json(name = "PERM_REV") PERM_REV("PERM_REV"),
            @Json(name = "PERM_CANCELLED") PERM_CANCELLED("PERM_CANCELLED"),
            @Json(name = "REM_CB") REM_CB("REM_CB"),
            @Json(name = "REM_REINSTATED") REM_REINSTATED("REM_REINSTATED"),
            @Json(name = "COMPLETE") COMPLETE("COMPLETE"),
            @Json(name = "REM_PERMREV") REM_PERMREV("REM_PERMREV"),
            @Json(name = "REMITTED") REMITTED("REMITTED"),
            @Json(name = "REM_REV") REM_REV("REM_REV"),
            @Json(name = "ERROR") ERROR("ERROR"),
            @Json(name = "FINAL_CB") FINAL_CB("FINAL_CB"),
            @Json(name = "PREAUTH_STATUS") PREAUTH_STATUS("PREAUTH_STATUS"),
            @Json(name = "Pending_Settlement") Pending_Settlement("Pending_Settlement"),
            @Json(name = "PreAuth_Pass") PreAuth_Pass("PreAuth_Pass"),
            @Json(name = "PreAuth_Fail") PreAuth_Fail("PreAuth_Fail");
        }
}
