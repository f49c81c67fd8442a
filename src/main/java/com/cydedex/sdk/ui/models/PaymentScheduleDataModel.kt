/*
 * Holds mutable payment-scheduling state: two enable flags plus selected, minimum and maximum
 * Calendar dates.
 */
package com.cydedex.sdk.ui.models

import java.util.Calendar

data class PaymentScheduleDataModel(
        var isPayNowEnabled: Boolean,
        var isSchedulePaymentEnabled: Boolean,
        var selectedDate: Calendar,
        var minimumDate: Calendar,
        var maximumDate: Calendar,
) : MVVMDataModel
