/*
 * Draws one billing period of daily electricity data as a landscape Highcharts chart: cost or kWh
 * columns, optional temperature lines, alert-threshold overlays and, for solar accounts,
 * received-energy columns drawn below zero. onViewCreated unpacks a GraphDailyData parcel from the
 * fragment arguments into flags and a PowerUsageDataModel. setDailyChart then turns the model's x
 * labels into per-day value lists held in fields, builds the series objects, and picks the
 * setDollarGraphData, setKwhGraphData or setSolarGraphData layout to fill options.yAxis and
 * options.series. Each per-day list gets one entry per x label, in label order, so one index
 * addresses the same day in all of them. The tooltip formatter maps a hovered point back to that
 * index through xyAxisValue and builds HTML rows from the lists.
 */
package com.fentera.apollo.screens.usage

import android.os.Bundle
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.highsoft.highcharts.common.HIColor
import com.highsoft.highcharts.common.hichartsclasses.HICSSObject
import com.highsoft.highcharts.common.hichartsclasses.HIChart
import com.highsoft.highcharts.common.hichartsclasses.HIColumn
import com.highsoft.highcharts.common.hichartsclasses.HIColumnrange
import com.highsoft.highcharts.common.hichartsclasses.HIHover
import com.highsoft.highcharts.common.hichartsclasses.HILegend
import com.highsoft.highcharts.common.hichartsclasses.HIMarker
import com.highsoft.highcharts.common.hichartsclasses.HIOptions
import com.highsoft.highcharts.common.hichartsclasses.HISelect
import com.highsoft.highcharts.common.hichartsclasses.HISpline
import com.highsoft.highcharts.common.hichartsclasses.HIStates
import com.highsoft.highcharts.common.hichartsclasses.HITooltip
import com.highsoft.highcharts.common.hichartsclasses.HIYAxis
import com.highsoft.highcharts.core.HIChartContext
import com.highsoft.highcharts.core.HIFunction
import com.fentera.apollo.R
import com.fentera.apollo.base.SoCoBaseMvvmFragment
import com.fentera.apollo.databinding.FragmentDailyUsageLandscapeBinding
import com.fentera.apollo.models.ChartType
import com.fentera.apollo.models.GraphDailyData
import com.fentera.apollo.models.GraphData
import com.fentera.apollo.models.PowerUsageDataModel
import com.fentera.apollo.models.XAxisAndYAxis
import com.fentera.apollo.models.YAxisDataModel
import com.fentera.apollo.utils.getYAxisForHighTemp
import com.fentera.apollo.utils.getYAxisForServiceAmount
import com.fentera.apollo.utils.getYAxisForSolar
import com.fentera.apollo.utils.getYAxisForUsage
import com.fentera.apollo.utils.isWeekend
import com.fentera.apollo.utils.isYesterday
import com.fentera.apollo.utils.removeDefaultTitle
import com.fentera.apollo.utils.removeExportAndCredits
import com.fentera.apollo.utils.setDailyXAxisData
import com.fentera.apollo.utils.setGraphLabel
import com.fentera.apollo.utils.setLabelIcon
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.kodein.di.instance
import timber.log.Timber

/**
 * The whole chart is built once per view creation. The per-day lists are fields that their
 * builders clear before refilling, with two exceptions: yAxisOverageCostData is cleared only by
 * the cost builder, and xyAxisValue is only appended to.
 */
class DailyUsageLandscapeFragment() : SoCoBaseMvvmFragment<FragmentDailyUsageLandscapeBinding>() {

    // The data travels in the arguments, so the system can rebuild the fragment on restore.
    constructor(graphDailyData: GraphDailyData) : this() {
        // The key "graphDailyData" must match the one read back by the graphDailyData property
        // below.
        arguments = Bundle().apply { putParcelable("graphDailyData", graphDailyData) }
    }

    /**
     * First read in onViewCreated. requireArguments throws when no arguments were set, and the !!
     * throws when the bundle holds no parcel under this key.
     */
    private val graphDailyData: GraphDailyData by lazy { requireArguments().getParcelable<GraphDailyData>("graphDailyData")!! }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDailyUsageLandscapeBinding
        get() = FragmentDailyUsageLandscapeBinding::inflate
    /**
     * Resolved through Kodein. Its create* methods turn the model series and the x labels into the
     * temperature, threshold and average-cost lists used below.
     */
    override val viewModel: SoCoUsageViewModel by instance()

    var fragmentTag: String = ""
    private var dailyPowerUsageDataModel: PowerUsageDataModel? = null
    /**
     * Replaced, not filled, by createRecentDailyUsageXAxisData with the model's own label list.
     * Every per-day builder iterates this list, so its order defines the day index shared by all
     * other lists and by the tooltip lookup.
     */
    private var xAxisDailyDataList: ArrayList<String> = arrayListOf()

    private val yAxisHighTempData = arrayListOf<Double>()
    private val yAxisLowTempData = arrayListOf<Double>()
    private val yAxisAvgDailyCostData = arrayListOf<Double>()
    private val yAxisAlertThresholdData = arrayListOf<Double>()
    /**
     * Holds one [low, high] pair per day for the overage column range. It is cleared only in
     * createYAxisDailyCostData. Pairs are then appended there when estimatedBillIndicator is true,
     * or in createYAxisDailyUsageData when it is false, so only one builder writes it per build.
     */
    private val yAxisOverageCostData = arrayListOf<DoubleArray>()
    /**
     * Each entry pairs a day's value with a color string. The indicator and tooltip code later
     * recognise weekday, weekend and estimated days by comparing these strings, not by separate
     * flags.
     */
    private val yAxisDailyCostData = arrayListOf<YAxisDataModel>()
    private val yAxisDailyUsageData = arrayListOf<YAxisDataModel>()
    /**
     * Values are stored negated, so received energy plots below the zero line.
     */
    private val yAxisDailySolarData = arrayListOf<YAxisDataModel>()
    /**
     * Tooltip lookup keys of the form (day-of-month text, value text). The cost builder appends
     * them in dollar view and the usage builder in kWh view. A key's position equals the day index
     * only because both builders append exactly one key per x label.
     */
    private var xyAxisValue: java.util.ArrayList<XAxisAndYAxis> = arrayListOf()
    /**
     * Chooses between the dollar/kWh layouts and the solar/kWh layouts, decides which builder
     * fills the overage pairs, and gates the cost, average-cost and dollar-threshold rows in the
     * tooltip.
     */
    private var estimatedBillIndicator: Boolean = false
    private var isViewTemp: Boolean = false
    private var isViewAlertThreshold: Boolean = false
    private var viewType: String? = null
    private var selectedBillingPeriod: String? = null
    private var tooltipNoteDate: String? = null
    /**
     * Any viewType other than "kwhView", including null, leaves the chart in dollar view.
     */
    private var graphType: ChartType = ChartType.DOLLAR_VIEW
    private var isSolarActiveAccount: Boolean = false
    private var isGPCPrePayAccount: Boolean = false
    /**
     * Loaded lazily because requireContext only works once the fragment is attached; the first use
     * is in setDailyChartIndicator.
     */
    private val enabledHighTempIcon by lazy {
        ContextCompat.getDrawable(requireContext(), R.drawable.ic_high_temp_graph_indicator)
    }
    private val enabledLowTempIcon by lazy {
        ContextCompat.getDrawable(requireContext(), R.drawable.ic_low_temp_graph_indicator)
    }
    private val enabledAlertThresholdIcon by lazy {
        ContextCompat.getDrawable(requireContext(), R.drawable.ic_alert_threshold_graph_indicator)
    }
    private val estimatedSolarIcon by lazy {
        ContextCompat.getDrawable(requireContext(), R.drawable.ic_graph_estimated_indicator)
    }
    private val estimatedIcon by lazy {
        ContextCompat.getDrawable(requireContext(), R.drawable.ic_graph_indicator)
    }
    /**
     * Reused by every tooltip call to turn the parsed date into millis for the today/yesterday
     * checks.
     */
    private var calendar: Calendar = Calendar.getInstance()
    /**
     * Assigned in onViewCreated, because its pattern comes from a string resource and needs a
     * context; the tooltip parser relies on it already being set.
     */
    private lateinit var dateFormat: SimpleDateFormat

