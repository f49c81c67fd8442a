/*
 * Shows one landscape table of energy history: hourly, daily, or billing-period rows, plus header
 * and legend views for either residential or solar accounts. Everything comes in through the
 * TableLandscapeData argument. onViewCreated copies it into fields, turns the raw series into
 * table models through the view model, filters the rows, and hands them both to an adapter and to
 * a SoCoUsageSortingUtils. Header taps then ask the sorting helper to toggle an order, flip the
 * arrow icons, and redraw the adapter. The adapter reports icon taps back through the
 * ToolTipCallback methods. Any scroll change, or a touch outside the list delivered through
 * dispatchTouchEvent, closes the tooltip or clears the selected row.
 */
package com.fentera.apollo.screens.usage

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fentera.apollo.R
import com.fentera.apollo.base.SoCoBaseMvvmFragment
import com.fentera.apollo.databinding.FragmentDailyUsageLandscapeTableBinding
import com.fentera.apollo.models.AccountTYPE
import com.fentera.apollo.models.ChartType
import com.fentera.apollo.models.PowerUsageDataModel
import com.fentera.apollo.models.PowerUsageTableDailyModel
import com.fentera.apollo.models.PowerUsageTableHourlyModel
import com.fentera.apollo.models.PowerUsageTablePeriodModel
import com.fentera.apollo.models.PowerUsageTableSingleItem
import com.fentera.apollo.models.TableLandscapeData
import com.fentera.apollo.models.Usage
import com.fentera.apollo.utils.SoCoUsageSortingUtils
import org.kodein.di.instance
import java.time.LocalDateTime

/**
 * The empty primary constructor is what the framework calls when it recreates the fragment. The
 * secondary constructor only fills the arguments bundle, so every field is derived from that
 * bundle and never from constructor state.
 */
class DailyUsageLandscapeTableFragment() : SoCoBaseMvvmFragment<FragmentDailyUsageLandscapeTableBinding>(), ToolTipCallback {

    // The data travels in the arguments, so the system can rebuild the fragment on restore.
    constructor(tableLandscapeData: TableLandscapeData) : this() {
        // The key must match the one read back in tableLandscapeData below. A mismatch would make
        // the lazy read find nothing and fail on its non-null assertion.
        arguments = Bundle().apply { putParcelable("tableLandscapeData", tableLandscapeData) }
    }

    /**
     * This is read lazily the first time onViewCreated touches it. requireArguments throws if the
     * fragment was built with the no-arg constructor and no bundle was set, and the !! throws if
     * the parcelable is absent under this key.
     */
    private val tableLandscapeData: TableLandscapeData by lazy { requireArguments().getParcelable<TableLandscapeData>("tableLandscapeData")!! }

    /**
     * This is resolved through the Kodein instance() delegate. Here it is only used to turn the
     * raw series into table models in onViewCreated.
     */
    override val viewModel: SoCoUsageViewModel by instance()
    /**
     * This stays null until onViewCreated builds it for the chosen usage type. Every later use
     * goes through ?. so header taps and touch handling do nothing before that.
     */
    private var usageTableListAdapter: UsageTableAdapter? = null
    /**
     * This decides whether cost or kWh values drive the column labels, the maximum bar value, the
     * alert comparison and the disclaimer. It is derived from viewType in onViewCreated.
     */
    private var graphType = ChartType.DOLLAR_VIEW
    /**
     * This is built once in onViewCreated from the three filtered lists. The header listeners call
     * its toggle methods, and they assume it is initialized, so they must not fire before
     * onViewCreated finishes.
     */
    private lateinit var soCoUsageSortingUtils: SoCoUsageSortingUtils
    /**
     * This selects the residential or solar header and legend set in updateSolarHeadersAndFooters.
     * It is lateinit and assigned first in onViewCreated.
     */
    private lateinit var accountType: AccountTYPE
    private var hourlyUsageData: PowerUsageDataModel? = null
    private var dailyUsageData: PowerUsageDataModel? = null
    private var monthlyUsageData: PowerUsageDataModel? = null
    /**
     * This is passed through to every UsageTableAdapter unchanged.
     */
    private var isDailyBillingPeriod: Boolean = false
    private var viewType: String? = null
    private var activeYear: Int = 0
    /**
     * This is the raw index from the arguments. It is mapped to usageType in onViewCreated: 0 is
     * hourly, 1 is daily, and any other value is monthly.
     */
    private var selectedUsageType: Int = 0
    private var selectedPeriod: String? = null
    private var usageType = Usage.DAILY
    /**
     * This holds the mean cost of the hourly or daily rows. The monthly branch leaves it at 0.0.
     */
    private var avgCost = 0.0
    /**
     * When true, getMaxValue scales against the larger of usage and solar generation instead of
     * cost or usage alone. It must be set before getMaxValue is called.
     */
    private var hasSolarValues = false
    private var isGPCPrePayAccount = false
    private var estimatedBillIndicator: Boolean = false
    private var isAlertThresholdCheck: Boolean = false
    private var isViewTOU: Boolean = false
    /**
     * These three are the parsed, unfiltered models. The legend checks and dispatchTouchEvent read
     * them directly. The adapter only sees filtered copies, but those copies hold the same item
     * objects, so changing an item here changes the displayed row.
     */
    private var periodPowerUsageTableData: PowerUsageTablePeriodModel? = null
    private var hourlyPowerUsageTableData: PowerUsageTableHourlyModel? = null
    private var dailyPowerUsageTableData: PowerUsageTableDailyModel? = null
    /**
     * This holds only the periods whose end date falls in activeYear. It is shared by the adapter,
     * the sorting helper and the monthly legend logic.
     */
    private var filteredListOfPeriods = ArrayList<PowerUsageTableSingleItem>()

    override val bindingInflater: (
        (
        LayoutInflater, ViewGroup?, Boolean,
    ) -> FragmentDailyUsageLandscapeTableBinding
    ) = FragmentDailyUsageLandscapeTableBinding::inflate

