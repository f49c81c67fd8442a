/*
 * Shows a full-screen daily usage view that switches between a bar chart fragment and a scrollable
 * table fragment, both built from Parcelable extras. The start function packs the table data,
 * graph data and initial chart state into the Intent. onCreate reads them back through getter
 * properties, sizes the header texts by screen density and shows the fragment matching the initial
 * state. The radio buttons then swap fragments through navigateToNextFragment, and every touch on
 * the activity is also handed to any table fragment present.
 */
package com.fentera.apollo.screens.usage

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.fentera.apollo.R
import com.fentera.apollo.base.SoCoBaseMvvmActivity
import com.fentera.apollo.databinding.ActivityDailyUsageLandscapeBinding
import com.fentera.apollo.models.GraphDailyData
import com.fentera.apollo.models.TableLandscapeData
import com.fentera.apollo.utils.wrapFactory
import java.text.SimpleDateFormat
import java.util.Locale
import org.kodein.di.DI
import org.kodein.di.DirectDIAware
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.provider

class DailyUsageLandscapeActivity : SoCoBaseMvvmActivity<ActivityDailyUsageLandscapeBinding, SoCoUsageViewModel>() {

    override fun DI.Builder.configureKodein() {
        // Builds the view model from three instances resolved from the DI container, in
        // constructor order.
        val factory: DirectDIAware.() -> SoCoUsageViewModel = {
            SoCoUsageViewModel(instance(), instance(), instance())
        }
        // The view model is scoped to this activity; the wrapped factory falls back to the default one
        bind<SoCoUsageViewModel>() with provider {
            ViewModelProvider(
                this@DailyUsageLandscapeActivity,
                wrapFactory(factory) ?: defaultViewModelProviderFactory
            )[SoCoUsageViewModel::class]
        }
    }

    /**
     * Resolved through the provider bound above, so ViewModelProvider hands back the instance
     * stored for this activity.
     */
    override val viewModel: SoCoUsageViewModel by instance()

    override val bindingInflater: (LayoutInflater) -> ActivityDailyUsageLandscapeBinding
        get() = ActivityDailyUsageLandscapeBinding::inflate

    /**
     * Set in onCreate from a string resource with Locale.US, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dateFormat: SimpleDateFormat
    /**
     * Tag of the fragment last requested through navigateToNextFragment; empty until the first
     * view is shown.
     */
    var fragmentTag: String = ""

    /**
     * Re-reads the extra on every access instead of caching it, and the !! makes a missing or
     * wrongly typed extra throw. API 33 and later use the type-checked overload, while older
     * versions cast the untyped result.
     */
    private val tableData: TableLandscapeData
        get() {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(TABLE_DATA, TableLandscapeData::class.java)!!
            } else {
                @Suppress("DEPRECATION")
                (intent.getParcelableExtra<Parcelable>(TABLE_DATA) as? TableLandscapeData)!!
            }
        }

    /**
     * Same pattern as tableData, so the graph extra is unpacked again by onCreate and by each
     * showGraphView call.
     */
    private val graphData: GraphDailyData
        get() {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(GRAPH_DAILY_DATA, GraphDailyData::class.java)!!
            } else {
                @Suppress("DEPRECATION")
                (intent.getParcelableExtra<Parcelable>(GRAPH_DAILY_DATA) as? GraphDailyData)!!
            }
        }

    /**
     * The hard cast to a non-null type throws if the extra is missing or of another type.
     */
    private val chartState: CHART_STATES
        get() {
            return intent.getSerializableExtra(CHART_STATES_DATA) as CHART_STATES
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Very dense screens get the smaller text size
        when {
            // The comparison is strict: density 3.5 takes the tiny size, while exactly 3.0 falls
            // to the small size.
            resources.displayMetrics.density > 3.0f -> {
                binding.labelRecentBillHistory.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimension(R.dimen.text_tiny)
                )
                binding.textviewSelectedBillingPeriod.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimension(R.dimen.text_tiny)
                )
                binding.textviewTouchABar.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimension(R.dimen.text_tiny)
                )
            }
            else -> {
                binding.labelRecentBillHistory.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimension(R.dimen.text_small)
                )
                binding.textviewSelectedBillingPeriod.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimension(R.dimen.text_small)
                )
                binding.textviewTouchABar.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimension(R.dimen.text_small)
                )
            }
        }
        // The period text always comes from the graph data, even when the table view opens first.
        binding.textviewSelectedBillingPeriod.text = graphData.selectedBillingPeriodGraph
        dateFormat = SimpleDateFormat(getString(R.string.yyyy_mm_dd_date_format), Locale.US)

        binding.closeButton.setOnClickListener {
            finish()
        }
        // Any state other than GRAPH opens the table. Setting isChecked does not fire the click
        // listeners, so the fragment is shown explicitly.
        when (chartState) {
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
        // Click listeners fire on every tap, even on the already-checked button, so each tap
        // builds and shows a fresh fragment.
        binding.radiobuttonChartView.setOnClickListener { showGraphView() }
        binding.radiobuttonTableView.setOnClickListener { showTableView() }
    }

    private fun showTableView() {
        binding.textviewTouchABar.text = getString(R.string.scroll_table)

        // The class simple name serves as the tag, giving one tag per view type.
        val tableTag = DailyUsageLandscapeTableFragment::class.java.simpleName
        // The fragment is constructed before showFragment runs, carrying table data read again
        // from the Intent.
        navigateToNextFragment(tableTag, DailyUsageLandscapeTableFragment(tableData))
    }

    private fun showGraphView() {
        binding.textviewTouchABar.text = getString(R.string.swipe_graph)

        val barChartTag = DailyUsageLandscapeFragment::class.java.simpleName
        navigateToNextFragment(barChartTag, DailyUsageLandscapeFragment(graphData))
    }

    fun navigateToNextFragment(tagName: String, fragment: Fragment) {
        fragmentTag = tagName
        // fragmentTag is updated before showFragment is called.
        showFragment(tagName) { fragment }
    }

    /**
     * The table fragment sees each event before normal dispatch, but the result comes only from
     * super, so the fragment's handling cannot consume the event.
     */
    override fun dispatchTouchEvent(motionEvent: MotionEvent?): Boolean {
        // Forward touches to the table fragment so it can handle its own scrolling
        for (i in supportFragmentManager.fragments) {
            if (i is DailyUsageLandscapeTableFragment) {
                i.dispatchTouchEvent(motionEvent)
            }
        }
        return super.dispatchTouchEvent(motionEvent)
    }

    companion object {
        /**
         * These keys are shared by start and the getter properties; changing one side alone makes
         * the getters throw.
         */
        private const val TABLE_DATA = "tableData"
        private const val GRAPH_DAILY_DATA = "graphDailyData"
        private const val CHART_STATES_DATA = "chartState"

        /**
         * Puts all three extras that the getters require into the Intent, so launching the screen
         * any other way risks a crash in onCreate.
         */
        fun start(context: Context, chartState: CHART_STATES, graphDailyData: GraphDailyData, tableData: TableLandscapeData) {
            context.startActivity(
                Intent(context, DailyUsageLandscapeActivity::class.java)
                    .putExtra(TABLE_DATA, tableData)
                    .putExtra(GRAPH_DAILY_DATA, graphDailyData)
                    .putExtra(CHART_STATES_DATA, chartState)
            )
        }
    }
}
