/*
 * Builds chart axis objects for cost, usage, solar and temperature charts, and formats hour labels
 * and chart legend text views. The public extension functions find the maximum of their list and
 * fall back to a default when the list is empty. They then call a private builder that sets up the
 * grid and a base line at zero, and leaves label and title styling to setYAxisLabels. The x-axis
 * functions turn timestamp strings into category labels and can add time-of-use plot bands through
 * getHourlyPlotBands and setPlotBands. They then write either one x-axis or a linked pair into the
 * given HIOptions. Text colours are read from the night-mode flag each time an axis is built.
 */
package com.fentera.apollo.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.highsoft.highcharts.common.HIColor
import com.highsoft.highcharts.common.hichartsclasses.HICSSObject
import com.highsoft.highcharts.common.hichartsclasses.HICredits
import com.highsoft.highcharts.common.hichartsclasses.HIExporting
import com.highsoft.highcharts.common.hichartsclasses.HILabel
import com.highsoft.highcharts.common.hichartsclasses.HILabels
import com.highsoft.highcharts.common.hichartsclasses.HIOptions
import com.highsoft.highcharts.common.hichartsclasses.HIPlotBands
import com.highsoft.highcharts.common.hichartsclasses.HIPlotLines
import com.highsoft.highcharts.common.hichartsclasses.HITitle
import com.highsoft.highcharts.common.hichartsclasses.HIXAxis
import com.highsoft.highcharts.common.hichartsclasses.HIYAxis
import com.highsoft.highcharts.core.HIFunction
import com.fentera.apollo.R
import com.fentera.apollo.models.TimeOfUseData
import com.fentera.apollo.models.TimeOfUseType
import com.fentera.apollo.models.YAxisDataModel

private const val value = "{value}"

fun ArrayList<YAxisDataModel>.getYAxisForServiceAmount(
    context: Context,
    maxAlertThreshold: Int = 0
): HIYAxis {
    // maxOfOrNull returns null for an empty list, which leads to the fallback of 10 on the next
    // line.
    var maxValue = this.maxOfOrNull { it.y }

    // toInt truncates toward zero, so a maximum of 7.8 becomes 7.
    var costMaxValue = maxValue?.toInt() ?: 10

    // The value is raised to maxAlertThreshold when it is not above it. With a maximum of 7 and a
    // threshold of 20, the axis is built for 20, so the axis max is 30.0.
    if (costMaxValue > maxAlertThreshold)
        costMaxValue = costMaxValue
    else
        costMaxValue = maxAlertThreshold

    // This floor keeps the axis max at 3.0 or more. For example, a maximum of 0.4 truncates to 0,
    // is floored to 2, and gives a max of 3.0.
    if (costMaxValue <= 1) {
        costMaxValue = 2
    }
    return setYAxis(context, costMaxValue, context.getString(R.string.dollar_currency))
}

/**
 * Shared builder for the daily cost and usage axes. It puts a zero base line on the axis and sets
 * the top of the axis to 1.5 times costMaxValue.
 */
private fun setYAxis(context: Context, costMaxValue: Int, titleText: String): HIYAxis {
    val yAxis = HIYAxis()

    val basePlotLine = HIPlotLines()
    basePlotLine.id = context.getString(R.string.base_line)
    basePlotLine.value = 0
    basePlotLine.width = 2
    basePlotLine.color = context.getString(R.string.grid_line_color)
    basePlotLine.zIndex = 4

    val topPlotLine = HIPlotLines()
    topPlotLine.id = context.getString(R.string.top_line)
    topPlotLine.value = (costMaxValue * 1.5)
    topPlotLine.width = 2
    topPlotLine.color = context.getString(R.string.grid_line_color)
    topPlotLine.zIndex = 5

    val plotLineList = ArrayList<HIPlotLines>()
    plotLineList.add(basePlotLine)

    // Hides the label at the top tick, which sits in the headroom above the data.
    yAxis.showLastLabel = false

    yAxis.gridLineColor = context.getString(R.string.grid_line_color)
    yAxis.gridLineWidth = 2
    yAxis.gridZIndex = 2
    yAxis.gridLineDashStyle = context.getString(R.string.chart_dash_style)

    // The 1.5 factor adds headroom above the data. For example, the empty-list fallback of 10
    // gives a max of 15.0.
    yAxis.max = (costMaxValue * 1.5)

    // Called last. It replaces labels and title, attaches plotLineList and fixes min at 0, so the
    // range runs from 0 to 1.5 times costMaxValue.
    yAxis.setYAxisLabels(context, titleText, plotLineList)

    return yAxis
}

