/*
 * Draws a full-screen column chart from a PowerUsageDataModel and two settings that start passes
 * as intent extras. onCreate picks the cost or the usage series and lines their points up with the
 * x-axis day labels. It adds a flat threshold series when a threshold is set, then hands the
 * finished HIOptions to the chart view. The screen must be opened through start, because the model
 * extra is required.
 */
package com.fentera.apollo.screens.settings.user.alerts

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.fentera.apollo.R
import com.fentera.apollo.base.SoCoBaseActivity
import com.fentera.apollo.databinding.ActivityDailyBillGraphBinding
import com.fentera.apollo.models.PowerUsageDataModel
import com.fentera.apollo.models.YAxisDataModel
import com.fentera.apollo.utils.isWeekend
import com.fentera.apollo.utils.removeDefaultTitle
import com.fentera.apollo.utils.removeExportAndCredits
import com.fentera.apollo.utils.setDailyXAxisData
import com.highsoft.highcharts.common.HIColor
import com.highsoft.highcharts.common.hichartsclasses.HIColumn
import com.highsoft.highcharts.common.hichartsclasses.HIOptions
import com.highsoft.highcharts.common.hichartsclasses.HISeries
import com.highsoft.highcharts.common.hichartsclasses.HISpline

/**
 * The usage alert's daily bill chart at full size: every day of the period as a bar (weekend days
 * lighter), cost or usage as the alert is set, under the daily alert threshold line.
 */
class DailyBillGraphActivity : SoCoBaseActivity<ActivityDailyBillGraphBinding>() {

    override val bindingInflater: (LayoutInflater) -> ActivityDailyBillGraphBinding
        get() = ActivityDailyBillGraphBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing model extra throws at the !!, so the activity can only be opened with one.
        val model = intent.getParcelableExtra<PowerUsageDataModel>(POWER_USAGE)!!
        // Without the indicator extra, the chart defaults to cost.
        val inDollars = intent.getBooleanExtra(ESTIMATED_BILL_INDICATOR, true)
        val threshold = intent.getDoubleExtra(DAILY_ALERT_THRESHOLD, 0.0)
        val days = model.xAxis?.labels ?: arrayListOf()
        // Weekday points come before weekend points, so if both series hold a point with the same
        // name, the weekday one wins the lookup below. A null series adds nothing.
        val points = (if (inDollars) listOf(model.series?.weekdayCost, model.series?.weekendCost)
        else listOf(model.series?.weekdayUsage, model.series?.weekendUsage)).flatMap { it?.data.orEmpty() }
        val bars = HIColumn()
        bars.name = getString(if (inDollars) R.string.cost else R.string.usage)
        // There is one bar per day label, in label order. The first point whose name equals the
        // label gives the height, and a day with no point gets 0.0. For labels 1, 2, 3 with points
        // only for 1 and 3, the bars are y1, 0.0, y3. Days that isWeekend accepts take the first
        // colour; all others take the second.
        bars.data = ArrayList(days.map { day ->
            val point = points.firstOrNull { it.name == day }
            YAxisDataModel(point?.y ?: 0.0, if (point?.name?.let { isWeekend(it) } == true) "#A0E4E2" else "#00B5AF")
        })
        val line = HISpline()
        line.name = getString(R.string.alert_threshold)
        line.color = HIColor.initWithHexValue(getString(R.string.alert_threshold_chart_color))
        line.dashStyle = getString(R.string.short_dash)
        // A threshold of 0.0 means none is set, so the line gets no data. Otherwise the value
        // repeats once per day, so 4 days at 5.0 give 5.0, 5.0, 5.0, 5.0, a flat line across the
        // chart.
        line.data = if (threshold == 0.0) arrayListOf() else ArrayList(days.map { threshold })
        val options = HIOptions()
        options.removeDefaultTitle()
        options.removeExportAndCredits()
        days.setDailyXAxisData(options, this, false)
        options.series = arrayListOf<HISeries>(bars, line)
        binding.hichartviewDailyBill.options = options
        // Uses the same 0.0 rule as the line, so the threshold text and the line appear together.
        binding.textviewAlertThresholdIndicator.visibility = if (threshold == 0.0) View.GONE else View.VISIBLE
        binding.closeButton.setOnClickListener { finish() }
    }

    companion object {
        private const val POWER_USAGE = "power_usage"
        private const val ESTIMATED_BILL_INDICATOR = "estimated_bill_indicator"
        private const val DAILY_ALERT_THRESHOLD = "daily_alert_threshold"

        fun start(context: Context, powerUsage: PowerUsageDataModel, estimatedBillIndicator: Boolean, dailyAlertThreshold: Double) {
            context.startActivity(
                Intent(context, DailyBillGraphActivity::class.java)
                    .putExtra(POWER_USAGE, powerUsage)
                    .putExtra(ESTIMATED_BILL_INDICATOR, estimatedBillIndicator)
                    .putExtra(DAILY_ALERT_THRESHOLD, dailyAlertThreshold)
            )
        }
    }
}
