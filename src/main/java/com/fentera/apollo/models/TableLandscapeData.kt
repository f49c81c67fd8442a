/*
 * Bundles a billing flag, hourly, daily and period usage models, and table view settings into one
 * Parcelable value for passing between Android components.
 */
package com.fentera.apollo.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every constructor property, so each property type, including
 * PowerUsageDataModel and AccountTYPE, must itself be supported by Parcelize.
 */
@Parcelize
data class TableLandscapeData(
    val isDailyBilling: Boolean,
    val hourlyTableModel: PowerUsageDataModel?,
    val dailyTableModel: PowerUsageDataModel?,
    val periodTableModel: PowerUsageDataModel?,
    val isAlertThresholdCheckedTable: Boolean,
    val viewTypeTable: String,
    val activeYearTable: Int,
    val selectedUsageTypeTable: Int,
    val selectedPeriodTable: String,
    val isGPCPrePayAccountTable: Boolean,
    val estimatedBillIndicatorTable: Boolean,
    val accountTypeTable: AccountTYPE,
    val isViewTOUTable: Boolean
) : Parcelable
