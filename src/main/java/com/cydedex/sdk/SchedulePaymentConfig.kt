/*
 * Describes how often a scheduled payment recurs. Each subclass fixes the type code string and
 * puts its day argument into scheduleDay. Only Semi_Monthly fills scheduleDay2, and On_Due_Date
 * leaves the day null. Weekly and BiWeekly take the day from Weekdays.code. Day integers are not
 * range-checked here. Subclass fields such as weeklyScheduleDay are copied into scheduleDay only
 * when the object is built, so later changes to them do not update scheduleDay.
 */
package com.cydedex.sdk

sealed class SchedulePaymentConfig(
    var scheduleDay: Int?,
    var scheduleTypeCode: String,
    var scheduleDay2: Int? = null
) {

    class Weekly(var weeklyScheduleDay: Weekdays) :
        SchedulePaymentConfig(weeklyScheduleDay.code, "WEEKLY")

    class BiWeekly(var weeklyScheduleDay: Weekdays) :
        SchedulePaymentConfig(weeklyScheduleDay.code, "BIWEEKLY")

    class Bi_Monthly(var monthlyScheduleDay: Int) :
        SchedulePaymentConfig(monthlyScheduleDay, "BIMONTHLY")

    class Semi_Monthly(val monthlyScheduleDay: Int, val monthlyScheduleDay2: Int) :
        SchedulePaymentConfig(monthlyScheduleDay, "SEMIMONTHLY", monthlyScheduleDay2)

    class Monthly_Bill_Amount(var monthlyScheduleDay: Int) :
        SchedulePaymentConfig(monthlyScheduleDay, "MONTHLY_BILL_AMOUNT")

    /**
     * The fixed-amount monthly schedule sends the plain code "MONTHLY".
     */
    class Monthly_Fixed_Amount(var monthlyScheduleDay: Int) :
        SchedulePaymentConfig(monthlyScheduleDay, "MONTHLY")

    class On_Due_Date : SchedulePaymentConfig(null, "LIABILITY")
}