    /**
     * The flags copied here are read by every builder, so they must be set before setDailyChart
     * runs.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dailyPowerUsageDataModel = graphDailyData.powerUsageDataModel
        estimatedBillIndicator = graphDailyData.estimatedBillIndicatorGraph
        isViewTemp = graphDailyData.isViewTempChecked
        isViewAlertThreshold = graphDailyData.isAlertThresholdChecked
        viewType = graphDailyData.viewTypeGraph
        selectedBillingPeriod = graphDailyData.selectedBillingPeriodGraph
        tooltipNoteDate = graphDailyData.tooltipNote
        isSolarActiveAccount = graphDailyData.isSolarActiveAccountGraph
        isGPCPrePayAccount = graphDailyData.isGPCPrePayAccountGraph

        // String?.equals is null-safe: a null viewType gives false and therefore dollar view.
        graphType=
            if (viewType.equals("kwhView")) ChartType.KWH_VIEW else ChartType.DOLLAR_VIEW
        // Locale.US keeps parsing of the x-label dates independent of the device locale.
        dateFormat = SimpleDateFormat(getString(R.string.yyyy_mm_dd_date_format), Locale.US)

        setDailyChart()
        // Runs after graphType has been set above, because it chooses its text from graphType.
        setDisclaimerMessage()
    }

    /**
     * The prepay text takes priority over both views. Otherwise graphType, which only ever holds
     * dollar or kWh here, selects one of the two other texts.
     */
    private fun setDisclaimerMessage() {
        if (isGPCPrePayAccount) {
            binding.textviewDisclaimer.text = getString(R.string.gpc_pre_pay_graph_disclaimer)
        } else {
            if (graphType == ChartType.DOLLAR_VIEW) {
                binding.textviewDisclaimer.text = getString(R.string.history_graph_disclaimer)
            } else if (graphType == ChartType.KWH_VIEW) {
                binding.textviewDisclaimer.text = getString(R.string.kwh_graph_disclaimer)
            }
        }
    }

    /**
     * Order matters here. The x labels must exist before any per-day list is built. The cost
     * builder must run before the usage builder because only it clears the overage list. All lists
     * must be complete before the layout functions read them and before the tooltip indexes them.
     */
    private fun setDailyChart() {
        // Registers both font resources with the chart view before the options are applied.
        binding.hichartviewDailyUsageLandscape.addFont(R.font.bernina_sans_bold)
        binding.hichartviewDailyUsageLandscape.addFont(R.font.bernina_sans_regular)

        // Must run first: each viewModel call below receives xAxisDailyDataList and returns values
        // aligned to it.
        createRecentDailyUsageXAxisData()

        //High Temp Y-Axis Data
        yAxisHighTempData.clear()
        // Cleared and refilled rather than reassigned, because the field is a val shared with the
        // series builders and the indicators.
        viewModel.createDailyYAxisHighTempData(
            dailyPowerUsageDataModel!!.series,
            xAxisDailyDataList
        ).let {
            yAxisHighTempData.addAll(it)
        }
        Timber.d("yAxisHighTempData ${yAxisHighTempData.size}")
        //Low Temp Y-Axis Data
        yAxisLowTempData.clear()
        // Same alignment rule as the high-temperature list. The low-temperature axis is never
        // built; both temperature splines use the axis made from the high values.
        viewModel.createDailyYAxisLowTempData(dailyPowerUsageDataModel!!.series, xAxisDailyDataList).let {
            yAxisLowTempData.addAll(it)
        }
        Timber.d("yAxisLowTempData ${yAxisLowTempData.size}")

        //Alert Threshold Y-Axis Data 
        yAxisAlertThresholdData.clear()
        // The threshold list feeds the threshold line, the service-amount axis maximum, the
        // threshold indicator and the tooltip threshold row.
        viewModel.createYAxisAlertThresholdData(
            dailyPowerUsageDataModel!!.series,
            xAxisDailyDataList
        ).let {
            yAxisAlertThresholdData.addAll(it)
        }

        // Filled step by step below and handed to the chart view only at the end.
        val options = HIOptions()

        //Set tooltip
        setTooltip(options)

        //Set the Legend text style
        setLegendTextStyle(options)

        val chart = HIChart()
        // Dark grey in night mode and near-white otherwise. The tooltip uses the same dark value
        // so it blends with the chart in night mode.
        chart.backgroundColor = HIColor.initWithHexValue(
            if (isUsingNightModeResources()) {
                "2C2C2C"
            } else {
                "FAFAFA"
            }
        )
        options.chart = chart

        //remove default Title
        options.removeDefaultTitle()

        //Setting the xAxis Data
        xAxisDailyDataList.setDailyXAxisData(options, requireContext(), false)

        //High Temp yAxis
        val yAxisForHighTemp = yAxisHighTempData.getYAxisForHighTemp(requireContext(), true, isSolarActiveAccount)

        //High Temp Graph Data
        val highTempGraph =
            setHighTempLineGraphData(yAxisHighTempData)

        //Low Temp Graph Data
        val lowTempGraph =
            setLowTempLineGraphData(yAxisLowTempData)

        //Overage Cost Graph Data
        val overageCostGraph =
            setOverageCostGraphData(yAxisOverageCostData)

        //Alert Threshold Graph Data
        val alertThresholdGraph =
            setAlertThresholdLineGraph(yAxisAlertThresholdData)

        //create daily chart y Axis Data
        createYAxisDailyCostData()
        // The average daily cost list is only drawn and shown in the tooltip on the estimated-bill
        // dollar path, but it is rebuilt on every path.
        yAxisAvgDailyCostData.clear()
        viewModel.createYAxisAvgDailyCostData(
            dailyPowerUsageDataModel!!.series,
            xAxisDailyDataList
        ).let {
            yAxisAvgDailyCostData.addAll(it)
        }
        // Runs after createYAxisDailyCostData, which has already cleared the overage list. Here
        // overage pairs are appended only when estimatedBillIndicator is false, so the two
        // builders never write it in the same build.
        createYAxisDailyUsageData()

        // Decision table: an estimated bill with dollar view uses the dollar layout; an estimated
        // bill with kWh view uses the kWh layout. No estimated bill uses the solar layout for
        // solar accounts and the kWh layout otherwise. The solar layout is therefore never
        // combined with the estimated-bill cost data.
        if (estimatedBillIndicator) {
            if (graphType == ChartType.DOLLAR_VIEW) {
                setDollarGraphData(
                    options,
                    yAxisForHighTemp,
                    highTempGraph,
                    lowTempGraph,
                    overageCostGraph,
                    alertThresholdGraph
                )
            } else {
                // The usage column series is created only on paths whose layout draws it; the
                // dollar layout builds its own cost column instead.
                val usageGraph = setDailyUsageBarGraphData(yAxisDailyUsageData)
                setKwhGraphData(
                    options,
                    yAxisForHighTemp,
                    usageGraph,
                    highTempGraph,
                    lowTempGraph,
                    overageCostGraph,
                    alertThresholdGraph
                )
            }
        } else {
            val usageGraph = setDailyUsageBarGraphData(yAxisDailyUsageData)
            if (isSolarActiveAccount) {
                setSolarGraphData(
                    options,
                    yAxisForHighTemp,
                    usageGraph,
                    alertThresholdGraph,
                    overageCostGraph,
                    highTempGraph,
                    lowTempGraph
                )
            } else {
                setKwhGraphData(
                    options,
                    yAxisForHighTemp,
                    usageGraph,
                    highTempGraph,
                    lowTempGraph,
                    overageCostGraph,
                    alertThresholdGraph
                )
            }
        }

        //remove export and highcharts credits
        options.removeExportAndCredits()

        // With thresholds hidden, the cost or usage column becomes selectable. A tapped column
        // turns selected_color with a border width of 13, and hover highlighting is turned off.
        // Series are matched by display name, so this only works while the names set in
        // setCostBarGraphData and setDailyUsageBarGraphData equal these strings.
        if (!isViewAlertThreshold) {
            options.series.forEach {
                if (it.getName() == getString(R.string.cost) || it.getName() == getString(R.string.usage)) {
                    val states = HIStates()
                    val selectedState = HISelect()
                    selectedState.color = HIColor.initWithHexValue(getString(R.string.selected_color))
                    selectedState.setBorderColor(HIColor.initWithHexValue(getString(R.string.selected_color)))
                    selectedState.width = 13
                    states.select = selectedState
                    val hover = HIHover()
                    hover.setEnabled(false)
                    states.hover = hover
                    it.setStates(states)
                    it.allowPointSelect = true
                }
            }
        }

        binding.hichartviewDailyUsageLandscape.options = options
        // Reload so the chart view renders the options that were just assigned.
        binding.hichartviewDailyUsageLandscape.reload()
    }