    /**
     * The order of steps matters here. graphType must be set before setDisclaimerMessage and the
     * adapter. hasSolarValues must be set before getMaxValue. usageType and filteredListOfPeriods
     * must be set before updateSolarHeadersAndFooters reads them. The sorting helper must exist
     * before setOnClickListeners wires taps to it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        accountType = tableLandscapeData.accountTypeTable
        hourlyUsageData = tableLandscapeData.hourlyTableModel
        dailyUsageData = tableLandscapeData.dailyTableModel
        monthlyUsageData = tableLandscapeData.periodTableModel
        isDailyBillingPeriod = tableLandscapeData.isDailyBilling
        viewType = tableLandscapeData.viewTypeTable
        activeYear = tableLandscapeData.activeYearTable
        selectedUsageType = tableLandscapeData.selectedUsageTypeTable
        selectedPeriod = tableLandscapeData.selectedPeriodTable
        isGPCPrePayAccount = tableLandscapeData.isGPCPrePayAccountTable
        estimatedBillIndicator = tableLandscapeData.estimatedBillIndicatorTable
        isAlertThresholdCheck = tableLandscapeData.isAlertThresholdCheckedTable
        isViewTOU = tableLandscapeData.isViewTOUTable
        // Only the exact string "kwhView" selects the kWh view. A null or any other viewType falls
        // back to the dollar view.
        graphType = if (viewType == "kwhView") ChartType.KWH_VIEW else ChartType.DOLLAR_VIEW
        // A null model or a null series leaves the matching table model null. Every later read
        // treats that as an empty list.
        periodPowerUsageTableData = monthlyUsageData?.series?.let { viewModel.parseMonthlyTableDataToModel(it) }
        hourlyPowerUsageTableData = hourlyUsageData?.let { viewModel.parseHourlyTableDataToModel(it, true) }
        dailyPowerUsageTableData = dailyUsageData?.series?.let { viewModel.parseDailyTableDataToModel(it) }

        // This runs after graphType is set, because the disclaimer text depends on it.
        setDisclaimerMessage()

        usageType = when (selectedUsageType) {
            0 -> Usage.HOURLY
            1 -> Usage.DAILY
            else -> Usage.MONTHLY
        }
        // A period is kept only when the year of its second date equals activeYear. For example, a
        // period from mid-December to mid-January is shown under the January year. A missing model
        // or missing dates yields an empty list, not null.
        filteredListOfPeriods = periodPowerUsageTableData?.periods?.filter {
            it.dates?.second?.year == activeYear
        } as ArrayList<PowerUsageTableSingleItem>? ?: ArrayList()
        // Only entries that already lie in the past are shown
        val filteredHours = hourlyPowerUsageTableData?.hours?.filter { it.date?.isBefore(LocalDateTime.now()) == true } as ArrayList<PowerUsageTableSingleItem>?
            ?: ArrayList()
        // A day with a null date compares as null, and null == true is false, so that day is
        // dropped along with the future ones.
        val filteredDays = dailyPowerUsageTableData?.days?.filter { it.date?.isBefore(LocalDateTime.now()) == true } as ArrayList<PowerUsageTableSingleItem>?
            ?: ArrayList()
        // The same list instances go to the sorting helper and to the adapter below. That is why a
        // header tap only needs notifyDataSetChanged and not a new submitList.
        soCoUsageSortingUtils = SoCoUsageSortingUtils(
            filteredHours,
            filteredDays,
            filteredListOfPeriods
        )

        // This passes the chosen usage type to the sorting helper. It runs after the helper is
        // built and before setOnClickListeners attaches any header tap.
        soCoUsageSortingUtils.toggleActiveList(usageType)

        // Each branch sets hasSolarValues first and then builds the adapter, because getMaxValue
        // reads that flag. Only the hourly adapter receives isViewTOU.
        when (usageType) {
            Usage.HOURLY -> {
                // average() on an empty list returns NaN, so a day with no past hours leaves
                // avgCost as NaN.
                avgCost = filteredHours.map { it.cost }.average()
                hasSolarValues = filteredHours.any { it.solarGeneration > 0.00 }
                usageTableListAdapter =
                    UsageTableAdapter(
                        requireContext(),
                        getMaxValue(filteredHours), true, graphType, usageType,
                        isDailyBillingPeriod, this,
                        accountType = accountType,
                        isAlertChecked = isAlertThresholdCheck,
                        estimatedBillIndicator = estimatedBillIndicator,
                        isViewTOU = isViewTOU
                    )
                // The adapter shows the filtered hours. The legend code and dispatchTouchEvent
                // read the full unfiltered hours model.
                usageTableListAdapter?.submitList(filteredHours)
            }
            Usage.DAILY -> {
                // average() on an empty list returns NaN, so with no past days avgCost becomes
                // NaN.
                avgCost = filteredDays.map { it.cost }.average()
                hasSolarValues = filteredDays.any { it.solarGeneration > 0.00 }
                usageTableListAdapter =
                    UsageTableAdapter(
                        requireContext(),
                        getMaxValue(filteredDays),
                        true, graphType, usageType,
                        isDailyBillingPeriod, this,
                        accountType = accountType,
                        isAlertChecked = isAlertThresholdCheck,
                        estimatedBillIndicator = estimatedBillIndicator
                    )
                usageTableListAdapter?.submitList(filteredDays)
            }
            else -> {
                // Monthly rows count as solar if either their own generation or the current bill
                // period generation is positive.
                hasSolarValues = filteredListOfPeriods.any { it.solarGeneration > 0.00 || it.currentBillPeriodSolarGeneration > 0.00 }
                usageTableListAdapter =
                    UsageTableAdapter(
                        requireContext(),
                        getMaxValue(filteredListOfPeriods),
                        true, graphType, usageType,
                        isDailyBillingPeriod, this,
                        accountType = accountType,
                        isAlertChecked = isAlertThresholdCheck,
                        estimatedBillIndicator = estimatedBillIndicator,
                        lowTempTable = filteredListOfPeriods.count { it.lowTemp != -100 } == 0,
                        highTempTable = filteredListOfPeriods.count { it.highTemp != -100 } == 0
                    )
                usageTableListAdapter?.submitList(filteredListOfPeriods)
            }
        }
        // This runs after the adapter is built, so it sees the final usageType, hasSolarValues and
        // filteredListOfPeriods.
        updateSolarHeadersAndFooters()

        // Setup view
        binding.usageTableLandscapeRecyclerview.layoutManager = LinearLayoutManager(activity)
        binding.usageTableLandscapeRecyclerview.adapter = usageTableListAdapter
        // Every scroll state change hides the tooltip, including the start of a drag and the
        // settle to idle. The tooltip is placed at absolute coordinates and would no longer sit
        // next to its row once the rows move.
        binding.usageTableLandscapeRecyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                hideIncompleteIcon()
            }
        })

        // This sets the cost label again after updateSolarHeadersAndFooters. The residential
        // header therefore reads Cost or kWh for any account type.
        if (graphType == ChartType.DOLLAR_VIEW) {
            binding.usageTableLandscapeHeaders.usageCostLabel.text = getString(R.string.cost)
        } else {
            binding.usageTableLandscapeHeaders.usageCostLabel.text = getString(R.string.kWh)
        }
        // Set listeners
        setOnClickListeners()
    }
    /**
     * This halts any fling still running, so the list does not keep scrolling while the fragment
     * is paused.
     */
    override fun onPause() {
        binding.usageTableLandscapeRecyclerview.stopScroll()
        super.onPause()
    }

