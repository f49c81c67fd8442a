package com.cydedex.sdk

import java.util.Calendar

/**
 * The day a weekly or bi-weekly schedule runs on; code is what goes out as the schedule day.
 */
enum class Weekdays(val code: Int) {
    SUNDAY(Calendar.SUNDAY),
    MONDAY(Calendar.MONDAY),
    TUESDAY(Calendar.TUESDAY),
    WEDNESDAY(Calendar.WEDNESDAY),
    THURSDAY(Calendar.THURSDAY),
    FRIDAY(Calendar.FRIDAY),
    SATURDAY(Calendar.SATURDAY)
}