    //Daily Kwh Graph Data
    private fun setKwhGraphData(
        options: HIOptions,
        yAxisForHighTemp: HIYAxis,
        usageGraph: HIColumn,
        highTempGraph: HISpline,
        lowTempGraph: HISpline,
        overageCostGraph: HIColumnrange,
        alertThresholdGraph: HISpline
    ) {
        //Y-Axis
        val yAxisForUsage = yAxisDailyUsageData.getYAxisForUsage(requireContext())
        //Usage Column Chart
        if (yAxisDailyUsageData.isNotEmpty() && isViewAlertThreshold && isViewTemp) {
            // This branch needs usage data, the threshold flag and the temperature flag. The
            // temperature axis and both temperature splines are added only when high-temperature
            // data exists; low-temperature data is not checked on its own. The overage range and
            // threshold line share the usage axis.
            if (yAxisHighTempData.isNotEmpty()) {
                options.yAxis = arrayListOf(
                    yAxisForUsage,
                    yAxisForHighTemp
                )
                options.series =
                    arrayListOf(
                        usageGraph,
                        highTempGraph,
                        lowTempGraph,
                        overageCostGraph,
                        alertThresholdGraph
                    )
            } else {
                options.yAxis = arrayListOf(
                    yAxisForUsage
                )
                options.series =
                    arrayListOf(
                        usageGraph,
                        overageCostGraph,
                        alertThresholdGraph
                    )
            }
        } else if (yAxisDailyUsageData.isNotEmpty() && isViewAlertThreshold && !isViewTemp) {
            // Threshold shown without temperatures: the usage columns with the overage ranges and
            // threshold line, on a single axis.
            options.yAxis = arrayListOf(
                yAxisForUsage
            )
            options.series =
                arrayListOf(
                    usageGraph,
                    overageCostGraph,
                    alertThresholdGraph
                )
        } else if (!isViewTemp) {
            // Reached when temperatures are off and either usage data is empty or the threshold is
            // hidden. Only the usage columns are drawn, so no threshold overlay appears without
            // usage data.
            options.yAxis = arrayListOf(yAxisForUsage)
            options.series = arrayListOf(usageGraph)
        } else {
            // Temperatures on, but the threshold is hidden or there is no usage data: the usage
            // columns plus the temperature lines when high-temperature data exists.
            if (yAxisHighTempData.isNotEmpty()) {
                options.yAxis = arrayListOf(
                    yAxisForUsage,
                    yAxisForHighTemp,
                )
                options.series = arrayListOf(
                    usageGraph,
                    highTempGraph,
                    lowTempGraph
                )
            } else {
                options.yAxis = arrayListOf(yAxisForUsage)
                options.series =
                    arrayListOf(
                        usageGraph
                    )
            }
        }
        // The kWh legend is driven by the usage colors. Both received indicators are hidden
        // because only the solar layout shows them.
        setDailyChartIndicator(false)
        binding.textviewKwhReceivedIndicator.visibility = View.GONE
        binding.textviewKwhReceivedEstimatedIndicator.visibility = View.GONE
    }

    /**
     * Same four-way layout as setKwhGraphData, but each layout adds the average-daily-cost dotted
     * line. The threshold branches test yAxisOverageCostData, which on this path was filled by
     * createYAxisDailyCostData and stays empty if there are no cost points. The service-amount
     * axis receives the largest threshold truncated to Int, or 0 when there are none; thresholds
     * 4.5 and 7.9 give 7.
     */
    private fun setDollarGraphData(
        options: HIOptions,
        yAxisForHighTemp: HIYAxis,
        highTempGraph: HISpline,
        lowTempGraph: HISpline,
        overageCostGraph: HIColumnrange,
        alertThresholdGraph: HISpline
    ) {
        //Cost Column Chart
        val costGraph = setCostBarGraphData(yAxisDailyCostData)

        //Y-Axis
        val yAxisForServiceAmount = yAxisDailyCostData.getYAxisForServiceAmount(requireContext(),yAxisAlertThresholdData.maxOrNull()?.toInt() ?: 0)

        //AvgDaily Cost Dotted Line Chart
        val avgDailyCostGraph = setAvgDailyCostDottedLineGraphData(yAxisAvgDailyCostData)

        // Overage data, thresholds and temperatures all on: a second axis for temperature is added
        // only if high-temperature data exists.
        if (yAxisOverageCostData.isNotEmpty() && isViewAlertThreshold && isViewTemp) {
            if (yAxisHighTempData.isNotEmpty()) {
                options.yAxis = arrayListOf(
                    yAxisForServiceAmount,
                    yAxisForHighTemp
                )
                options.series =
                    arrayListOf(
                        costGraph,
                        highTempGraph,
                        lowTempGraph,
                        avgDailyCostGraph,
                        overageCostGraph,
                        alertThresholdGraph
                    )
            } else {
                options.yAxis = arrayListOf(
                    yAxisForServiceAmount
                )
                options.series =
                    arrayListOf(
                        costGraph,
                        avgDailyCostGraph,
                        overageCostGraph,
                        alertThresholdGraph
                    )
            }
        } else if (yAxisOverageCostData.isNotEmpty() && isViewAlertThreshold && !isViewTemp) {
            // Thresholds without temperatures: cost columns, the average line and both threshold
            // series on the service-amount axis.
            options.yAxis = arrayListOf(
                yAxisForServiceAmount
            )
            options.series =
                arrayListOf(
                    costGraph,
                    avgDailyCostGraph,
                    overageCostGraph,
                    alertThresholdGraph
                )
        } else if (!isViewTemp) {
            // Reached when temperatures are off and either no overage pairs exist or the threshold
            // is hidden; the average line is still drawn.
            options.yAxis = arrayListOf(yAxisForServiceAmount)
            options.series = arrayListOf(costGraph, avgDailyCostGraph)
        } else {
            // Temperatures on with the threshold hidden or no overage pairs; the temperature lines
            // need high-temperature data to get their axis.
            if (yAxisHighTempData.isNotEmpty()) {
                options.yAxis = arrayListOf(
                    yAxisForServiceAmount,
                    yAxisForHighTemp
                )
                options.series = arrayListOf(
                    costGraph,
                    highTempGraph,
                    lowTempGraph,
                    avgDailyCostGraph
                )
            } else {
                options.yAxis = arrayListOf(yAxisForServiceAmount)
                options.series = arrayListOf(costGraph, avgDailyCostGraph)
            }
        }
        // Passing true makes the legend use the cost colors and show the average-cost indicator.
        setDailyChartIndicator(true)
        binding.textviewKwhReceivedIndicator.visibility = View.GONE
        binding.textviewKwhReceivedEstimatedIndicator.visibility = View.GONE
    }