/**
 * Builds the usage axis through the same setYAxis path as the cost axis, with the kWh string as
 * its title.
 */
fun ArrayList<YAxisDataModel>.getYAxisForUsage(
    context: Context
): HIYAxis {
    // Unlike the service-amount axis, the floor here is 1, not 2, so a maximum below 1 gives an
    // axis max of 1.5. An empty list gives 10, so the axis max is 15.0.
    val maxValue = this.maxOfOrNull { it.y }
    val costMaxValue = maxValue?.toInt()?.coerceAtLeast(1) ?: 10

    return setYAxis(context, costMaxValue, context.getString(R.string.kWh))
}

/**
 * Builds the solar axis. It has no explicit max, so the chart library chooses the range, and it
 * hides both the first and the last tick label.
 */
fun getYAxisForSolar(
    context: Context
): HIYAxis {
    val yAxis = HIYAxis()

    val basePlotLine = HIPlotLines()
    basePlotLine.id = context.getString(R.string.base_line)
    basePlotLine.value = 0
    basePlotLine.width = 2
    basePlotLine.color = context.getString(R.string.grid_line_color)
    basePlotLine.zIndex = 2

    val plotLineList = ArrayList<HIPlotLines>()
    plotLineList.add(basePlotLine)

    yAxis.showLastLabel = false
    yAxis.showFirstLabel = false

    yAxis.gridLineWidth = 2
    yAxis.gridLineColor = context.getString(R.string.grid_line_color)
    yAxis.gridZIndex = 2
    yAxis.gridLineDashStyle = context.getString(R.string.chart_dash_style)

    yAxis.allowDecimals = false

    yAxis.labels = HILabels()
    // A negative x offset moves the tick labels to the left of the axis line.
    yAxis.labels.x = (-12)

    // Drops a leading minus sign and the last two characters of the tick value
    yAxis.labels.formatter = HIFunction({ f ->
        var updatedValue = f.getProperty("value").toString()
        // If a tick value arrives as "-5.0", drop(1) gives "5.0" and dropLast(2) then gives "5".
        // Only the first character is removed, even though contains looks at the whole string.
        if (updatedValue.contains("-")) {
            updatedValue = updatedValue.drop(1)
        }
        updatedValue.dropLast(2)
    }, arrayOf("value"))

    val textColor: String

    // Night mode picks one hex text colour and any other mode picks the other. Every builder in
    // this file repeats this same choice.
    if (isUsingNightModeResources(context))
        textColor = "E8E8E8"
    else
        textColor = "626262"

    yAxis.labels.style = HICSSObject()
    yAxis.labels.style.color = HIColor.initWithHexValue(textColor)
    yAxis.labels.style.fontSize = context.getString(R.string.px_12)
    yAxis.labels.style.fontFamily = context.getString(R.string.bernina_sans_regular)

    yAxis.plotLines = plotLineList

    yAxis.title = HITitle()
    yAxis.title.text = context.getString(R.string.kWh)
    yAxis.title.style = HICSSObject()
    yAxis.title.style.color = HIColor.initWithHexValue(textColor)
    yAxis.title.style.fontSize = context.getString(R.string.px_12)
    yAxis.title.style.fontFamily = context.getString(R.string.bernina_sans_bold)
    // Rotation 0 keeps the title horizontal, and it is placed at the end of the axis given by the
    // high alignment resource. The x and y values nudge it next to the top label.
    yAxis.title.align = context.getString(R.string.high)
    yAxis.title.rotation = 0
    yAxis.title.offset = 0
    yAxis.title.y = 5
    yAxis.title.x = -5

    return yAxis
}

