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
import org.kodein.di.DI
import org.kodein.di.instance
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * The Usage tab: the selected account's usage by billing period, as a daily, hourly or monthly
 * chart. The periods come latest first; a period shows its days, its last day by the hour, or the
 * months before it, or the same usage as a table. "Full view" opens the same data in the landscape
 * chart and table screens. Another account brings its own periods.
 */
class SoCoUsageFragment : SoCoBaseMvvmFragment<FragmentSoCoUsageBinding>() {

    override fun DI.Builder.configureKodein() {
        bindViewModel { SoCoUsageViewModel(instance(), instance(), instance()) }
    }

    override val viewModel: SoCoUsageViewModel by instance()

    private val dashboardViewModel: SoCoDashboardViewModel by instance()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSoCoUsageBinding
        get() = FragmentSoCoUsageBinding::inflate

    private var periods: List<PowerUsageServicePeriodDataModel> = emptyList()
    private var period: PowerUsageServicePeriodDataModel? = null
    private var servicePoint: String? = null
    private var shown: PowerUsageDataModel? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dashboardViewModel.live("Account Details") { accountDetails }.subscribe { result ->
            if (result is Either.Right) {
                val point = result.b.accountDetails.basicAccountInformation.meterAndServicePoints?.firstOrNull()
                binding.meterInput.setText(point?.meterNumber.orEmpty(), false)
                servicePoint = point?.servicePointNumber
                viewModel.getServicePeriod()
            }
        }
        viewModel.live("Service Period") { servicePeriodResponse }.subscribe { result ->
            when (result) {
                is Either.Left -> onErrorSubmitted(result.a)
                is Either.Right -> {
                    periods = result.b.data
                    binding.monthsInput.setAdapter(ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, periods.map { it.key }))
                    periods.firstOrNull()?.let { choose(it) }
                }
            }
        }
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
                    show(null)
                    result.b.showToastMessage(requireContext())
                }
            }
        }
        binding.monthsInput.setOnItemClickListener { _, _, position, _ -> choose(periods[position]) }
        binding.monthlyDailyGrp.setOnCheckedChangeListener { _, _ -> load() }
        binding.buttonSwitchToFullView.setOnClickListener { fullView() }
        binding.usageTableView.usageTableRecyclerview.layoutManager = LinearLayoutManager(requireContext())
        binding.radiogroupGraphView.setOnCheckedChangeListener { _, _ -> showTable() }
        binding.radiobuttonChartView.isChecked = true
    }

    private fun choose(chosen: PowerUsageServicePeriodDataModel) {
        period = chosen
        binding.monthsInput.setText(chosen.key, false)
        binding.txtBillingPeriod.text = chosen.key
        load()
    }

    /** The period's first and last day, from its value "<start> <time>;<end> <time>". */
    private fun days() = period?.value?.split(";")?.map { it.trim().substringBefore(" ") }

    private fun load() {
        val (start, end) = days() ?: return
        val point = servicePoint ?: return
        when (binding.monthlyDailyGrp.checkedRadioButtonId) {
            R.id.hourly_btn -> viewModel.getHourlyUsageData(end, end, INTERVAL, point)
            R.id.monthly_btn -> {
                val last = LocalDate.parse(end, MDY)
                viewModel.getMonthlyUsage(last.minusMonths(13).format(MDY), end, point, INTERVAL)
            }
            else -> viewModel.getDailyUsageData(start, end, INTERVAL, point)
        }
    }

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
        usage.name = getString(R.string.usage)
        usage.data = when (binding.monthlyDailyGrp.checkedRadioButtonId) {
            R.id.hourly_btn -> model.xAxis!!.labels.also { it.setHourlyXAxisData(options, requireContext(), false) }
                .let { viewModel.createYAxisHourlyUsageData(model.series, it) }
            R.id.monthly_btn -> model.xAxis!!.labels.also { it.setMonthlyXAxisData(options, requireContext()) }
                .let { viewModel.createYAxisMonthlyUsageData(requireContext(), model.series, model.xAxis!!.dates) }
            else -> model.xAxis!!.labels.also { it.setDailyXAxisData(options, requireContext(), false) }
                .let { viewModel.createYAxisDailyUsageData(requireContext(), model.series, it, estimatedBillIndicator = false).first }
        }
        options.series = arrayListOf<HISeries>(usage)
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
        val (usage, rows) = when (binding.monthlyDailyGrp.checkedRadioButtonId) {
            R.id.hourly_btn -> Usage.HOURLY to model?.let { viewModel.parseHourlyTableDataToModel(it).hours }
            R.id.monthly_btn -> Usage.MONTHLY to model?.series?.let { viewModel.parseMonthlyTableDataToModel(it).periods }
            else -> Usage.DAILY to model?.series?.let { viewModel.parseDailyTableDataToModel(it).days }
        }
        val items = rows.orEmpty().toList()
        binding.usageTableView.usageTableRecyclerview.adapter = UsageTableAdapter(requireContext(), items.maxOfOrNull { it.usage.toDouble() } ?: 0.0,
            false, ChartType.KWH_VIEW, usage, false, object : ToolTipCallback {
                override fun incompleteIconTapped(x: Float, y: Float, isEstimated: Boolean) = Unit
                override fun hideIncompleteIcon() = Unit
            }, AccountTYPE.RESIDENTIAL).apply { submitList(items) }
    }

    private fun fullView() {
        val model = shown ?: return
        val key = period?.key.orEmpty()
        val year = days()?.last()?.let { LocalDate.parse(it, MDY).year } ?: LocalDate.now().year
        when (binding.monthlyDailyGrp.checkedRadioButtonId) {
            R.id.hourly_btn -> HourlyUsageLandscapeActivity.start(requireContext(), CHART_STATES.GRAPH,
                GraphHourlyData(model, false, KWH_VIEW, false, false, days()!!.last(), false, false),
                TableLandscapeData(false, model, null, null, false, KWH_VIEW, year, 0, key, false, false, AccountTYPE.RESIDENTIAL, false))
            R.id.monthly_btn -> MonthlyUsageLandscapeActivity.start(requireContext(), CHART_STATES.GRAPH,
                GraphMonthlyData(model, false, year.toString(), false, KWH_VIEW, false, false),
                TableLandscapeData(false, null, null, model, false, KWH_VIEW, year, 2, key, false, false, AccountTYPE.RESIDENTIAL, false))
            else -> DailyUsageLandscapeActivity.start(requireContext(), CHART_STATES.GRAPH,
                GraphDailyData(model, false, false, false, KWH_VIEW, key, null, false, false),
                TableLandscapeData(true, null, model, null, false, KWH_VIEW, year, 1, key, false, false, AccountTYPE.RESIDENTIAL, false))
        }
    }

    companion object {
        private const val INTERVAL = "Automatic"
        private const val KWH_VIEW = "kwhView"
        private val MDY: DateTimeFormatter = DateTimeFormatter.ofPattern("MM/dd/yyyy")
    }
}