    /**
     * Builds one cost entry per x label, always in label order, so the columns, tooltip keys and
     * overage pairs line up with the x axis. When no cost points exist at all, nothing is added
     * and the cost list, the overage list and the dollar tooltip keys stay empty.
     */
    private fun createYAxisDailyCostData() {
        yAxisDailyCostData.clear()
        yAxisOverageCostData.clear()
        val costCategories = arrayListOf<GraphData>()
        // Weekday, weekend and delayed points are merged in that order. If two categories hold a
        // point for the same label, the first in this order supplies the value.
        dailyPowerUsageDataModel!!.series?.weekdayCost?.data?.let {
            costCategories.addAll(it)
        }
        dailyPowerUsageDataModel!!.series?.weekendCost?.data?.let {
            costCategories.addAll(it)
        }
        dailyPowerUsageDataModel!!.series?.costDelayed?.data?.let {
            costCategories.addAll(it)
        }
        // For each label the whole merged list is regrouped, so the cost grows with labels times
        // points.
        if (costCategories.isNotEmpty()) {
            for (xAxisData in xAxisDailyDataList) {
                // groupBy splits the points into a true bucket, whose name equals the label, and a
                // false bucket; only the true bucket is used.
                val groupedCosts = costCategories.groupBy {
                    it.name == xAxisData
                }
                // A day with no matching point keeps 0.0 and the weekday color, so every label
                // still gets an entry.
                var yAxisData = 0.0
                var isWeekend = 0
                var isEstimated = 0
                if (groupedCosts[true]?.isNotEmpty() == true) {
                    yAxisData = groupedCosts[true]!![0].y
                    isWeekend = if (groupedCosts[true]!![0].name?.let { isWeekend(it) } == true) 1 else 0
                    // A day counts as estimated when its chosen point is also in the delayed cost
                    // list, as tested by List.contains.
                    isEstimated =
                        if (dailyPowerUsageDataModel!!.series?.costDelayed?.data
                                ?.contains(groupedCosts[true]!![0]) == true
                        ) 1 else 0
                }
                // Color priority is estimated, then weekend, then weekday, so an estimated weekend
                // day shows the estimated color.
                yAxisDailyCostData.add(
                    YAxisDataModel(
                        yAxisData,
                        (if (isEstimated == 1) {
                            getString(R.string.estimated_column_color)
                        } else if (isWeekend == 1) {
                            getString(R.string.weekend_column_color)
                        } else {
                            getString(R.string.weekday_column_color)
                        }),
                    )
                )

                //xy axis data for tooltip
                if (graphType==ChartType.DOLLAR_VIEW){
                    // Keeps only the day of month without a leading zero: a label ending
                    // "-07T00:00" becomes "7", and "-10T00:00" stays "10". Together with
                    // Double.toString of the value, for example "12.0", this forms the key the
                    // tooltip searches for.
                    val xValue = xAxisData.split("-").last().split("T").first().removePrefix("0")
                    val yValue = yAxisData.toString()
                    xyAxisValue.add(XAxisAndYAxis(xValue, yValue))
                }

                //Overage Cost Data
                if (estimatedBillIndicator) {
                    // Only the first alert-cost point is used, as one threshold for every day.
                    val alertCost =
                        dailyPowerUsageDataModel!!.series?.alertCost?.data

                    // Estimated days and a missing threshold give [0.0, 0.0], so the range draws
                    // nothing but the list keeps one pair per day. With a threshold of 5.0, a day
                    // costing 8.2 gets [5.0, 8.2], shading the part above the threshold, while a
                    // day costing 4.0 gets [0.0, 0.0].
                    if (!alertCost.isNullOrEmpty() && isEstimated == 0) {
                        val cost = alertCost.first().y
                        if (cost<yAxisData){
                            yAxisOverageCostData.add(doubleArrayOf(cost, yAxisData))
                        }else{
                            yAxisOverageCostData.add(doubleArrayOf(0.0,0.0))
                        }
                    } else {
                        yAxisOverageCostData.add(doubleArrayOf(0.0, 0.0))
                    }
                }

            }
        }
    }

    /**
     * Called only from setSolarGraphData. It merges metered and delayed solar points and builds
     * one entry per x label, or nothing at all when neither list has points.
     */
    private fun createYAxisDailySolarData() {
        val solarList = arrayListOf<GraphData>()
        yAxisDailySolarData.clear()
        dailyPowerUsageDataModel!!.series?.solarGeneration?.data?.let {
            solarList.addAll(it)
        }
        dailyPowerUsageDataModel!!.series?.solarGenerationDelayed?.data?.let {
            solarList.addAll(it)
        }

        if (solarList.isNotEmpty()) {
            for (xAxisData in xAxisDailyDataList) {
                val groupedSolar = solarList.groupBy {
                    it.name == xAxisData
                }

                // Days without solar data get a zero entry, so positions stay aligned with the x
                // labels.
                if (groupedSolar[true]?.isNotEmpty() != true) {
                    yAxisDailySolarData.add(YAxisDataModel(0.0, getString(R.string.kwh_received_column_color)))
                } else {
                    // Only points found in the delayed solar list get the estimated color.
                    val isEstimated =
                        if (dailyPowerUsageDataModel!!.series?.solarGenerationDelayed?.data
                                ?.contains(groupedSolar[true]!![0]) == true
                        ) 1 else 0
                    // Negated so the column hangs below zero: 6.5 kWh received is stored as -6.5,
                    // and the tooltip strips the sign again.
                    val yAxisData = 0 - (groupedSolar[true]!![0].y)
                    yAxisDailySolarData.add(
                        YAxisDataModel(
                            yAxisData,
                            if (isEstimated == 1) {
                                getString(R.string.estimated_column_color)
                            } else {
                                getString(R.string.kwh_received_column_color)
                            }
                        )
                    )
                }
            }
        }
    }

