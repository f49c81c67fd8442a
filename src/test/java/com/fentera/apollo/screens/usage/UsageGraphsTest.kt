/*
 * Tests the usage views against the signed-in stub backend: the daily and monthly charts and
 * tables, account switching, and the graph options sheet. Some tests drive the dashboard's Usage
 * tab and poll its fragment until charts load. Others call the usage view model directly for the
 * numbers the screen should show and compare them with what the chart holds. The landscape
 * activities are built from the same extras the app passes, and they are recreated to check that
 * their chart returns after a turn.
 */
package com.fentera.apollo.screens.usage

import android.content.Intent
import android.view.View
import android.widget.AutoCompleteTextView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import arrow.core.Either
import com.fentera.apollo.R
import com.fentera.apollo.SoCoEnergiesApplication
import com.fentera.apollo.appKodein
import com.fentera.apollo.models.AccountTYPE
import com.fentera.apollo.models.GraphDailyData
import com.fentera.apollo.models.PowerUsageDataModel
import com.fentera.apollo.models.TableLandscapeData
import com.fentera.apollo.models.YAxisDataModel
import com.fentera.apollo.screens.dashboard.NavigationItem
import com.fentera.apollo.screens.dashboard.SoCoDashboardActivity
import com.fentera.apollo.screens.signedIn
import com.fentera.apollo.settings.UserSettings
import com.fentera.apollo.settle
import com.fentera.apollo.utils.LoadingSpinnerViewModel
import com.fentera.apollo.utils.toObject
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubs.backend.BackendServer
import java.time.LocalDate
import java.time.format.DateTimeFormatter

@RunWith(AndroidJUnit4::class)
class UsageGraphsTest {

    private lateinit var backend: BackendServer
    private val app = ApplicationProvider.getApplicationContext<SoCoEnergiesApplication>()

    @After
    fun stop() = backend.stop()

    /**
     * Returns the first non-null value within 100 polls spaced 50 ms apart, draining the main
     * looper between polls. After about 5 s it throws.
     */
    private fun <T> await(value: () -> T?): T {
        repeat(100) { value()?.let { return it }; Thread.sleep(50); ShadowLooper.idleMainLooper() }
        error("nothing came")
    }

    /** Signed in, the dashboard on its Usage tab. */
    private fun usageTab(): SoCoDashboardActivity {
        backend = signedIn()
        return Robolectric.buildActivity(SoCoDashboardActivity::class.java).setup().get().apply { setTabAt(NavigationItem.USAGE.ordinal) }
    }

    private fun viewModel() = appKodein.direct.run {
        // The spinner's trampoline scheduler runs its work on the calling thread.
        SoCoUsageViewModel(instance(), LoadingSpinnerViewModel(Schedulers.trampoline(), instance()), instance())
    }

    @Test
    fun dailyUsageFromTheGatewayIsDrawnAndTabulatedInLandscape() {
        backend = signedIn()
        val vm = viewModel()
        val mdy = DateTimeFormatter.ofPattern("MM/dd/yyyy")
        // The range runs from six days ago through yesterday inclusive, which is six days and
        // matches the six axis labels checked below.
        vm.getDailyUsageData(LocalDate.now().minusDays(6).format(mdy), LocalDate.now().minusDays(1).format(mdy), "Automatic", "SP100200")
        // toObject converts the response's raw data into PowerUsageDataModel.
        val model = (await { vm.dailyUsageResponse.value } as Either.Right).b.data.data!!.toObject(PowerUsageDataModel::class.java)
        assertEquals(6, model.xAxis!!.labels!!.size)

        // As the Usage tab opens it: the chart first, then the table.
        val graph = GraphDailyData(model, false, false, false, "kwhView", "last week", null, false, false)
        // The table data carries the same model, so the chart and the table describe the same six
        // days.
        val table = TableLandscapeData(false, null, model, null, false, "kwhView", LocalDate.now().year, 1, "last week", false, false, AccountTYPE.RESIDENTIAL, false)
        val activity = Robolectric.buildActivity(DailyUsageLandscapeActivity::class.java, Intent(app, DailyUsageLandscapeActivity::class.java)
            .putExtra("tableData", table).putExtra("graphDailyData", graph).putExtra("chartState", CHART_STATES.GRAPH)).setup().get()
        // Drains pending main-looper work so the fragment has drawn its chart.
        ShadowLooper.idleMainLooper()
        val chart = activity.supportFragmentManager.fragments.filterIsInstance<DailyUsageLandscapeFragment>().single().binding.hichartviewDailyUsageLandscape
        val usage = chart.options!!.series.single { it.name == "Usage" }
        // The Usage series must hold exactly the model's usage y values, in the same order.
        assertEquals(model.series!!.usage!!.data.map { it.y }, (usage.data as List<*>).map { (it as com.fentera.apollo.models.YAxisDataModel).y })

        // Switching to the table brings up the table fragment, which has one row per day, six in
        // all.
        activity.binding.radiobuttonTableView.performClick()
        ShadowLooper.idleMainLooper()
        val rows = activity.supportFragmentManager.fragments.filterIsInstance<DailyUsageLandscapeTableFragment>().single().binding.usageTableLandscapeRecyclerview.adapter!!
        assertEquals(6, rows.itemCount)
    }

