/*
 * Holds a mutable list of hourly usage rows as one Parcelable.
 */
package com.fentera.apollo.models

import android.os.Parcelable
import java.util.ArrayList
import kotlinx.parcelize.Parcelize

@Parcelize
data class PowerUsageTableHourlyModel (
  var hours: ArrayList<PowerUsageTableSingleItem>
): Parcelable