    /**
     * Mirrors the cost builder for usage. It differs in three ways: the solar estimated color,
     * tooltip keys written only in kWh view, and overage pairs appended only without an estimated
     * bill. The overage list is not cleared here; createYAxisDailyCostData has cleared it earlier
     * in the same build.
     */
    private fun createYAxisDailyUsageData() {
        val usageCategories = arrayListOf<GraphData>()
        yAxisDailyUsageData.clear()
        dailyPowerUsageDataModel!!.series?.weekdayUsage?.data?.let {
            usageCategories.addAll(it)
        }
        dailyPowerUsageDataModel!!.series?.weekendUsage?.data?.let {
            usageCategories.addAll(it)
        }
        dailyPowerUsageDataModel!!.series?.usageDelayed?.data?.let {
            usageCategories.addAll(it)
        }
        if (usageCategories.isNotEmpty()) {
            for (xAxisData in xAxisDailyDataList) {
                // As with cost, the true bucket holds the points named like the label, and weekday
                // points win over weekend and delayed ones for the same label.
                val groupedUsages = usageCategories.groupBy {
                    it.name == xAxisData
                }
                var yAxisData = 0.0
                var isWeekend = 0
                var isEstimated = 0
                if (groupedUsages[true]?.isNotEmpty() == true) {
                    yAxisData = groupedUsages[true]!![0].y
                    isWeekend = if (groupedUsages[true]!![0].name?.let { isWeekend(it) } == true) 1 else 0
                    isEstimated =
                        if (dailyPowerUsageDataModel!!.series?.usageDelayed?.data
                                ?.contains(groupedUsages[true]!![0]) == true
                        ) 1 else 0
                }
                yAxisDailyUsageData.add(
                    YAxisDataModel(
                        yAxisData,
                        if (isEstimated == 1) {
                            // Uses the same condition as setEstimatedIndicator, so the legend
                            // looks for exactly this color.
                            if (isSolarActiveAccount && !estimatedBillIndicator)
                                getString(R.string.for_solar_estimated_column_color)
                            else
                                getString(R.string.estimated_column_color)
                        } else if (isWeekend == 1) {
                            getString(R.string.weekend_column_color)
                        } else {
                            getString(R.string.weekday_column_color)
                        },
                    )
                )

                //xy axis data for tooltip
                if (graphType==ChartType.KWH_VIEW){
                    // Same day-of-month key as in the cost builder; a value of 3.5 on a label
                    // ending "-03T00:00" gives the key ("3", "3.5").
                    val xValue = xAxisData.split("-").last().split("T").first().removePrefix("0")
                    val yValue = yAxisData.toString()
                    xyAxisValue.add(XAxisAndYAxis(xValue, yValue))
                }

                //Overage Cost Data
                if (!estimatedBillIndicator) {
                    val alertCost =
                        dailyPowerUsageDataModel!!.series?.alertCost?.data

                    // Same overage rule as for cost, but against kWh values: threshold 20.0 and
                    // usage 26.0 give [20.0, 26.0], and usage at or below 20.0 gives [0.0, 0.0].
                    if (!alertCost.isNullOrEmpty() && isEstimated == 0) {
                        val cost = alertCost.first().y
                        if (cost<yAxisData){
                            yAxisOverageCostData.add(doubleArrayOf(cost, yAxisData))
                        }else{
                            yAxisOverageCostData.add(doubleArrayOf(0.0,0.0))
                        }
                    } else {
                        yAxisOverageCostData.add(doubleArrayOf(0.0, 0.0))
                    }
                }
            }
        }
    }

    /**
     * Builds the solar list first, then one of four layouts chosen only by the temperature and
     * threshold flags, with no checks for empty data. Usage and received columns share the solar
     * axis and stack from zero, usage above and received below. The threshold series here carry
     * the pairs filled by createYAxisDailyUsageData, since this path runs only without an
     * estimated bill.
     */
    private fun setSolarGraphData(
        options: HIOptions,
        yAxisForHighTemp: HIYAxis,
        usageGraph: HIColumn,
        alertThresholdGraph: HISpline,
        overageCostGraph: HIColumnrange,
        highTempGraph: HISpline,
        lowTempGraph: HISpline
    ) {
        createYAxisDailySolarData()
        //Y-Axis
        val yAxisForSolar = getYAxisForSolar(requireContext())

        //Received Estimated Column Chart
        val receivedEstimatedGraph = setDailySolarBarGraphData(yAxisDailySolarData)
        // Both flags on: the temperature axis is placed second for the splines that use
        // setYAxis(1).
        if (isViewTemp && isViewAlertThreshold) {
            options.yAxis = arrayListOf(
                yAxisForSolar,
                yAxisForHighTemp
            )
            options.series = java.util.ArrayList(
                listOf(
                    usageGraph,
                    receivedEstimatedGraph,
                    alertThresholdGraph,
                    overageCostGraph,
                    highTempGraph,
                    lowTempGraph
                )
            )
        } else if (isViewTemp) {
            options.yAxis = arrayListOf(
                yAxisForSolar,
                yAxisForHighTemp
            )
            options.series = java.util.ArrayList(
                listOf(
                    usageGraph,
                    receivedEstimatedGraph,
                    highTempGraph,
                    lowTempGraph
                )
            )
        } else if (isViewAlertThreshold) {
            // Threshold only: the overage ranges and threshold line use the single solar axis.
            options.yAxis = arrayListOf(yAxisForSolar)
            options.series = java.util.ArrayList(
                listOf(
                    usageGraph,
                    receivedEstimatedGraph,
                    alertThresholdGraph,
                    overageCostGraph
                )
            )
        } else {
            options.yAxis = arrayListOf(yAxisForSolar)
            options.series = java.util.ArrayList(
                listOf(
                    usageGraph,
                    receivedEstimatedGraph
                )
            )
        }
        // The solar legend uses the usage colors, plus the received indicators set below.
        setDailyChartIndicator(false)
        // Visibility depends on the raw delayed solar points, not on the colors in the built list.
        setEstimatedReceivedIndicator()
        // The received indicator appears whenever the solar list has entries, including the zero
        // entries for days with no generation.
        if (yAxisDailySolarData.isNotEmpty()) {
            binding.textviewKwhReceivedIndicator.visibility = View.VISIBLE
        } else {
            binding.textviewKwhReceivedIndicator.visibility = View.GONE
        }
    }

    /**
     * Shows the indicator row, then sets each legend item from the data actually drawn. In dollar
     * mode the cost colors are used and the average-cost item is shown; otherwise the usage colors
     * are used. The temperature and threshold items are passed their lists, flags and icons
     * through setGraphLabel.
     */
    private fun setDailyChartIndicator(isDollar: Boolean) {
        binding.flowDailyChartIndicator.visibility = View.VISIBLE
        if (isDollar) {
            binding.textviewAvgCostIndicator.visibility = View.VISIBLE
            //Weekday indicator
            setWeekDayIndicator(yAxisDailyCostData)

            //Weekend indicator
            setWeekendIndicator(yAxisDailyCostData)

            //Estimated indicator
            setEstimatedIndicator(yAxisDailyCostData)
        } else {
            binding.textviewAvgCostIndicator.visibility = View.GONE
            //Weekday indicator
            setWeekDayIndicator(yAxisDailyUsageData)

            //Weekend indicator
            setWeekendIndicator(yAxisDailyUsageData)

            //Estimated indicator
            setEstimatedIndicator(yAxisDailyUsageData)
        }

        //High Temp indicator
        binding.textviewHighTempIndicator.setGraphLabel(
            requireContext(),
            yAxisHighTempData,
            isViewTemp,
            enabledHighTempIcon
        )

        //Low Temp indicator
        binding.textviewLowTempIndicator.setGraphLabel(
            requireContext(),
            yAxisLowTempData,
            isViewTemp,
            enabledLowTempIcon
        )

        //Alert Threshold indicator
        binding.textviewAlertThresholdIndicator.setGraphLabel(
            requireContext(),
            yAxisAlertThresholdData,
            isViewAlertThreshold,
            enabledAlertThresholdIcon
        )
    }

    /**
     * Shows the weekday item only if at least one day carries the weekday color string.
     */
    private fun setWeekDayIndicator(yAxisData: ArrayList<YAxisDataModel>) {
        val weekdayCategories = arrayListOf<YAxisDataModel>()
        yAxisData.forEach {
            if (it.color == getString(R.string.weekday_column_color)) {
                weekdayCategories.add(it)
            }
        }
        if (weekdayCategories.isEmpty()) {
            binding.textviewWeekdayIndicator.visibility = View.GONE
        } else {
            binding.textviewWeekdayIndicator.visibility = View.VISIBLE
        }
    }

