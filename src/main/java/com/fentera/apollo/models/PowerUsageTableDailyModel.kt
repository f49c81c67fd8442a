/*
 * Parcelable wrapper around the list of items for a daily power usage table.
 */
package com.fentera.apollo.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PowerUsageTableDailyModel(
    var days :  ArrayList<PowerUsageTableSingleItem>
    ):Parcelable
