/*
 * Models the JSON body of a payment request for Moshi. Five fields are required and five are
 * optional, defaulting to null, and each @Json maps a property to a key spelled exactly like it.
 * The nested PaymentType enum limits the strings the paymentType key may carry. The explicit
 * hashCode folds all ten constructor properties in declaration order, the same properties the
 * generated equals compares, so the two stay consistent.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The required amount, zip code, type, IP and token come first, so positional callers can stop
 * after paymentToken and set any optional field by name.
 */
data class MakeApplePaymentRequest(
    @Json(name = "paymentAmount")
    val paymentAmount: Double,
    @Json(name = "zipCode")
    val zipCode: String,
    @Json(name = "paymentType")
    val paymentType: PaymentType,
    @Json(name = "consumerIP")
    val consumerIP: String,
    @Json(name = "paymentToken")
    val paymentToken: String,
    @Json(name = "paymentCustomList")
    val paymentCustomList: List<CustomeDataField>? = null,
    @Json(name = "emailAddress")
    val emailAddress: String? = null,
    @Json(name = "mobileNumber")
    val mobileNumber: String? = null,
    @Json(name = "transactionNote")
    val transactionNote: String? = null,
    @Json(name = "allowDuplicatePayment")
    val allowDuplicatePayment: Boolean? = null
) {
    @JsonClass(generateAdapter = false)
    enum class PaymentType(val value: String) {

        @Json(name = "BILL_PAYMENT")
        BILL_PAYMENT("BILL_PAYMENT"),

        @Json(name = "DEPOSIT")
        DEPOSIT("DEPOSIT"),

        @Json(name = "FEE_CHARGE")
        FEE_CHARGE("FEE_CHARGE"),

        @Json(name = "MIXED_PAYMENT")
        MIXED_PAYMENT("MIXED_PAYMENT"),

        @Json(name = "TAX_OR_PERMIT_FEE")
        TAX_OR_PERMIT_FEE("TAX_OR_PERMIT_FEE"),

        @Json(name = "TEMPORARY_BIN")
        TEMPORARY_BIN("TEMPORARY_BIN"),

        @Json(name = "MISC_INVOICED")
        MISC_INVOICED("MISC_INVOICED"),

        @Json(name = "MISC_OTHER")
        MISC_OTHER("MISC_OTHER"),

        @Json(name = "DONATION")
        DONATION("DONATION"),

        @Json(name = "SUMMARY_PAYMENT")
        SUMMARY_PAYMENT("SUMMARY_PAYMENT"),

        @Json(name = "RECONNECT")
        RECONNECT("RECONNECT"),

        @Json(name = "LOCAL_SERVICE")
        LOCAL_SERVICE("LOCAL_SERVICE"),

        @Json(name = "LONG_DISTANCE_SERVICE")
        LONG_DISTANCE_SERVICE("LONG_DISTANCE_SERVICE"),
        @Json(name = "CUST_CONV_FEE")
        CUST_CONV_FEE("CUST_CONV_FEE"),
        @Json(name = "MERCH")
        MERCH("MERCH"),
        @Json(name = "INTERNET")
        INTERNET("INTERNET"),
        @Json(name = "CABLE")
        CABLE("CABLE"),
        @Json(name = "POLICY_AUTO")
        POLICY_AUTO("POLICY_AUTO"),
        @Json(name = "POLICY_HOME")
        POLICY_HOME("POLICY_HOME"),
        @Json(name = "POLICY_UMBRELLA")
        POLICY_UMBRELLA("POLICY_UMBRELLA"),
        @Json(name = "POLICY_BOAT")
        POLICY_BOAT("POLICY_BOAT"),
        @Json(name = "PRE_AUTH")
        PRE_AUTH("PRE_AUTH"),


        @Json(name = "RECURR_PAYMENT")
        RECURR_PAYMENT("RECURR_PAYMENT"),
        @Json(name = "SPLIT_PAYMENT")
        SPLIT_PAYMENT("SPLIT_PAYMENT"),
        @Json(name = "UNKNOWN")
        UNKNOWN("UNKNOWN"),


        @Json(name = "RESIDENTIAL_PAYMENT")
        RESIDENTIAL_PAYMENT("RESIDENTIAL_PAYMENT"),
        @Json(name = "BUSINESS_PAYMENT")
        BUSINESS_PAYMENT("BUSINESS_PAYMENT"),
        @Json(name = "DEFFERMENT_FEE")
        DEFFERMENT_FEE("DEFFERMENT_FEE"),
        @Json(name = "REPAIR_CONTACT")
        REPAIR_CONTACT("REPAIR_CONTACT"),
        @Json(name = "INSURANCE_PAYMENT")
        INSURANCE_PAYMENT("INSURANCE_PAYMENT"),
        @Json(name = "MODIFICATION_FEE")
        MODIFICATION_FEE("MODIFICATION_FEE"),
        @Json(name = "DOWN_PAYMENT")
        DOWN_PAYMENT("DOWN_PAYMENT"),
        @Json(name = "DIAGNOSIS_FEE")
        DIAGNOSIS_FEE("DIAGNOSIS_FEE"),
        @Json(name = "REPO_FEE")
        REPO_FEE("REPO_FEE"),
        @Json(name = "LITIGATION_PAYMENT")
        LITIGATION_PAYMENT("LITIGATION_PAYMENT"),
        @Json(name = "FALL")
        FALL("FALL"),
        @Json(name = "SPRING")
        SPRING("SPRING"),


        @Json(name = "SUMMER")
        SUMMER("SUMMER"),
        @Json(name = "ADVANCED_PAYMENT")
        ADVANCED_PAYMENT("ADVANCED_PAYMENT"),
        @Json(name = "FINAL_REGULAR")
        FINAL_REGULAR("FINAL_REGULAR"),
        @Json(name = "DISCONNECT")
        DISCONNECT("DISCONNECT"),
        @Json(name = "INVOICE_DETAILS")
        INVOICE_DETAILS("INVOICE_DETAILS"),
        @Json(name = "ABSOLUTE")
        ABSOLUTE("ABSOLUTE"),
        @Json(name = "SINGLE_PAYMENT")
        SINGLE_PAYMENT("SINGLE_PAYMENT"),
        @Json(name = "METRO_CONNECT")
        METRO_CONNECT("METRO_CONNECT"),
        @Json(name = "HARDGOODS")
        HARDGOODS("HARDGOODS")

    }


    /**
     * Replaces the generated hash with the usual multiply-by-31 fold over every property equals
     * compares, so equal requests always hash alike.
     */
    override fun hashCode(): Int {
        var result = paymentAmount.hashCode()
        result = 31 * result + zipCode.hashCode()
        result = 31 * result + paymentType.hashCode()
        result = 31 * result + consumerIP.hashCode()
        result = 31 * result + paymentToken.hashCode()
        // Each null optional adds 0, so with all five optionals null the result is the hash after
        // paymentToken times 31^5, wrapping on Int overflow. A non-null list hashes by its
        // elements and so relies on CustomeDataField's own hashCode.
        result = 31 * result + (paymentCustomList?.hashCode() ?: 0)
        result = 31 * result + (emailAddress?.hashCode() ?: 0)
        result = 31 * result + (mobileNumber?.hashCode() ?: 0)
        result = 31 * result + (transactionNote?.hashCode() ?: 0)
        result = 31 * result + (allowDuplicatePayment?.hashCode() ?: 0)
        return result
    }
}