    /**
     * Visible only when the model holds at least one delayed solar point.
     */
    private fun setEstimatedReceivedIndicator() {
        val estimatedCategories =
            dailyPowerUsageDataModel!!.series?.solarGenerationDelayed?.data
        if (estimatedCategories.isNullOrEmpty()) {
            binding.textviewKwhReceivedEstimatedIndicator.visibility = View.GONE
        } else {
            binding.textviewKwhReceivedEstimatedIndicator.visibility = View.VISIBLE
        }
    }

    /**
     * Shows the weekend item only if at least one day carries the weekend color string.
     */
    private fun setWeekendIndicator(yAxisData: ArrayList<YAxisDataModel>) {
        val weekendCategories = arrayListOf<YAxisDataModel>()
        yAxisData.forEach {
            if (it.color == getString(R.string.weekend_column_color)) {
                weekendCategories.add(it)
            }
        }
        if (weekendCategories.isEmpty()) {
            binding.textviewWeekendIndicator.visibility = View.GONE
        } else {
            binding.textviewWeekendIndicator.visibility = View.VISIBLE
        }
    }

    /**
     * Looks for the same estimated color the builders assigned. The cost list is only passed in on
     * the estimated-bill path, where this condition resolves to estimated_column_color, matching
     * the cost coloring.
     */
    private fun setEstimatedIndicator(yAxisData: ArrayList<YAxisDataModel>) {
        val estimateCommon = getString(
            if (isSolarActiveAccount && !estimatedBillIndicator)
                R.string.for_solar_estimated_column_color
            else
                R.string.estimated_column_color
        )
        val estimatedCategories = arrayListOf<YAxisDataModel>()
        yAxisData.forEach {
            if (it.color == estimateCommon) {
                estimatedCategories.add(it)
            }
        }
        if (estimatedCategories.isEmpty()) {
            binding.textviewEstimatedIndicator.visibility = View.GONE
        } else {
            // The icon depends only on the account type, not on which estimated color matched.
            if (isSolarActiveAccount) {
                binding.textviewEstimatedIndicator.setLabelIcon(estimatedSolarIcon)
            } else {
                binding.textviewEstimatedIndicator.setLabelIcon(estimatedIcon)
            }
            binding.textviewEstimatedIndicator.visibility = View.VISIBLE
        }
    }

    /**
     * Takes the labels only while the list is empty, and then reuses the model's list object
     * directly. The !! throws if the model has no xAxis or no labels.
     */
    private fun createRecentDailyUsageXAxisData() {
        if (xAxisDailyDataList.isEmpty()) {
            xAxisDailyDataList.clear()
            xAxisDailyDataList = dailyPowerUsageDataModel!!.xAxis?.labels!!
            Timber.d("xAxisDailyDataList $xAxisDailyDataList")
        }
    }

    /**
     * Styles the built-in legend's items by night mode, then disables the legend, so the styling
     * is not visible while it stays off.
     */
    private fun setLegendTextStyle(options: HIOptions) {
        val legend = HILegend()
        val legendTextColor =
            if (isUsingNightModeResources()) "E8E8E8" else "626262"
        legend.setItemStyle(HICSSObject())
        legend.getItemStyle().setColor(HIColor.initWithHexValue(legendTextColor))
        legend.getItemStyle().setFontSize(getString(R.string.px_11))
        legend.getItemStyle().setFontFamily(getString(R.string.bernina_sans_regular))
        legend.setEnabled(false)
        options.legend = legend
    }

    /**
     * A shared, HTML-enabled tooltip: one box for all series at an x position. Its border uses the
     * background color so no outline shows. The formatter receives the point's x and y through the
     * chart context and defers to setTooltipText.
     */
    private fun setTooltip(options: HIOptions) {
        val tooltip = HITooltip()
        val backgroundColor =
            if (isUsingNightModeResources()) "2C2C2C" else "FFFFFF"
        tooltip.useHTML = true
        tooltip.setFormatter(HIFunction({ args ->
            return@HIFunction setTooltipText(args)
        }, arrayOf("x", "y")))
        tooltip.setBackgroundColor(HIColor.initWithHexValue(backgroundColor))
        tooltip.setBorderColor(HIColor.initWithHexValue(backgroundColor))
        tooltip.setShared(true)
        options.tooltip = tooltip
    }

