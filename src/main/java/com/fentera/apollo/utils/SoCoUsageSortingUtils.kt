/*
 * Sorts three usage-table lists (hours, days and periods) in place by date, cost, high or low
 * temperature, usage, or solar generation. Each column has its own direction flag, and each toggle
 * flips that flag, sorts to match and returns the new flag so the caller can show the direction.
 * The cost, temperature and usage sorts work on activeList, which starts as daysList and changes
 * only through toggleActiveList, so call that first when the shown table changes. The date and kWh
 * sorts instead pick their list from the Usage argument. The flags are shared by all three lists,
 * so switching lists keeps the last direction per column.
 */
package com.fentera.apollo.utils

import com.fentera.apollo.models.PowerUsageTableSingleItem
import com.fentera.apollo.models.Usage

import java.util.ArrayList
import java.util.Collections

class SoCoUsageSortingUtils(
    var hoursList: ArrayList<PowerUsageTableSingleItem>,
    var daysList: ArrayList<PowerUsageTableSingleItem>,
    var periodsList: ArrayList<PowerUsageTableSingleItem>
) {
    /**
     * False means the next toggle sorts ascending.
     */
    private var isCurrentlySortingByCostAscending = false
    private var isCurrentlySortingByHighTempAscending = false
    private var isCurrentlySortingByLowTempAscending = false
    private var isCurrentlySortingByUsageAscending = false
    private var isCurrentlySortingBykWhReceivedAscending = false
    /**
     * Starts true, so the first toggleSortByDate call sorts descending.
     */
    private var isCurrentlySortingByDateAscending = true

    /**
     * Holds a reference to one of the constructor lists, not a copy, so sorting it reorders the
     * caller's list; reassigning hoursList, daysList or periodsList later does not update it until
     * toggleActiveList runs again.
     */
    private var activeList : ArrayList<PowerUsageTableSingleItem> = daysList

    //region useCases
    fun sortByDateAscending(usageType: Usage) {
        isCurrentlySortingByDateAscending = true
        // Any Usage other than HOURLY or DAILY sorts periodsList by the first entry of each item's
        // dates; a null date on the left-hand item throws at the !! operator.
        when (usageType) {
            Usage.HOURLY -> Collections.sort(hoursList) { p0, p1 -> p0.date!!.compareTo(p1.date) }
            Usage.DAILY -> Collections.sort(daysList) { p0, p1 -> p0.date!!.compareTo(p1.date) }
            else -> Collections.sort(periodsList) { p0, p1 -> p0.dates?.first!!.compareTo(p1.dates?.first) }
        }
    }

    fun sortByDateDescending(usageType: Usage) {
        isCurrentlySortingByDateAscending = false
        when (usageType) {
            // Descending order comes from swapping p1 and p0 in the comparison rather than
            // negating the result.
            Usage.HOURLY -> Collections.sort(hoursList) { p0, p1 -> p1.date!!.compareTo(p0.date) }
            Usage.DAILY -> Collections.sort(daysList) { p0, p1 -> p1.date!!.compareTo(p0.date) }
            else -> Collections.sort(periodsList) { p0, p1 -> p1.dates?.first!!.compareTo(p0.dates?.first) }
        }
    }
    //endregion


    //region togglesCases
    fun toggleActiveList(usageType: Usage) {
        // MONTHLY maps to periodsList, matching the else branches of the date and kWh sorts.
        activeList = when(usageType) {
            Usage.HOURLY -> hoursList
            Usage.DAILY -> daysList
            Usage.MONTHLY -> periodsList
        }
    }

    /**
     * With the flag false, the first call sorts ascending and returns true, and a second call
     * sorts descending and returns false. Collections.sort is stable, so items with equal cost
     * keep their previous relative order.
     */
    fun toggleSortByCost() : Boolean {
        if (isCurrentlySortingByCostAscending) {
            isCurrentlySortingByCostAscending = false
            Collections.sort(activeList) { p0, p1 -> p1.cost.compareTo(p0.cost) }
        } else {
            isCurrentlySortingByCostAscending = true
            Collections.sort(activeList) { p0, p1 -> p0.cost.compareTo(p1.cost) }
        }
        return isCurrentlySortingByCostAscending
    }

    fun toggleSortByDate(usageType: Usage): Boolean {
        // The called sort method sets the flag itself, so the return below reads the updated
        // direction.
        if(isCurrentlySortingByDateAscending)
            sortByDateDescending(usageType)
        else
            sortByDateAscending(usageType)
        return isCurrentlySortingByDateAscending
    }

    fun toggleSortByHighTemp() : Boolean {
        if (isCurrentlySortingByHighTempAscending) {
            isCurrentlySortingByHighTempAscending = false
            Collections.sort(activeList) { p0, p1 -> p1.highTemp.compareTo(p0.highTemp) }
        } else {
            isCurrentlySortingByHighTempAscending = true
            Collections.sort(activeList) { p0, p1 -> p0.highTemp.compareTo(p1.highTemp) }
        }
        return isCurrentlySortingByHighTempAscending
    }

    fun toggleSortByLowTemp() : Boolean {
        if (isCurrentlySortingByLowTempAscending) {
            isCurrentlySortingByLowTempAscending = false
            Collections.sort(activeList) { p0, p1 -> p1.lowTemp.compareTo(p0.lowTemp) }
        } else {
            isCurrentlySortingByLowTempAscending = true
            Collections.sort(activeList) { p0, p1 -> p0.lowTemp.compareTo(p1.lowTemp) }
        }
        return isCurrentlySortingByLowTempAscending
    }

    fun toggleSortByUsage() : Boolean {
        if (isCurrentlySortingByUsageAscending) {
            isCurrentlySortingByUsageAscending = false
            Collections.sort(activeList) { p0, p1 -> p1.usage.compareTo(p0.usage) }
        } else {
            isCurrentlySortingByUsageAscending = true
            Collections.sort(activeList) { p0, p1 -> p0.usage.compareTo(p1.usage) }
        }
        return isCurrentlySortingByUsageAscending
    }

    /**
     * Uses the usageType argument rather than activeList, and sorts periods by
     * currentBillPeriodSolarGeneration instead of solarGeneration.
     */
    fun toggleSortBykWhReveived(usageType: Usage) : Boolean {
        if (isCurrentlySortingBykWhReceivedAscending) {
            isCurrentlySortingBykWhReceivedAscending = false
            when (usageType) {
                Usage.HOURLY -> Collections.sort(hoursList) { p0, p1 -> p1.solarGeneration.compareTo(p0.solarGeneration) }
                Usage.DAILY -> Collections.sort(daysList) { p0, p1 -> p1.solarGeneration.compareTo(p0.solarGeneration) }
                else -> Collections.sort(periodsList) { p0, p1 -> p1.currentBillPeriodSolarGeneration.compareTo(p0.currentBillPeriodSolarGeneration) }
            }
        } else {
            isCurrentlySortingBykWhReceivedAscending = true
            when (usageType) {
                Usage.HOURLY -> Collections.sort(hoursList) { p0, p1 -> p0.solarGeneration.compareTo(p1.solarGeneration) }
                Usage.DAILY -> Collections.sort(daysList) { p0, p1 -> p0.solarGeneration.compareTo(p1.solarGeneration) }
                else -> Collections.sort(periodsList) { p0, p1 -> p0.currentBillPeriodSolarGeneration.compareTo(p1.currentBillPeriodSolarGeneration) }
            }
        }
        return isCurrentlySortingBykWhReceivedAscending
    }
    // endregion
}
