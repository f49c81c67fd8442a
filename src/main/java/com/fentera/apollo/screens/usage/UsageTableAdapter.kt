/*
 * Renders one row per PowerUsageTableSingleItem, with ListAdapter diffing rows by their date
 * fields. onCreateViewHolder picks the solar or the standard row layout by accountType and maps
 * either binding onto the same RowViewHolder, whose received field exists only for solar.
 * onBindViewHolder fills the texts, scales the bar, shows or hides the optional parts by the
 * constructor flags, and installs two tap handlers. The icon reports its window position to
 * toolTipCallback, and a row tap moves the single selection to that row.
 */
package com.fentera.apollo.screens.usage

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.fentera.apollo.R
import com.fentera.apollo.databinding.ListItemPowerUsageLandscapeTableBinding
import com.fentera.apollo.databinding.ListItemPowerUsageLandscapeTableWithSolarBinding
import com.fentera.apollo.models.AccountTYPE
import com.fentera.apollo.models.ChartType
import com.fentera.apollo.models.PowerUsageTableSingleItem
import com.fentera.apollo.models.Usage
import com.fentera.apollo.utils.amountFormatter

/**
 * Rows of the landscape usage table: the period, its cost (dollar view) or usage (kWh view) with
 * a bar scaled to maxValue, the temperatures, and for solar accounts the kWh received. An
 * estimated or incomplete row shows an icon whose tap opens the tooltip of toolTipCallback.
 */
class UsageTableAdapter(
    private val context: Context,
    private val maxValue: Double,
    private val isLandscape: Boolean,
    private val graphType: ChartType,
    private val usageType: Usage,
    private val isDailyBillingPeriod: Boolean,
    private val toolTipCallback: ToolTipCallback,
    private val accountType: AccountTYPE,
    private val isAlertChecked: Boolean = false,
    private val estimatedBillIndicator: Boolean = false,
    private val isViewTOU: Boolean = false,
    private val lowTempTable: Boolean = false,
    private val highTempTable: Boolean = false
) : ListAdapter<PowerUsageTableSingleItem, UsageTableAdapter.RowViewHolder>(object : DiffUtil.ItemCallback<PowerUsageTableSingleItem>() {
    /**
     * Two rows are the same item when both date and dates are equal, and their contents match when
     * they are equal by ==.
     */
    override fun areItemsTheSame(oldItem: PowerUsageTableSingleItem, newItem: PowerUsageTableSingleItem) =
        oldItem.date == newItem.date && oldItem.dates == newItem.dates

    override fun areContentsTheSame(oldItem: PowerUsageTableSingleItem, newItem: PowerUsageTableSingleItem) = oldItem == newItem
}) {

    // received is null for the standard layout, which has no received column.
    class RowViewHolder(view: View, val day: android.widget.TextView, val cost: android.widget.TextView, val highTemp: android.widget.TextView,
                        val lowTemp: android.widget.TextView, val bar: View, val alert: View, val icon: View, val tou: android.widget.TextView,
                        val received: android.widget.TextView?) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowViewHolder {
        val inflater = LayoutInflater.from(context)
        /**
         * The layout depends only on accountType, so every row of one adapter uses the same
         * layout, and viewType is unused.
         */
        return if (accountType == AccountTYPE.SOLAR) {
            ListItemPowerUsageLandscapeTableWithSolarBinding.inflate(inflater, parent, false).run {
                RowViewHolder(root, usageDay, usageCost, usageHighTemp, usageLowTemp, solarTableImageUsageLandscape,
                    solarTableImageAlertThresholdLandscape, icBlueIcon, textviewTouType, usageKwhReceived)
            }
        } else {
            ListItemPowerUsageLandscapeTableBinding.inflate(inflater, parent, false).run {
                RowViewHolder(root, usageDay, usageCost, usageHighTemp, usageLowTemp, imageUsage, imageAlertThreshold, icBlueIcon, textviewTouType, null)
            }
        }
    }

    override fun onBindViewHolder(holder: RowViewHolder, position: Int) {
        val item = getItem(position)
        val kwh = context.getString(R.string.kWh)
        holder.day.text = item.displayDay
        val value = if (graphType == ChartType.DOLLAR_VIEW) item.cost else item.usage.toDouble()
        // "%.2f" uses the default locale, so the decimal separator follows the device. For
        // example, a usage of 7.5 reads "7.50" followed by the kWh label.
        holder.cost.text = if (graphType == ChartType.DOLLAR_VIEW) item.cost.amountFormatter(true) else "${"%.2f".format(item.usage)} $kwh"
        holder.bar.pivotX = 0f
        // A pivot at 0 makes the bar grow from its left edge. For example, a value of 10 with
        // maxValue 40 gives a scale of 0.25, values above the maximum clamp to 1, and a maxValue
        // of 0 or less gives 0.
        holder.bar.scaleX = if (maxValue > 0) (value / maxValue).toFloat().coerceIn(0f, 1f) else 0f
        // A temperature of exactly -100 is shown as "--", and any other value gets a degree sign.
        holder.highTemp.text = if (item.highTemp == -100) "--" else "${item.highTemp}\u00b0"
        holder.lowTemp.text = if (item.lowTemp == -100) "--" else "${item.lowTemp}\u00b0"
        // A true highTempTable or lowTempTable hides that column.
        holder.highTemp.visibility = if (highTempTable) View.GONE else View.VISIBLE
        holder.lowTemp.visibility = if (lowTempTable) View.GONE else View.VISIBLE
        // The safe call skips this on the standard layout.
        holder.received?.text = "${"%.2f".format(item.solarGeneration)} $kwh"
        // The alert mark needs both the alert flag and a positive alertCost.
        holder.alert.visibility = if (isAlertChecked && item.alertCost > 0) View.VISIBLE else View.GONE
        // The time-of-use label needs the flag and a touType other than -1.
        holder.tou.visibility = if (isViewTOU && item.touType != -1) View.VISIBLE else View.GONE
        holder.tou.text = item.touTimeRange
        // A day is marked when its reading is estimated, a billing period while it is not complete.
        val estimated = item.isEstimated || item.isSolarEstimated
        // Monthly rows are marked by isCompletePeriod alone, while the estimated flags still
        // travel with the icon tap.
        val marked = if (usageType == Usage.MONTHLY) !item.isCompletePeriod else estimated
        holder.icon.visibility = if (marked) View.VISIBLE else View.GONE
        // Listeners are set again on every bind because holders are reused for other rows.
        holder.icon.setOnClickListener {
            val location = IntArray(2)
            // getLocationInWindow fills in the icon's top-left corner in window coordinates.
            it.getLocationInWindow(location)
            toolTipCallback.incompleteIconTapped(location[0].toFloat(), location[1].toFloat(), estimated)
        }
        holder.itemView.setOnClickListener {
            toolTipCallback.hideIncompleteIcon()
            // Selection is kept on the items themselves. Every row is cleared, then this row takes
            // its date or, without one, the first of its dates.
            currentList.forEach { row -> row.selectedDate = null }
            item.selectedDate = item.date ?: item.dates?.first
            // A full rebind is needed to redraw the row that lost its selection.
            notifyDataSetChanged()
        }
        // A row counts as selected while its selectedDate is set, and this drives the view's
        // selected state.
        holder.itemView.isSelected = item.selectedDate != null
    }
}