/**
 * Builds the temperature axis on the right side of the chart. Its range is fixed from 0 to 1.5
 * times the highest temperature. For example, a maximum of 92.6 truncates to 92 and gives a max of
 * 138.0.
 */
fun ArrayList<Double>.getYAxisForHighTemp(
    context: Context, isDaily: Boolean, isSolarActiveAccount: Boolean = false
): HIYAxis {
    val maxHighTempValue = if (isDaily) this.maxOfOrNull { it } else this.maxOfOrNull { it  }
    // An empty list falls back to 10 when isDaily is true and to 60 otherwise. This gives axis
    // maxima of 15.0 and 90.0.
    val maxValueHighTemp = maxHighTempValue?.toInt() ?: if (isDaily) 10 else 60

    val yAxis = HIYAxis()

    val textColor: String = if (isUsingNightModeResources(context)) {
        "E8E8E8"
    } else {
        "626262"
    }

    yAxis.showLastLabel = false
    // The bottom label is shown only for accounts that are not solar-active.
    yAxis.showFirstLabel = isSolarActiveAccount.not()
    yAxis.gridLineWidth = 0

    yAxis.max = (maxValueHighTemp * 1.5)

    yAxis.labels = HILabels()
    // A positive x offset places the labels to the right of this axis, which sits on the opposite
    // side.
    yAxis.labels.x = 12
    // Adds a degree sign after each tick value.
    yAxis.labels.format = "{value}\u00b0"
    yAxis.labels.style = HICSSObject()
    yAxis.labels.style.color = HIColor.initWithHexValue(textColor)
    yAxis.labels.style.fontSize = context.getString(R.string.px_12)
    yAxis.labels.style.fontFamily = context.getString(R.string.bernina_sans_regular)

    yAxis.title = HITitle()
    yAxis.title.text = context.getString(R.string.f_degree)
    yAxis.title.style = HICSSObject()
    yAxis.title.style.color = HIColor.initWithHexValue(textColor)
    yAxis.title.style.fontSize = context.getString(R.string.px_12)
    yAxis.title.style.fontFamily = context.getString(R.string.bernina_sans_bold)
    yAxis.title.align = context.getString(R.string.high)
    yAxis.title.rotation = 0
    yAxis.title.offset = 0
    yAxis.title.y = 5
    yAxis.title.x = 10
    yAxis.opposite = true

    yAxis.min = 0
    yAxis.lineWidth = 0

    return yAxis
}

/**
 * Builds the hourly cost axis. With the fallback of 2 for an empty list, the axis max is 4.
 */
fun ArrayList<Double>.getYAxisForCost(context: Context) : HIYAxis {
    val maxValue = this.maxOfOrNull { it }
    val costMaxValue = maxValue?.toInt() ?: 2

    return setHourlyYAxis(context, costMaxValue, context.getString(R.string.dollar_currency))
}

/**
 * Hourly variant of setYAxis. It uses twice the maximum as headroom, and when the maximum is 0 it
 * uses a fixed max of 1.
 */
private fun setHourlyYAxis(context: Context, costMaxValue: Int, titleText: String): HIYAxis {
    val yAxis = HIYAxis()

    val basePlotLine = HIPlotLines()
    basePlotLine.id = context.getString(R.string.base_line)
    basePlotLine.value = 0
    basePlotLine.width = 2
    basePlotLine.color = context.getString(R.string.grid_line_color)
    basePlotLine.zIndex = 6

    val topPlotLine = HIPlotLines()
    topPlotLine.id = context.getString(R.string.top_line)
    topPlotLine.value = if (costMaxValue == 0) 1 else (costMaxValue * 2)
    topPlotLine.width = 2
    topPlotLine.color = context.getString(R.string.grid_line_color)
    topPlotLine.zIndex = 5

    val plotLineList = ArrayList<HIPlotLines>()
    plotLineList.add(basePlotLine)

    yAxis.showLastLabel = false

    yAxis.gridLineColor = context.getString(R.string.grid_line_color)
    yAxis.gridLineWidth = 2
    yAxis.gridZIndex = 2
    yAxis.gridLineDashStyle = context.getString(R.string.chart_dash_style)

    // With min fixed at 0 by setYAxisLabels, a max of 0 would leave no range, so the zero case
    // uses 1. For example, 0.83 truncates to 0 and gives 1, while 3.4 truncates to 3 and gives 6.
    yAxis.max = if (costMaxValue != 0) (costMaxValue * 2) else 1

    yAxis.setYAxisLabels(context, titleText, plotLineList)

    return yAxis
}

