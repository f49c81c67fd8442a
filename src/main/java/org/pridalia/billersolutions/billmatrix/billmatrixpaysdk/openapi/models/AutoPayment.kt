package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

/**
 * Every property is nullable and defaults to null, so a field missing from the JSON stays null
 * instead of failing. The status field is a plain string, so values outside Status still parse.
 */
data class AutoPayment (
    /**
     * Attribute used to identify a bill for payment.
     */
    @Json(name = "billingAccount")
    val billingAccount: String? = null,

    /**
     * The billing sub account.
     */
    @Json(name = "billingSubAccount")
    val billingSubAccount: String? = null,

    /**
     * The status of this auto payment enrollment instance.
     */
    @Json(name = "status")
    val status: String? = null,

    /**
     * This ID identifies the item.
     */
    @Json(name = "referenceId")
    val referenceId: String? = null,

    /**
     * A customer friendly ID that can be used to identify an item.
     */
    @Json(name = "referenceCode")
    val referenceCode: String? = null,

    /**
     * The email address of the customer.
     */
    @Json(name = "emailAddress")
    val emailAddress: String? = null,

    /**
     * The date this auto pay item was created.
     */
    @Json(name = "addDate")
    val addDate: OffsetDateTime? = null,

    /**
     * The last date this auto pay item was updated.
     */
    @Json(name = "lastUpdatedDate")
    val lastUpdatedDate: OffsetDateTime? = null,

    @Json(name = "fundingAccount")
    val fundingAccount: FundingAccount? = null,

    @Json(name = "paymentCustomList")
    val paymentCustomList: List<CustomeDataField>? = null,

    @Json(name = "maxAllowedPaymentAmount")
    val maxAllowedPaymentAmount: Double? = null,

    @Json(name = "doNotPayOverMaxAmount")
    val doNotPayOverMaxAmount: Boolean? = null,

    /**
     * Indicates when the payment will be submitted, relative to the bill.
     */
    @Json(name = "autoPaymentDatePreference")
    val autoPaymentDatePreference: AutoPaymentDatePreference? = null,

    @Json(name = "enrollmentTypeStatus")
    val enrollmentTypeStatus: EnrollmentTypeStatus? = null
) {
    /**
     * The status of this auto payment enrollment instance.
     *
     * Values: Active,Canceled
     */
    @JsonClass(generateAdapter = false)
    enum class Status(val value: String) {
        @Json(name = "Active") Active("Active"),
        @Json(name = "Canceled") Canceled("Canceled");
    }

    /**
     * Indicates when the payment will be submitted, relative to the bill.
     *
     * Values: NotSet,BillDueDate,BillReceivedDate
     */
    @JsonClass(generateAdapter = false)
    enum class AutoPaymentDatePreference(val value: String) {
        /**
         * NotSet is a value sent on the wire, not the same as a null preference from a missing
         * field. Moshi's built-in enum adapter rejects names not listed here.
         */
        @Json(name = "NotSet") NotSet("NotSet"),
        @Json(name = "BillDueDate") BillDueDate("BillDueDate"),
        @Json(name = "BillReceivedDate") BillReceivedDate("BillReceivedDate");
    }
}
