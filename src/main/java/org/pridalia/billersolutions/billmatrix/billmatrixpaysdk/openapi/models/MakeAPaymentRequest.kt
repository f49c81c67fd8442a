/*
 * Describes the JSON body of a payment request as a data class for Moshi, with each property tied
 * by @Json to a key of the same name. Only the payment amount and the funding account token must
 * be supplied. Every other property defaults to null, and Moshi leaves null properties out of the
 * written JSON unless its writer is set to serialize nulls. The nested lists carry
 * CustomeDataField, DistributionField and LinkedPayment items. The nested PaymentType enum fixes
 * which paymentType strings can be sent or read.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * paymentAmount and fundingAccountToken have no defaults and are non-null, so every constructor
 * call must pass both; the remaining thirteen properties can be left out and stay null.
 */
data class MakeAPaymentRequest(
@Json(name = "paymentAmount") val paymentAmount: kotlin.Double,
@Json(name = "fundingAccountToken") val fundingAccountToken: kotlin.String,
@Json(name = "paymentCustomList") val paymentCustomList: List<CustomeDataField>? = null,
@Json(name = "paymentDistributionList") val paymentDistributionList: List<DistributionField>? = null,
@Json(name = "addToWallet") val addToWallet: kotlin.Boolean? = null,
@Json(name = "zipCode") val zipCode: kotlin.String? = null,
@Json(name = "securityCode") val securityCode: kotlin.String? = null,
@Json(name = "emailAddress") val emailAddress: kotlin.String? = null,
@Json(name = "transactionNote") val transactionNote: kotlin.String? = null,
@Json(name = "allowDuplicatePayment") val allowDuplicatePayment: kotlin.Boolean? = null,
@Json(name = "paymentType") val paymentType: PaymentType? = null,
@Json(name = "displayedFeeAmount") val displayedFeeAmount: kotlin.Double? = null,
@Json(name = "personalInformation") val personalInformation: PersonalInformation? = null,
@Json(name = "linkedPayments") val linkedPayments: List<LinkedPayment>? = null
) {

    @JsonClass(generateAdapter = false)
    enum class PaymentType(val value: kotlin.String) {
        @Json(name = "BILL_PAYMENT") BILL_PAYMENT("BILL_PAYMENT"),
        @Json(name = "DEPOSIT") DEPOSIT("DEPOSIT"),
        @Json(name = "FEE_CHARGE") FEE_CHARGE("FEE_CHARGE"),
        @Json(name = "MIXED_PAYMENT") MIXED_PAYMENT("MIXED_PAYMENT"),
        @Json(name = "TAX_OR_PERMIT_FEE") TAX_OR_PERMIT_FEE("TAX_OR_PERMIT_FEE"),
        @Json(name = "TEMPORARY_BIN") TEMPORARY_BIN("TEMPORARY_BIN"),
        @Json(name = "MISC_INVOICED") MISC_INVOICED("MISC_INVOICED"),
        @Json(name = "MISC_OTHER") MISC_OTHER("MISC_OTHER"),
        @Json(name = "DONATION") DONATION("DONATION"),
        @Json(name = "SUMMARY_PAYMENT") SUMMARY_PAYMENT("SUMMARY_PAYMENT"),
        @Json(name = "RECONNECT") RECONNECT("RECONNECT"),
        @Json(name = "LOCAL_SERVICE") LOCAL_SERVICE("LOCAL_SERVICE"),
        @Json(name = "LONG_DISTANCE_SERVICE") LONG_DISTANCE_SERVICE("LONG_DISTANCE_SERVICE"),
        @Json(name = "CUST_CONV_FEE") CUST_CONV_FEE("CUST_CONV_FEE"),
        @Json(name = "MERCH") MERCH("MERCH"),
        @Json(name = "INTERNET") INTERNET("INTERNET"),
        @Json(name = "CABLE") CABLE("CABLE"),
        @Json(name = "POLICY_AUTO") POLICY_AUTO("POLICY_AUTO"),
        @Json(name = "POLICY_HOME") POLICY_HOME("POLICY_HOME"),
        @Json(name = "POLICY_UMBRELLA") POLICY_UMBRELLA("POLICY_UMBRELLA"),
        @Json(name = "POLICY_BOAT") POLICY_BOAT("POLICY_BOAT"),
        @Json(name = "PRE_AUTH") PRE_AUTH("PRE_AUTH"),
        @Json(name = "RECURR_PAYMENT") RECURR_PAYMENT("RECURR_PAYMENT"),
        @Json(name = "SPLIT_PAYMENT") SPLIT_PAYMENT("SPLIT_PAYMENT"),
        /**
         * UNKNOWN is an ordinary constant: it is read only when the JSON actually holds "UNKNOWN",
         * and it is never used as a fallback for unmatched strings.
         */
        @Json(name = "UNKNOWN") UNKNOWN("UNKNOWN"),
        @Json(name = "RESIDENTIAL_PAYMENT") RESIDENTIAL_PAYMENT("RESIDENTIAL_PAYMENT"),
        @Json(name = "BUSINESS_PAYMENT") BUSINESS_PAYMENT("BUSINESS_PAYMENT"),
        @Json(name = "DEFFERMENT_FEE") DEFFERMENT_FEE("DEFFERMENT_FEE"),
        @Json(name = "REPAIR_CONTACT") REPAIR_CONTACT("REPAIR_CONTACT"),
        @Json(name = "INSURANCE_PAYMENT") INSURANCE_PAYMENT("INSURANCE_PAYMENT"),
        @Json(name = "MODIFICATION_FEE") MODIFICATION_FEE("MODIFICATION_FEE"),
        @Json(name = "DOWN_PAYMENT") DOWN_PAYMENT("DOWN_PAYMENT"),
        @Json(name = "DIAGNOSIS_FEE") DIAGNOSIS_FEE("DIAGNOSIS_FEE"),
        @Json(name = "REPO_FEE") REPO_FEE("REPO_FEE"),
        @Json(name = "LITIGATION_PAYMENT") LITIGATION_PAYMENT("LITIGATION_PAYMENT"),
        @Json(name = "FALL") FALL("FALL"),
        @Json(name = "SPRING") SPRING("SPRING"),
        @Json(name = "SUMMER") SUMMER("SUMMER"),
        @Json(name = "ADVANCED_PAYMENT") ADVANCED_PAYMENT("ADVANCED_PAYMENT"),
        @Json(name = "FINAL_REGULAR") FINAL_REGULAR("FINAL_REGULAR"),
        @Json(name = "DISCONNECT") DISCONNECT("DISCONNECT"),
        @Json(name = "INVOICE_DETAILS") INVOICE_DETAILS("INVOICE_DETAILS"),
        @Json(name = "ABSOLUTE") ABSOLUTE("ABSOLUTE"),
        @Json(name = "SINGLE_PAYMENT") SINGLE_PAYMENT("SINGLE_PAYMENT"),
        @Json(name = "METRO_CONNECT") METRO_CONNECT("METRO_CONNECT"),
        @Json(name = "HARDGOODS") HARDGOODS("HARDGOODS")
    }
}
