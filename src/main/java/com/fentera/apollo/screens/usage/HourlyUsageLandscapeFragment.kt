/*
 * Draws one day's hourly chart in a landscape Highcharts view from a GraphHourlyData passed in the
 * fragment arguments, and sets the disclaimer and indicator labels around it. onViewCreated copies
 * the argument fields into private state, picks the chart type and then calls setHourlyChart.
 * setHourlyChart fills the x labels and the cost, usage, temperature and, for solar accounts,
 * solar lists through the view model, then builds the axes and series from them. Those lists and
 * xAxisCategories stay in fields because the tooltip formatter reads them again on every hover to
 * look up the values for the hovered hour. Colours for the background, legend and tooltip switch
 * on isUsingNightModeResources.
 */
package com.fentera.apollo.screens.usage

import android.graphics.drawable.Drawable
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
import com.highsoft.highcharts.common.hichartsclasses.HISeries
import com.highsoft.highcharts.common.hichartsclasses.HISpline
import com.highsoft.highcharts.common.hichartsclasses.HIStates
import com.highsoft.highcharts.common.hichartsclasses.HITooltip
import com.highsoft.highcharts.common.hichartsclasses.HIYAxis
import com.highsoft.highcharts.core.HIChartContext
import com.highsoft.highcharts.core.HIFunction
import com.highsoft.highcharts.core.HIFunctionInterface
import com.fentera.apollo.R
import com.fentera.apollo.base.SoCoBaseMvvmFragment
import com.fentera.apollo.databinding.FragmentHourlyUsageLandscapeBinding
import com.fentera.apollo.models.ChartType
import com.fentera.apollo.models.GraphHourlyData
import com.fentera.apollo.models.PowerUsageDataModel
import com.fentera.apollo.utils.getYAxisForCost
import com.fentera.apollo.utils.getYAxisForHighTemp
import com.fentera.apollo.utils.getYAxisForHourlyUsage
import com.fentera.apollo.utils.getYAxisForSolar
import com.fentera.apollo.utils.removeDefaultTitle
import com.fentera.apollo.utils.removeExportAndCredits
import com.fentera.apollo.utils.setGraphLabel
import com.fentera.apollo.utils.setHourlyXAxisData
import kotlin.math.abs
import org.kodein.di.instance

/**
 * Every field below keeps its default until onViewCreated fills it from graphHourlyData, so code
 * that reads them earlier sees false, null or empty lists.
 */