    @Test
    fun aServicePointNotOnTheAccountComesBackAsTheGatewaysMessage() {
        backend = signedIn()
        val vm = viewModel()
        // The request names a service point that is not on the account. The message arrives as
        // Right on networkCallError, and no daily response is set.
        vm.getDailyUsageData("01/01/2025", "01/07/2025", "Automatic", "SP999")
        assertTrue(await { vm.networkCallError.value } is Either.Right)
        assertTrue(vm.dailyUsageResponse.value == null)
    }

    @Test
    fun theUsageTabDrawsThePeriodsDaysAndOpensTheMonthsInFullView() {
        val dashboard = usageTab()
        val tab = { dashboard.supportFragmentManager.fragments.filterIsInstance<SoCoUsageFragment>().single().binding }
        // Reads the single series's data, or an empty list while options are still null, so
        // polling never throws.
        fun bars() = (tab().hichartviewBillingPeriod.options?.series?.single()?.data as List<*>?).orEmpty()
        // More than 20 bars means the period's days are drawn. Monthly then shows between 2 and 14
        // bars.
        assertTrue(settle { bars().size > 20 })
        tab().monthlyBtn.performClick()
        assertTrue(settle { bars().size in 2..14 })
        tab().buttonSwitchToFullView.performClick()
        // The full view is only requested here. It is built below from that intent with a
        // controller.
        val full = shadowOf(dashboard).nextStartedActivity
        assertEquals(MonthlyUsageLandscapeActivity::class.java.name, full.component!!.className)
        // Turned, the full view builds its chart again from the saved months.
        val landscape = Robolectric.buildActivity(MonthlyUsageLandscapeActivity::class.java, full).setup()
        // Selects the chart before recreate, so the new instance must rebuild the chart from its
        // saved state.
        landscape.get().binding.radiobuttonChartView.performClick()
        val turned = landscape.recreate().get()
        // any is used because restoring can leave more than one such fragment, and one with a view
        // and series is enough.
        assertTrue(settle { turned.supportFragmentManager.fragments.filterIsInstance<MonthlyUsageLandscapeFragment>().any { it.view != null && it.binding.hichartviewMonthlyUsage.options?.series.orEmpty().isNotEmpty() } })
    }

    @Test
    fun theTableListsThePeriodsDaysAndAnotherAccountBringsItsOwnPeriods() {
        val dashboard = usageTab()
        val tab = { dashboard.supportFragmentManager.fragments.filterIsInstance<SoCoUsageFragment>().single().binding }
        assertTrue(settle { tab().hichartviewBillingPeriod.options != null })
        tab().radiobuttonTableView.performClick()
        // More than 10 rows are expected for the period's days, and the chart must be hidden while
        // the table shows.
        assertTrue(settle { (tab().usageTableView.usageTableRecyclerview.adapter?.itemCount ?: 0) > 10 })
        assertEquals(View.GONE, tab().hichartviewBillingPeriod.visibility)

        // Choosing another account shows its periods, as the usage view model reads them for it.
        val selector = dashboard.findViewById<AutoCompleteTextView>(R.id.accountAutoComplete)!!
        assertTrue(settle { selector.adapter?.count ?: 0 > 1 })
        // Calls the listener directly with the position of the "Cabin" entry. The parent and view
        // arguments are null.
        selector.onItemClickListener.onItemClick(null, null, (0 until selector.adapter.count).first { selector.adapter.getItem(it) == "Cabin" }, 0)
        // The choice must be stored as the current account in UserSettings.
        assertTrue(settle { appKodein.direct.instance<UserSettings>().accountNumber == "5011223344" })
        // A fresh view model reads the periods for the now-selected account and gives the expected
        // first key.
        val vm = viewModel().apply { getServicePeriod() }
        val periods = (await { vm.servicePeriodResponse.value } as Either.Right).b.data
        assertTrue(settle { tab().txtBillingPeriod.text.toString() == periods.first().key })
    }

