/*
 * Maps numeric time-of-use codes to named periods, each constant carrying its code.
 */
package com.fentera.apollo.models

enum class TimeOfUseType(val type: Int)  {
    ON_PEAK(0),
    OFF_PEAK(1),
    SUPER_OFF_PEAK(2),
    SHOULDER(3),
    WINTER(4);
    companion object {
        fun getType(code: Int) : String {
            // Any code with no matching constant falls back to "OFF_PEAK". For example, getType(9)
            // returns "OFF_PEAK", and getType(1) returns "OFF_PEAK" by a direct match.
            val type = values().find { it.type == code}
            return type?.name ?: "OFF_PEAK"
        }
    }
}
