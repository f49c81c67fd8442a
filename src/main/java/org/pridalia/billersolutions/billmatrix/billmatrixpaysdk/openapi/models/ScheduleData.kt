/*
 * Moshi-mapped schedule description. Only the start date and the Frequency are required. The end
 * date, occurrence count, interval, next payment time and frequency attributes are optional and
 * default to null. Dates use java.time types, so the Moshi instance needs adapters for LocalDate
 * and OffsetDateTime.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDate
import java.time.OffsetDateTime

/**
 * scheduleStartDate and frequency are non-null and have no defaults, so every ScheduleData
 * instance carries both.
 */
data class ScheduleData(
    @Json(name = "scheduleStartDate")
    val scheduleStartDate: LocalDate, // date

    // Enum for scheduled frequency
    @Json(name = "frequency")
    val frequency: Frequency,

    @Json(name = "scheduleEndDate")
    val scheduleEndDate: LocalDate? = null, // date

    @Json(name = "isUserProvidedEndDate")
    val isUserProvidedEndDate: Boolean? = null,

    @Json(name = "numberOfOccurences")
    val numberOfOccurences: Long? = null, // int64

    @Json(name = "frequencyInterval")
    val frequencyInterval: Int? = null, // int32

    @Json(name = "nextPaymentDate")
    val nextPaymentDate: OffsetDateTime? = null, // date-time

    @Json(name = "frequencyAttributes")
    val frequencyAttributes: List<FrequencyAttribute>? = null,
) {
    /**
     * Enum for scheduled frequency  Values: Daily,Weekly,Monthly,Annually
     */
    @JsonClass(generateAdapter = false)
    enum class Frequency(val value: String) {
        @Json(name = "Daily") Daily("Daily"),
        @Json(name = "Weekly") Weekly("Weekly"),
        @Json(name = "Monthly") Monthly("Monthly"),
        @Json(name = "Annually") Annually("Annually"),
    }
}