    @Test
    fun theGraphOptionsOfferDollarsOnlyToAnAccountWithAnEstimatedBill() {
        val dashboard = usageTab()
        val usage = { dashboard.supportFragmentManager.fragments.filterIsInstance<SoCoUsageFragment>().single() }
        fun offersDollars(): Boolean {
            usage().binding.buttonGraphOptions.performClick()
            ShadowLooper.idleMainLooper()
            // last() is used because a dismissed sheet may still be listed when the button is
            // pressed again.
            val sheet = usage().childFragmentManager.fragments.filterIsInstance<GraphOptionsBottomSheetFragment>().last()
            // Reads the button's visibility, then dismisses the sheet and drains the looper so the
            // next call opens a new sheet.
            return sheet.requireView().findViewById<View>(R.id.button_dollar_view)!!.isShown.also { sheet.dismiss(); ShadowLooper.idleMainLooper() }
        }
        // This meter number confirms that the first account has loaded; its sheet offers dollars.
        assertTrue(settle { usage().binding.meterInput.text.toString() == "1002001" })
        assertTrue(offersDollars())

        // Cabin has no estimated bill: its sheet hides the dollar/kWh switch.
        val selector = dashboard.findViewById<AutoCompleteTextView>(R.id.accountAutoComplete)!!
        assertTrue(settle { selector.adapter?.count ?: 0 > 1 })
        selector.onItemClickListener.onItemClick(null, null, (0 until selector.adapter.count).first { selector.adapter.getItem(it) == "Cabin" }, 0)
        // The meter field changing to Cabin's meter shows that the new account's data has loaded.
        assertTrue(settle { usage().binding.meterInput.text.toString() == "5006001" })
        assertFalse(offersDollars())
    }

    @Test
    fun choosingTheDollarViewInTheGraphOptionsShowsThePeriodsCosts() {
        val dashboard = usageTab()
        val usage = { dashboard.supportFragmentManager.fragments.filterIsInstance<SoCoUsageFragment>().single() }
        // The bars' y values, which stay empty until the chart loads.
        fun bars() = (usage().binding.hichartviewBillingPeriod.options?.series?.single()?.data as List<*>?).orEmpty().map { (it as YAxisDataModel).y }
        assertTrue(settle { bars().size > 20 })
        usage().binding.buttonGraphOptions.performClick()
        ShadowLooper.idleMainLooper()
        val sheet = usage().childFragmentManager.fragments.filterIsInstance<GraphOptionsBottomSheetFragment>().single()
        // Chooses dollars and then dismisses the sheet, so the chart should redraw with costs.
        sheet.requireView().findViewById<View>(R.id.button_dollar_view)!!.performClick()
        sheet.dismiss()
        ShadowLooper.idleMainLooper()

        // The stand-in's costs for the period the tab shows, its first.
        val vm = viewModel().apply { getServicePeriod() }
        // Each period value holds a start and an end separated by ';'. Each part keeps only its
        // text before the first space, e.g. a date followed by a time keeps just the date.
        val (start, end) = (await { vm.servicePeriodResponse.value } as Either.Right).b.data.first().value.split(";").map { it.trim().substringBefore(" ") }
        vm.getDailyUsageData(start, end, "Automatic", "SP100200")
        val series = (await { vm.dailyUsageResponse.value } as Either.Right).b.data.data!!.toObject(PowerUsageDataModel::class.java).series!!
        // The bars must equal the costs for the first period.
        assertEquals(series.cost!!.data.map { it.y }, bars())
        // Costs must differ from usage, so the match above cannot come from the kWh view.
        assertTrue(series.cost!!.data.map { it.y } != series.usage!!.data.map { it.y })
    }
}
