/*
 * Models the reply of a make-a-payment call as Moshi-mapped JSON. Each constructor property is
 * bound to the key in its @Json annotation, and each defaults to null, so a reply missing any key
 * still decodes. Three nested enums list string values for amount validation, funding method and
 * authorization status, with each constant's @Json name equal to its value. The hand-written
 * toString, equals and hashCode all use the same nine properties, which keeps equality and hashing
 * consistent.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

/**
 * Extends PaymentAPIResponse, but the equality, hash and string built below read only the nine
 * properties declared here. Hand-written overrides in the body replace the ones a data class would
 * otherwise generate.
 */
data class MakeAPaymentResponse (

    @Json(name = "result")
    val result: ResponseBase? = null,

    @Json(name = "confirmationCode")
    val confirmationCode: kotlin.String? = null,

    @Json(name = "paymentAuthorizationStatus")
    val paymentAuthorizationStatus: kotlin.String? = null,

    @Json(name = "fundingMethod")
    val fundingMethod: kotlin.String? = null,

    @Json(name = "paymentDateTimeStamp")
    val paymentDateTimeStamp: OffsetDateTime? = null,

    @Json(name = "paymentAmountValidationState")
    val paymentAmountValidationState: PaymentAmountValidationState? = null,

    @Json(name = "reportDate")
    val reportDate: kotlin.String? = null,

    @Json(name = "paymentEventID")
    val paymentEventID: kotlin.String? = null,

    @Json(name = "paymentDPANLastFourDigit")
    val paymentDPANLastFourDigit: kotlin.String? = null

) : PaymentAPIResponse() {

    /**
    * Values: NotApplicable,NotValidated,InRange,InValid,AboveMaximum,BelowMinimum,Error,Timeout
    */
    @JsonClass(generateAdapter = false)
    enum class PaymentAmountValidationState(val value: kotlin.String) {
        @Json(name = "NotApplicable") NotApplicable("NotApplicable"),
        @Json(name = "NotValidated") NotValidated("NotValidated"),
        @Json(name = "InRange") InRange("InRange"),
        @Json(name = "InValid") InValid("InValid"),
        @Json(name = "AboveMaximum") AboveMaximum("AboveMaximum"),
        @Json(name = "BelowMinimum") BelowMinimum("BelowMinimum"),
        @Json(name = "Error") Error("Error"),
        @Json(name = "Timeout") Timeout("Timeout");
    }
            /**
 * Values: ELECHECK,DEBIT,AMEX,DISCOVER,MASTERCARD,VISA,PULSE,MASTERCARDDEBIT,STAR,VISADEBIT,ACH,MAC,ACCEL,NYCE,DC,JCB,CB,CASH,ACE,RPPS,AMERACASH,PAYPAL,CHECKFREECASH,CFElockBox,FIDELITYEXPRESS,BDHV,InComm,NotSet
 */
@JsonClass(generateAdapter = false)
enum class FundingMethod(val value: kotlin.String) {
    /**
     * Names are case-sensitive as written, so a reply sending "CFELOCKBOX" would not match
     * CFElockBox.
     */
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
    @Json(name = "InComm") InComm("InComm"),
    @Json(name = "NotSet") NotSet("NotSet");
}

/**
 * Values: Unknown,Authorized,AuthorizedAndRemitted,Declined,Scheduled,NotProcessed,Duplicate,Timeout,ValidationFailed,PayAcctBlocked,UserAcctBlocked,UserDuplicatePayment,SystemDuplicatePayment,PayAcctAuthVelocityReached,PayAcctAttemptVelocityReached,UserAcctAuthVelocityReached,UserAcctAttemptVelocityReached,Error
 */
@JsonClass(generateAdapter = false)
enum class PaymentAuthorizationStatus(val value: kotlin.String) {
    /**
     * Timeout and Error also appear in PaymentAmountValidationState, but the enums are separate
     * types, so same-named constants from each are never equal.
     */
    @Json(name = "Unknown") Unknown("Unknown"),
    @Json(name = "Authorized") Authorized("Authorized"),
    @Json(name = "AuthorizedAndRemitted") AuthorizedAndRemitted("AuthorizedAndRemitted"),
    @Json(name = "Declined") Declined("Declined"),
    @Json(name = "Scheduled") Scheduled("Scheduled"),
    @Json(name = "NotProcessed") NotProcessed("NotProcessed"),
    @Json(name = "Duplicate") Duplicate("Duplicate"),
    @Json(name = "Timeout") Timeout("Timeout"),
    @Json(name = "ValidationFailed") ValidationFailed("ValidationFailed"),
    @Json(name = "PayAcctBlocked") PayAcctBlocked("PayAcctBlocked"),
    @Json(name = "UserAcctBlocked") UserAcctBlocked("UserAcctBlocked"),
    @Json(name = "UserDuplicatePayment") UserDuplicatePayment("UserDuplicatePayment"),
    @Json(name = "SystemDuplicatePayment") SystemDuplicatePayment("SystemDuplicatePayment"),
    @Json(name = "PayAcctAuthVelocityReached") PayAcctAuthVelocityReached("PayAcctAuthVelocityReached"),
    @Json(name = "PayAcctAttemptVelocityReached") PayAcctAttemptVelocityReached("PayAcctAttemptVelocityReached"),
    @Json(name = "UserAcctAuthVelocityReached") UserAcctAuthVelocityReached("UserAcctAuthVelocityReached"),
    @Json(name = "UserAcctAttemptVelocityReached") UserAcctAttemptVelocityReached("UserAcctAttemptVelocityReached"),
    @Json(name = "Error") Error("Error");
}

    /**
     * Builds the string in declared property order, and StringBuilder.append prints null
     * properties as "null".
     */
    override fun toString(): kotlin.String = buildString {
        append("MakeAPaymentResponse(")
        append("result=").append(result)
        append(", confirmationCode=").append(confirmationCode)
        append(", paymentAuthorizationStatus=").append(paymentAuthorizationStatus)
        append(", fundingMethod=").append(fundingMethod)
        append(", paymentDateTimeStamp=").append(paymentDateTimeStamp)
        append(", paymentAmountValidationState=").append(paymentAmountValidationState)
        append(", reportDate=").append(reportDate)
        append(", paymentEventID=").append(paymentEventID)
        append(", paymentDPANLastFourDigit=").append(paymentDPANLastFourDigit)
        append(')')
    }

    /**
     * The reference check is a shortcut. The type check then rejects null and any other class,
     * including other PaymentAPIResponse subclasses.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MakeAPaymentResponse) return false

        // Kotlin's == on nullable values is null-safe: two nulls are equal, and null against a
        // value is unequal. OffsetDateTime.equals compares both local date-time and offset, so the
        // same instant written with +00:00 and -05:00 counts as different.
        return  result == other.result &&
            confirmationCode == other.confirmationCode &&
            paymentAuthorizationStatus == other.paymentAuthorizationStatus &&
            fundingMethod == other.fundingMethod &&
            paymentDateTimeStamp == other.paymentDateTimeStamp &&
            paymentAmountValidationState == other.paymentAmountValidationState &&
            reportDate == other.reportDate &&
            paymentEventID == other.paymentEventID &&
            paymentDPANLastFourDigit == other.paymentDPANLastFourDigit
    }

    /**
     * Folds the properties that equals compares with a multiplier of 31, so equal objects always
     * get equal hashes.
     */
    override fun hashCode(): Int {
        // On a nullable receiver Kotlin's hashCode() gives 0 for null, so an all-null response
        // hashes to 0, since every step computes 31 * 0 + 0.
        var hash = result.hashCode()
         // Example: with result null and confirmationCode "A" (hash 65), hash becomes 31 * 0 + 65
         // = 65. Later steps may overflow Int and wrap, which does not harm hashing.
         hash = 31 * hash + confirmationCode.hashCode()
         hash = 31 * hash + paymentAuthorizationStatus.hashCode()
         hash = 31 * hash + fundingMethod.hashCode()
         hash = 31 * hash + paymentDateTimeStamp.hashCode()
         hash = 31 * hash + paymentAmountValidationState.hashCode()
         hash = 31 * hash + reportDate.hashCode()
         hash = 31 * hash + paymentEventID.hashCode()
         hash = 31 * hash + paymentDPANLastFourDigit.hashCode()
        return hash
    }
}