    /**
     * Finds the hovered day's index, then builds one HTML row per list that has an entry at that
     * index, subject to the account and bill flags. Rows are stacked in a fixed order, with an
     * optional estimated header and date note. The text depends on xyAxisValue and all per-day
     * lists sharing one index per x label.
     */
    private fun setTooltipText(args: HIChartContext?): String {
        var usage = ""
        var cost = ""
        var received = ""
        var avgCost = ""
        var alertThreshold = ""
        var highTemp = ""
        var lowTemp = ""
        var isEstimated = false

        // The key must match the builder's key exactly as text: x "7" with y "12.0" finds the day
        // whose label ends "-07T…" with value 12.0. If two days share the same day number and
        // value, indexOf returns the first.
        val pointIndex =
            xyAxisValue.indexOf(
                XAxisAndYAxis(
                    args!!.getProperty("x").toString(),
                    args.getProperty("y").toString()
                )
            )

        // An unmatched point yields an empty string, so the check below always passes once this
        // line is passed.
        if (pointIndex < 0) return ""
        var showNote = false
        if (pointIndex >= 0) {
            val inputDate = xAxisDailyDataList[pointIndex]
            // Parses only the date part before "T". The note is offered for today's and
            // yesterday's columns.
            calendar.time = dateFormat.parse(inputDate.split("T").first())
            if (DateUtils.isToday(calendar.timeInMillis) || calendar.time.isYesterday()) {
                showNote = true
            }
        }

        // The estimated color is chosen by account type alone, so for solar accounts this compares
        // against the solar estimated color.
        if (yAxisDailyUsageData.isNotEmpty() && pointIndex < yAxisDailyUsageData.size) {
            val estimateColor =
                getString(
                    if (isSolarActiveAccount)
                        R.string.for_solar_estimated_column_color
                    else
                        R.string.estimated_column_color
                )
            isEstimated = yAxisDailyUsageData[pointIndex].color == estimateColor
            val usageY = yAxisDailyUsageData[pointIndex].y
            // Whole values print without decimals: 12.0 shows as 12, while 12.5 stays 12.5.
            val usageValue: Any = if ((usageY % 1).equals(0.0)) usageY.toInt() else usageY
            usage = getUsageHtmlText(getString(R.string.usage), usageValue)
        }

        // Cost rows appear only with an estimated bill, and then the cost color decides the
        // estimated header, overriding the usage check above.
        if (yAxisDailyCostData.isNotEmpty() && pointIndex < yAxisDailyCostData.size && estimatedBillIndicator) {
            isEstimated = yAxisDailyCostData[pointIndex].color == getString(R.string.estimated_column_color)
            cost = getAmountHtmlText(getString(R.string.cost), yAxisDailyCostData[pointIndex].y.toFloat())
        }

        // isEstimated becomes true only when the received column carries the estimated color;
        // otherwise the earlier result stands.
        if (yAxisDailySolarData.isNotEmpty() && pointIndex < yAxisDailySolarData.size && isSolarActiveAccount) {
            if (yAxisDailySolarData[pointIndex].color == getString(R.string.estimated_column_color)) {
                isEstimated =
                    yAxisDailySolarData[pointIndex].color == getString(R.string.estimated_column_color)
            }
            // drop(1) removes the minus sign added in createYAxisDailySolarData: -6.5 becomes
            // "6.5". A zero entry "0.0" becomes ".0", which still parses to 0.0 and shows as 0.
            val receivedY = yAxisDailySolarData[pointIndex].y.toString().drop(1).toDouble()
            val receivedValue: Any = if ((receivedY % 1).equals(0.0)) receivedY.toInt() else receivedY
            received = getUsageHtmlText(getString(R.string.received), receivedValue)
        }

        if (yAxisAvgDailyCostData.isNotEmpty() && pointIndex < yAxisAvgDailyCostData.size && estimatedBillIndicator) {
            avgCost =
                getAmountHtmlText(
                    getString(R.string.avg_daily_cost_graph),
                    yAxisAvgDailyCostData[pointIndex].toFloat()
                )
        }

        // With an estimated bill the threshold is shown as money, otherwise as kWh. In both cases
        // the value is truncated to an integer, so 7.9 shows as 7.
        if (yAxisAlertThresholdData.isNotEmpty() && pointIndex < yAxisAlertThresholdData.size && estimatedBillIndicator) {
            alertThreshold = getAlertThresholdHtmlText(
                getString(R.string.alert_threshold),
                yAxisAlertThresholdData[pointIndex].toFloat()
            )
        } else if (yAxisAlertThresholdData.isNotEmpty() && pointIndex < yAxisAlertThresholdData.size && !estimatedBillIndicator) {
            alertThreshold = getUsageHtmlText(
                getString(R.string.alert_threshold),
                yAxisAlertThresholdData[pointIndex].toInt()
            )
        }

        // Temperatures use the same whole-number rule as usage: 71.0 shows as 71.
        if (yAxisHighTempData.isNotEmpty() && pointIndex < yAxisHighTempData.size) {
            val temp =
                if ((yAxisHighTempData[pointIndex] % 1).equals(0.0)) yAxisHighTempData[pointIndex].toInt() else yAxisHighTempData[pointIndex]
            highTemp = getTempHtmlText(getString(R.string.high_temp), temp)
        }

        if (yAxisLowTempData.isNotEmpty() && pointIndex < yAxisLowTempData.size) {
            val temp =
                if ((yAxisLowTempData[pointIndex] % 1).equals(0.0)) yAxisLowTempData[pointIndex].toInt() else yAxisLowTempData[pointIndex]
            lowTemp = getTempHtmlText(getString(R.string.low_temp), temp)
        }

        val propertiesColor = if (isUsingNightModeResources()) "#FFFFFF" else "#0035AD"
        val maxWidth = getString(R.string.px_180)
        // Each non-empty row is followed by a line break, and the note is appended last inside the
        // same wrapper.
        val commonText = "<div style=\"line-height: 1.8; width: $maxWidth;\">" +
                usage.isValidData() +
                received.isValidData() +
                cost.isValidData() +
                avgCost.isValidData() +
                alertThreshold.isValidData() +
                highTemp.isValidData() +
                lowTemp.isValidData() +
                getTooltipNote(showNote) +
                "</div>"
        // Estimated days get a header line above the rows. The rows' own wrapper is nested inside
        // a second wrapper, which is why two closing div tags follow.
        if (isEstimated) {
            val header = "<span style=\"font-family: bernina_sans_regular; color:" + propertiesColor + "; font-size: 12px; font-weight: 400;\">" +
                    getString(R.string.estimated_reading) +
                    "</span>"
            val tooltip = "<div style=\"line-height: 1.8; width: $maxWidth;\">" +
                    header + "<br>" + commonText + "</div></div>"
            return tooltip
        } else {
            // Compares against the wrapper with no rows. This matches only while px_180 resolves
            // to "180px"; in that case the empty tooltip is returned as an empty string.
            if (commonText != "<div style=\"line-height: 1.8; width: 180px;\"></div>") {
                return commonText
            }
            return ""
        }
    }

    /**
     * Turns an empty row into nothing and a non-empty row into itself plus a line break.
     */
    private fun String.isValidData(): String {
        return if (this.isNotEmpty()) "$this<br>" else ""
    }

    /**
     * Returns the two-line note only when a note date was passed in and the hovered day is today
     * or yesterday; otherwise it returns an empty string.
     */
    private fun getTooltipNote(showNote: Boolean): String {

        return if (!tooltipNoteDate.isNullOrEmpty() && tooltipNoteDate!!.isNotEmpty() && showNote) {
            val maxWidth = getString(R.string.px_180)
            val header = "<span style=\"font-family: bernina_sans_regular; color:#626262; font-size: 11px; font-weight: 400;\">" +
                    "Note: Hourly data is only" +
                    "</span>"
            val noteText = "<span style=\"font-family: bernina_sans_regular; color:#626262; font-size: 11px; font-weight: 400;\">" +
                    "available on or before the $tooltipNoteDate." +
                    "</span>"
            val tooltipText = "<div style=\"line-height: 1.2; width: $maxWidth;\">" +
                    header + "<br>" + noteText + "</div>"
            return tooltipText
        } else {
            ""
        }
    }

    /**
     * Formats to two decimals with the currency prefix: 3.456 becomes the currency string followed
     * by 3.46. String.format here uses the default locale, so the decimal separator follows the
     * device.
     */
    private fun getAmountHtmlText(headerText: String, value: Float): String {
        var propertiesColor = if (isUsingNightModeResources()) "#FFFFFF" else "#0035AD"
        var calculatedColor = if (isUsingNightModeResources()) "#E8E8E8" else "#003A5DD9"
        val currency = getString(R.string.dollar_currency)
        val formattedValue = String.format("%.02f", value)
        return "<span style=\"font-family: bernina_sans_regular; color:" + propertiesColor + "; font-size: 12px; font-weight: 400;\">" +
                headerText +
                "</span> <span style=\"font-family: bernina_sans_semibold; color:" + calculatedColor + "; font-size: 12px; font-weight: 600; float: right\">" +
                currency + formattedValue +
                "</span>"
    }

    /**
     * Shows the currency followed by the value truncated to an integer; 7.9 shows as 7.
     */
    private fun getAlertThresholdHtmlText(headerText: String, value: Float): String {
        var propertiesColor = if (isUsingNightModeResources()) "#FFFFFF" else "#0035AD"
        var calculatedColor = if (isUsingNightModeResources()) "#E8E8E8" else "#003A5DD9"
        return "<span style=\"font-family: bernina_sans_regular; color:" + propertiesColor + "; font-size: 12px; font-weight: 400;\">" +
                headerText +
                "</span> <span style=\"font-family: bernina_sans_semibold; color:" + calculatedColor + "; font-size: 12px; font-weight: 600; float: right\">" +
                getString(R.string.dollar_currency) + value.toInt() +
                "</span>"
    }

    /**
     * Appends the kWh unit after the value as passed, so callers decide whether it arrives as an
     * Int or a Double.
     */
    private fun getUsageHtmlText(headerText: String, value: Any): String {
        var propertiesColor = if (isUsingNightModeResources()) "#FFFFFF" else "#0035AD"
        var calculatedColor = if (isUsingNightModeResources()) "#E8E8E8" else "#003A5DD9"
        return "<span style=\"font-family: bernina_sans_regular; color:" + propertiesColor + "; font-size: 12px; font-weight: 400;\">" +
                headerText +
                "</span> <span style=\"font-family: bernina_sans_semibold; color:" + calculatedColor + "; font-size: 12px; font-weight: 600; float: right\">" +
                value + " " + getString(R.string.kWh) +
                "</span>"
    }

