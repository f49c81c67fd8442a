/*
 * Works from three sources in turn. The dashboard's account details set the service point and
 * request the periods. The period list selects the latest period, and load asks the view model for
 * daily, hourly or monthly usage. Each usage response goes to show, which redraws chart and table.
 * shown keeps the last drawn model, so an option change, the table switch and full view reuse it
 * without a new request. load needs both a chosen period and a service point, and does nothing
 * until both exist.
 */
package com.fentera.apollo.screens.usage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import arrow.core.Either
import com.fentera.apollo.R
import com.fentera.apollo.base.SoCoBaseMvvmFragment
import com.fentera.apollo.databinding.FragmentSoCoUsageBinding
import com.fentera.apollo.models.AccountTYPE
import com.fentera.apollo.models.ChartType
import com.fentera.apollo.models.GraphDailyData
import com.fentera.apollo.models.GraphHourlyData
import com.fentera.apollo.models.GraphMonthlyData
import com.fentera.apollo.models.PowerUsageDataModel
import com.fentera.apollo.models.PowerUsageServicePeriodDataModel
import com.fentera.apollo.models.TableLandscapeData
import com.fentera.apollo.models.Usage
import com.fentera.apollo.screens.dashboard.SoCoDashboardViewModel
import com.fentera.apollo.utils.bindViewModel
import com.fentera.apollo.utils.getYAxisForHighTemp
import com.fentera.apollo.utils.removeDefaultTitle
import com.fentera.apollo.utils.removeExportAndCredits
import com.fentera.apollo.utils.setDailyXAxisData
import com.fentera.apollo.utils.setHourlyXAxisData
import com.fentera.apollo.utils.setMonthlyXAxisData
import com.fentera.apollo.utils.showToastMessage
import com.fentera.apollo.utils.toObject
import com.highsoft.highcharts.common.hichartsclasses.HIColumn
import com.highsoft.highcharts.common.hichartsclasses.HIOptions
import com.highsoft.highcharts.common.hichartsclasses.HISeries
import com.highsoft.highcharts.common.hichartsclasses.HISpline
import com.highsoft.highcharts.common.hichartsclasses.HIYAxis
import org.kodein.di.DI
import org.kodein.di.instance
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * The Usage tab: the selected account's usage by billing period, as a daily, hourly or monthly
 * chart. The periods come latest first; a period shows its days, its last day up to today by the
 * hour, or the months before it, or the same usage as a table. The graph options sheet chooses
 * dollars (for an account with an estimated bill) or kWh and the temperature lines. "Full view"
 * opens the same data in the landscape chart and table screens. Another account brings its own
 * periods.
 */
class SoCoUsageFragment : SoCoBaseMvvmFragment<FragmentSoCoUsageBinding>() {

    override fun DI.Builder.configureKodein() {
        bindViewModel { SoCoUsageViewModel(instance(), instance(), instance()) }
    }

    override val viewModel: SoCoUsageViewModel by instance()

    private val dashboardViewModel: SoCoDashboardViewModel by instance()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSoCoUsageBinding
        get() = FragmentSoCoUsageBinding::inflate

