/*
 * Bundles a monthly graph's optional usage data, display flags and selected year into one
 * Parcelable value.
 */
package com.fentera.apollo.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Unlike the hourly model, it carries no isViewTOUGraph flag.
 */
@Parcelize
data class GraphMonthlyData(
    val powerUsageDataModel: PowerUsageDataModel?,
    val estimatedBillIndicatorGraph: Boolean,
    val selectedYearGraph: String,
    val isViewTempChecked: Boolean,
    val viewTypeGraph: String,
    val isSolarActiveAccountGraph: Boolean,
    val isGPCPrePayAccountGraph: Boolean
) : Parcelable