/**
 * Overwrites any earlier labels, title and plot lines on the axis. It also fixes the axis minimum
 * at 0 and hides the axis line.
 */
private fun HIYAxis.setYAxisLabels(
    context: Context,
    titleText: String,
    plotLineList: ArrayList<HIPlotLines>
) {
    val textColor: String

    this.labels = HILabels()

    if (isUsingNightModeResources(context)) {
        textColor = "E8E8E8"
    } else {
        textColor = "626262"
    }

    // Prints the raw tick value with no unit. The unit appears only in the title.
    this.labels.format = "{value}"
    this.labels.style = HICSSObject()
    this.labels.style.color = HIColor.initWithHexValue(textColor)
    this.labels.style.fontSize = context.getString(R.string.px_12)
    this.labels.style.fontFamily = context.getString(R.string.bernina_sans_regular)

    this.labels.x = (-12)

    this.title = HITitle()
    this.title.text = titleText
    this.title.style = HICSSObject()
    this.title.style.color = HIColor.initWithHexValue(textColor)
    this.title.style.fontSize = context.getString(R.string.px_12)
    this.title.style.fontFamily = context.getString(R.string.bernina_sans_bold)
    this.title.align = context.getString(R.string.high)
    this.title.rotation = 0
    this.title.offset = 0
    this.title.y = 5
    // Detects the cost axis by comparing against the currency resource text, so that axis gets a
    // larger left shift than the kWh title.
    this.title.x = if (titleText == context.getString(R.string.dollar_currency)) -10 else -5

    this.plotLines = plotLineList

    this.min = 0
    this.lineWidth = 0
}

/**
 * Builds the hourly usage axis through the same hourly builder as cost, with the kWh string as its
 * title.
 */
fun ArrayList<Double>.getYAxisForHourlyUsage(context: Context) : HIYAxis {
    var maxValue = this.maxOfOrNull { it }
    val costMaxValue = maxValue?.toInt() ?: 2

    return setHourlyYAxis(context, costMaxValue, context.getString(R.string.kWh))
}

/**
 * Each string must contain an hour between the last "T" and the next ":". Otherwise toInt throws
 * NumberFormatException. The function returns the derived labels, which also become the axis
 * categories.
 */
fun ArrayList<String>.setHourlyXAxisData(
    options: HIOptions, context: Context, isSolarActiveAccount: Boolean,
    touList: ArrayList<TimeOfUseData>? = arrayListOf(),
    isLandScapeView: Boolean = false, isShowTOU: Boolean = false
): ArrayList<String> {
    val xAxisCategories = arrayListOf<String>()
    this.forEach {
        // For example, "T07:00:00" becomes "07", then "7", then 7, then "7a". "T00:00" becomes
        // "0", which maps to "12a".
        val updatedValue =
            it.split("T").last().split(":").first().removePrefix("0").toInt()
        xAxisCategories.add(updatedValue.convertToTwelveHourTime())
    }
    val plotBandList: ArrayList<HIPlotBands> = arrayListOf()
    // When the flag is off, the band list stays empty, so the axis has no time-of-use bands.
    if (isShowTOU) {
        getHourlyPlotBands(
            touList, xAxisCategories, isLandScapeView, context, plotBandList
        )
    }
    // Solar-active accounts get the linked pair of x-axes, and other accounts get a single x-axis.
    if (isSolarActiveAccount) {
        setDualXAxis(context, xAxisCategories, options, plotBandList)
    } else {
        setXAxis(context, xAxisCategories, options, plotBandList)
    }

    return xAxisCategories
}

/**
 * For each time-of-use period, finds the category index of its first hour and its last hour (to -
 * 1). A period is drawn if either index is found. toPlotWidth holds the band's start edge and
 * fromPlotWidth its end edge.
 */