    /**
     * This returns the largest value the adapter scales its bars against. An empty list gives 0.0.
     * For example, with solar on and items of usage 12 kWh and generation 15 kWh it returns 15.0.
     * Without solar, in the dollar view with costs 4.10 and 7.25, it returns 7.25.
     */
    private fun getMaxValue(listOfItems: ArrayList<PowerUsageTableSingleItem>): Double {

        return if (hasSolarValues) {
            val usageMax = listOfItems.maxOfOrNull { item -> item.usage.toDouble() } ?: 0.0
            val solarMax = listOfItems.maxOfOrNull { item -> item.solarGeneration } ?: 0.0
            maxOf(usageMax, solarMax)
        } else {
            if (graphType == ChartType.DOLLAR_VIEW) {
                listOfItems.maxOfOrNull { item -> item.cost } ?: 0.0
            } else {
                listOfItems.maxOfOrNull { item -> item.usage.toDouble() } ?: 0.0
            }
        }
    }

    /**
     * This shows either the residential set (usageTableLandscapeHeaders and mpuTableKeysLandscape)
     * or the solar set (usageTableLandscapeSolarHeaders and solarKeyLandscapes). The other set is
     * made INVISIBLE, so it still takes up layout space. Any other account type falls to the empty
     * else and leaves both sets as the layout declares them. Column weights and legend keys are
     * then tuned to usageType.
     */
    private fun updateSolarHeadersAndFooters() {
        when (accountType) {
            AccountTYPE.RESIDENTIAL -> {
                binding.usageTableLandscapeHeaders.layoutUsageTableLandscapeHeaders.visibility = View.VISIBLE
                binding.usageTableLandscapeSolarHeaders.layoutUsageTableLandscapeSolarHeaders.visibility = View.INVISIBLE
                binding.mpuTableKeysLandscape.mpuTableKeysLandscape.visibility = View.VISIBLE
                binding.solarKeyLandscapes.solarTableKeysLandscape.visibility = View.INVISIBLE

                if (graphType == ChartType.DOLLAR_VIEW) {
                    binding.usageTableLandscapeHeaders.usageCostLabel.text = getString(R.string.cost)
                } else {
                    binding.usageTableLandscapeHeaders.usageCostLabel.text = getString(R.string.kWh)
                }

                // Setup headers
                (binding.usageTableLandscapeHeaders.usageCostGroup.layoutParams as LinearLayout.LayoutParams).weight = 10f
                (binding.usageTableLandscapeHeaders.imageUsageLayoutLabel.layoutParams as LinearLayout.LayoutParams).weight = 50f
                (binding.usageTableLandscapeHeaders.usageHighTempGroup.layoutParams as LinearLayout.LayoutParams).weight = 10f
                (binding.usageTableLandscapeHeaders.usageLowTempGroup.layoutParams as LinearLayout.LayoutParams).weight = 10f

                when (usageType) {
                    Usage.HOURLY -> {
                        binding.usageTableLandscapeHeaders.usageDayLabel.text = getString(R.string.hour)
                        (binding.usageTableLandscapeHeaders.usageDayGroup.layoutParams as LinearLayout.LayoutParams).weight = 15f

                        // Hourly rows carry one temperature, so the high-temp column is hidden but
                        // keeps its space. The low-temp label is renamed to a plain temperature
                        // label.
                        binding.usageTableLandscapeHeaders.usageHighTempGroup.visibility = View.INVISIBLE
                        binding.usageTableLandscapeHeaders.usageLowTempLabel.text = getString(R.string.temp)

                        if (graphType == ChartType.DOLLAR_VIEW) {
                            binding.mpuTableKeysLandscape.textviewHourlyIndicator.text = getString(R.string.cost)
                        } else {
                            binding.mpuTableKeysLandscape.textviewHourlyIndicator.text = getString(R.string.usage)
                        }

                        // In hourly mode only the hourly key stays visible. It reads Cost or Usage
                        // to match graphType.
                        binding.mpuTableKeysLandscape.textviewHourlyIndicator.visibility = View.VISIBLE
                        binding.mpuTableKeysLandscape.textviewWeekdayIndicator.visibility = View.GONE
                        binding.mpuTableKeysLandscape.textviewWeekendIndicator.visibility = View.GONE
                        binding.mpuTableKeysLandscape.textviewEstimatedIndicator.visibility = View.GONE
                        binding.mpuTableKeysLandscape.textviewAlertOverageIndicator.visibility = View.GONE
                        binding.mpuTableKeysLandscape.textviewIncompletePeriodIndicator.visibility = View.GONE
                        binding.mpuTableKeysLandscape.textviewServiceAmountIndicator.visibility = View.GONE
                    }
                    Usage.DAILY -> {
                        binding.usageTableLandscapeHeaders.usageDayLabel.text = getString(R.string.day)
                        (binding.usageTableLandscapeHeaders.usageDayGroup.layoutParams as LinearLayout.LayoutParams).weight = 15f

                        binding.usageTableLandscapeHeaders.usageHighTempGroup.visibility = View.VISIBLE
                        binding.usageTableLandscapeHeaders.usageLowTempLabel.text = getString(R.string.low_temp_table_label)

                        binding.mpuTableKeysLandscape.textviewWeekdayIndicator.visibility = View.VISIBLE
                        binding.mpuTableKeysLandscape.textviewWeekendIndicator.visibility = View.VISIBLE

                        // This scans the full daily model, including days after now that the table
                        // does not list. An estimated future day therefore still shows the
                        // estimated key.
                        val estimatedReading = dailyPowerUsageTableData?.days?.filter { it.isEstimated }
                        if (!estimatedReading.isNullOrEmpty()) {
                            binding.mpuTableKeysLandscape.textviewEstimatedIndicator.visibility = View.VISIBLE
                        } else {
                            binding.mpuTableKeysLandscape.textviewEstimatedIndicator.visibility = View.GONE
                        }

                        // A day triggers the alert when it has a non-zero alertCost that is at or
                        // below its cost in the dollar view, or at or below its usage in the kWh
                        // view. For example, an alertCost of 5.0 against a cost of 6.20 triggers
                        // it.
                        val alertTriggered = dailyPowerUsageTableData?.days?.filter { it.alertCost != 0.0 && (if (graphType == ChartType.DOLLAR_VIEW) { it.alertCost <= it.cost } else { it.alertCost <= it.usage }) }
                        if (!alertTriggered.isNullOrEmpty() && isAlertThresholdCheck) {
                            // Since && binds tighter than ||, the alert key shows unless
                            // estimatedBillIndicator is set while the kWh view is active.
                            if (estimatedBillIndicator && graphType == ChartType.DOLLAR_VIEW || !estimatedBillIndicator) {
                                binding.mpuTableKeysLandscape.textviewAlertOverageIndicator.visibility = View.VISIBLE
                            } else {
                                binding.mpuTableKeysLandscape.textviewAlertOverageIndicator.visibility = View.GONE
                            }
                        } else {
                            binding.mpuTableKeysLandscape.textviewAlertOverageIndicator.visibility = View.GONE
                        }

                        binding.mpuTableKeysLandscape.textviewHourlyIndicator.visibility = View.GONE
                        binding.mpuTableKeysLandscape.textviewServiceAmountIndicator.visibility = View.GONE
                        binding.mpuTableKeysLandscape.textviewIncompletePeriodIndicator.visibility = View.GONE
                    }
                    else -> {
                        // Period labels are wider, so the day column gets a weight of 20 instead
                        // of 15.
                        binding.usageTableLandscapeHeaders.usageDayLabel.text = getString(R.string.billing_period)

                        (binding.usageTableLandscapeHeaders.usageDayGroup.layoutParams as LinearLayout.LayoutParams).weight = 20f
                        binding.usageTableLandscapeHeaders.usageHighTempGroup.visibility = View.VISIBLE

                        binding.usageTableLandscapeHeaders.usageLowTempLabel.text = getString(R.string.low_temp_table_label)

                        binding.mpuTableKeysLandscape.textviewWeekdayIndicator.visibility = View.GONE
                        binding.mpuTableKeysLandscape.textviewWeekendIndicator.visibility = View.GONE
                        binding.mpuTableKeysLandscape.textviewEstimatedIndicator.visibility = View.GONE
                        binding.mpuTableKeysLandscape.textviewAlertOverageIndicator.visibility = View.GONE
                        binding.mpuTableKeysLandscape.textviewHourlyIndicator.visibility = View.GONE
                        binding.mpuTableKeysLandscape.textviewServiceAmountIndicator.visibility = View.VISIBLE
                        binding.mpuTableKeysLandscape.textviewIncompletePeriodIndicator.visibility = View.VISIBLE
                        if (graphType == ChartType.DOLLAR_VIEW) {
                            binding.mpuTableKeysLandscape.textviewServiceAmountIndicator.text = getString(R.string.service_amount)
                        } else {
                            binding.mpuTableKeysLandscape.textviewServiceAmountIndicator.text = getString(R.string.usage)
                        }

                        // Only periods explicitly marked incomplete count. The check runs on the
                        // year-filtered list.
                        val incompletePeriod = filteredListOfPeriods.filter { it.isCompletePeriod == false }

                        if (incompletePeriod.isNotEmpty()) {
                            binding.mpuTableKeysLandscape.textviewIncompletePeriodIndicator.visibility = View.VISIBLE
                        } else {
                            binding.mpuTableKeysLandscape.textviewIncompletePeriodIndicator.visibility = View.GONE
                        }

                        // -100 marks a missing temperature value
                        val highTempVals = filteredListOfPeriods.filter { it.highTemp != -100 }
                        val highTempLength = highTempVals.size
                        val lowTempVals = filteredListOfPeriods.filter { it.lowTemp != -100 }
                        val lowTempLength = lowTempVals.size
                        // This hides the high-temp column when no period in the year has a real
                        // high temperature, for example when all three periods hold -100. The
                        // low-temp column is hidden the same way. This overrides the VISIBLE set
                        // above.
                        binding.usageTableLandscapeHeaders.usageHighTempGroup.visibility = if (highTempLength > 0) View.VISIBLE else View.GONE
                        binding.usageTableLandscapeHeaders.usageLowTempGroup.visibility = if (lowTempLength > 0) View.VISIBLE else View.GONE
                    }
                }
            }

            // Unlike the residential branch, every solar branch sets the kwh-received key itself,
            // from the generation data of its own usage type.
            AccountTYPE.SOLAR -> {
                binding.usageTableLandscapeHeaders.layoutUsageTableLandscapeHeaders.visibility = View.INVISIBLE
                binding.usageTableLandscapeSolarHeaders.layoutUsageTableLandscapeSolarHeaders.visibility = View.VISIBLE
                binding.mpuTableKeysLandscape.mpuTableKeysLandscape.visibility = View.INVISIBLE
                binding.solarKeyLandscapes.solarTableKeysLandscape.visibility = View.VISIBLE
                if (graphType == ChartType.DOLLAR_VIEW) {
                    binding.usageTableLandscapeSolarHeaders.usageCostLabel.text = getString(R.string.cost)
                } else {
                    binding.usageTableLandscapeSolarHeaders.usageCostLabel.text = getString(R.string.kWh)
                }

                when (usageType) {
                    Usage.HOURLY -> {
                        // The hourly solar header removes the high-temp column with GONE, while
                        // the residential one only makes it INVISIBLE.
                        binding.usageTableLandscapeSolarHeaders.usageHighTempGroup.visibility = View.GONE
                        binding.usageTableLandscapeSolarHeaders.usageLowTempLabel.text = getString(R.string.temp)
                        binding.usageTableLandscapeSolarHeaders.usageDayLabelLandscape.text = getString(R.string.hour)
                        (binding.usageTableLandscapeSolarHeaders.usageDayGroupLandscape.layoutParams as LinearLayout.LayoutParams).weight = 10f

                        binding.solarKeyLandscapes.incompleteFirstKeyLabel.visibility = View.GONE
                        binding.solarKeyLandscapes.incompleteSecondKeyLabel.visibility = View.GONE
                        binding.solarKeyLandscapes.incompleteSecondKeyImage.visibility = View.GONE
                        binding.solarKeyLandscapes.incompleteFirstKeyImage.visibility = View.GONE
                        binding.solarKeyLandscapes.alertOverageIndicator.visibility = View.GONE
                        binding.solarKeyLandscapes.weekendKeyImage.visibility = View.GONE
                        binding.solarKeyLandscapes.weekendKeyLabel.visibility = View.GONE
                        binding.solarKeyLandscapes.usageLandscapeKeyLabel.visibility = View.VISIBLE

                        if (graphType == ChartType.DOLLAR_VIEW) {
                            binding.solarKeyLandscapes.usageLandscapeKeyLabel.text = getString(R.string.service_amount)
                        } else {
                            binding.solarKeyLandscapes.usageLandscapeKeyLabel.text = getString(R.string.usage)
                        }

                        // The maximum hourly generation is truncated to Int before the check, so a
                        // peak of 0.4 kWh becomes 0 and hides the kwh-received key. An absent
                        // hourly model gives null and hides it as well.
                        var kwhGeneratedValue = hourlyPowerUsageTableData?.hours?.maxOfOrNull { it.solarGeneration }?.toInt()
                        if (kwhGeneratedValue == null || kwhGeneratedValue == 0) {
                            binding.solarKeyLandscapes.kwhReceivedKeyLabel.visibility = View.GONE
                            binding.solarKeyLandscapes.kwhReceivedKeyImage.visibility = View.GONE
                        } else {
                            binding.solarKeyLandscapes.kwhReceivedKeyLabel.visibility = View.VISIBLE
                            binding.solarKeyLandscapes.kwhReceivedKeyImage.visibility = View.VISIBLE
                        }
                    }
                    Usage.DAILY -> {
                        binding.usageTableLandscapeSolarHeaders.usageHighTempGroup.visibility = View.VISIBLE
                        binding.usageTableLandscapeSolarHeaders.usageLowTempLabel.text = getString(R.string.low_temp_table_label)
                        binding.usageTableLandscapeSolarHeaders.usageDayLabelLandscape.text = getString(R.string.day)
                        (binding.usageTableLandscapeSolarHeaders.usageDayGroupLandscape.layoutParams as LinearLayout.LayoutParams).weight = 10f

                        // The weekday key reuses the usage key image and label.
                        binding.solarKeyLandscapes.usageKeyImage.visibility = View.VISIBLE
                        binding.solarKeyLandscapes.usageLandscapeKeyLabel.visibility = View.VISIBLE
                        binding.solarKeyLandscapes.usageLandscapeKeyLabel.text = getString(R.string.weekday)
                        binding.solarKeyLandscapes.weekendKeyImage.visibility = View.VISIBLE
                        binding.solarKeyLandscapes.weekendKeyLabel.visibility = View.VISIBLE
                        val estimatedReading = dailyPowerUsageTableData?.days?.filter { it.isEstimated }
                        if (!estimatedReading.isNullOrEmpty()) {
                            binding.solarKeyLandscapes.incompleteFirstKeyLabel.text = getString(R.string.estimated_reading)
                            binding.solarKeyLandscapes.incompleteFirstKeyLabel.visibility = View.VISIBLE
                            binding.solarKeyLandscapes.incompleteFirstKeyImage.visibility = View.VISIBLE
                        } else {
                            binding.solarKeyLandscapes.incompleteFirstKeyLabel.visibility = View.GONE
                            binding.solarKeyLandscapes.incompleteFirstKeyImage.visibility = View.GONE
                        }

                        // Any data in the delayed solar generation series, even for future days,
                        // shows the estimated-received key.
                        val generationDelayed = dailyUsageData?.series?.solarGenerationDelayed?.data

                        if (!generationDelayed.isNullOrEmpty()) {
                            binding.solarKeyLandscapes.incompleteSecondKeyLabel.text = getString(R.string.kwh_received_estimated)
                            binding.solarKeyLandscapes.incompleteSecondKeyLabel.visibility = View.VISIBLE
                            binding.solarKeyLandscapes.incompleteSecondKeyImage.visibility = View.VISIBLE
                        } else {
                            binding.solarKeyLandscapes.incompleteSecondKeyLabel.visibility = View.GONE
                            binding.solarKeyLandscapes.incompleteSecondKeyImage.visibility = View.GONE
                        }

                        // For solar accounts the alert compares against usage only, whatever
                        // graphType is, and it ignores estimatedBillIndicator.
                        val alertTriggered = dailyPowerUsageTableData?.days?.filter { it.alertCost != 0.0 && (it.alertCost <= it.usage) }
                        if (!alertTriggered.isNullOrEmpty() && isAlertThresholdCheck) {
                            binding.solarKeyLandscapes.alertOverageIndicator.visibility = View.VISIBLE
                        } else {
                            binding.solarKeyLandscapes.alertOverageIndicator.visibility = View.GONE
                        }
                        // The key shows whenever the daily solar generation series has any data
                        // points, even points that are all zero.
                        var kwhGeneratedValue = dailyUsageData?.series?.solarGeneration?.data
                        if (kwhGeneratedValue.isNullOrEmpty()) {
                            binding.solarKeyLandscapes.kwhReceivedKeyLabel.visibility = View.GONE
                            binding.solarKeyLandscapes.kwhReceivedKeyImage.visibility = View.GONE
                        } else {
                            binding.solarKeyLandscapes.kwhReceivedKeyLabel.visibility = View.VISIBLE
                            binding.solarKeyLandscapes.kwhReceivedKeyImage.visibility = View.VISIBLE
                        }
                    }
                    else -> {
                        binding.usageTableLandscapeSolarHeaders.usageHighTempGroup.visibility = View.VISIBLE
                        binding.usageTableLandscapeSolarHeaders.usageLowTempLabel.text = getString(R.string.low_temp_table_label)
                        binding.usageTableLandscapeSolarHeaders.usageDayLabelLandscape.text = getString(R.string.billing_period)

                        (binding.usageTableLandscapeSolarHeaders.usageDayGroupLandscape.layoutParams as LinearLayout.LayoutParams).weight = 15f
                        binding.solarKeyLandscapes.usageKeyImage.visibility = View.VISIBLE
                        binding.solarKeyLandscapes.usageLandscapeKeyLabel.visibility = View.VISIBLE
                        if (graphType == ChartType.DOLLAR_VIEW) {
                            binding.solarKeyLandscapes.usageLandscapeKeyLabel.text = getString(R.string.service_amount)
                        } else {
                            binding.solarKeyLandscapes.usageLandscapeKeyLabel.text = getString(R.string.usage)
                        }
                        binding.solarKeyLandscapes.weekendKeyImage.visibility = View.GONE
                        binding.solarKeyLandscapes.weekendKeyLabel.visibility = View.GONE
                        binding.solarKeyLandscapes.alertOverageIndicator.visibility = View.GONE
                        // These two are set VISIBLE here, but the check on solarGeneration below
                        // can hide them again.
                        binding.solarKeyLandscapes.kwhReceivedKeyImage.visibility = View.VISIBLE
                        binding.solarKeyLandscapes.kwhReceivedKeyLabel.visibility = View.VISIBLE

                        // The first key has three outcomes. Incomplete periods together with some
                        // positive generation show the estimated indicator image. Incomplete
                        // periods without generation show the weekend indicator image. No
                        // incomplete period hides the key.
                        val estimatedReading = filteredListOfPeriods.filter { !it.isCompletePeriod }
                        val pending = filteredListOfPeriods.filter { it.solarGeneration > 0.00 }

                        if (estimatedReading.isNotEmpty() && pending.isNotEmpty()) {
                            binding.solarKeyLandscapes.incompleteFirstKeyLabel.text = getString(R.string.incomplete_period)
                            binding.solarKeyLandscapes.incompleteFirstKeyLabel.visibility = View.VISIBLE
                            binding.solarKeyLandscapes.incompleteFirstKeyImage.visibility = View.VISIBLE
                            binding.solarKeyLandscapes.incompleteFirstKeyImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_graph_estimated_indicator))
                        } else if (estimatedReading.isNotEmpty()) {
                            binding.solarKeyLandscapes.incompleteFirstKeyLabel.text = getString(R.string.incomplete_period)

                            binding.solarKeyLandscapes.incompleteFirstKeyLabel.visibility = View.VISIBLE
                            binding.solarKeyLandscapes.incompleteFirstKeyImage.visibility = View.VISIBLE
                            binding.solarKeyLandscapes.incompleteFirstKeyImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_weekend_indicator))
                        } else {
                            binding.solarKeyLandscapes.incompleteFirstKeyLabel.visibility = View.GONE
                            binding.solarKeyLandscapes.incompleteFirstKeyImage.visibility = View.GONE
                        }

                        // maxOfOrNull is null only for an empty list. A maximum of 3.7 truncates
                        // to 3 and passes the check, so with any periods in the year the second
                        // key is shown.
                        var kwhGeneratedValue = filteredListOfPeriods.maxOfOrNull { it.currentBillPeriodSolarGeneration }?.toInt()
                        if (kwhGeneratedValue != null && kwhGeneratedValue >= 0) {
                            binding.solarKeyLandscapes.incompleteSecondKeyLabel.text = getString(R.string.incomplete_period)
                            binding.solarKeyLandscapes.incompleteSecondKeyLabel.visibility = View.VISIBLE
                            binding.solarKeyLandscapes.incompleteSecondKeyImage.visibility = View.VISIBLE
                        } else {
                            binding.solarKeyLandscapes.incompleteSecondKeyLabel.visibility = View.GONE
                            binding.solarKeyLandscapes.incompleteSecondKeyImage.visibility = View.GONE
                        }
                        // This reuses the variable for plain generation. A peak of 0.6 truncates
                        // to 0 and hides the kwh-received key set VISIBLE above.
                        kwhGeneratedValue = filteredListOfPeriods.maxOfOrNull { it.solarGeneration }?.toInt()
                        if (kwhGeneratedValue == null || kwhGeneratedValue == 0) {
                            binding.solarKeyLandscapes.kwhReceivedKeyLabel.visibility = View.GONE
                            binding.solarKeyLandscapes.kwhReceivedKeyImage.visibility = View.GONE
                        } else {
                            binding.solarKeyLandscapes.kwhReceivedKeyLabel.visibility = View.VISIBLE
                            binding.solarKeyLandscapes.kwhReceivedKeyImage.visibility = View.VISIBLE
                        }
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * A pre-pay account always gets its own disclaimer, whatever graphType is. A ChartType other
     * than dollar or kWh leaves the text as the layout set it.
     */
    private fun setDisclaimerMessage() {
        if (isGPCPrePayAccount) {
            binding.textviewDisclaimer.text = getString(R.string.gpc_pre_pay_graph_disclaimer)
        } else {
            when (graphType) {
                ChartType.DOLLAR_VIEW -> binding.textviewDisclaimer.text = getString(R.string.history_graph_disclaimer)
                ChartType.KWH_VIEW -> binding.textviewDisclaimer.text = getString(R.string.kwh_graph_disclaimer)
                else -> {}
            }
        }
    }

    /**
     * Both header sets get listeners whatever accountType is. Both sets drive the same sorting
     * helper and adapter.
     */
    private fun setOnClickListeners() {
        setNormalLandscapeHeadersOnClickListeners()
        setSolarLandscapeHeadersOnClickListeners()
    }

    /**
     * Each handler follows one pattern. It restores all arrows, toggles one sort, and uses the
     * returned boolean to pick the arrow: true keeps only the up arrow and false keeps only the
     * down arrow. It then redraws every row, since no new list is submitted.
     */
    private fun setNormalLandscapeHeadersOnClickListeners() {
        binding.usageTableLandscapeHeaders.usageDayGroup.setOnClickListener { view: View? ->
            resetArrows()
            // The date toggle takes usageType, unlike the cost and temperature toggles.
            if (soCoUsageSortingUtils.toggleSortByDate(usageType)) {
                binding.usageTableLandscapeHeaders.usageDayUpArrow.visibility = View.VISIBLE
                binding.usageTableLandscapeHeaders.usageDayDownArrow.visibility = View.INVISIBLE
            } else {
                binding.usageTableLandscapeHeaders.usageDayUpArrow.visibility = View.INVISIBLE
                binding.usageTableLandscapeHeaders.usageDayDownArrow.visibility = View.VISIBLE
            }

            usageTableListAdapter?.notifyDataSetChanged()
        }

        binding.usageTableLandscapeHeaders.usageCostGroup.setOnClickListener { view: View? ->
            resetArrows()
            // The residential cost column sorts by cost in the dollar view and by usage in the kWh
            // view. It resets its label to match.
            val descending = if (graphType == ChartType.DOLLAR_VIEW) {
                binding.usageTableLandscapeHeaders.usageCostLabel.text = getString(R.string.cost)
                soCoUsageSortingUtils.toggleSortByCost()
            } else {
                binding.usageTableLandscapeHeaders.usageCostLabel.text = getString(R.string.kWh)
                soCoUsageSortingUtils.toggleSortByUsage()
            }
            if (descending) {
                binding.usageTableLandscapeHeaders.usageCostUpArrow.visibility = View.VISIBLE
                binding.usageTableLandscapeHeaders.usageCostDownArrow.visibility = View.GONE
            } else {
                binding.usageTableLandscapeHeaders.usageCostUpArrow.visibility = View.GONE
                binding.usageTableLandscapeHeaders.usageCostDownArrow.visibility = View.VISIBLE
            }

            usageTableListAdapter?.notifyDataSetChanged()
        }

        binding.usageTableLandscapeHeaders.usageHighTempGroup.setOnClickListener { view: View? ->
            resetArrows()
            if (soCoUsageSortingUtils.toggleSortByHighTemp()) {
                binding.usageTableLandscapeHeaders.usageHighTempUpArrow.visibility = View.VISIBLE
                binding.usageTableLandscapeHeaders.usageHighTempDownArrow.visibility = View.GONE
            } else {
                binding.usageTableLandscapeHeaders.usageHighTempUpArrow.visibility = View.GONE
                binding.usageTableLandscapeHeaders.usageHighTempDownArrow.visibility = View.VISIBLE
            }

            usageTableListAdapter?.notifyDataSetChanged()
        }

        binding.usageTableLandscapeHeaders.usageLowTempGroup.setOnClickListener { view: View? ->
            resetArrows()
            if (soCoUsageSortingUtils.toggleSortByLowTemp()) {
                binding.usageTableLandscapeHeaders.usageLowTempUpArrow.visibility = View.VISIBLE
                binding.usageTableLandscapeHeaders.usageLowTempDownArrow.visibility = View.GONE
            } else {
                binding.usageTableLandscapeHeaders.usageLowTempUpArrow.visibility = View.GONE
                binding.usageTableLandscapeHeaders.usageLowTempDownArrow.visibility = View.VISIBLE
            }

            usageTableListAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * The pattern matches the residential handlers. The solar cost column always sorts by usage,
     * and the kwh-received column has its own toggle that takes usageType.
     */
    private fun setSolarLandscapeHeadersOnClickListeners() {
        binding.usageTableLandscapeSolarHeaders.usageDayGroupLandscape.setOnClickListener { view: View? ->
            resetArrows()
            if (soCoUsageSortingUtils.toggleSortByDate(usageType)) {
                binding.usageTableLandscapeSolarHeaders.usageDayUpArrow.visibility = View.VISIBLE
                binding.usageTableLandscapeSolarHeaders.usageDayDownArrow.visibility = View.INVISIBLE
            } else {
                binding.usageTableLandscapeSolarHeaders.usageDayUpArrow.visibility = View.INVISIBLE
                binding.usageTableLandscapeSolarHeaders.usageDayDownArrow.visibility = View.VISIBLE
            }

            usageTableListAdapter?.notifyDataSetChanged()
        }

        binding.usageTableLandscapeSolarHeaders.usageCostGroupLandscape.setOnClickListener { view: View? ->
            resetArrows()
            if (soCoUsageSortingUtils.toggleSortByUsage()) {
                binding.usageTableLandscapeSolarHeaders.usageCostUpArrow.visibility = View.VISIBLE
                binding.usageTableLandscapeSolarHeaders.usageCostDownArrow.visibility = View.GONE
            } else {
                binding.usageTableLandscapeSolarHeaders.usageCostUpArrow.visibility = View.GONE
                binding.usageTableLandscapeSolarHeaders.usageCostDownArrow.visibility = View.VISIBLE
            }

            usageTableListAdapter?.notifyDataSetChanged()
        }

        binding.usageTableLandscapeSolarHeaders.usageKwhReceivedGroupLandscape.setOnClickListener { view: View? ->
            resetArrows()
            if (soCoUsageSortingUtils.toggleSortBykWhReveived(usageType)) {
                binding.usageTableLandscapeSolarHeaders.usageKwhReceivedUpArrow.visibility = View.VISIBLE
                binding.usageTableLandscapeSolarHeaders.usageKwhReceivedDownArrow.visibility = View.GONE
            } else {
                binding.usageTableLandscapeSolarHeaders.usageKwhReceivedUpArrow.visibility = View.GONE
                binding.usageTableLandscapeSolarHeaders.usageKwhReceivedDownArrow.visibility = View.VISIBLE
            }

            usageTableListAdapter?.notifyDataSetChanged()
        }
        binding.usageTableLandscapeSolarHeaders.usageHighTempGroup.setOnClickListener { view: View? ->
            resetArrows()
            if (soCoUsageSortingUtils.toggleSortByHighTemp()) {
                binding.usageTableLandscapeSolarHeaders.usageHighTempUpArrow.visibility = View.VISIBLE
                binding.usageTableLandscapeSolarHeaders.usageHighTempDownArrow.visibility = View.GONE
            } else {
                binding.usageTableLandscapeSolarHeaders.usageHighTempUpArrow.visibility = View.GONE
                binding.usageTableLandscapeSolarHeaders.usageHighTempDownArrow.visibility = View.VISIBLE
            }

            usageTableListAdapter?.notifyDataSetChanged()
        }

        binding.usageTableLandscapeSolarHeaders.usageLowTempGroup.setOnClickListener { view: View? ->
            resetArrows()
            if (soCoUsageSortingUtils.toggleSortByLowTemp()) {
                binding.usageTableLandscapeSolarHeaders.usageLowTempUpArrow.visibility = View.VISIBLE
                binding.usageTableLandscapeSolarHeaders.usageLowTempDownArrow.visibility = View.GONE
            } else {
                binding.usageTableLandscapeSolarHeaders.usageLowTempUpArrow.visibility = View.GONE
                binding.usageTableLandscapeSolarHeaders.usageLowTempDownArrow.visibility = View.VISIBLE
            }

            usageTableListAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Restores both arrows on every residential and solar header column. After a tap, the tapped column is
     * then the only one showing a single arrow.
     */
    private fun resetArrows() {
        binding.usageTableLandscapeHeaders.usageDayUpArrow.visibility = View.VISIBLE
        binding.usageTableLandscapeHeaders.usageDayDownArrow.visibility = View.VISIBLE
        binding.usageTableLandscapeHeaders.usageCostUpArrow.visibility = View.VISIBLE
        binding.usageTableLandscapeHeaders.usageCostDownArrow.visibility = View.VISIBLE
        binding.usageTableLandscapeHeaders.usageHighTempUpArrow.visibility = View.VISIBLE
        binding.usageTableLandscapeHeaders.usageHighTempDownArrow.visibility = View.VISIBLE
        binding.usageTableLandscapeHeaders.usageLowTempUpArrow.visibility = View.VISIBLE
        binding.usageTableLandscapeHeaders.usageLowTempDownArrow.visibility = View.VISIBLE
        binding.usageTableLandscapeSolarHeaders.usageDayUpArrow.visibility = View.VISIBLE
        binding.usageTableLandscapeSolarHeaders.usageDayDownArrow.visibility = View.VISIBLE
        binding.usageTableLandscapeSolarHeaders.usageCostUpArrow.visibility = View.VISIBLE
        binding.usageTableLandscapeSolarHeaders.usageCostDownArrow.visibility = View.VISIBLE
        binding.usageTableLandscapeSolarHeaders.usageKwhReceivedUpArrow.visibility = View.VISIBLE
        binding.usageTableLandscapeSolarHeaders.usageKwhReceivedDownArrow.visibility = View.VISIBLE
        binding.usageTableLandscapeSolarHeaders.usageHighTempUpArrow.visibility = View.VISIBLE
        binding.usageTableLandscapeSolarHeaders.usageHighTempDownArrow.visibility = View.VISIBLE
        binding.usageTableLandscapeSolarHeaders.usageLowTempUpArrow.visibility = View.VISIBLE
        binding.usageTableLandscapeSolarHeaders.usageLowTempDownArrow.visibility = View.VISIBLE
    }

    // region ----> Incomplete icon modal
    override fun incompleteIconTapped(x: Float, y: Float, isEstimated: Boolean) {
        // The text changes only when isEstimated is true. Otherwise the modal keeps the text it
        // already has.
        if (isEstimated) {
            binding.incompleteIconToolTip.icLandscapeModalText.text = getString(R.string.estimated_reading)
        }
        binding.incompleteIconToolTip.usageLandscapeTableIncompletePeriodModal.visibility = View.VISIBLE

        // The adapter supplies x and y, and they are applied to the wrapper as its position.
        binding.incompleteIconWrapper.x = x
        binding.incompleteIconWrapper.y = y

        // A focus event is sent and focus is requested, so a screen reader moves to the tooltip
        // text.
        binding.incompleteIconToolTip.icLandscapeModalText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        binding.incompleteIconToolTip.icLandscapeModalText.requestFocus()
        binding.incompleteIconToolTip.icLandscapeModalText.isFocusableInTouchMode = true

        // While the tooltip is open, the residential day and cost headers are dropped from
        // accessibility. hideIncompleteIcon restores them, so the two calls must stay paired.
        binding.usageTableLandscapeHeaders.usageDayGroup.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        binding.usageTableLandscapeHeaders.usageDayLabel.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        binding.usageTableLandscapeHeaders.usageCostGroup.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        binding.usageTableLandscapeHeaders.usageCostLabel.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
    }

    /**
     * This is called from the scroll listener and can also be called through ToolTipCallback. It
     * hides the modal with INVISIBLE and restores the header accessibility that
     * incompleteIconTapped removed.
     */
    override fun hideIncompleteIcon() {
        binding.incompleteIconToolTip.usageLandscapeTableIncompletePeriodModal.visibility = View.INVISIBLE

        binding.usageTableLandscapeHeaders.usageDayGroup.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        binding.usageTableLandscapeHeaders.usageDayLabel.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        binding.usageTableLandscapeHeaders.usageCostGroup.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        binding.usageTableLandscapeHeaders.usageCostLabel.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
    }

    /**
     * This is public so that touch events can be forwarded to it. The !! makes a null event throw.
     * getGlobalVisibleRect gives screen coordinates, which is why the comparison uses rawX and
     * rawY instead of the view-relative x and y.
     */
    fun dispatchTouchEvent(motionEvent: MotionEvent?) {
        val scrollBounds = Rect()
        binding.usageTableLandscapeRecyclerview.getGlobalVisibleRect(scrollBounds)
        // A touch outside the table clears the current row selection
        if (!scrollBounds.contains(motionEvent!!.rawX.toInt(), motionEvent.rawY.toInt())) {
            when (usageType) {
                Usage.HOURLY -> {
                    // This searches the full unfiltered model. The filtered list shares the same
                    // item objects, so clearing selectedDate here clears the highlighted row. Only
                    // the first selected item is cleared on each outside touch.
                    val removeSelection = hourlyPowerUsageTableData?.hours?.filter { it.selectedDate != null }
                    if (!removeSelection.isNullOrEmpty()) {
                        removeSelection.first().selectedDate = null
                        usageTableListAdapter?.notifyDataSetChanged()
                    }
                }
                Usage.DAILY -> {
                    // The daily model is searched the same way. The first day with a selectedDate
                    // is cleared, and the list is redrawn only if one was found.
                    val removeSelection = dailyPowerUsageTableData?.days?.filter { it.selectedDate != null }
                    if (!removeSelection.isNullOrEmpty()) {
                        removeSelection.first().selectedDate = null
                        usageTableListAdapter?.notifyDataSetChanged()
                    }
                }
                else -> {
                    // Any usage type other than hourly or daily searches the period model. This
                    // clears the first selected period, even one outside activeYear.
                    val removeSelection = periodPowerUsageTableData?.periods?.filter { it.selectedDate != null }
                    if (!removeSelection.isNullOrEmpty()) {
                        removeSelection.first().selectedDate = null
                        usageTableListAdapter?.notifyDataSetChanged()
                    }
                }
            }
        }
    }
}
