/*
 * Gson-mapped downtime window whose raw strings are read only on demand: the system name becomes a
 * SystemDownType, and start and end become ThreeTenBP times.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName
import org.threeten.bp.ZonedDateTime

data class SystemsNotAvailable(
    @SerializedName("system")
    val system: String,
    @SerializedName("start")
    val start: String,
    @SerializedName("end")
    val end: String
) {
    /**
     * Matching is exact and case-sensitive, so "Full" gives UNDEFINED.
     */
    fun getSystemDownType(): SystemDownType {
        return when (system) {
            "full" -> SystemDownType.FULL
            "cydedex" -> SystemDownType.CYDEDEX
            "outage" -> SystemDownType.OUTAGE
            else -> SystemDownType.UNDEFINED
        }
    }

    fun getStartTime(): ZonedDateTime? {
        return try {
            // Whitespace is trimmed first, and any parse failure returns null instead of throwing.
            ZonedDateTime.parse(start.trim())
        } catch (e: Exception) {
            null
        }
    }

    fun getEndTime(): ZonedDateTime? {
        return try {
            ZonedDateTime.parse(end.trim())
        } catch (e: Exception) {
            null
        }
    }

}