private fun getHourlyPlotBands(
    touList: java.util.ArrayList<TimeOfUseData>?,
    xAxisCategories: ArrayList<String>,
    isLandScapeView: Boolean,
    context: Context,
    plotBandList: ArrayList<HIPlotBands>
) {
    // Starts at 3.0, which means the first band gets no extra label padding. Afterwards it holds
    // the width that setPlotBands returns for the last band that did not wrap.
    var previousToWidth = 3.0
    touList?.forEach {
        val fromValue: String = it.from.convertToTwelveHourTime()
        val toValue: String = (it.to - 1).convertToTwelveHourTime()
        val startHoursIndex: Int = xAxisCategories.indexOf(fromValue)
        val endHoursIndex: Int = xAxisCategories.indexOf(toValue)
        if (startHoursIndex != -1 || endHoursIndex != -1) {
            // A missing start index gives an edge of -1.0. Otherwise the edge is inset by 0.5, or
            // by 0.7 when there are several periods in portrait.
            var toPlotWidth = if (startHoursIndex < 0)
                startHoursIndex.toDouble()
            else if (touList.size == 1 || isLandScapeView)
                startHoursIndex - 0.5
            else
                startHoursIndex - 0.7

            // A missing end index gives 6.0. For example, with 24 categories starting at "12a", a
            // period from 7 to 11 in portrait with several periods spans 6.3 to 10.3.
            var fromPlotWidth = if (endHoursIndex < 0)
                6.0
            else if (touList.size == 1 || isLandScapeView)
                endHoursIndex + 0.5
            else
                endHoursIndex + 0.3
            // Screens with a density above 3 get the smaller label font.
            val fontSize = if (context.resources.displayMetrics.density > 3)
                context.getString(R.string.px_9)
            else
                context.getString(R.string.px_10)

            previousToWidth = setPlotBands(
                fromPlotWidth to toPlotWidth,
                it, context, fontSize, plotBandList, previousToWidth
            )
        }
    }
}

/**
 * value.first is the end edge and value.second is the start edge. When the end is after the start,
 * one labelled band is drawn. Otherwise the period crosses midnight and is split into two bands.
 * Returns the width of the single band, or the unchanged input in the split case.
 */
