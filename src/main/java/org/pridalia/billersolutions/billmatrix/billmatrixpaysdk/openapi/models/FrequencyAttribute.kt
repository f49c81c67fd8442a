package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * values representing the possible values for a parameter before submission in an API call will be
 * included in this model
 */

public data class FrequencyAttribute(
    @Json(name = "frequencyPeriod") public val frequencyPeriod: kotlin.String? = null,
    @Json(name = "dayOfWeek") public val dayOfWeek: kotlin.String? = null,
    @Json(name = "dayOfMonth") public val dayOfMonth: kotlin.String? = null,
    @Json(name = "weekOfMonth") public val weekOfMonth: kotlin.String? = null,
) {

    @JsonClass(generateAdapter = false)
    enum public class FrequencyPeriod(public val `value`: kotlin.String) {
        /**
         * Enum DayOfWeek for value: DayOfWeek
         */
        @Json(name = "DayOfWeek")
        DayOfWeek("DayOfWeek"),
        /**
         * Enum DayOfMonth for value: DayOfMonth
         */
        @Json(name = "DayOfMonth")
        DayOfMonth("DayOfMonth")
    }
    @JsonClass(generateAdapter = false)
    enum public class DayOfWeek(public val `value`: kotlin.String) {
        /**
         * Enum Monday for value: Monday
         */
        @Json(name = "Monday")
        Monday("Monday"),
        /**
         * Enum Tuesday for value: Tuesday
         */
        @Json(name = "Tuesday")
        Tuesday("Tuesday"),
        /**
         * Enum Wednessday for value: Wednessday
         */
        @Json(name = "Wednessday")
        Wednessday("Wednessday"),
        /**
         * Enum Thursday for value: Thursday
         */
        @Json(name = "Thursday")
        Thursday("Thursday"),
        /**
         * Enum Friday for value: Friday
         */
        @Json(name = "Friday")
        Friday("Friday"),
        /**
         * Enum Saturday for value: Saturday
         */
        @Json(name = "Saturday")
        Saturday("Saturday"),
        /**
         * Enum Sunday for value: Sunday
         */
        @Json(name = "Sunday")
        Sunday("Sunday")
    }
    /**
     * Reordering constants changes ordinals but not the serialized text.
     */
    @JsonClass(generateAdapter = false)
    enum public class WeekOfMonth(public val `value`: kotlin.String) {
        /**
         * Enum First for value: First
         */
        @Json(name = "First")
        First("First"),
        /**
         * Enum Second for value: Second
         */
        @Json(name = "Second")
        Second("Second"),
        /**
         * Enum Third for value: Third
         */
        @Json(name = "Third")
        Third("Third"),
        /**
         * Enum Fourth for value: Fourth
         */
        @Json(name = "Fourth")
        Fourth("Fourth"),
        /**
         * Enum Last for value: Last
         */
        @Json(name = "Last")
        Last("Last")
    }
}
