/*
 * Converts between integer enrollment codes and enum values.
 */
package com.fentera.apollo.models

enum class EnrollValueStatus(private val statusCode: Int) {
    Enrolled(0),
    NotEnrolled(1),
    NotEligible(2);

    fun getStatusCode(): Int {
        return statusCode
    }

    companion object {
        fun enrollStatus(code :Int): EnrollValueStatus {
            val validStatus = values()
            // The code is used as an array index, so it matches statusCode only while the entries
            // stay in this order; -1 or 3 yields NotEligible.
            return if(code >= 0 && code < validStatus.size) validStatus[code] else NotEligible
        }
    }
}
