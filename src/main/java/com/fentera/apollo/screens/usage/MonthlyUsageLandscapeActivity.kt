/*
 * Shows a landscape monthly-usage screen that switches between a graph fragment and a table
 * fragment. Callers launch it through the companion start, which packs the chart state, graph data
 * and table data into the intent. onCreate reads those extras back, sizes three labels by screen
 * density and picks the first view from the chart state. The two radio buttons then swap fragments
 * through navigateToNextFragment, which records the tag and passes a lambda returning the fragment
 * to showFragment. Each swap reads the intent extras again, so they must be present for the whole
 * life of the activity.
 */
package com.fentera.apollo.screens.usage

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import com.fentera.apollo.R
import com.fentera.apollo.base.SoCoBaseMvvmActivity
import com.fentera.apollo.databinding.ActivityMonthlyUsageLandscapeBinding
import com.fentera.apollo.models.GraphMonthlyData
import com.fentera.apollo.models.TableLandscapeData
import com.fentera.apollo.utils.bindViewModel
import org.kodein.di.DI
import org.kodein.di.instance

class MonthlyUsageLandscapeActivity :
    SoCoBaseMvvmActivity<ActivityMonthlyUsageLandscapeBinding, SoCoUsageViewModel>() {
    companion object {
        private const val TABLE_DATA = "tableData"
        private const val GRAPH_MONTHLY_DATA = "graphMonthlyData"
        private const val CHART_STATES_DATA = "chartState"

        /**
         * Each key here must match the one its getter below reads; the chart state is read back
         * with getSerializableExtra, so it has to go in as a Serializable extra.
         */
        fun start(
            context: Context,
            chartState: CHART_STATES,
            graphMonthlyData: GraphMonthlyData,
            tableData: TableLandscapeData
        ) {
            context.startActivity(Intent(context, MonthlyUsageLandscapeActivity::class.java).apply {
                putExtra(TABLE_DATA, tableData)
                putExtra(GRAPH_MONTHLY_DATA, graphMonthlyData)
                putExtra(CHART_STATES_DATA, chartState)
            })
        }
    }

    /**
     * For this class it yields "MonthlyUsageLandscape", falling back to "???" if simpleName is
     * null.
     */
    private val screenName by lazy { this::class.simpleName?.removeSuffix("Activity") ?: "???" }

    /**
     * Holds the tag of the fragment most recently requested through navigateToNextFragment; it
     * stays empty until onCreate shows the first one.
     */
    var fragmentTag = ""

    override val bindingInflater: (LayoutInflater) -> ActivityMonthlyUsageLandscapeBinding
        get() = ActivityMonthlyUsageLandscapeBinding::inflate

    override val viewModel by instance<SoCoUsageViewModel>()

    override fun DI.Builder.configureKodein() {
        // Registers how to build the view model that the viewModel property above resolves from
        // this container.
        bindViewModel { SoCoUsageViewModel(instance(), instance(), instance()) }
    }

    /**
     * API 33 and above use the typed overload, and older versions use the deprecated one with a
     * safe cast; either way the non-null assertion throws if the extra is missing or of another
     * type.
     */
    private fun getGraphMonthlyData(): GraphMonthlyData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        intent.getParcelableExtra(GRAPH_MONTHLY_DATA, GraphMonthlyData::class.java)!!
    } else {
        @Suppress("DEPRECATION")
        (intent.getParcelableExtra<Parcelable>(GRAPH_MONTHLY_DATA) as? GraphMonthlyData)!!
    }

    private fun getTableData(): TableLandscapeData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        intent.getParcelableExtra(TABLE_DATA, TableLandscapeData::class.java)!!
    } else {
        @Suppress("DEPRECATION")
        (intent.getParcelableExtra<Parcelable>(TABLE_DATA) as? TableLandscapeData)!!
    }

    /**
     * The cast throws if the extra is absent or not a CHART_STATES.
     */
    private fun getChartState(): CHART_STATES {
        return intent.getSerializableExtra(CHART_STATES_DATA) as CHART_STATES
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val displayMetrics: DisplayMetrics = resources.displayMetrics
        // Density is pixels per dp, so the strict check below sends a density of exactly 3.0 to
        // text_small.
        val dpi = displayMetrics.density

        // Smaller text sizes on very dense screens
        if (dpi > 3) {
            // getDimension already returns pixels, so the size is set in pixel units to keep it
            // from being scaled a second time.
            binding.labelRecentBillHistory.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.text_tiny)
            )
            binding.textviewSelectedYear.setTextSize(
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
            binding.textviewSelectedYear.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.text_small)
            )
            binding.textviewTouchABar.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.text_small)
            )
        }

        binding.textviewSelectedYear.text = getGraphMonthlyData().selectedYearGraph
        binding.closeButton.setOnClickListener {
            finish()
        }

        // Any state other than GRAPH falls through to the table view.
        when (getChartState()) {
            CHART_STATES.GRAPH -> {
                showGraphView()
                // Checking the button only syncs the UI; it does not call the click listeners,
                // which are attached afterwards.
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
        // These are click listeners, so tapping the button that is already checked still builds
        // and shows a new fragment.
        binding.radiobuttonChartView.setOnClickListener { showGraphView() }
        binding.radiobuttonTableView.setOnClickListener { showTableView() }
    }

    private fun showTableView() {
        binding.textviewTouchABar.text = getString(R.string.scroll_table)
        val tag = DailyUsageLandscapeTableFragment::class.java.simpleName
        // The fragment gets its data through its constructor, and a new instance is built on every
        // call.
        navigateToNextFragment(tag, DailyUsageLandscapeTableFragment(getTableData()))
    }

    private fun showGraphView() {
        binding.textviewTouchABar.text = getString(R.string.swipe_graph)
        val tag = MonthlyUsageLandscapeFragment::class.java.simpleName
        navigateToNextFragment(tag, MonthlyUsageLandscapeFragment(getGraphMonthlyData()))
    }

    fun navigateToNextFragment(tagName: String, fragment: Fragment) {
        // The tag is stored before showFragment runs, so fragmentTag already names the requested
        // fragment during that call.
        fragmentTag = tagName
        showFragment(tagName) { fragment }
    }

}
