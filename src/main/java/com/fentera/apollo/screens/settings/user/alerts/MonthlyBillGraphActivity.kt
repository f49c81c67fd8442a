/*
 * Draws a full-screen column chart of a PowerUsageDataModel passed by start, using the cost or the
 * usage series as the indicator extra chooses. onCreate lines the series points up with the month
 * labels and applies the same title and export helpers as the daily chart. It then puts the series
 * name in the text under the chart.
 */
package com.fentera.apollo.screens.settings.user.alerts

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.fentera.apollo.R
import com.fentera.apollo.base.SoCoBaseActivity
import com.fentera.apollo.databinding.ActivityMonthlyBillGraphBinding
import com.fentera.apollo.models.PowerUsageDataModel
import com.fentera.apollo.utils.removeDefaultTitle
import com.fentera.apollo.utils.removeExportAndCredits
import com.fentera.apollo.utils.setMonthlyXAxisData
import com.highsoft.highcharts.common.HIColor
import com.highsoft.highcharts.common.hichartsclasses.HIColumn
import com.highsoft.highcharts.common.hichartsclasses.HIOptions
import com.highsoft.highcharts.common.hichartsclasses.HISeries

/**
 * The usage alert's monthly bill chart at full size: each billing period's cost or usage as a bar.
 */
class MonthlyBillGraphActivity : SoCoBaseActivity<ActivityMonthlyBillGraphBinding>() {

    override val bindingInflater: (LayoutInflater) -> ActivityMonthlyBillGraphBinding
        get() = ActivityMonthlyBillGraphBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Opened only through start: a missing model extra throws at the !!, and a missing
        // indicator falls back to cost.
        val model = intent.getParcelableExtra<PowerUsageDataModel>(POWER_USAGE)!!
        val inDollars = intent.getBooleanExtra(ESTIMATED_BILL_INDICATOR, true)
        val months = model.xAxis?.labels ?: arrayListOf()
        val points = (if (inDollars) model.series?.cost else model.series?.usage)?.data.orEmpty()
        val bars = HIColumn()
        bars.name = getString(if (inDollars) R.string.service_amount else R.string.usage)
        bars.color = HIColor.initWithHexValue("00B5AF")
        // There is one value per month label, in label order. The first point named like the label
        // gives the value, and a month with no point gets 0.0. Labels Jan and Feb with only a Feb
        // point give 0.0 and Feb's y.
        bars.data = ArrayList(months.map { month -> points.firstOrNull { it.name == month }?.y ?: 0.0 })
        val options = HIOptions()
        options.removeDefaultTitle()
        options.removeExportAndCredits()
        months.setMonthlyXAxisData(options, this)
        options.series = arrayListOf<HISeries>(bars)
        binding.hichartviewMonthlyBill.options = options
        // Reuses the series name so the text under the chart names what the bars show:
        // service_amount for cost, usage otherwise.
        binding.textviewMonthlyBillIndicator.text = bars.name
        binding.closeButton.setOnClickListener { finish() }
    }

    companion object {
        private const val POWER_USAGE = "power_usage"
        private const val ESTIMATED_BILL_INDICATOR = "estimated_bill_indicator"

        fun start(context: Context, powerUsage: PowerUsageDataModel, estimatedBillIndicator: Boolean) {
            context.startActivity(
                Intent(context, MonthlyBillGraphActivity::class.java)
                    .putExtra(POWER_USAGE, powerUsage)
                    .putExtra(ESTIMATED_BILL_INDICATOR, estimatedBillIndicator)
            )
        }
    }
}
