package com.fentera.apollo.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the landscape daily graph needs from the usage screen, like GraphHourlyData and
 * GraphMonthlyData.
 */
@Parcelize
data class GraphDailyData(
    val powerUsageDataModel: PowerUsageDataModel?,
    val estimatedBillIndicatorGraph: Boolean,
    val isViewTempChecked: Boolean,
    val isAlertThresholdChecked: Boolean,
    val viewTypeGraph: String?,
    val selectedBillingPeriodGraph: String?,
    val tooltipNote: String?,
    val isSolarActiveAccountGraph: Boolean,
    val isGPCPrePayAccountGraph: Boolean
) : Parcelable
