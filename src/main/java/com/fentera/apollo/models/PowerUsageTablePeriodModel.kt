/*
 * Holds a mutable list of period usage rows as one Parcelable.
 */
package com.fentera.apollo.models

import android.os.Parcelable
import java.util.ArrayList
import kotlinx.parcelize.Parcelize

@Parcelize
data class PowerUsageTablePeriodModel (
  var periods: ArrayList<PowerUsageTableSingleItem>
): Parcelable