private fun setPlotBands(
    value: Pair<Double, Double>,
    it: TimeOfUseData,
    context: Context,
    fontSize: String,
    plotBandList: ArrayList<HIPlotBands>,
    previousToWidth: Double
): Double {
    var previousToWidth = previousToWidth
    var fromPlotWidth1 = value.first
    var toPlotWidth1 = value.second
    val touLabelText = getTOULabelText(it, context)
    val backGroundColor = getTOUGraphColor(it)
    var plotBands = HIPlotBands()
    val color: String
    if (fromPlotWidth1 > toPlotWidth1) {
        // A "to" hour of 24 is shown as midnight by formatting 0 instead.
        val timeText = "${it.from.toTwelveHourTime()}-" +
                "${if (it.to == 24) 0.toTwelveHourTime() else it.to.toTwelveHourTime()}"
        val plotLabel = getTOULabelWithTimeRange(
            toPlotWidth1, it, fromPlotWidth1, context, touLabelText, timeText
        )
        plotBands.color = backGroundColor
        plotBands.from = (toPlotWidth1)
        plotBands.to = (fromPlotWidth1)
        plotBands.label = HILabel()
        plotBands.label.useHTML = true
        plotBands.label.text = (plotLabel)
        plotBands.label.align = ("left")
        plotBands.label.y = (-34)
        plotBands.label.x = //adjusting left padding for better visibility
            if (previousToWidth < 3) 18 else 0
        plotBands.label.style = (HICSSObject())
        plotBands.label.style.fontSize = (fontSize)
        plotBands.label.style.fontFamily = (context.getString(R.string.bernina_sans_regular))
        color = if (isUsingNightModeResources(context))
            "E8E8E8"
        else
            "626262"
        plotBands.label.style.color = (HIColor.initWithHexValue(color))
        plotBandList.add(plotBands)
        // For example, a band from 6.3 to 10.3 returns 4.0. A result below 3 gives the next band's
        // label an x offset of 18.
        previousToWidth = fromPlotWidth1 - toPlotWidth1
    } else {
        // The band wraps past midnight: one part up to the end of the axis, one from its start
        plotBands = HIPlotBands()
        color = if (isUsingNightModeResources(context))
            "E8E8E8"
        else
            "626262"
        var plotLabel: String
        var timeText: String
        // The part before midnight is labelled only if it is more than 2 units wide. Otherwise it
        // is drawn without a label.
        if (24.5 - toPlotWidth1 > 2) {
            timeText = "${it.from.toTwelveHourTime()}-12am"
            plotLabel = getTOULabelWithTimeRange(
                toPlotWidth1, it, 24.5, context, touLabelText, timeText
            )

            plotBands.color = backGroundColor
            plotBands.from = toPlotWidth1
            plotBands.to = 24.5
            plotBands.label = HILabel()
            plotBands.label.useHTML = true
            plotBands.label.text = plotLabel
            plotBands.label.align = "left"
            plotBands.label.y = -34
            plotBands.label.style = HICSSObject()
            plotBands.label.style.fontSize = fontSize
            plotBands.label.style.fontFamily = (context.getString(R.string.bernina_sans_regular))
            plotBands.label.style.color = (HIColor.initWithHexValue(color))
        } else
            {
                plotBands.color = backGroundColor
                plotBands.from = toPlotWidth1
                plotBands.to = 24.5
            }
        // If the part before midnight was left unlabelled, this label starts at "12am". For
        // example, a period from 21 to 6 in portrait spans 20.3 to 24.5 (4.2 units) and then -1 to
        // 5.3. The second band's label reads "9pm-6am".
        val remainingWidth = (24.5 - toPlotWidth1)
        timeText =
            "${if (remainingWidth < 2) "12am" else it.from.toTwelveHourTime()}-" +
                    "${if (it.to == 24) 0.toTwelveHourTime() else it.to.toTwelveHourTime()}"
        plotLabel = getTOULabelWithTimeRange(
            -1.0, it, fromPlotWidth1, context, touLabelText, timeText
        )
        plotBandList.add(plotBands)
        plotBands = HIPlotBands()
        plotBands.color = backGroundColor
        // Starting at -1 lets the band reach back past the first category.
        plotBands.from = (-1)
        plotBands.to = fromPlotWidth1
        plotBands.label = HILabel()
        plotBands.label.useHTML = true
        plotBands.label.text = plotLabel
        plotBands.label.align = "left"
        plotBands.label.y = -34
        plotBands.label.style = HICSSObject()
        plotBands.label.style.fontSize = fontSize
        plotBands.label.style.fontFamily = (context.getString(R.string.bernina_sans_regular))
        plotBands.label.style.color = (HIColor.initWithHexValue(color))
        plotBandList.add(plotBands)
    }
    return previousToWidth
}

/**
 * Returns HTML, which the bands render because useHTML is set. Super-off-peak bands narrower than
 * 2 units get the name split across lines with a tighter line height. All other bands get the type
 * label followed by the time range.
 */
private fun getTOULabelWithTimeRange(
    toPlotWidth1: Double, it: TimeOfUseData, fromPlotWidth1: Double, context: Context,
    touLabelText: CharSequence, timeText: String
): String {
    val plotLabel =
        if ((fromPlotWidth1 - toPlotWidth1 < 2) && TimeOfUseType.getType(it.type) == "SUPER_OFF_PEAK") {
            "<div style=\"line-height: 1.2;\">${context.getString(R.string.super_peak)}<br>" +
                    "${context.getString(R.string.off_peak)}<br>$timeText</div>"
        } else {
            "<div>$touLabelText<br>$timeText</div>"
        }
    return plotLabel
}

/**
 * Every colour has alpha 0.4. Types without their own case, including SUPER_OFF_PEAK and SHOULDER,
 * share the else colour.
 */
private fun getTOUGraphColor(it: TimeOfUseData): HIColor {
    val touColor = when (TimeOfUseType.getType(it.type)) {
        "OFF_PEAK" -> {
            HIColor.initWithRGBA(255, 241, 208, 0.4)
        }

        "ON_PEAK" -> {
            HIColor.initWithRGBA(239, 209, 210, 0.4)
        }

        "WINTER" -> {
            HIColor.initWithRGBA(0, 0, 0, 0.4)
        }

        else -> {
            HIColor.initWithRGBA(179, 216, 234, 0.4)
        }
    }
    return touColor
}

