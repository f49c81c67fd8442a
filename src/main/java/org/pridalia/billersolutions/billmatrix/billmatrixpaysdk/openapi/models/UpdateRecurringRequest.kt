package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 *
 * @param referenceId The id of the recurring payment to update
 * @param paymentAmount The payment amount
 * @param scheduleStartDate The start date for the recurring schedule
 * @param frequencyInterval The frequency interval
 * @param fundingAccountToken The token associated to the funding account for the payment
 * @param status The status of the recurring payment
 * @param emailAddress The email address for the recurring payment
 * @param scheduleEndDate The end date for the recurring schedule
 * @param isUserProvidedEndDate Flag indicating whether the end date for the recurring schedule was provided by the user
 * @param numberOfOccurences The number of occurences
 * @param frequency The frequency of the recurrence
 * @param frequencyAttributes frequency attributes
 * @param addToWallet True if the payment should be added to the wallet
 * @param paymentCustomList Custom data fields for the payment
 */
data class UpdateRecurringRequest(

    /* The id of the recurring payment to update */
    @Json(name = "referenceId")
    val referenceId: kotlin.String,

    /* The payment amount */
    @Json(name = "paymentAmount")
    val paymentAmount: kotlin.Double,

    /* The start date for the recurring schedule */
    @Json(name = "scheduleStartDate")
    val scheduleStartDate: java.time.LocalDate,

    /* The frequency interval */
    @Json(name = "frequencyInterval")
    val frequencyInterval: kotlin.Int,

    /* The token associated to the funding account for the payment */
    @Json(name = "fundingAccountToken")
    val fundingAccountToken: kotlin.String,

    /* The status of the recurring payment */
    @Json(name = "status")
    val status: kotlin.String? = null,

    /* The email address for the recurring payment */
    @Json(name = "emailAddress")
    val emailAddress: kotlin.String? = null,

    /* The end date for the recurring schedule */
    @Json(name = "scheduleEndDate")
    val scheduleEndDate: java.time.LocalDate? = null,

    /* Flag indicating whether the end date for the recurring schedule was provided by the user */
    @Json(name = "isUserProvidedEndDate")
    val isUserProvidedEndDate: kotlin.Boolean? = null,

    /* The number of occurences */
    @Json(name = "numberOfOccurences")
    val numberOfOccurences: kotlin.Long? = null,

    /* The frequency of the recurrence */
    @Json(name = "frequency")
    val frequency: Frequency? = null,

    /* frequency attributes */
    @Json(name = "frequencyAttributes")
    val frequencyAttributes: kotlin.collections.List<FrequencyAttribute>? = null,

    /* True if the payment should be added to the wallet */
    @Json(name = "addToWallet")
    val addToWallet: kotlin.Boolean? = null,

    /* Custom data fields for the payment */
    @Json(name = "paymentCustomList")
    val paymentCustomList: kotlin.collections.List<CustomeDataField>? = null
) {
    /**
     * The status of the recurring payment
     *
     * Values: Active,Cancelled
     */
    @JsonClass(generateAdapter = false)
    enum class Status(val value: kotlin.String) {
        @Json(name = "Active")
        Active("Active"),
        @Json(name = "Cancelled")
        Cancelled("Cancelled")
    }

    /**
     * The frequency of the recurrence
     *
     * Values: Daily,Weekly,Monthly,Annually
     */
    @JsonClass(generateAdapter = false)
    enum class Frequency(val value: kotlin.String) {
        /**
         * With generateAdapter = false, Moshi's built-in enum adapter accepts only these four
         * exact texts. Any other frequency string in JSON fails parsing with a JsonDataException.
         * An absent or null frequency becomes null.
         */
        @Json(name = "Daily")
        Daily("Daily"),
        @Json(name = "Weekly")
        Weekly("Weekly"),
        @Json(name = "Monthly")
        Monthly("Monthly"),
        @Json(name = "Annually")
        Annually("Annually")
    }
}
