package com.cydedex.sdk

/**
 * How often a scheduled payment runs; type is the schedule type code sent for it, the same codes
 * SchedulePaymentConfig uses.
 */
enum class PaymentFrequency(val type: String) {
    Weekly("WEEKLY"),
    BiWeekly("BIWEEKLY"),
    Bi_Monthly("BIMONTHLY"),
    Semi_Monthly("SEMIMONTHLY"),
    Monthly_Bill_Amount("MONTHLY_BILL_AMOUNT"),
    Monthly_Fixed_Amount("MONTHLY"),
    On_Due_Date("LIABILITY")
}
