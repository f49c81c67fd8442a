/*
 * Draws a landscape column chart of one year's monthly energy data, with options for the
 * Highcharts view built entirely in code. When the view is created, the parcelled GraphMonthlyData
 * is copied into fields. The x-axis labels and dates are filtered to the selected year, and the
 * view model turns the series into month-aligned lists for usage, solar, service amount, budget or
 * lighting billing, and temperatures. setMonthlyChart picks axes and series from the
 * estimated-bill flag, the dollar or kWh view, solar status and the temperature toggle, and sets
 * the indicator labels to match. The tooltip formatter runs later, on touch, and reads the same
 * field lists by month index.
 */
package com.fentera.apollo.screens.usage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.highsoft.highcharts.common.HIColor
import com.highsoft.highcharts.common.hichartsclasses.HICSSObject
import com.highsoft.highcharts.common.hichartsclasses.HIChart
import com.highsoft.highcharts.common.hichartsclasses.HIColumn
import com.highsoft.highcharts.common.hichartsclasses.HIHover
import com.highsoft.highcharts.common.hichartsclasses.HILegend
import com.highsoft.highcharts.common.hichartsclasses.HIMarker
import com.highsoft.highcharts.common.hichartsclasses.HIOptions
import com.highsoft.highcharts.common.hichartsclasses.HISelect
import com.highsoft.highcharts.common.hichartsclasses.HISpline
import com.highsoft.highcharts.common.hichartsclasses.HIStates
import com.highsoft.highcharts.common.hichartsclasses.HITooltip
import com.highsoft.highcharts.core.HIChartContext
import com.highsoft.highcharts.core.HIFunction
import com.fentera.apollo.R
import com.fentera.apollo.base.SoCoBaseFragment
import com.fentera.apollo.base.SoCoBaseMvvmFragment
import com.fentera.apollo.databinding.FragmentMonthlyUsageLandscapeBinding
import com.fentera.apollo.models.ChartType
import com.fentera.apollo.models.Dates
import com.fentera.apollo.models.GraphMonthlyData
import com.fentera.apollo.models.PowerUsageDataModel
import com.fentera.apollo.models.YAxisDataModel
import com.fentera.apollo.utils.getYAxisForHighTemp
import com.fentera.apollo.utils.getYAxisForServiceAmount
import com.fentera.apollo.utils.getYAxisForSolar
import com.fentera.apollo.utils.getYAxisForUsage
import com.fentera.apollo.utils.removeDefaultTitle
import com.fentera.apollo.utils.removeExportAndCredits
import com.fentera.apollo.utils.setGraphLabel
import com.fentera.apollo.utils.setLabelIcon
import com.fentera.apollo.utils.setMonthlyXAxisData
import org.kodein.di.instance
import kotlin.math.abs
import kotlin.math.max

/**
 * Keeps all chart inputs in mutable fields. Each call of setMonthlyChart refills them, and the
 * tooltip callback reads them afterwards.
 */
