package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDateTime

/**
 * Full details of a payment made with a billing company in the past.
 *
 * @param billingAccount Number associated with your billing account at this biller.
 * @param billingSubAccount Sub-Account associated with the billing account at this biller (if applicable).
 * @param fundingMethod Method by which you funded this payment.
 * @param fundingCategory The overall category of funding of this payment (Check, Credit, Debit, ThirdParty).
 * @param paymentAmount Amount of this payment.
 * @param feeAmount Fee associated with this payment (if applicable).
 * @param paymentDate Date the payment was made.
 * @param fundingAccountLastFourDigit Value of the last four digits of the funding account number.
 * @param confirmationCode Confirmation code (if applicable).
 * @param paymentStatus Status of the payment.
 * @param depositAmount Deposit amount associated with the payment.
 * @param uiChannel UI channel by which you made this payment.
 * @param paymentCustomList Optional list of biller-defined data fields for the associated payment.
 * @param referenceId Reference Id of the payment.
 * @param paymentEventID Payment Event ID of the payment.
 */
data class FullPaymentHistoryResponse(

    @Json(name = "billingAccount")
    val billingAccount: String? = null,

    @Json(name = "billingSubAccount")
    val billingSubAccount: String? = null,

    @Json(name = "fundingMethod")
    val fundingMethod: FullPaymentHistoryResponse.FundingMethod? = null,

    @Json(name = "fundingCategory")
    val fundingCategory: FullPaymentHistoryResponse.FundingCategory? = null,

    @Json(name = "paymentAmount")
    val paymentAmount: Double? = null,

    @Json(name = "feeAmount")
    val feeAmount: Double? = null,

    @Json(name = "paymentDate")
    val paymentDate: LocalDateTime? = null,

    @Json(name = "fundingAccountLastFourDigit")
    val fundingAccountLastFourDigit: String? = null,

    @Json(name = "confirmationCode")
    val confirmationCode: String? = null,

    @Json(name = "paymentStatus")
    val paymentStatus: String? = null,

    @Json(name = "depositAmount")
    val depositAmount: Double? = null,

    @Json(name = "uiChannel")
    val uiChannel: String? = null,

    @Json(name = "paymentCustomList")
    val paymentCustomList: List<CustomeDataField>? = null,

    @Json(name = "referenceId")
    val referenceId: String? = null,

    @Json(name = "paymentEventID")
    val paymentEventID: String? = null
) {

    /**
     * The overall category of funding of a payment.
     *
     * Values: Check,Credit,Debit,ThirdParty
     */
    @JsonClass(generateAdapter = false)
    enum class FundingCategory(val value: kotlin.String) {

        @Json(name = "Check")
        Check("Check"),

        @Json(name = "Credit")
        Credit("Credit"),

        @Json(name = "Debit")
        Debit("Debit"),

        /**
         * Matching is exact and case-sensitive, so "THIRDPARTY" or "thirdparty" would not decode
         * to this constant.
         */
        @Json(name = "ThirdParty")
        ThirdParty("ThirdParty");

    }

    /**
     * Method by which a payment was funded.
     *
     * Values: ELECHECK,DEBIT,AMEX,DISCOVER,MASTERCARD,VISA,PULSE,MASTERCARDDEBIT,STAR,VISADEBIT,ACH,MAC,ACCEL,NYCE,DC,JCB,CB,CASH,ACE,RPPS,AMERACASH,PAYPAL,CHECKFREECASH,CFElockBox,FIDELITYEXPRESS,BDHV,InComm
     */
    @JsonClass(generateAdapter = false)
    enum class FundingMethod(val value: kotlin.String) {

        /**
         * Moshi's built-in enum adapter throws JsonDataException for any string not listed here.
         * That makes the whole response fail to parse, so every method the server can send needs a
         * constant.
         */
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
         * The mixed case is part of the wire value and must match exactly. "CFELOCKBOX" would be
         * rejected.
         */
        @Json(name = "CFElockBox")
        CFElockBox("CFElockBox"),

        @Json(name = "FIDELITYEXPRESS")
        FIDELITYEXPRESS("FIDELITYEXPRESS"),

        @Json(name = "BDHV")
        BDHV("BDHV"),

        /**
         * The last constant ends with a semicolon. The wire string keeps its mixed case, and
         * "INCOMM" would not match.
         */
        @Json(name = "InComm")
        InComm("InComm");

    }

    /**
     * Values: CANCELLED,CHARGE_BACK,COMPLETE,FAILED_AUTHORIZATION,FINAL_CB,INITIATED,PASSED_AUTHORIZATION,PENDING_AUTH,PERM_CANCELLED,PERM_REV,REINSTATED,REM_CB,REM_PERMREV,REM_REINSTATED,REM_REV,REMITTED,REVERSED,SETTLED
     */
    @JsonClass(generateAdapter = false)
    enum class PaymentStatus(val value: kotlin.String) {

        /**
         * The response's paymentStatus is a plain String, so any status the server sends decodes
         * without error. To map it to one of these constants, compare it against value; a status
         * missing from this list then has no match.
         */
        @Json(name = "CANCELLED")
        CANCELLED("CANCELLED"),

        @Json(name = "CHARGE_BACK")
        CHARGE_BACK("CHARGE_BACK"),

        @Json(name = "COMPLETE")
        COMPLETE("COMPLETE"),

        @Json(name = "FAILED_AUTHORIZATION")
        FAILED_AUTHORIZATION("FAILED_AUTHORIZATION"),

        @Json(name = "FINAL_CB")
        FINAL_CB("FINAL_CB"),

        @Json(name = "INITIATED")
        INITIATED("INITIATED"),

        @Json(name = "PASSED_AUTHORIZATION")
        PASSED_AUTHORIZATION("PASSED_AUTHORIZATION"),

        @Json(name = "PENDING_AUTH")
        PENDING_AUTH("PENDING_AUTH"),

        @Json(name = "PERM_CANCELLED")
        PERM_CANCELLED("PERM_CANCELLED"),

        @Json(name = "PERM_REV")
        PERM_REV("PERM_REV"),

        @Json(name = "REINSTATED")
        REINSTATED("REINSTATED"),

        @Json(name = "REM_CB")
        REM_CB("REM_CB"),

        @Json(name = "REM_PERMREV")
        REM_PERMREV("REM_PERMREV"),

        @Json(name = "REM_REINSTATED")
        REM_REINSTATED("REM_REINSTATED"),

        @Json(name = "REM_REV")
        REM_REV("REM_REV"),

        @Json(name = "REMITTED")
        REMITTED("REMITTED"),

        @Json(name = "REVERSED")
        REVERSED("REVERSED"),

        /**
         * The order of constants has no effect on JSON, which uses names only. Code that relies on
         * ordinal would change if constants were reordered.
         */
        @Json(name = "SETTLED")
        SETTLED("SETTLED");

    }

}
