/*
 * Shows hourly usage in landscape as either a graph or a table fragment, chosen from data carried
 * in the launching intent. start packs the chart state, graph data and table data into extras;
 * onCreate reads them back, sizes three labels by screen density and shows the fragment for the
 * requested state. The two radio buttons then swap fragments through navigateToNextFragment, which
 * records the tag and hands the fragment to showFragment.
 */
package com.fentera.apollo.screens.usage

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.fentera.apollo.R
import com.fentera.apollo.base.SoCoBaseMvvmActivity
import com.fentera.apollo.databinding.ActivityHourlyUsageLandscapeBinding
import com.fentera.apollo.models.GraphHourlyData
import com.fentera.apollo.models.TableLandscapeData
import com.fentera.apollo.utils.wrapFactory
import org.kodein.di.DI
import org.kodein.di.DirectDIAware
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.provider

class HourlyUsageLandscapeActivity :
    SoCoBaseMvvmActivity<ActivityHourlyUsageLandscapeBinding, SoCoUsageViewModel>() {

    override val viewModel: SoCoUsageViewModel by instance()

    /**
     * vmFactory builds the view model from three injected dependencies. The provider goes through
     * ViewModelProvider scoped to this activity, so repeated lookups return the instance retained
     * for this owner rather than a new one each time.
     */
    override fun DI.Builder.configureKodein() {
        val vmFactory: DirectDIAware.() -> SoCoUsageViewModel = {
            SoCoUsageViewModel(
                instance(),
                instance(),
                instance()
            )
        }
        bind<SoCoUsageViewModel>() with provider {
            // Falls back to the activity's default factory when no wrapped factory is available
            ViewModelProvider(
                this@HourlyUsageLandscapeActivity,
                wrapFactory(vmFactory) ?: defaultViewModelProviderFactory
            ).get(SoCoUsageViewModel::class)
        }
    }

    override val bindingInflater: (LayoutInflater) -> ActivityHourlyUsageLandscapeBinding
        get() = ActivityHourlyUsageLandscapeBinding::inflate

    /**
     * API 33 and above use the typed lookup; older versions use the deprecated untyped one with a
     * safe cast. In both branches the trailing !! throws if the extra is missing or of another
     * type, so the activity must be launched through start.
     */
    private fun getGraphHourlyData(): GraphHourlyData {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(
                GRAPH_HOURLY_DATA,
                GraphHourlyData::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<android.os.Parcelable>(GRAPH_HOURLY_DATA) as? GraphHourlyData
        }!!
    }

    /**
     * Same pattern as getGraphHourlyData, for the table extra.
     */
    private fun getTableData(): TableLandscapeData {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(
                TABLE_DATA,
                TableLandscapeData::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<android.os.Parcelable>(TABLE_DATA) as? TableLandscapeData
        }!!
    }

    /**
     * Casting a missing extra (null) to the non-null CHART_STATES throws, so this also depends on
     * start having set the extra.
     */
    private fun getChartState(): CHART_STATES {
        @Suppress("DEPRECATION")
        return intent.getSerializableExtra(CHART_STATES_DATA) as CHART_STATES
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Example: density 3.5 gives text_tiny, while exactly 3.0 is not greater and gives
        // text_small. getDimension already returns pixels, so COMPLEX_UNIT_PX stops the size from
        // being scaled a second time.
        val density = resources.displayMetrics.density
        if (density > 3.0f) {
            binding.labelRecentBillHistory.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.text_tiny)
            )
            binding.textviewSelectedDate.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.text_tiny)
            )
            binding.textviewTouchABar.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.text_tiny)
            )
        } else {
            binding.labelRecentBillHistory.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.text_small)
            )
            binding.textviewSelectedDate.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.text_small)
            )
            binding.textviewTouchABar.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.text_small)
            )
        }

        // The date comes from the graph data even when the table view is shown first.
        binding.textviewSelectedDate.text = getGraphHourlyData().selectedDateGraph
        binding.closeButton.setOnClickListener {
            finish()
        }

        // Every state other than GRAPH opens the table view. Setting isChecked here only updates
        // the radio button; it does not run the click listeners attached afterwards.
        when (getChartState()) {
            CHART_STATES.GRAPH -> {
                showGraphView()
                binding.radiobuttonChartView.isChecked = true
            }
            else -> {
                showTableView()
                binding.radiobuttonTableView.isChecked = true
            }
        }
        setOnWidgetClickListener()
    }

    private fun setOnWidgetClickListener() {
        // Click listeners fire on every tap, including a tap on the already selected button, so
        // each tap builds a new fragment instance.
        binding.radiobuttonChartView.setOnClickListener { showGraphView() }

        binding.radiobuttonTableView.setOnClickListener { showTableView() }
    }

    private fun showTableView() {
        binding.textviewTouchABar.text = getString(R.string.scroll_table)
        // The class simple name gives each fragment type its own distinct tag for showFragment.
        val tag: String = DailyUsageLandscapeTableFragment::class.java.simpleName
        val hourlyUsageTableMVVMActivity =
            DailyUsageLandscapeTableFragment(getTableData())
        navigateToNextFragment(tag, hourlyUsageTableMVVMActivity)
    }

    private fun showGraphView() {
        binding.textviewTouchABar.text = getString(R.string.swipe_graph)
        val tag: String = HourlyUsageLandscapeFragment::class.java.simpleName
        val hourlyUsageMVVMActivity =
            HourlyUsageLandscapeFragment(getGraphHourlyData())
        navigateToNextFragment(tag, hourlyUsageMVVMActivity)
    }


    /**
     * Holds the tag of the last requested fragment; it stays empty until onCreate shows the first
     * one.
     */
    var fragmentTag = ""

    /**
     * The caller has already built the fragment, so the lambda only returns that instance.
     */
    fun navigateToNextFragment(tagName: String, fragment: Fragment) {
        fragmentTag = tagName
        showFragment(tagName) {
            fragment
        }
    }

    companion object {

        /**
         * These keys are shared by start and the three getters, so they must stay in step.
         */
        private const val GRAPH_HOURLY_DATA = "graphHourlyData"
        private const val TABLE_DATA = "tableData"
        private const val CHART_STATES_DATA = "chartState"

        fun start(
            context: Context,
            chartState: CHART_STATES,
            graphHourlyData: GraphHourlyData,
            tableData: TableLandscapeData
        ) {
            // chartState goes in as a Serializable, which matches how getChartState reads it back.
            val intent = Intent(context, HourlyUsageLandscapeActivity::class.java)
                .putExtra(TABLE_DATA, tableData)
                .putExtra(GRAPH_HOURLY_DATA, graphHourlyData)
                .putExtra(CHART_STATES_DATA, chartState)
            context.startActivity(intent)
        }
    }
}