/**
 * Any type without its own case falls back to the off-peak string.
 */
private fun getTOULabelText(it: TimeOfUseData, context: Context): CharSequence {
    val touLabelText = when (TimeOfUseType.getType(it.type)) {
        "SUPER_OFF_PEAK" -> {
            context.getString(R.string.super_off_peak)
        }

        "SHOULDER" -> {
            context.getString(R.string.shoulder)
        }

        "OFF_PEAK" -> {
            context.getString(R.string.off_peak)
        }

        "ON_PEAK" -> {
            context.getString(R.string.on_peak)
        }

        "WINTER" -> {
            context.getString(R.string.winter)
        }

        else -> {
            context.getString(R.string.off_peak)
        }
    }
    return touLabelText
}

/**
 * Keeps the part after the last "-" and before the first "T", then removes one leading "0". For
 * example, "-05T00:00" becomes "5". No plot bands are added.
 */
fun ArrayList<String>.setDailyXAxisData(options: HIOptions, context: Context, isSolarActiveAccount: Boolean
): ArrayList<String> {

    val xAxisCategories = arrayListOf<String>()
    this.forEach {
        val updatedValue =
            it.split("-").last().split("T").first().removePrefix("0")
        xAxisCategories.add(updatedValue)
    }
    if (isSolarActiveAccount) {
        setDualXAxis(context, xAxisCategories, options)
    } else {
        setXAxis(context, xAxisCategories, options)
    }

    return xAxisCategories
}

/**
 * The second axis uses the same categories and the same plotBandList instance as the first. It is
 * hidden, placed opposite, and has linkedTo set to 0, so its range follows the first axis.
 */
private fun setDualXAxis(context: Context, xAxisCategories: ArrayList<String>, options: HIOptions,
plotBandList: ArrayList<HIPlotBands> = ArrayList()
) {
    val xAxis = HIXAxis()

    val textColor: String

    if (isUsingNightModeResources(context))
        textColor = "E8E8E8"
    else
        textColor = "626262"

    xAxis.plotBands = plotBandList
    xAxis.lineColor = context.getString(R.string.graph_border_color)
    xAxis.categories = xAxisCategories
    xAxis.labels = HILabels()
    xAxis.labels.style = HICSSObject()
    xAxis.labels.style.fontSize = context.getString(R.string.px_12)
    xAxis.labels.style.color = HIColor.initWithHexValue(textColor)
    xAxis.labels.style.fontFamily = context.getString(R.string.bernina_sans_regular)
    xAxis.reversed = false

    val dynamicXAxis = HIXAxis()
    dynamicXAxis.plotBands = plotBandList
    dynamicXAxis.lineColor = context.getString(R.string.graph_border_color)
    dynamicXAxis.categories = xAxisCategories
    dynamicXAxis.labels = HILabels()
    dynamicXAxis.labels.style = HICSSObject()
    dynamicXAxis.labels.style.fontSize = context.getString(R.string.px_12)
    dynamicXAxis.labels.style.color = HIColor.initWithHexValue(textColor)
    dynamicXAxis.labels.style.fontFamily = context.getString(R.string.bernina_sans_regular)
    dynamicXAxis.reversed = false
    dynamicXAxis.opposite = true
    dynamicXAxis.visible = false
    dynamicXAxis.linkedTo = 0

    // Replaces any x-axes already set on options, so the second axis is index 1.
    options.xAxis = arrayListOf(xAxis, dynamicXAxis)
}

/**
 * Replaces options.xAxis with a single styled category axis.
 */
