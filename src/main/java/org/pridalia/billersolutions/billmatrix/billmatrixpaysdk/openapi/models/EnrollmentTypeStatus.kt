package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class EnrollmentTypeStatus(val value: kotlin.String) {
    @Json(name = "NotApplicable") NotApplicable("NotApplicable"),
    @Json(name = "Initiated") Initiated("Initiated"),
    @Json(name = "InProgress") InProgress("InProgress"),
    @Json(name = "Error") Error("Error"),
    @Json(name = "Completed") Completed("Completed"),
    @Json(name = "Cancel") Cancel("Cancel"),
    @Json(name = "Autocancel") Autocancel("Autocancel"),
    @Json(name = "Timeout") Timeout("Timeout"),
    @Json(name = "Expired") Expired("Expired"),
    @Json(name = "Failed") Failed("Failed");

    /**
     * Returns the serialized value instead of the constant's name.
     */
    override fun toString(): String = value

    /**
     * encode returns the serialized value through toString, or null for any non-enum input.
     */
    companion object {
        /**
         * Converts the provided [data] to a [String] on success, null otherwise.
         */
        fun encode(data: kotlin.Any?): kotlin.String? = if (data is EnrollmentTypeStatus) "$data" else null

        /**
         * Returns a valid [EnrollmentTypeStatus] for [data], null otherwise.
         */
        fun decode(data: kotlin.Any?): EnrollmentTypeStatus? = data?.let{val normalizedEnumValue = "$it".lowercase()
            // Matches the constant itself or its value ignoring case, so "inprogress" gives
            // InProgress and unknown input gives null.
            values().firstOrNull{value ->
                it == value || normalizedEnumValue == "$value".lowercase()
            }
        }
    }
}
