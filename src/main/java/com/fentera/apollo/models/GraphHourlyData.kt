/*
 * Bundles an hourly graph's optional usage data, display flags and selected date into one
 * Parcelable value.
 */
package com.fentera.apollo.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The Parcelable code is generated from these constructor properties.
 */
@Parcelize
data class GraphHourlyData(
    val powerUsageDataModel: PowerUsageDataModel?,
    val isViewTempChecked: Boolean,
    val viewTypeGraph: String,
    val isSolarActiveAccountGraph: Boolean,
    val estimatedBillIndicatorGraph: Boolean,
    val selectedDateGraph: String,
    val isGPCPrePayAccountGraph: Boolean,
    val isViewTOUGraph: Boolean
) : Parcelable