class MonthlyUsageLandscapeFragment() :
    SoCoBaseMvvmFragment<FragmentMonthlyUsageLandscapeBinding>() {

    // The data travels in the arguments, so the system can rebuild the fragment on restore.
    constructor(graphMonthlyData: GraphMonthlyData) : this() {
        arguments = Bundle().apply { putParcelable("graphMonthlyData", graphMonthlyData) }
    }

    /**
     * Read once, on first access. The !! throws if the bundle lacks this key, so the fragment must
     * be created through the data constructor or be given the same argument.
     */
    private val graphMonthlyData: GraphMonthlyData by lazy { requireArguments().getParcelable<GraphMonthlyData>("graphMonthlyData")!! }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMonthlyUsageLandscapeBinding
        get() = FragmentMonthlyUsageLandscapeBinding::inflate

    /**
     * Computed on first access from the runtime class name with the base class's TYPE suffix
     * removed. "???" is used when the class has no simple name.
     */
    private val screenName by lazy {
        this::class.simpleName?.removeSuffix(SoCoBaseFragment.TYPE) ?: "???"
    }

    /**
     * Supplied through Kodein's instance() delegate, so the object returned depends on the DI
     * bindings.
     */
    override val viewModel by instance<SoCoUsageViewModel>()

    /**
     * Assigned in onViewCreated and then dereferenced with !! throughout setMonthlyChart, so the
     * chart must not be built before onViewCreated has set it.
     */
    private var monthlyPowerUsageDataModel: PowerUsageDataModel? = null
    private var estimatedBillIndicator = false
    private var selectedYear = ""
    private var isViewTemp = false
    private var viewType: String? = null
    private var isSolarActiveAccount = false
    private var isGPCPrePayAccount = false

    /**
     * Starts as its own empty list, but createRecentMonthlyXAxisData replaces it with
     * sortedXAxisLabelsAsPerYear, after which both names refer to one list. The tooltip finds the
     * touched x label here to get the month index.
     */
    private var xAxisMonthlyDataList = ArrayList<String>()
    /**
     * Aliased to sortedXAxisDatesAsPerYear in the same way. It is passed to every view model
     * builder so that each y list lines up with the x labels.
     */
    private var xAxisMonthlyDateList = ArrayList<Dates>()
    private val yAxisMonthlyUsageDataList = ArrayList<YAxisDataModel>()
    /**
     * Entries are nullable so a month can have no budget value. The tooltip prints no budget row
     * for a null entry.
     */
    private val yAxisMonthlyBudgetBillDataList = ArrayList<Double?>()
    private val yAxisMonthlyLightingBillDataList = ArrayList<Double?>()
    private val yAxisServiceAmountDataList = ArrayList<YAxisDataModel>()
    private val yAxisMonthlyHighTempData = ArrayList<Double>()
    private val yAxisMonthlyLowTempData = ArrayList<Double>()
    private val yAxisMonthlySolarData = ArrayList<YAxisDataModel>()
    private val sortedXAxisLabelsAsPerYear = ArrayList<String>()
    private val sortedXAxisDatesAsPerYear = ArrayList<Dates>()
    /**
     * Empty until setOtherGraphData runs. It then holds the budget or lighting title, which is
     * used as the indicator text and decides which dotted-line list the tooltip reads.
     */
    private var dottedGraphType = ""
    /**
     * Overwritten from viewType in onViewCreated before the chart is built.
     */
    private var graphType = ChartType.DOLLAR_VIEW

    /**
     * These drawables load lazily with requireContext, so first access must happen while the
     * fragment is attached. ContextCompat.getDrawable may return null, and that nullable value is
     * passed on to the label helpers.
     */
    private val enabledHighTempIcon by lazy {
        ContextCompat.getDrawable(requireContext(), R.drawable.ic_high_temp_graph_indicator)
    }
    private val enabledLowTempIcon by lazy {
        ContextCompat.getDrawable(requireContext(), R.drawable.ic_low_temp_graph_indicator)
    }
    private val enabledTempIcon by lazy {
        ContextCompat.getDrawable(requireContext(), R.drawable.ic_graph_indicator)
    }
    private val estimatedIcon by lazy {
        ContextCompat.getDrawable(requireContext(), R.drawable.ic_graph_estimated_indicator)
    }
    private val weekendIcon by lazy {
        ContextCompat.getDrawable(requireContext(), R.drawable.ic_weekend_indicator)
    }

    /**
     * The fields are copied before setMonthlyChart because the chart build, the indicators and the
     * later tooltip callbacks read only the fields, not graphMonthlyData.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        monthlyPowerUsageDataModel = graphMonthlyData.powerUsageDataModel
        estimatedBillIndicator = graphMonthlyData.estimatedBillIndicatorGraph
        selectedYear = graphMonthlyData.selectedYearGraph
        isViewTemp = graphMonthlyData.isViewTempChecked
        viewType = graphMonthlyData.viewTypeGraph
        isSolarActiveAccount = graphMonthlyData.isSolarActiveAccountGraph
        isGPCPrePayAccount = graphMonthlyData.isGPCPrePayAccountGraph
        // String?.equals is null-safe, so a null or any other view type falls back to the dollar
        // view.
        graphType = if (viewType.equals("kwhView")) ChartType.KWH_VIEW else ChartType.DOLLAR_VIEW
        setMonthlyChart()
        // Runs after graphType is set, because the disclaimer text depends on it.
        setDisclaimerMessage()
    }

    /**
     * The prepay check comes first, so a prepay account gets its own text whatever the graph type.
     * A graph type matching neither of the other branches leaves the text as the layout set it.
     */
    private fun setDisclaimerMessage() {
        when {
            isGPCPrePayAccount -> {
                binding.textviewDisclaimer.text = getString(R.string.gpc_pre_pay_graph_disclaimer)
            }
            graphType == ChartType.DOLLAR_VIEW -> {
                binding.textviewDisclaimer.text = getString(R.string.history_graph_disclaimer)
            }
            graphType == ChartType.KWH_VIEW -> {
                binding.textviewDisclaimer.text = getString(R.string.kwh_graph_disclaimer)
            }
        }
    }

    /**
     * Order matters here. The year-filtered x data must exist before any view model call that
     * takes xAxisMonthlyDateList. The budget and lighting lists must be filled before
     * createDottedLineGraph reads them. dottedGraphType must be set before
     * setMonthlyChartIndicator uses it.
     */
    private fun setMonthlyChart() {
        sortedXAxisLabelsAsPerYear.clear()
        sortedXAxisDatesAsPerYear.clear()
        // Walks every date index and keeps the label and date at that index as a pair when the end
        // date string contains selectedYear as a substring. A pair is skipped when its label is
        // null, so the two sorted lists stay index-aligned. The !! on size throws if the x axis or
        // its dates are missing.
        for (index in 0 until monthlyPowerUsageDataModel!!.xAxis?.dates?.size!!) {
            if (monthlyPowerUsageDataModel!!.xAxis?.dates?.get(index)?.endDate?.contains(selectedYear) == true) {
                monthlyPowerUsageDataModel!!.xAxis?.labels?.get(index)?.let {
                    sortedXAxisLabelsAsPerYear.add(
                        it
                    )
                    sortedXAxisDatesAsPerYear.add(
                        monthlyPowerUsageDataModel!!.xAxis?.dates?.get(
                            index
                        )!!
                    )
                }
            }
        }
        // Registers the bundled fonts with the chart view so the chart styles and tooltip markup
        // can refer to them by name.
        binding.hichartviewMonthlyUsage.addFont(R.font.bernina_sans_bold)
        binding.hichartviewMonthlyUsage.addFont(R.font.bernina_sans_regular)
        // Must run before the builders below, since each of them takes xAxisMonthlyDateList.
        createRecentMonthlyXAxisData()
        // filterNotNull drops months without a value, so the temperature lists can be shorter than
        // the x axis. The tooltip checks their size before indexing.
        yAxisMonthlyHighTempData.clear()
        yAxisMonthlyHighTempData.addAll(
            viewModel.createMonthlyYAxisHighTempData(
                monthlyPowerUsageDataModel!!.series, xAxisMonthlyDateList
            ).filterNotNull()
        )
        yAxisMonthlyLowTempData.clear()
        yAxisMonthlyLowTempData.addAll(
            viewModel.createMonthlyYAxisLowTempData(
                monthlyPowerUsageDataModel!!.series, xAxisMonthlyDateList
            ).filterNotNull()
        )
        val options = HIOptions()
        setTooltip(options)
        setLegendTextStyle(options)
        val chart = HIChart()
        // The background hex value follows night-mode resources, with a different value for each
        // mode.
        chart.backgroundColor =
            HIColor.initWithHexValue(if (isUsingNightModeResources()) "2C2C2C" else "FAFAFA")
        options.chart = chart
        options.removeDefaultTitle()
        xAxisMonthlyDataList.setMonthlyXAxisData(
            options, requireContext()
        )
        // Built in every case, but placed in options.yAxis only when temperatures are shown. There
        // it is always second, at index 1, which is the axis both temperature splines bind to.
        val yAxisEnergyUsageTemp = yAxisMonthlyHighTempData.getYAxisForHighTemp(requireContext(), false, isSolarActiveAccount
        )
        val highTempLineGraph = setHighTempLineGraphData(yAxisMonthlyHighTempData)
        val lowTempLineGraph = setLowTempLineGraphData(yAxisMonthlyLowTempData)
        yAxisMonthlyLightingBillDataList.clear()
        yAxisMonthlyLightingBillDataList.addAll(
            viewModel.createYAxisMonthlyLightingAmountData(
                monthlyPowerUsageDataModel!!.series,
                xAxisMonthlyDateList
            )
        )
        yAxisMonthlyBudgetBillDataList.clear()
        yAxisMonthlyBudgetBillDataList.addAll(
            viewModel.createYAxisMonthlyBudgetBillingData(
                monthlyPowerUsageDataModel!!.series, xAxisMonthlyDateList
            )
        )
        // Must follow the two fills above. createDottedLineGraph checks the budget list first,
        // then the lighting list, and sets dottedGraphType as a side effect.
        val dottedLineGraph = createDottedLineGraph()
        yAxisServiceAmountDataList.clear()
        yAxisServiceAmountDataList.addAll(
            viewModel.createYAxisServiceAmountData(
                requireContext(),
                monthlyPowerUsageDataModel!!.series,
                xAxisMonthlyDateList
            )
        )
        yAxisMonthlyUsageDataList.clear()
        yAxisMonthlyUsageDataList.addAll(
            viewModel.createYAxisMonthlyUsageData(
                requireContext(),
                monthlyPowerUsageDataModel!!.series, xAxisMonthlyDateList
            )
        )
        // Layout choice has four outcomes. Estimated bill in dollar view gives service-amount
        // columns plus optional dotted and temperature series. Estimated bill in kWh view gives
        // usage columns. Otherwise, a solar account with solar data gets stacked usage and solar
        // columns, and everything else gets usage columns. Temperature axis and splines are added
        // together, and only when isViewTemp is set and high temperatures exist.
        if (estimatedBillIndicator) {
            if (graphType == ChartType.DOLLAR_VIEW) {
                val getYAxisForServiceAmount = yAxisServiceAmountDataList.getYAxisForServiceAmount(
                    requireContext()
                )
                val barGraphData = setServiceAmountBarGraphData(yAxisServiceAmountDataList)
                if (dottedLineGraph != null) {
                    if (isViewTemp) {
                        if (yAxisMonthlyHighTempData.isNotEmpty()) {
                            options.yAxis = arrayListOf(getYAxisForServiceAmount, yAxisEnergyUsageTemp)
                            // Bars come first and the dotted line last. The dotted spline sets no
                            // yAxis, so it plots against the first axis, the service-amount one.
                            options.series = arrayListOf(barGraphData, highTempLineGraph, lowTempLineGraph, dottedLineGraph)
                        } else {
                            options.yAxis = arrayListOf(getYAxisForServiceAmount)
                            options.series = arrayListOf(barGraphData, dottedLineGraph)
                        }
                    } else {
                        options.yAxis = arrayListOf(getYAxisForServiceAmount)
                        options.series = arrayListOf(barGraphData, dottedLineGraph)
                    }
                } else {
                    if (isViewTemp && yAxisMonthlyHighTempData.isNotEmpty()) {
                        options.yAxis = arrayListOf(getYAxisForServiceAmount, yAxisEnergyUsageTemp)
                        options.series = arrayListOf(barGraphData, highTempLineGraph, lowTempLineGraph)
                    } else {
                        options.yAxis = arrayListOf(getYAxisForServiceAmount)
                        options.series = arrayListOf(barGraphData)
                    }
                }
                // Passing true selects the service-amount indicator. The dotted line is passed so
                // its title label is shown only when that series exists.
                setMonthlyChartIndicator(true, dottedLineGraph)
                binding.textviewSolarIndicator.visibility = View.GONE
                binding.textviewSolarIncompleteIndicator.visibility = View.GONE
            } else {
                val barGraphData = setMonthlyUsageBarGraphData(yAxisMonthlyUsageDataList)
                val getYAxisForUsage = yAxisMonthlyUsageDataList.getYAxisForUsage(requireContext())
                if (isViewTemp && yAxisMonthlyHighTempData.isNotEmpty()) {
                    options.yAxis = arrayListOf(getYAxisForUsage, yAxisEnergyUsageTemp)
                    options.series = arrayListOf(barGraphData, highTempLineGraph, lowTempLineGraph)
                } else {
                    options.yAxis = arrayListOf(getYAxisForUsage)
                    options.series = arrayListOf(barGraphData)
                }
                setMonthlyChartIndicator(false, null)
                binding.textviewSolarIndicator.visibility = View.GONE
                binding.textviewSolarIncompleteIndicator.visibility = View.GONE
            }
        } else {
            yAxisMonthlySolarData.clear()
            yAxisMonthlySolarData.addAll(
                viewModel.createYAxisMonthlySolarUsageData(
                    requireContext(),
                    monthlyPowerUsageDataModel!!.series,
                    xAxisMonthlyDateList
                )
            )
            // The solar layout needs both the account flag and at least one solar point. Otherwise
            // the plain usage layout below is used.
            if (isSolarActiveAccount && yAxisMonthlySolarData.isNotEmpty()) {
                // Rebuilt with the extra true argument, replacing the list filled earlier in this
                // method. The tooltip and the incomplete indicator read this rebuilt list.
                yAxisMonthlyUsageDataList.clear()
                yAxisMonthlyUsageDataList.addAll(
                    viewModel.createYAxisMonthlyUsageData(
                        requireContext(),
                        monthlyPowerUsageDataModel?.series,
                        xAxisMonthlyDateList, true
                    )
                )
                val usageBarGraphData =
                    setMonthlyUsageBarGraphData(yAxisMonthlyUsageDataList)
                // Both column series share this single axis. Because both use stacking "normal",
                // each month shows usage and solar stacked in one column.
                val getYAxisForSolar = getYAxisForSolar(requireContext())
                val solarBarGraphData = setSolarBarGraphData(yAxisMonthlySolarData)
                if (isViewTemp && yAxisMonthlyHighTempData.isNotEmpty()) {
                    options.yAxis = arrayListOf(getYAxisForSolar, yAxisEnergyUsageTemp)
                    options.series = arrayListOf(
                        usageBarGraphData,
                        solarBarGraphData,
                        highTempLineGraph,
                        lowTempLineGraph
                    )
                } else {
                    options.yAxis = arrayListOf(getYAxisForSolar)
                    options.series = arrayListOf(usageBarGraphData, solarBarGraphData)
                }
                setMonthlyChartIndicator(false, null)
                val yAxisValue = yAxisMonthlySolarData
                // Finds the largest absolute solar value, truncated to Int. Values -0.4 and -0.3
                // give 0.4, then 0, so the solar label is hidden. A value of -12.7 gives 12, so it
                // is shown. Starting from Double.MIN_VALUE, the smallest positive double, an
                // all-zero list also ends at 0.
                val solarUsageMaxValue = yAxisValue.fold(Double.MIN_VALUE) { acc, item ->
                    max(acc, abs(item.y))
                }.toInt()
                if (solarUsageMaxValue != 0) {
                    binding.textviewSolarIndicator.visibility = View.VISIBLE
                } else {
                    binding.textviewSolarIndicator.visibility = View.GONE
                }
                // A separate label covers solar months whose column carries the estimated colour.
                setMonthlyIncompleteSolarIndicator(yAxisMonthlySolarData)
            } else {
                val barGraphData = setMonthlyUsageBarGraphData(yAxisMonthlyUsageDataList)
                val getYAxisForUsage = yAxisMonthlyUsageDataList.getYAxisForUsage(requireContext())
                if (isViewTemp && yAxisMonthlyHighTempData.isNotEmpty()) {
                    options.yAxis = arrayListOf(getYAxisForUsage, yAxisEnergyUsageTemp)
                    options.series = arrayListOf(barGraphData, highTempLineGraph, lowTempLineGraph)
                } else {
                    options.yAxis = arrayListOf(getYAxisForUsage)
                    options.series = arrayListOf(barGraphData)
                }
                setMonthlyChartIndicator(false, null)
                binding.textviewSolarIndicator.visibility = View.GONE
                binding.textviewSolarIncompleteIndicator.visibility = View.GONE
            }
        }
        options.removeExportAndCredits()
        // Only series titled as service amount or usage get point selection. A clicked column
        // takes the selected colour and hover effects are turned off. Solar, temperature and
        // dotted series stay unselectable. Matching is by localized display name, so it relies on
        // the names set in the bar builders.
        options.series.forEach { it ->
            if (it.name == getString(R.string.service_amount) || it.name == getString(R.string.usage)) {
                val hiStates = HIStates()
                hiStates.select = HISelect()
                hiStates.select.color =
                    HIColor.initWithHexValue(getString(R.string.selected_color))
                hiStates.select.borderColor =
                    HIColor.initWithHexValue(getString(R.string.selected_color))
                hiStates.select.width = 13
                hiStates.hover = HIHover()
                hiStates.hover.enabled = false
                it.states = hiStates
                it.allowPointSelect = true
            }
        }
        // Assigned only after all axes, series and states are in place.
        binding.hichartviewMonthlyUsage.options = options
    }

    /**
     * The legend style is filled in, but enabled = false hides the legend. The indicator text
     * views below the chart list the series instead.
     */
    private fun setLegendTextStyle(options: HIOptions) {
        val options1 = HILegend()
        val fontColor =
            if (isUsingNightModeResources()) "E8E8E8" else "626262"
        options1.itemStyle = HICSSObject()
        options1.itemStyle.color = HIColor.initWithHexValue(fontColor)
        options1.itemStyle.fontSize = getString(R.string.px_11)
        options1.itemStyle.fontFamily = getString(R.string.bernina_sans_regular)
        options1.enabled = false
        options.legend = options1
    }

    /**
     * Highcharts calls setTooltipText through this function, with a context exposing the listed x
     * and y properties. shared = true makes one tooltip cover every series at the touched month.
     * setUseHTML lets the formatter return span and div markup.
     */
    private fun setTooltip(options: HIOptions) {
        val options1 = HITooltip()
        val backgroundColor: String =
            if (isUsingNightModeResources()) "2C2C2C" else "FFFFFF"
        options1.setUseHTML(true)
        options1.formatter = HIFunction(
            { c -> setTooltipText(c) }, arrayOf("x", "y")
        )
        options1.backgroundColor = HIColor.initWithHexValue(backgroundColor)
        options1.borderColor = HIColor.initWithHexValue(backgroundColor)
        options1.shared = true
        options.tooltip = options1
    }

    /**
     * Builds the tooltip from the fragment's field lists, not from the context's y values. Only x
     * is read, and it becomes a month index by its position in xAxisMonthlyDataList. Each row is
     * added only when its list has an entry at that index, and an empty string is returned when no
     * row applies.
     */
    private fun setTooltipText(c: HIChartContext): String {
        var incompleteIndicatorColor = false
        val currentIndex =
            xAxisMonthlyDataList.indexOf(c.getProperty("x").toString()).toInt()
        val usageText: String
        // The incomplete colour is a resource string that is compared with each column's colour
        // string. The view model and these resources must therefore produce identical strings.
        if (yAxisMonthlyUsageDataList.isNotEmpty() && currentIndex < yAxisMonthlyUsageDataList.size) {
            val incompleteColor = if (isSolarActiveAccount) {
                getString(R.string.for_solar_estimated_column_color)
            } else {
                getString(R.string.weekend_column_color)
            }
            incompleteIndicatorColor =
                yAxisMonthlyUsageDataList[currentIndex].color == incompleteColor
            val usageValue = yAxisMonthlyUsageDataList[currentIndex].y
            // Whole values are shown without decimals
            usageText = getUsageHtmlText(
                getString(R.string.usage),
                if ((usageValue % 1).equals(0.0)) usageValue.toInt() else usageValue
            )
        } else {
            usageText = ""
            incompleteIndicatorColor = false
        }
        val solarText: String
        if (yAxisMonthlySolarData.isNotEmpty() && currentIndex < yAxisMonthlySolarData.size && isSolarActiveAccount) {
            // This only ever sets the flag to true. An incomplete usage month stays flagged even
            // when its solar column is not estimated.
            if (yAxisMonthlySolarData[currentIndex].color == getString(R.string.estimated_column_color)) {
                incompleteIndicatorColor =
                    yAxisMonthlySolarData[currentIndex].color == getString(R.string.estimated_column_color)
            }
            // Solar values carry a leading sign character that is dropped for display
            val solarValue = yAxisMonthlySolarData[currentIndex].y.toString().drop(1).toDouble()
            solarText = getUsageHtmlText(
                getString(R.string.received),
                if ((solarValue % 1).equals(0.0)) solarValue.toInt() else solarValue
            )
        } else {
            solarText = ""
        }
        val serviceAmountText: String
        // In the estimated-bill view this reassignment replaces whatever the usage and solar
        // checks decided.
        if (yAxisServiceAmountDataList.isNotEmpty() && currentIndex < yAxisServiceAmountDataList.size && estimatedBillIndicator) {
            incompleteIndicatorColor =
                yAxisServiceAmountDataList[currentIndex].color == getString(R.string.weekend_column_color)
            val serviceAmountValue = yAxisServiceAmountDataList[currentIndex].y
            serviceAmountText = getAmountHtmlText(
                getString(R.string.service_amount),
                (if ((serviceAmountValue % 1).equals(0.0)) serviceAmountValue.toInt() else serviceAmountValue) as Any
            )
        } else {
            serviceAmountText = ""
        }
        // Only one dotted series is drawn, so only the list matching dottedGraphType is read.
        // Either row also requires estimatedBillIndicator and a non-null value for the month.
        val dottedGraphText: String =
            if (dottedGraphType == getString(R.string.budget_bill_amount)) {
                if (yAxisMonthlyBudgetBillDataList.isNotEmpty() && currentIndex < yAxisMonthlyBudgetBillDataList.size && estimatedBillIndicator && yAxisMonthlyBudgetBillDataList[currentIndex] != null) {
                    getAmountHtmlText(
                        getString(R.string.budget_bill_amount),
                        yAxisMonthlyBudgetBillDataList[currentIndex]?.toFloat()!!
                    )
                } else {
                    ""
                }
            } else {
                if (dottedGraphType == getString(R.string.lighting_billing) && yAxisMonthlyLightingBillDataList.isNotEmpty() && currentIndex < yAxisMonthlyLightingBillDataList.size && estimatedBillIndicator && yAxisMonthlyLightingBillDataList[currentIndex] != null) {
                    getAmountHtmlText(
                        getString(R.string.lighting_billing),
                        yAxisMonthlyLightingBillDataList[currentIndex]?.toFloat()!!
                    )
                } else {
                    ""
                }
            }
        val highTempText: String = if (yAxisMonthlyHighTempData.isNotEmpty() && currentIndex < yAxisMonthlyHighTempData.size) {
            val highTemp = yAxisMonthlyHighTempData[currentIndex]
            getTempHtmlText(
                getString(R.string.high_temp), if ((highTemp % 1).equals(0.0)) highTemp.toInt() else highTemp
            )
        } else {
            ""
        }
        val lowTempText: String = if (yAxisMonthlyLowTempData.isNotEmpty() && currentIndex < yAxisMonthlyLowTempData.size) {
            val lowTemp = yAxisMonthlyLowTempData[currentIndex]
            getTempHtmlText(
                getString(R.string.low_temp), if ((lowTemp % 1).equals(0.0)) lowTemp.toInt() else lowTemp
            )
        } else {
            ""
        }
        val fontColor =
            if (isUsingNightModeResources()) "#FFFFFF" else "#0035AD"


        // Rows appear in the order usage, solar, service amount, dotted line, high temperature,
        // low temperature. Each non-empty row ends with a line break.
        var tooltipText = "<div style=\"line-height: 1.8; width: 200px;\">" + isValidData(
            usageText
        ) + isValidData(solarText) + isValidData(serviceAmountText) + isValidData(
            dottedGraphText
        ) + isValidData(highTempText) + isValidData(lowTempText) + "</div>"
        // An incomplete month gets the warning line ahead of the rows, inside an outer wrapper. A
        // wrapper with no rows at all is turned into an empty string.
        if (incompleteIndicatorColor) {
            val warningText =
                "<span style=\"font-family: bernina_sans_regular; color:$fontColor; font-size: 12px; font-weight: 400;\">${
                    getString(R.string.incomplete_billing_period)
                }</span>"
            tooltipText = "<div style=\"line-height: 1.8; width: 200px;\">" + warningText + "<br>" + tooltipText + "</div>" + "</div>"
        } else if (tooltipText == "<div style=\"line-height: 1.8; width: 200px;\"></div>") {
            tooltipText = ""
        }
        return tooltipText
    }

    /**
     * Empty rows add nothing, so skipped series leave no blank lines in the tooltip.
     */
    private fun isValidData(data: String): String {
        return if (data.isNotEmpty()) "$data<br>" else ""
    }

    /**
     * "%.02f" rounds or pads to two decimals, so 98.5 gives 98.50 and 98.456 gives 98.46.
     * String.format without a locale uses the device default, so the decimal separator can differ
     * by locale.
     */
    private fun getAmountHtmlText(text: String, value: Float): String {

        val fontColor: String
        val amountFontColor: String

        fontColor = if (isUsingNightModeResources()) "#FFFFFF" else "#0035AD"
        amountFontColor =
            if (isUsingNightModeResources()) "#E8E8E8" else "#003A5DD9"

        val serviceAmount = getString(R.string.dollar_currency) + String.format("%.02f", value)
        return "<span style=\"font-family: bernina_sans_regular; color:$fontColor; font-size: 12px; font-weight: 400;\">$text</span> <span style=\"font-family: bernina_sans_semibold; color:$amountFontColor; font-size: 12px; font-weight: 600; float: right\">$serviceAmount</span>"
    }

    /**
     * Appends the value's own string form with no rounding. The caller decides whether a whole
     * number loses its decimals.
     */
    private fun getAmountHtmlText(text: String, value: Any): String {

        val fontColor: String
        val amountFontColor: String

        fontColor = if (isUsingNightModeResources()) "#FFFFFF" else "#0035AD"
        amountFontColor =
            if (isUsingNightModeResources()) "#E8E8E8" else "#003A5DD9"

        val serviceAmount = getString(R.string.dollar_currency) + value
        return "<span style=\"font-family: bernina_sans_regular; color:$fontColor; font-size: 12px; font-weight: 400;\">$text</span> <span style=\"font-family: bernina_sans_semibold; color:$amountFontColor; font-size: 12px; font-weight: 600; float: right\">$serviceAmount</span>"
    }

    /**
     * Shows the value followed by a space and the kWh string, right-floated next to the label.
     */
    private fun getUsageHtmlText(text: String, value: Any): String {

        val fontColor: String
        val amountFontColor: String

        fontColor = if (isUsingNightModeResources()) "#FFFFFF" else "#0035AD"
        amountFontColor =
            if (isUsingNightModeResources()) "#E8E8E8" else "#003A5DD9"

        return "<span style=\"font-family: bernina_sans_regular; color:$fontColor; font-size: 12px; font-weight: 400;\">$text</span> <span style=\"font-family: bernina_sans_semibold; color:$amountFontColor; font-size: 12px; font-weight: 600; float: right\">$value ${getString(R.string.kWh)}</span>"
    }

    /**
     * Appends a degree sign only, with no unit letter.
     */
    private fun getTempHtmlText(text: String, value: Any): String {

        val fontColor: String
        val amountFontColor: String

        fontColor = if (isUsingNightModeResources()) "#FFFFFF" else "#0035AD"
        amountFontColor =
            if (isUsingNightModeResources()) "#E8E8E8" else "#003A5DD9"

        return "<span style=\"font-family: bernina_sans_regular; color:$fontColor; font-size: 12px; font-weight: 400;\">$text</span> <span style=\"font-family: bernina_sans_semibold; color:$amountFontColor; font-size: 12px; font-weight: 600; float: right\">$value\u00b0</span>"
    }

    /**
     * yAxis = 1 binds the line to the second axis, which exists only when the temperature axis has
     * been added; the caller keeps these two in step. zIndex 7 lifts the line above the columns.
     * With stickyTracking off, the series reacts only when the pointer is over it.
     */
    private fun setHighTempLineGraphData(yAxisUsageCategories: ArrayList<Double>?): HISpline {
        val splineGraph = HISpline()
        splineGraph.yAxis = 1
        splineGraph.color = HIColor.initWithHexValue(getString(R.string.high_temp_chart_color))
        splineGraph.name = getString(R.string.high_temp)
        splineGraph.lineWidth = 2
        splineGraph.marker = HIMarker()
        splineGraph.marker.lineColor = getString(R.string.white)
        splineGraph.marker.symbol = getString(R.string.circle)
        splineGraph.marker.radius = 3
        splineGraph.marker.lineWidth = 1
        splineGraph.marker.width = 4
        splineGraph.marker.height = 4
        splineGraph.data = yAxisUsageCategories
        splineGraph.zIndex = 7
        splineGraph.stickyTracking = false
        return splineGraph
    }

    /**
     * Mirrors the high-temperature spline. It also binds to axis 1 and differs only in colour,
     * name and data.
     */
    private fun setLowTempLineGraphData(yAxisData: ArrayList<Double>?): HISpline {
        val splineGraph = HISpline()
        splineGraph.yAxis = 1
        splineGraph.color = HIColor.initWithHexValue(getString(R.string.low_temp_chart_color))
        splineGraph.name = getString(R.string.low_temp)
        splineGraph.lineWidth = 2
        splineGraph.marker = HIMarker()
        splineGraph.marker.lineColor = getString(R.string.white)
        splineGraph.marker.symbol = getString(R.string.circle)
        splineGraph.marker.radius = 3
        splineGraph.marker.lineWidth = 1
        splineGraph.marker.width = 4
        splineGraph.marker.height = 4
        splineGraph.data = yAxisData
        splineGraph.zIndex = 7
        splineGraph.stickyTracking = false
        return splineGraph
    }

    /**
     * With isDollar true, the labels show service amount, the dotted-line title when that series
     * exists, and incomplete months among service amounts. Otherwise they show usage and
     * incomplete usage months. Both temperature labels are always refreshed from the temperature
     * lists and the toggle.
     */
    private fun setMonthlyChartIndicator(isDollar: Boolean, dottedLineGraph: HISpline?) {
        if (isDollar) {
            binding.textviewPrimaryIndicator.visibility = View.VISIBLE
            binding.textviewPrimaryIndicator.text = getString(R.string.service_amount)
            if (dottedLineGraph != null) {
                binding.textviewOtherIndicator.visibility = View.VISIBLE
                binding.textviewOtherIndicator.text = dottedGraphType
            } else {
                binding.textviewOtherIndicator.visibility = View.GONE
            }
            setIncompleteIndicator(yAxisServiceAmountDataList)
        } else {
            binding.textviewPrimaryIndicator.visibility = View.VISIBLE
            binding.textviewPrimaryIndicator.text = getString(R.string.usage)
            binding.textviewOtherIndicator.visibility = View.GONE
            setIncompleteIndicator(yAxisMonthlyUsageDataList)
        }
        binding.textviewMonthlyHighTempIndicator.setGraphLabel(
            requireContext(),
            yAxisMonthlyHighTempData,
            isViewTemp,
            enabledHighTempIcon
        )
        binding.textviewMonthlyLowTempIndicator.setGraphLabel(
            requireContext(),
            yAxisMonthlyLowTempData,
            isViewTemp,
            enabledLowTempIcon
        )
    }

    /**
     * Any solar month carrying the estimated colour shows the incomplete-solar label with the
     * general indicator icon. Otherwise the label is hidden.
     */
    private fun setMonthlyIncompleteSolarIndicator(yAxisData: ArrayList<YAxisDataModel>) {
        val incompleteIndicatorValues = ArrayList<YAxisDataModel>()
        for (item in yAxisData) {
            if (item.color == getString(R.string.estimated_column_color)) {
                incompleteIndicatorValues.add(item)
            }
        }
        if (incompleteIndicatorValues.isEmpty()) {
            binding.textviewSolarIncompleteIndicator.visibility = View.GONE
        } else {
            binding.textviewSolarIncompleteIndicator.setLabelIcon(enabledTempIcon)
            binding.textviewSolarIncompleteIndicator.visibility = View.VISIBLE
        }
    }

    /**
     * For a solar account in kWh view, outside estimated-bill mode and with solar data, the solar
     * estimated colour marks incomplete months. All other cases use the weekend colour. The label
     * is shown with a matching icon when at least one month matches.
     */
    private fun setIncompleteIndicator(yAxisData: ArrayList<YAxisDataModel>) {
        val incompleteColor = if (isSolarActiveAccount && yAxisMonthlySolarData.isNotEmpty() && graphType == ChartType.KWH_VIEW && !estimatedBillIndicator) {
            getString(R.string.for_solar_estimated_column_color)
        } else {
            getString(R.string.weekend_column_color)
        }
        val incompleteIndicatorValues = ArrayList<YAxisDataModel>()
        for (item in yAxisData) {
            if (item.color == incompleteColor) {
                incompleteIndicatorValues.add(item)
            }
        }
        if (incompleteIndicatorValues.isEmpty()) {
            binding.textviewIncompleteIndicator.visibility = View.GONE
        } else {
            if (isSolarActiveAccount && yAxisMonthlySolarData.isNotEmpty() && graphType == ChartType.KWH_VIEW) {
                binding.textviewIncompleteIndicator.setLabelIcon(estimatedIcon)
            } else {
                binding.textviewIncompleteIndicator.setLabelIcon(weekendIcon)
            }
            binding.textviewIncompleteIndicator.visibility = View.VISIBLE
        }
    }

    /**
     * Reassigns only while the list is empty, making these fields alias the sorted lists. Because
     * setMonthlyChart clears those sorted lists at the start of each call, the aliased lists are
     * emptied and refilled in place on later calls.
     */
    private fun createRecentMonthlyXAxisData() {
        if (xAxisMonthlyDataList.isEmpty()) {
            xAxisMonthlyDataList.clear()
            xAxisMonthlyDataList = sortedXAxisLabelsAsPerYear
            xAxisMonthlyDateList = sortedXAxisDatesAsPerYear
        }
    }

    /**
     * Budget data wins when both lists have values. When neither has data the result is null, and
     * dottedGraphType keeps its previous value.
     */
    private fun createDottedLineGraph(): HISpline? {
        return if (yAxisMonthlyBudgetBillDataList.isNotEmpty()) {
            setOtherGraphData(
                yAxisMonthlyBudgetBillDataList, getString(R.string.budget_bill_amount)
            )
        } else if (yAxisMonthlyLightingBillDataList.isNotEmpty()) {
            setOtherGraphData(yAxisMonthlyLightingBillDataList, getString(R.string.lighting_billing))
        } else {
            null
        }
    }

    /**
     * The !! throws on a null title. Setting dottedGraphType here is a side effect that the
     * indicator label and the tooltip rely on. No yAxis is set, so the line uses the first axis.
     */
    private fun setOtherGraphData(
        yAxisCategories: ArrayList<Double?>?, typeString: String?
    ): HISpline {
        dottedGraphType = typeString!!
        val splineGraph = HISpline()
        splineGraph.color = HIColor.initWithHexValue(getString(R.string.avg_cost_chart_color))
        splineGraph.name = typeString
        splineGraph.lineWidth = 2
        splineGraph.dashStyle = getString(R.string.short_dash)
        splineGraph.marker = HIMarker()
        splineGraph.marker.lineColor = getString(R.string.white)
        splineGraph.marker.symbol = getString(R.string.circle)
        splineGraph.marker.radius = 3
        splineGraph.marker.lineWidth = 1
        val markerSize = 4
        splineGraph.marker.width = markerSize
        splineGraph.marker.height = markerSize
        splineGraph.data = yAxisCategories
        splineGraph.stickyTracking = false
        return splineGraph
    }

    /**
     * Uses stacking "normal" so solar columns can stack on top in the solar layout. The usage name
     * is also what the selection loop in setMonthlyChart matches on.
     */
    private fun setMonthlyUsageBarGraphData(yAxisData: ArrayList<YAxisDataModel>): HIColumn {
        val barGraph = HIColumn()
        barGraph.color = HIColor.initWithHexValue(getString(R.string.dark_blue_color))
        barGraph.borderColor = HIColor.initWithHexValue(getString(R.string.dark_blue_color))
        barGraph.pointWidth = 14
        barGraph.name = getString(R.string.usage)
        barGraph.data = yAxisData
        barGraph.borderRadius = 8
        barGraph.groupPadding = 0
        barGraph.stickyTracking = false
        barGraph.stacking = "normal"
        return barGraph
    }

    /**
     * Named with the kWh-received string, so the selection loop in setMonthlyChart leaves it
     * unselectable. It is one unit narrower than the usage columns and has no border width.
     */
    private fun setSolarBarGraphData(yAxisData: ArrayList<YAxisDataModel>?): HIColumn {
        val  barGraph = HIColumn()
        barGraph.color = HIColor.initWithHexValue(getString(R.string.blue_color))
        barGraph.borderColor = HIColor.initWithHexValue(getString(R.string.blue_color))
        barGraph.pointWidth = 13
        barGraph.name = getString(R.string.kwh_received)
        barGraph.data = yAxisData
        barGraph.borderRadius = 8
        barGraph.groupPadding = 0
        barGraph.borderWidth = 0
        barGraph.stickyTracking = false
        barGraph.stacking = "normal"
        return barGraph
    }

    /**
     * Has no stacking, since it is the only column series in the layouts that use it. Its name
     * makes it selectable in setMonthlyChart.
     */
    private fun setServiceAmountBarGraphData(yAxisData: ArrayList<YAxisDataModel>?): HIColumn {
        val  barGraph = HIColumn()
        barGraph.color = HIColor.initWithHexValue(getString(R.string.dark_blue_color))
        barGraph.borderColor = HIColor.initWithHexValue(getString(R.string.dark_blue_color))
        barGraph.pointWidth = 14
        barGraph.name = getString(R.string.service_amount)
        barGraph.data = yAxisData
        barGraph.borderRadius = 8
        barGraph.groupPadding = 0
        barGraph.stickyTracking = false
        return barGraph
    }

}