private fun setXAxis(context: Context, xAxisCategories: ArrayList<String>, options: HIOptions,
plotBandList: ArrayList<HIPlotBands> = ArrayList()
) {
    val xAxis = HIXAxis()

    val textColor: String

    if (isUsingNightModeResources(context))
        textColor = "E8E8E8"
    else
        textColor = "626262"

    xAxis.plotBands = plotBandList
    xAxis.lineColor = context.getString(R.string.graph_border_color)
    xAxis.categories = xAxisCategories
    xAxis.labels = HILabels()
    xAxis.labels.style = HICSSObject()
    xAxis.labels.style.fontSize = context.getString(R.string.px_12)
    xAxis.labels.style.color = HIColor.initWithHexValue(textColor)
    xAxis.labels.style.fontFamily = context.getString(R.string.bernina_sans_regular)

    options.xAxis = arrayListOf(xAxis)
}

fun ArrayList<String>.setMonthlyXAxisData(
    options: HIOptions, context: Context, isSolarActiveAccount: Boolean = false
) : ArrayList<String> {

    val xAxisCategories = arrayListOf<String>()
    // Copies the strings unchanged into a new list, so the returned list is separate from the
    // receiver.
    this.forEach {
        xAxisCategories.add(it)  }

    if (isSolarActiveAccount) {
        setDualXAxis(context, xAxisCategories, options)
    } else {
        setXAxis(context, xAxisCategories, options)
    }

    return xAxisCategories
}

/**
 * The first call sizes the drawable to its intrinsic bounds. The second call then sets it again
 * using those bounds. A null icon clears the left drawable.
 */
fun TextView.setLabelIcon(icon: Drawable?) {
    this.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
    this.setCompoundDrawables(icon, null, null, null)
}

/**
 * An empty title with margin 0 leaves no space for a title above the plot.
 */
fun HIOptions.removeDefaultTitle() {
    val title = HITitle()
    title.text = ""
    title.margin = 0
    this.title = title
}

fun HIOptions.removeExportAndCredits() {
    val credits = HICredits()
    credits.enabled = false
    this.credits = credits

    val exporting = HIExporting()
    exporting.enabled = false
    this.exporting = exporting
}

/**
 * Short hour labels used as hourly categories. 0 becomes "12a", 12 becomes "12p", 23 becomes "11p"
 * and 7 becomes "7a".
 */
fun Int.convertToTwelveHourTime() : String {
    return if (this == 0) {
        "12a"
    } else if (this == 12) {
        "12p"
    } else if (this > 12) {
        "${this - 12}p"
    } else {
        if (this.toString().startsWith("0")) "${this.toString().drop(1)}a" else "${this}a"
    }
}

/**
 * Same mapping as convertToTwelveHourTime but with "am" and "pm", used in the band time ranges.
 */
fun Int.toTwelveHourTime() : String {
    return if (this == 0) {
        "12am"
    } else if (this == 12) {
        "12pm"
    } else if (this > 12) {
        "${this - 12}pm"
    } else {
        if (this.toString().startsWith("0")) "${this.toString().drop(1)}am" else "${this}am"
    }
}

/**
 * The view is hidden when tempList is empty. Otherwise it is shown with either the enabled icon or
 * the disabled indicator, each with its own text colour resource.
 */
fun TextView.setGraphLabel(
    context: Context, tempList: ArrayList<Double>, isEnabled: Boolean, enabledIcon: Drawable?
) {
    if (tempList.isNotEmpty()) {
        if (isEnabled) {
            this.visibility = View.VISIBLE
            this.setTextColor(ContextCompat.getColor(context, R.color.soco_primary_gray))
            this.setLabelIcon(enabledIcon)
        } else {
            this.setTextColor(ContextCompat.getColor(context, R.color.soco_neutral_02))
            this.visibility = View.VISIBLE
            this.setLabelIcon(
                ContextCompat.getDrawable(context, R.drawable.ic_disable_graph_indicator)
            )
        }
    } else {
        this.visibility = View.GONE
    }
}

fun isUsingNightModeResources(context: Context): Boolean {
    // Only UI_MODE_NIGHT_YES returns true. Undefined and any other values count as day mode.
    return when (context.resources.configuration.uiMode and
            android.content.res.Configuration.UI_MODE_NIGHT_MASK) {
        android.content.res.Configuration.UI_MODE_NIGHT_UNDEFINED -> false
        android.content.res.Configuration.UI_MODE_NIGHT_NO -> false
        android.content.res.Configuration.UI_MODE_NIGHT_YES -> true
        else -> false
    }
}