class HourlyUsageLandscapeFragment() :
    SoCoBaseMvvmFragment<FragmentHourlyUsageLandscapeBinding>() {

    // The data travels in the arguments, so the system can rebuild the fragment on restore.
    constructor(graphHourlyData: GraphHourlyData) : this() {
        // The key must match the one read by graphHourlyData below, or the lazy read fails.
        arguments = Bundle().apply { putParcelable("graphHourlyData", graphHourlyData) }
    }

    /**
     * Read on first use in onViewCreated; requireArguments throws when the fragment has no
     * arguments, and the !! throws when the parcel under this key is missing.
     */
    private val graphHourlyData: GraphHourlyData by lazy { requireArguments().getParcelable<GraphHourlyData>("graphHourlyData")!! }

    /**
     * When null, every later use goes through ?., so the chart is built from empty lists and the
     * primary indicator is hidden.
     */
    private var hourlyPowerUsageDataModel: PowerUsageDataModel? = null
    private var isViewTemp = false
    private var isViewTOU = false
    private var viewType: String? = null
    private var selectedDate: String? = null
    private var isSolarActiveAccount: Boolean = false
    private var isGPCPrePayAccount: Boolean = false
    private var estimatedBillIndicator: Boolean = false
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentHourlyUsageLandscapeBinding get() {
        return FragmentHourlyUsageLandscapeBinding::inflate
    }

    /**
     * Supplied by Kodein; its create* methods turn the model's series plus the x labels into one
     * value per hour.
     */
    override val viewModel: SoCoUsageViewModel by instance()
    /**
     * Filled once by createRecentHourlyXAxisData and passed to every create* call, so all value
     * lists are built against the same labels.
     */
    private var xAxisHourlyDataList: ArrayList<String> = arrayListOf()
    private val yAxisHourlyTempData = arrayListOf<Double>()
    private val yAxisHourlyCostData: ArrayList<Double> = arrayListOf()
    private val yAxisHourlyUsageData: ArrayList<Double> = arrayListOf()
    private val yAxisHourlySolarData: ArrayList<Double> = arrayListOf()
    /**
     * Set from the return value of setHourlyXAxisData; the tooltip uses indexOf on it to turn the
     * hovered x value back into a list index.
     */
    private var xAxisCategories: ArrayList<String> = arrayListOf()
    private var graphType: ChartType = ChartType.DOLLAR_VIEW
    /**
     * Lazy because it needs a context; first access happens in setHourlyChartIndicator, after the
     * view exists.
     */
    private val enabledTempIcon: Drawable? by lazy {
        ContextCompat.getDrawable(requireContext(), R.drawable.ic_graph_indicator)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hourlyPowerUsageDataModel = graphHourlyData.powerUsageDataModel
        isViewTemp = graphHourlyData.isViewTempChecked
        isViewTOU = graphHourlyData.isViewTOUGraph
        viewType = graphHourlyData.viewTypeGraph
        selectedDate = graphHourlyData.selectedDateGraph
        isSolarActiveAccount = graphHourlyData.isSolarActiveAccountGraph
        estimatedBillIndicator = graphHourlyData.estimatedBillIndicatorGraph
        isGPCPrePayAccount = graphHourlyData.isGPCPrePayAccountGraph
        // The comparison is case-sensitive and a null viewType gives false, so "kwhView" selects
        // KWH_VIEW while "KWHVIEW" or null falls back to DOLLAR_VIEW.
        graphType =
            if (viewType.equals("kwhView", false)) ChartType.KWH_VIEW else ChartType.DOLLAR_VIEW
        setHourlyChart()
        setDisclaimerMessage()
    }

    /**
     * The pre-pay text takes precedence over the chart type; otherwise one of the two chart-type
     * branches always runs, because graphType is only ever set to these two values.
     */
    private fun setDisclaimerMessage() {
        if (isGPCPrePayAccount) {
            binding.textviewDisclaimer.text =
                getString(R.string.gpc_pre_pay_graph_disclaimer)
        } else {
            if (graphType == ChartType.DOLLAR_VIEW) {
                binding.textviewDisclaimer.text =
                    getString(R.string.history_graph_disclaimer)
            } else if (graphType == ChartType.KWH_VIEW) {
                binding.textviewDisclaimer.text =
                    getString(R.string.kwh_graph_disclaimer)
            }
        }
    }

    /**
     * Order matters here: the x labels must exist before the create* calls, which take
     * xAxisHourlyDataList, and the options object is handed to the view only at the very end.
     */
    private fun setHourlyChart() {
        // Fonts are registered on the view before the options that name them are assigned.
        binding.hichartviewHourlyUsage.addFont(R.font.bernina_sans_bold)
        binding.hichartviewHourlyUsage.addFont(R.font.bernina_sans_regular)
        createRecentHourlyXAxisData()
        // Clearing before addAll makes a repeated call replace the data instead of appending a
        // second day.
        yAxisHourlyTempData.clear()
        yAxisHourlyTempData.addAll(
            viewModel.createYAxisHourlyTempData(
                hourlyPowerUsageDataModel?.series, xAxisHourlyDataList
            )
        )
        val options = HIOptions()
        setTooltip(options)
        setLegendTextStyle(options)
        //chart
        val chart = HIChart().apply {
            backgroundColor = HIColor.initWithHexValue(
                if (isUsingNightModeResources()) "2C2C2C" else "FAFAFA"
            )

            // A 44 px top margin is added only when the time-of-use list is non-empty and the TOU
            // view is on; a null or empty list keeps the default margin.
            hourlyPowerUsageDataModel?.timeOfUse?.let {
                if (it.isNotEmpty() && isViewTOU) {
                    marginTop = 44
                }
            }
        }
        options.chart = chart
        options.removeDefaultTitle()
        yAxisHourlyCostData.clear()
        yAxisHourlyCostData.addAll(
            viewModel.createYAxisHourlyCostData(
                hourlyPowerUsageDataModel?.series,
                xAxisHourlyDataList
            )
        )
        yAxisHourlyUsageData.clear()
        yAxisHourlyUsageData.addAll(
            viewModel.createYAxisHourlyUsageData(
                hourlyPowerUsageDataModel?.series,
                xAxisHourlyDataList
            )
        )
        // The extension writes the x axis into options itself and returns the categories, which
        // are kept for the tooltip lookup.
        xAxisCategories = xAxisHourlyDataList.setHourlyXAxisData(
            options,
            requireContext(),
            isSolarActiveAccount,
            hourlyPowerUsageDataModel?.timeOfUse,
            true,
            isViewTOU
        )
        options.removeExportAndCredits()
        // The temperature axis and spline are always built, but they are added only when
        // temperature data exists and isViewTemp is set.
        val yAxisTemp = yAxisHourlyTempData.getYAxisForHighTemp(requireContext(), true)
        val hourlyTempGraphData: HISpline = setHourlyTempLineGraphData(yAxisHourlyTempData)

        // Series choice: with an estimated bill, the dollar view shows cost columns and the kWh
        // view shows usage columns; without one, usage columns are shown, plus solar columns for
        // solar accounts. Example: estimatedBillIndicator false, solar account, temperature on
        // gives axes [solar, temp] and series [usage, solar, temp].
        if (estimatedBillIndicator) {
            if (graphType == ChartType.DOLLAR_VIEW) {
                val yAxisCost = yAxisHourlyCostData.getYAxisForCost(
                    requireContext()
                )
                val hourlyCostBarGraphData: HIColumn = setHourlyCostBarGraphData(
                    yAxisHourlyCostData
                )
                if (yAxisHourlyTempData.isNotEmpty() && isViewTemp) {
                    options.setYAxis(arrayListOf(yAxisCost, yAxisTemp))
                    options.series = arrayListOf(
                        hourlyCostBarGraphData,
                        hourlyTempGraphData
                    )
                } else {
                    options.setYAxis(arrayListOf(yAxisCost))
                    options.series = arrayListOf(hourlyCostBarGraphData)
                }
                // Only this branch labels the primary indicator as cost; every other branch passes
                // false.
                setHourlyChartIndicator(true)
                binding.textviewKwhReceivedIndicator.visibility = View.GONE

            } else {
                val hourlyUsageBarGraphData: HIColumn = setHourlyUsageBarGraphData(
                    yAxisHourlyUsageData
                )
                val yAxisUsage = yAxisHourlyUsageData.getYAxisForHourlyUsage(
                    requireContext()
                )
                if (yAxisHourlyTempData.isNotEmpty() && isViewTemp) {
                    options.setYAxis(arrayListOf(yAxisUsage, yAxisTemp))
                    options.series = arrayListOf(
                        hourlyUsageBarGraphData,
                        hourlyTempGraphData
                    )
                } else {
                    options.setYAxis(arrayListOf(yAxisUsage))
                    options.series = arrayListOf(hourlyUsageBarGraphData)
                }
                setHourlyChartIndicator(false)
                binding.textviewKwhReceivedIndicator.visibility = View.GONE
            }
        } else {
            val hourlyUsageBarGraphData: HIColumn = setHourlyUsageBarGraphData(
                yAxisHourlyUsageData
            )
            if (isSolarActiveAccount) {
                yAxisHourlySolarData.clear()
                yAxisHourlySolarData.addAll(
                    viewModel.createYAxisHourlySolarData(
                        hourlyPowerUsageDataModel?.series,
                        xAxisHourlyDataList
                    )
                )
                // The solar axis is built from the context alone, not from the solar values.
                val yAxisSolar = getYAxisForSolar(requireContext())
                val hourlySolarGraphData: HIColumn = setHourlySolarGraphData(
                    yAxisHourlySolarData
                )
                if (yAxisHourlyTempData.isNotEmpty() && isViewTemp) {
                    options.setYAxis(arrayListOf(yAxisSolar, yAxisTemp))
                    options.series = arrayListOf(
                        hourlyUsageBarGraphData,
                        hourlySolarGraphData,
                        hourlyTempGraphData
                    )
                } else {
                    options.setYAxis(arrayListOf(yAxisSolar))
                    options.series =
                        arrayListOf(
                            hourlyUsageBarGraphData,
                            hourlySolarGraphData
                        )
                }
                setHourlyChartIndicator(false)
                // The largest absolute value is truncated to Int, so [-0.4, 0.3] gives 0 and hides
                // the received label, [-1.6] gives 1 and shows it, and an empty list gives null
                // and hides it.
                val maxSolarUsageValue: Int? =
                    yAxisHourlySolarData.maxOfOrNull { abs(it) }?.toInt()
                if (maxSolarUsageValue != null && maxSolarUsageValue != 0) {
                    binding.textviewKwhReceivedIndicator.visibility = View.VISIBLE
                } else {
                    binding.textviewKwhReceivedIndicator.visibility = View.GONE
                }
            } else {
                val yAxisUsage = yAxisHourlyUsageData.getYAxisForHourlyUsage(
                    requireContext()
                )
                if (yAxisHourlyTempData.isNotEmpty() && isViewTemp) {
                    options.setYAxis(arrayListOf(yAxisUsage, yAxisTemp))
                    options.series = arrayListOf(
                        hourlyUsageBarGraphData,
                        hourlyTempGraphData
                    )
                } else {
                    options.setYAxis(arrayListOf(yAxisUsage))
                    options.series = arrayListOf(hourlyUsageBarGraphData)
                }

                setHourlyChartIndicator(false)
                binding.textviewKwhReceivedIndicator.visibility = View.GONE

            }
        }
        // Series are matched by their display names, so only the cost and usage columns become
        // selectable; solar and temperature keep the default states. This works only while the
        // builders below set their names from the same string resources.
        options.series.forEach { series ->
            if (series.name == getString(R.string.cost) || series.name == getString(R.string.usage)) {
                val hiStates = HIStates()
                val select = HISelect()
                select.color =
                    HIColor.initWithHexValue(getString(R.string.selected_color))
                select.borderColor =
                    HIColor.initWithHexValue(getString(R.string.selected_color))
                // Matches the 13 px pointWidth of the columns, so a selected bar keeps its width.
                select.width = 13
                hiStates.select = select
                val hiHover: HIHover = HIHover()
                // Hover highlighting is turned off, so only selection changes a bar's look.
                hiHover.enabled = false
                hiStates.setHover(hiHover)
                series.states = hiStates
                series.allowPointSelect =
                    true

            }

        }
        // Assigning the options is what renders the chart, so every change above must be made
        // before this line.
        binding.hichartviewHourlyUsage.options = options
    }

    /**
     * Method to set indicators above graph, if value is true it will be "Cost" else it will "Usage"
     */
    private fun setHourlyChartIndicator(isDollarView: Boolean) {
        // Shown only when a model exists; the text is set either way.
        binding.textviewPrimaryIndicator.visibility =
            if (hourlyPowerUsageDataModel != null) View.VISIBLE else View.GONE
        if (isDollarView) {
            binding.textviewPrimaryIndicator.text = getString(R.string.cost)
        } else {
            binding.textviewPrimaryIndicator.text = getString(R.string.usage)
        }
        // setGraphLabel receives the temperature list and the toggle and derives the temperature
        // label's state from them.
        binding.textviewTempIndicator.setGraphLabel(
            requireContext(),
            yAxisHourlyTempData,
            isViewTemp,
            enabledTempIcon
        )
    }

    /**
     * Method will return bar graph data and style
     * yAxisData  yAxisHourlyCostData data which is being passed from create method
     */
    private fun setHourlyCostBarGraphData(yAxisData: ArrayList<Double>): HIColumn =
        HIColumn().apply {
            color = HIColor.initWithHexValue(getString(R.string.cost_color))
            borderColor = HIColor.initWithHexValue(getString(R.string.cost_color))
            // The same 13 px width is used by the usage and solar columns and by the selected
            // state.
            pointWidth = 13
            name = getString(R.string.cost)
            data = yAxisData
            borderRadius = 8
            // Zero group padding lets each hour's column fill its whole slot.
            groupPadding = 0
            borderWidth = 0
        }

    /**
     * Method will return bar graph data and style
     * yAxisData  yAxisHourlyUsageData data which is being passed from create method
     */
    private fun setHourlyUsageBarGraphData(yAxisData: ArrayList<Double>): HIColumn =
        HIColumn().apply {
            // Usage columns reuse the cost colour resource, so usage and cost bars look the same.
            color = HIColor.initWithHexValue(getString(R.string.cost_color))
            borderColor = HIColor.initWithHexValue(getString(R.string.cost_color))
            pointWidth = 13
            name = getString(R.string.usage)
            data = yAxisData
            borderRadius = 8
            groupPadding = 0
            borderWidth = 0
            // Normal stacking puts usage and solar columns in one stack per hour when both series
            // are shown.
            stacking = "normal"
        }

    /**
     * Method will return line graph data and style
     * yAxisData: yAxisHourlyTempData data which is being passed from create method
     */
    private fun setHourlyTempLineGraphData(yAxisData: ArrayList<Double>): HISpline =
        HISpline().apply {
            // Binds the line to index 1 of the axis list, which is the temperature axis in every
            // two-axis list built in setHourlyChart; the spline is only added together with such a
            // list.
            yAxis = 1
            color = HIColor.initWithHexValue(getString(R.string.teamp_graph_color))
            name = getString(R.string.temp)
            dashStyle = getString(R.string.short_dash)
            lineWidth = 2
            marker = HIMarker()
            // The line is drawn with no dots at the data points.
            marker.enabled = false
            data = yAxisData
            // The higher zIndex draws the dashed line on top of the columns.
            zIndex = 7
        }


    private fun setHourlySolarGraphData(yAxisData: ArrayList<Double>): HIColumn {
        return HIColumn().apply {
            // Solar columns use their own colour so they stand apart from the usage columns they
            // stack with.
            color = HIColor.initWithHexValue(getString(R.string.blue_color))
            borderColor = HIColor.initWithHexValue(getString(R.string.blue_color))
            pointWidth = 13
            name = getString(R.string.kwh_received)
            data = yAxisData
            borderRadius = 8
            groupPadding = 0
            borderWidth = 0
            stacking = "normal"
        }
    }


    private fun setLegendTextStyle(options: HIOptions) {
        options.setLegend(HILegend().apply {
            // The item colour follows night mode, but enabled is false below, so the legend is not
            // shown and this style only matters if it is enabled.
            val itemStyleColor = if (isUsingNightModeResources()) "E8E8E8" else "626262"

            itemStyle = HICSSObject().apply {
                color = HIColor.initWithHexValue(itemStyleColor)
                fontSize = getString(R.string.px_11)
                fontFamily = getString(R.string.bernina_sans_regular)
            }
            enabled = false
        })
    }

    /**
     * Method will fill xAxisHourlyDataList with the x axis labels of the hourly usage data
     * when the list is still empty
     */
    private fun createRecentHourlyXAxisData() {
        // The list is filled only while empty, so later calls keep the labels from the first call.
        if (xAxisHourlyDataList.isEmpty()) {
            xAxisHourlyDataList.clear()
            // A null model, axis or label list leaves the list empty, and every create* call then
            // gets an empty list.
            hourlyPowerUsageDataModel?.xAxis?.labels?.let {
                xAxisHourlyDataList.addAll(
                    it
                )
            }
        }
    }

    /**
     * Method will set Tooltip for the Graph
     */
    private fun setTooltip(options: HIOptions) {
        val toolTipColor =
            if (isUsingNightModeResources()) "2C2C2C" else "FFFFFF"

        options.tooltip = HITooltip().apply {
            useHTML = true
            // The Kotlin lambda runs setTooltipText with the chart context; "x" and "y" are the
            // properties made available to getProperty.
            formatter = HIFunction(
                HIFunctionInterface<HIChartContext, String> { f -> f.setTooltipText() },
                arrayOf("x", "y")
            )
            backgroundColor = HIColor.initWithHexValue(toolTipColor)
            borderColor = HIColor.initWithHexValue(toolTipColor)
            // Shared mode shows one tooltip for all series at the hovered hour, which is why the
            // text below combines every list.
            shared = true
        }
    }

    /**
     * Method will set Tooltip text format for the Graph
     */
    private fun HIChartContext.setTooltipText(): String {
        var usageHtmlText = ""
        val costHtmlText: String
        var solarHtmlText = ""
        var tempHtmlText = ""
        // This lookup relies on xAxisCategories having the same order as the value lists, since
        // the index from one list is used to read from all the others.
        val index = xAxisCategories.indexOf(getProperty("x"))

        usageHtmlText = if (yAxisHourlyUsageData.isNotEmpty() && index < yAxisHourlyUsageData.size) {
            // Whole numbers are shown without decimals: 3.0 becomes 3, while 2.5 stays 2.5.
            val usageValue = if ((yAxisHourlyUsageData[index] % 1).equals(0.0))
                yAxisHourlyUsageData[index].toInt()
            else yAxisHourlyUsageData[index]
            getUsageHtmlText(getString(R.string.usage), usageValue)
        } else ""

        // The cost line appears only for an estimated bill, matching the branch that draws cost
        // columns.
        costHtmlText = if (yAxisHourlyCostData.isNotEmpty() && index < yAxisHourlyCostData.size && estimatedBillIndicator) {
            getCostHtmlText(getString(R.string.cost), yAxisHourlyCostData[index].toFloat())
        } else ""

        solarHtmlText =
            if (yAxisHourlySolarData.isNotEmpty() && index < yAxisHourlySolarData.size && isSolarActiveAccount) {
                // drop(1) removes the first character of the value's text, so -1.25 becomes "1.25"
                // and 1.25, and -2.0 becomes 2.
                val solarValue = yAxisHourlySolarData[index].toString().drop(1).toDouble()
                    .let { if ((it % 1).equals(0.0)) it.toInt() else it }
                getUsageHtmlText(getString(R.string.received), solarValue)
            } else ""

        tempHtmlText = if (yAxisHourlyTempData.isNotEmpty() && index < yAxisHourlyTempData.size) {
            val tempValue = if ((yAxisHourlyTempData[index] % 1).equals(0.0))
                yAxisHourlyTempData[index].toInt()
            else yAxisHourlyTempData[index]
            getTempHtmlText(getString(R.string.temp), tempValue)
        } else ""

        // Lines appear in the order usage, received, cost, temperature; validTemplate skips empty
        // ones, so a hidden series leaves no blank line.
        return "<div style=\"line-height: 1.8; width: ${getString(R.string.px_180)};\">${
            validTemplate(
                usageHtmlText
            )
        }" +
                "${validTemplate(solarHtmlText)}${validTemplate(costHtmlText)}${
                    validTemplate(
                        tempHtmlText
                    )
                }</div>"

    }

    /**
     * Method returns data followed by a line break, or an empty string when data is empty
     */
    private fun validTemplate(data: String): String =
        if (data.isNotEmpty()) "$data<br>" else ""

    /**
     * Method will return cost value(HTML Style) for the tooltip
     * title is passed Cost
     * value is passed value
     */

    private fun getCostHtmlText(title: String, value: Float): String {

        val dayTitleColor: String
        val costColor: String

        // Night mode uses light text colours; otherwise the day colours apply. The usage and
        // temperature builders use the same colour pairs.
        if (isUsingNightModeResources()) {
            dayTitleColor = "#FFFFFF"
            costColor = "#E8E8E8"
        } else {
            dayTitleColor = "#0035AD"
            costColor = "#003A5DD9"
        }

        return "<span style=\"font-family: bernina_sans_regular; color:" + dayTitleColor + "; font-size: 12px; font-weight: 400;\">$title</span>" +
                " <span style=\"font-family: bernina_sans_semibold; color:" + costColor + "; font-size: 12px; font-weight: 600; float: right\">" +
                "${getString(R.string.dollar_currency)}${"%.02f".format(value)}" +
                "</span>"
    }

    /**
     * Method will return Usage value(HTML Style) for the tooltip
     *  title is passed Usage Or Received
     *  value is passed value either Usage or Received
     */
    private fun getUsageHtmlText(title: String, value: Any): String {

        val dayTitleColor: String
        val usageColor: String

        if (isUsingNightModeResources()) {
            dayTitleColor = "#FFFFFF"
            usageColor = "#E8E8E8"
        } else {
            dayTitleColor = "#0035AD"
            usageColor = "#003A5DD9"
        }

        return "<span style=\"font-family: bernina_sans_regular; color:" + dayTitleColor + "; font-size: 12px; font-weight: 400;\">$title</span>" +
                " <span style=\"font-family: bernina_sans_semibold; color:" + usageColor + "; font-size: 12px; font-weight: 600; float: right\">" +
                "${value} ${getString(R.string.kWh)}" +
                "</span>"
    }

    /**
     * Method will return Temp value(HTML Style) for the tooltip
     *  title is passed Temp
     *  value is passed Temp value
     */
    private fun getTempHtmlText(title: String, value: Any): String {

        val tempTextColor: String
        val tempColor: String

        if (isUsingNightModeResources()) {
            tempTextColor = "#FFFFFF"
            tempColor = "#E8E8E8"
        } else {
            tempTextColor = "#0035AD"
            tempColor = "#003A5DD9"
        }

        return "<span style=\"font-family: bernina_sans_regular; color:" + tempTextColor + "; font-size: 12px; font-weight: 400;\">$title</span>" +
                " <span style=\"font-family: bernina_sans_semibold; color:" + tempColor + "; font-size: 12px; font-weight: 600; float: right\">" +
                "$value°" +
                "</span>"
    }


}