    /**
     * Appends a degree sign after the value.
     */
    private fun getTempHtmlText(headerText: String, value: Any): String {
        var propertiesColor = if (isUsingNightModeResources()) "#FFFFFF" else "#0035AD"
        var calculatedColor = if (isUsingNightModeResources()) "#E8E8E8" else "#003A5DD9"
        return "<span style=\"font-family: bernina_sans_regular; color:" + propertiesColor + "; font-size: 12px; font-weight: 400;\">" +
                headerText +
                "</span> <span style=\"font-family: bernina_sans_semibold; color:" + calculatedColor + "; font-size: 12px; font-weight: 600; float: right\">" +
                value + "\u00B0" + "</span>"
    }

    /**
     * A dashed line of the average daily cost, drawn with small white-edged circle markers. A
     * z-index of 7 keeps it above the columns.
     */
    private fun setAvgDailyCostDottedLineGraphData(yAxisData: ArrayList<Double>): HISpline {
        val dottedLineGraph = HISpline().apply {
            this.setColor(HIColor.initWithHexValue(getString(R.string.avg_cost_chart_color)))
            this.setName(getString(R.string.avg_daily_cost_graph))
            this.setLineWidth(2)
            this.setDashStyle(getString(R.string.short_dash))
            this.marker = HIMarker()
            this.marker.setLineColor(getString(R.string.white))
            this.marker.setSymbol(getString(R.string.circle))
            this.marker.setRadius(3)
            this.marker.setLineWidth(1)
            this.marker.setWidth(4)
            this.marker.setHeight(4)
            this.setData(yAxisData)
            this.setStickyTracking(false)
            this.setZIndex(7)

        }
        return dottedLineGraph
    }

    /**
     * Draws each [low, high] pair as a column with the same width and padding as the daily
     * columns, so the range covers the part of a column above the threshold. It shares the
     * alert_threshold name with the threshold line.
     */
    private fun setOverageCostGraphData(yAxisData: ArrayList<DoubleArray>): HIColumnrange {
        val overageCostRangeGraph = HIColumnrange().apply {
            this.setColor(HIColor.initWithHexValue(getString(R.string.alert_threshold_chart_color)))
            this.setPointWidth(13)
            this.setName(getString(R.string.alert_threshold))
            this.setData(yAxisData)
            this.setBorderRadius(8)
            this.setGroupPadding(0)
            this.setStickyTracking(false)
            this.setBorderColor(HIColor.initWithHexValue(getString(R.string.alert_threshold_chart_color)))
            this.setBorderWidth(0)
        }
        return overageCostRangeGraph
    }

    /**
     * setYAxis(1) binds the line to the second axis, which every layout that includes this series
     * supplies as yAxisForHighTemp.
     */
    private fun setLowTempLineGraphData(yAxisData: ArrayList<Double>): HISpline {
        val lowTempLineGraph = HISpline().apply {
            this.setYAxis(1)
            this.setColor(HIColor.initWithHexValue(getString(R.string.low_temp_chart_color)))
            this.setName(getString(R.string.low_temp))
            this.setLineWidth(2)
            this.setMarker(HIMarker())
            this.getMarker().setLineColor(getString(R.string.white))
            this.getMarker().setSymbol(getString(R.string.circle))
            this.getMarker().setRadius(3)
            this.getMarker().setLineWidth(1)
            this.getMarker().setWidth(4)
            this.getMarker().setHeight(4)
            this.setStickyTracking(false)
            this.setData(yAxisData)
            this.setZIndex(7)
        }

        return lowTempLineGraph
    }

    /**
     * Bound to the second axis, like the low-temperature line, so both temperature lines share one
     * scale.
     */
    private fun setHighTempLineGraphData(yAxisUsageCategories: ArrayList<Double>): HISpline {
        val highTempLineGraph = HISpline().apply {
            this.setYAxis(1)
            this.setColor(HIColor.initWithHexValue(getString(R.string.high_temp_chart_color)))
            this.setName(getString(R.string.high_temp))
            this.setLineWidth(2)
            this.setMarker(HIMarker())
            this.getMarker().setLineColor(getString(R.string.white))
            this.getMarker().setSymbol(getString(R.string.circle))
            this.getMarker().setRadius(3)
            this.getMarker().setLineWidth(1)
            this.getMarker().setWidth(4)
            this.getMarker().setHeight(4)
            this.setStickyTracking(false)
            this.setData(yAxisUsageCategories)
            this.setZIndex(7)
        }

        return highTempLineGraph
    }

    /**
     * Mouse tracking is turned off, so the line itself does not trigger hover on its own points.
     * Its values still reach the tooltip through yAxisAlertThresholdData.
     */
    private fun setAlertThresholdLineGraph(yAxisData: ArrayList<Double>): HISpline {
        val alertThresholdLineGraph = HISpline().apply {
            this.setColor(HIColor.initWithHexValue(getString(R.string.alert_threshold_chart_color)))
            this.setName(getString(R.string.alert_threshold))
            this.setLineWidth(2)
            this.setDashStyle(getString(R.string.short_dash))
            this.marker = HIMarker()
            this.marker.setLineColor(getString(R.string.white))
            this.marker.setSymbol(getString(R.string.circle))
            this.marker.setRadius(3)
            this.marker.setLineWidth(1)
            this.marker.setWidth(4)
            this.marker.setHeight(4)
            this.setData(yAxisData)
            this.setStickyTracking(false)
            this.setEnableMouseTracking(false)
            this.setZIndex(7)
        }

        return alertThresholdLineGraph
    }

    /**
     * Its name must stay equal to R.string.cost, because setDailyChart finds this series by name
     * to add selection styling. No stacking is set, unlike the usage and received columns.
     */
    private fun setCostBarGraphData(yAxisData: ArrayList<YAxisDataModel>): HIColumn {

        val barGraph = HIColumn()
        barGraph.setColor(HIColor.initWithHexValue(getString(R.string.dark_blue_color)))
        barGraph.setBorderColor(HIColor.initWithHexValue(getString(R.string.dark_blue_color)))
        barGraph.setPointWidth(13)
        barGraph.setName(getString(R.string.cost))
        barGraph.setData(yAxisData)
        barGraph.setBorderRadius(8)
        barGraph.setGroupPadding(0)
        barGraph.setBorderWidth(0)
        barGraph.setStickyTracking(false)

        return barGraph
    }

    /**
     * Stacking "normal" lets the usage column and the negative received column share one slot per
     * day. The name must stay R.string.usage for the selection styling in setDailyChart.
     */
    private fun setDailyUsageBarGraphData(yAxisData: ArrayList<YAxisDataModel>): HIColumn {
        val barGraph = HIColumn().apply {
            this.setColor(HIColor.initWithHexValue(getString(R.string.dark_blue_color)))
            this.setBorderColor(HIColor.initWithHexValue(getString(R.string.dark_blue_color)))
            this.setPointWidth(13)
            this.setName(getString(R.string.usage))
            this.setData(yAxisData)
            this.setBorderRadius(8)
            this.setGroupPadding(0)
            this.setBorderWidth(0)
            this.setStickyTracking(false)
            this.setStacking("normal")
        }
        return barGraph
    }

    /**
     * Holds the negated solar values. Stacking "normal" with the usage columns places them
     * directly below the zero line under each day's usage.
     */
    private fun setDailySolarBarGraphData(yAxisData: ArrayList<YAxisDataModel>): HIColumn {
        val barGraph = HIColumn().apply {
            this.setColor(HIColor.initWithHexValue(getString(R.string.blue_color)))
            this.setBorderColor(HIColor.initWithHexValue(getString(R.string.blue_color)))
            this.setPointWidth(13)
            this.setName(getString(R.string.kwh_received))
            this.setData(yAxisData)
            this.setBorderRadius(8)
            this.setGroupPadding(0)
            this.setBorderWidth(0)
            this.setStickyTracking(false)
            this.setStacking("normal")
        }
        return barGraph
    }
}