    /**
     * Kept in the same order as the dropdown's adapter, which is built from it, so a click
     * position indexes straight into this list.
     */
    private var periods: List<PowerUsageServicePeriodDataModel> = emptyList()
    /**
     * Null until a period is chosen. days, hourlyDay, load and fullView all read it.
     */
    private var period: PowerUsageServicePeriodDataModel? = null
    /**
     * Taken from the first meter and service point only. While it is null, load requests nothing.
     */
    private var servicePoint: String? = null
    /**
     * False until the account details arrive. It is passed inverted to the options sheet and
     * unchanged to the landscape screens.
     */
    private var estimatedBill = false
    /**
     * Null before the first response and after a network error. fullView does nothing while it is
     * null.
     */
    private var shown: PowerUsageDataModel? = null
    /**
     * Starts in kWh, with temperature, alert threshold and time of use all off.
     */
    private var chosen = ChartSelectedOptions(ChartType.KWH_VIEW, isTemperatureSelected = false, isAlertThresholdSelected = false, isTouSelected = false)
    private val dollars get() = chosen.viewType == ChartType.DOLLAR_VIEW

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only a Right result is handled, and a Left leaves the earlier account's state in place.
        dashboardViewModel.live("Account Details") { accountDetails }.subscribe { result ->
            if (result is Either.Right) {
                val point = result.b.accountDetails.basicAccountInformation.meterAndServicePoints?.firstOrNull()
                // The false argument sets the text without filtering the dropdown.
                binding.meterInput.setText(point?.meterNumber.orEmpty(), false)
                servicePoint = point?.servicePointNumber
                estimatedBill = result.b.accountDetails.basicAccountInformation.estimatedBillIndicator
                // Forcing kWh resets a dollar choice made for an earlier account that had an
                // estimated bill.
                if (!estimatedBill) chosen = chosen.copy(viewType = ChartType.KWH_VIEW)
                // Each account update requests that account's periods again.
                viewModel.getServicePeriod()
            }
        }
        viewModel.live("Service Period") { servicePeriodResponse }.subscribe { result ->
            when (result) {
                is Either.Left -> onErrorSubmitted(result.a)
                is Either.Right -> {
                    periods = result.b.data
                    binding.monthsInput.setAdapter(ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, periods.map { it.key }))
                    // The first period is selected and loaded. An empty list selects nothing, and
                    // the previous period and drawing stay.
                    periods.firstOrNull()?.let { choose(it) }
                }
            }
        }
        // Each usage payload is converted with toObject before it is drawn. These three
        // subscriptions ignore a Left result.
        viewModel.live("Daily Usage") { dailyUsageResponse }.subscribe { result ->
            if (result is Either.Right) show(result.b.data.data?.toObject(PowerUsageDataModel::class.java))
        }
        viewModel.live("Hourly Usage") { hourlyUsageResponse }.subscribe { result ->
            if (result is Either.Right) show(result.b.data.data?.toObject(PowerUsageDataModel::class.java))
        }
        viewModel.live("Monthly Usage") { monthlyUsageResponse }.subscribe { result ->
            if (result is Either.Right) show(result.b.data.data?.toObject(PowerUsageDataModel::class.java))
        }
        viewModel.live("Network Call Error") { networkCallError }.subscribe { result ->
            when (result) {
                is Either.Left -> onErrorSubmitted(result.a)
                is Either.Right -> {
                    // show(null) clears shown and brings up the no-data card before the toast
                    // appears.
                    show(null)
                    result.b.showToastMessage(requireContext())
                }
            }
        }
        binding.monthsInput.setOnItemClickListener { _, _, position, _ -> choose(periods[position]) }
        // Switching between daily, hourly and monthly reloads with the new mode.
        binding.monthlyDailyGrp.setOnCheckedChangeListener { _, _ -> load() }
        binding.buttonSwitchToFullView.setOnClickListener { fullView() }
        // Nothing in the program says whether the account has time-of-use rates or an alert threshold.
        binding.buttonGraphOptions.setOnClickListener {
            val sheet = GraphOptionsBottomSheetFragment()
            // Temperatures count as available when the shown model has at least one non-empty
            // temperature line.
            sheet.initData(!estimatedBill, chosen.viewType, false, temperatures(shown).isNotEmpty(), false,
                chosen.isTemperatureSelected, chosen.isAlertThresholdSelected, chosen.isTouSelected)
            // A new choice redraws from shown without a new request.
            sheet.value.subscribe { chosen = it; show(shown) }
            sheet.show(childFragmentManager, null)
        }
        binding.usageTableView.usageTableRecyclerview.layoutManager = LinearLayoutManager(requireContext())
        // Flipping between chart and table only swaps the views and refills the table from shown.
        binding.radiogroupGraphView.setOnCheckedChangeListener { _, _ -> showTable() }
        binding.radiobuttonChartView.isChecked = true
        // This triggers load only if it changes the checked button, and load returns early while
        // no period is chosen.
        binding.dailyBtn.isChecked = true
    }

    /**
     * The parameter named chosen shadows the options field of the same name inside this method.
     */
    private fun choose(chosen: PowerUsageServicePeriodDataModel) {
        period = chosen
        binding.monthsInput.setText(chosen.key, false)
        binding.txtBillingPeriod.text = chosen.key
        load()
    }

    /** The period's first and last day, from its value "<start> <time>;<end> <time>". */
    private fun days() = period?.value?.split(";")?.map { it.trim().substringBefore(" ") }

    /** The day shown by the hour: the period's last day, or today while the period runs. */
    private fun hourlyDay() = days()?.last()?.let { minOf(LocalDate.parse(it, MDY), LocalDate.now()).format(MDY) }

    private fun load() {
        // The period value must split into at least two parts: a value without ';' would make this
        // destructuring throw.
        val (start, end) = days() ?: return
        val point = servicePoint ?: return
        when (binding.monthlyDailyGrp.checkedRadioButtonId) {
            // hourlyDay is non-null here, because days was non-null above. The hourly request uses
            // the same day as its start and end.
            R.id.hourly_btn -> hourlyDay()!!.let { viewModel.getHourlyUsageData(it, it, INTERVAL, point) }
            R.id.monthly_btn -> {
                val last = LocalDate.parse(end, MDY)
                // The range starts 13 months before the period's last day. minusMonths clamps the
                // day to the length of the target month, so day 31 in a 30-day month becomes day
                // 30.
                viewModel.getMonthlyUsage(last.minusMonths(13).format(MDY), end, point, INTERVAL)
            }
            else -> viewModel.getDailyUsageData(start, end, INTERVAL, point)
        }
    }

    /**
     * shown and the table update before any early return, so a null or empty model still refreshes
     * the table.
     */
    private fun show(model: PowerUsageDataModel?) {
        shown = model
        showTable()
        val labels = model?.xAxis?.labels.orEmpty()
        binding.cardNoGraphDataAvailable.visibility = if (labels.isEmpty()) View.VISIBLE else View.GONE
        binding.cardviewGraph.visibility = if (labels.isEmpty()) View.GONE else View.VISIBLE
        if (model == null || labels.isEmpty()) return
        val options = HIOptions()
        options.removeDefaultTitle()
        options.removeExportAndCredits()
        val usage = HIColumn()
        usage.name = getString(if (dollars) R.string.cost else R.string.usage)
        // In each mode, the also block writes the x axis into options as a side effect, and then
        // the y data is built. The daily builders return a pair, and only its first part is used.
        usage.data = when (binding.monthlyDailyGrp.checkedRadioButtonId) {
            R.id.hourly_btn -> model.xAxis!!.labels.also { it.setHourlyXAxisData(options, requireContext(), false) }
                .let { if (dollars) viewModel.createYAxisHourlyCostData(model.series, it) else viewModel.createYAxisHourlyUsageData(model.series, it) }
            R.id.monthly_btn -> model.xAxis!!.labels.also { it.setMonthlyXAxisData(options, requireContext()) }
                .let { if (dollars) viewModel.createYAxisServiceAmountData(requireContext(), model.series, model.xAxis!!.dates)
                    else viewModel.createYAxisMonthlyUsageData(requireContext(), model.series, model.xAxis!!.dates) }
            else -> model.xAxis!!.labels.also { it.setDailyXAxisData(options, requireContext(), false) }
                .let { if (dollars) viewModel.createYAxisDailyCostData(requireContext(), model.series, it).first
                    else viewModel.createYAxisDailyUsageData(requireContext(), model.series, it, estimatedBillIndicator = false).first }
        }
        // The temperature lines, when chosen and present, on a second axis at the right.
        val temperatures = if (chosen.isTemperatureSelected) temperatures(model) else emptyMap()
        // Axis 0 is a default axis for usage. Axis 1 is built from every non-null temperature of
        // all lines and is the one each spline's yAxis = 1 refers to.
        if (temperatures.isNotEmpty()) options.yAxis = arrayListOf(HIYAxis(),
            ArrayList(temperatures.values.flatten().filterNotNull()).getYAxisForHighTemp(requireContext(), true))
        options.series = arrayListOf<HISeries>(usage).apply {
            temperatures.forEach { (label, line) -> add(HISpline().apply { name = getString(label); yAxis = 1; data = ArrayList(line) }) }
        }
        // Assigning new options redraws the chart.
        binding.hichartviewBillingPeriod.options = options
    }

    /**
     * With the table switch, the shown usage as the full-view table lists it: the period's days,
     * its hours or the months, latest first. The tab has no incomplete-period tooltip to open.
     */
    private fun showTable() {
        val table = binding.radiobuttonTableView.isChecked
        binding.hichartviewBillingPeriod.visibility = if (table) View.GONE else View.VISIBLE
        binding.usageTableView.root.visibility = if (table) View.VISIBLE else View.GONE
        if (!table) return
        val model = shown
        // The hourly parser takes the whole model, while the daily and monthly parsers take only
        // its series. A null model gives no rows.
        val (usage, rows) = when (binding.monthlyDailyGrp.checkedRadioButtonId) {
            R.id.hourly_btn -> Usage.HOURLY to model?.let { viewModel.parseHourlyTableDataToModel(it).hours }
            R.id.monthly_btn -> Usage.MONTHLY to model?.series?.let { viewModel.parseMonthlyTableDataToModel(it).periods }
            else -> Usage.DAILY to model?.series?.let { viewModel.parseDailyTableDataToModel(it).days }
        }
        // As in the landscape table, hours still to come are left out; the daily rows come already cut to past days.
        val items = rows.orEmpty().filter { usage != Usage.HOURLY || it.date?.isBefore(LocalDateTime.now()) == true }
        binding.usageTableView.usageTableHeaders.usageDayLabel.setText(when (usage) {
            Usage.HOURLY -> R.string.hour
            Usage.DAILY -> R.string.day
            else -> R.string.billing_period
        })
        binding.usageTableView.usageTableHeaders.usageCostLabel.setText(if (dollars) R.string.cost else R.string.kWh)
        // The bar scale is the largest value of the filtered rows in the current view. With no
        // rows it is 0.0, which the adapter turns into empty bars.
        binding.usageTableView.usageTableRecyclerview.adapter = UsageTableAdapter(requireContext(), items.maxOfOrNull { if (dollars) it.cost else it.usage.toDouble() } ?: 0.0,
            false, chosen.viewType, usage, false, object : ToolTipCallback {
                override fun incompleteIconTapped(x: Float, y: Float, isEstimated: Boolean) = Unit
                override fun hideIncompleteIcon() = Unit
            }, AccountTYPE.RESIDENTIAL).apply { submitList(items) }
    }

    /**
     * The temperature lines of the usage, by their names, as the view model reads them: the hours'
     * temperatures, or the days' or months' highs and lows. Lines without a value are left out.
     */
    private fun temperatures(model: PowerUsageDataModel?): Map<Int, List<Double?>> {
        // With no model, each line builder gets empty labels or dates and a null series.
        val labels = model?.xAxis?.labels ?: arrayListOf()
        val dates = model?.xAxis?.dates ?: arrayListOf()
        return when (binding.monthlyDailyGrp.checkedRadioButtonId) {
            R.id.hourly_btn -> mapOf(R.string.temp to viewModel.createYAxisHourlyTempData(model?.series, labels))
            R.id.monthly_btn -> mapOf(R.string.high_temp to viewModel.createMonthlyYAxisHighTempData(model?.series, dates),
                R.string.low_temp to viewModel.createMonthlyYAxisLowTempData(model?.series, dates))
            else -> mapOf(R.string.high_temp to viewModel.createDailyYAxisHighTempData(model?.series, labels),
                R.string.low_temp to viewModel.createDailyYAxisLowTempData(model?.series, labels))
        }.filterValues { it.isNotEmpty() }
    }

    /**
     * Opens the landscape screens in the chosen view, with the account's estimated-bill flag: they
     * draw the cost series only with it.
     */
    private fun fullView() {
        val model = shown ?: return
        val key = period?.key.orEmpty()
        val year = days()?.last()?.let { LocalDate.parse(it, MDY).year } ?: LocalDate.now().year
        val view = if (dollars) DOLLAR_VIEW else KWH_VIEW
        val temp = chosen.isTemperatureSelected
        // Each branch hands the model to the landscape activity of the current mode. It also gives
        // that activity's table data the model in a different slot and the year of the period's
        // last day, or the current year when no period is chosen.
        when (binding.monthlyDailyGrp.checkedRadioButtonId) {
            R.id.hourly_btn -> HourlyUsageLandscapeActivity.start(requireContext(), CHART_STATES.GRAPH,
                GraphHourlyData(model, temp, view, false, estimatedBill, hourlyDay()!!, false, false),
                TableLandscapeData(false, model, null, null, false, view, year, 0, key, false, estimatedBill, AccountTYPE.RESIDENTIAL, false))
            R.id.monthly_btn -> MonthlyUsageLandscapeActivity.start(requireContext(), CHART_STATES.GRAPH,
                GraphMonthlyData(model, estimatedBill, year.toString(), temp, view, false, false),
                TableLandscapeData(false, null, null, model, false, view, year, 2, key, false, estimatedBill, AccountTYPE.RESIDENTIAL, false))
            else -> DailyUsageLandscapeActivity.start(requireContext(), CHART_STATES.GRAPH,
                GraphDailyData(model, estimatedBill, temp, false, view, key, null, false, false),
                TableLandscapeData(true, null, model, null, false, view, year, 1, key, false, estimatedBill, AccountTYPE.RESIDENTIAL, false))
        }
    }

    companion object {
        /**
         * This interval is sent with every usage request.
         */
        private const val INTERVAL = "Automatic"
        private const val KWH_VIEW = "kwhView"
        private const val DOLLAR_VIEW = "dollarView"
        /**
         * Period days are parsed with this pattern, and request days are written with it.
         */
        private val MDY: DateTimeFormatter = DateTimeFormatter.ofPattern("MM/dd/yyyy")
    }
}
