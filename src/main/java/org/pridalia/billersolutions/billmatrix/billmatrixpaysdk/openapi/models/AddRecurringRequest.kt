/*
 * Describes the JSON body for setting up a recurring payment, mapped to and from JSON by Moshi
 * through the @Json name on each property. Five properties have no default and must be given when
 * the object is built. The rest default to null, and Moshi's default writer leaves null properties
 * out of the output. The nested Frequency enum is written as the string in each constant's @Json
 * name.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

data class AddRecurringRequest (

    @Json(name = "emailAddress")
    val emailAddress: kotlin.String,

    @Json(name = "paymentAmount")
    val paymentAmount: kotlin.Double,

    @Json(name = "scheduleStartDate")
    val scheduleStartDate: java.time.LocalDate,

    @Json(name = "frequencyInterval")
    val frequencyInterval: kotlin.Int,

    @Json(name = "fundingAccountToken")
    val fundingAccountToken: kotlin.String,

    @Json(name = "scheduleEndDate")
    val scheduleEndDate: java.time.LocalDate? = null,

    @Json(name = "isUserProvidedEndDate")
    val isUserProvidedEndDate: kotlin.Boolean? = null,

    @Json(name = "numberOfOccurences")
    val numberOfOccurences: kotlin.Long? = null,

    @Json(name = "frequency")
    val frequency: AddRecurringRequest.Frequency? = null,

    @Json(name = "frequencyAttributes")
    val frequencyAttributes: kotlin.collections.List<FrequencyAttribute>? = null,

    @Json(name = "addToWallet")
    val addToWallet: kotlin.Boolean? = null,

    @Json(name = "paymentCustomList")
    val paymentCustomList: kotlin.collections.List<CustomeDataField>? = null

) {

    /**
     * Values: Daily,Weekly,Monthly,Annually
     */
    @JsonClass(generateAdapter = false)
    enum class Frequency(val value: kotlin.String) {
        @Json(name = "Daily")
        Daily("Daily"),
        @Json(name = "Weekly")
        Weekly("Weekly"),
        @Json(name = "Monthly")
        Monthly("Monthly"),
        @Json(name = "Annually")
        Annually("Annually");
    }

}
