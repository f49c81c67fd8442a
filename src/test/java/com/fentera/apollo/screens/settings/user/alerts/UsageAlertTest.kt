/*
 * Covers the power usage alert: the threshold screen reached from the alerts landing card, and the
 * view model's threshold checks and error path. The first test fills in the thresholds, opens the
 * daily bill graph, and saves. It then reads the saved alert model from the data store and
 * inspects the graph's chart series. The second test builds the view model from the Kodein
 * container, with a trampoline-scheduled spinner, and calls it directly.
 */
package com.fentera.apollo.screens.settings.user.alerts

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import arrow.core.Either
import com.fentera.apollo.appKodein
import com.fentera.apollo.datastore.AlertsDataStore
import com.fentera.apollo.launch
import com.fentera.apollo.models.AlertsDataModel
import com.fentera.apollo.models.YAxisDataModel
import com.fentera.apollo.next
import com.fentera.apollo.screens.signedIn
import com.fentera.apollo.settings.UserSettings
import com.fentera.apollo.settle
import com.fentera.apollo.utils.LoadingSpinnerViewModel
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.shadows.ShadowLooper
import stubs.backend.BackendServer
import java.math.BigDecimal

@RunWith(AndroidJUnit4::class)
class UsageAlertTest {

    private lateinit var backend: BackendServer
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

    private fun viewModel() = appKodein.direct.run {
        MyPowerUsageAlertViewModel(instance(), instance(), instance(), instance(), LoadingSpinnerViewModel(Schedulers.trampoline(), instance()))
    }

    private fun alerts(): AlertsDataModel =
        (appKodein.direct.instance<AlertsDataStore>().getAccountAlerts("3012345678", "GPC", "1", "1").blockingGet() as Either.Right).b.data

    @Test
    fun thePowerUsageCardOpensTheThresholdScreenWhichSavesItWithTheChosenEmailAndDrawsTheDailyBillAgainstIt() {
        backend = signedIn()
        appKodein.direct.instance<UserSettings>().apply { customerNumber = "7001004"; premiseNumber = "5001001" }
        val alertsScreen = launch(Intent(ApplicationProvider.getApplicationContext(), AlertsAndNotificationActivity::class.java)) as FragmentActivity
        val enroll = (alertsScreen.supportFragmentManager.fragments.single() as AlertsLandingFragment).binding.buttonEnrollPowerUsage
        lateinit var screen: MyPowerUsageAlertActivity
        // All three steps run inside one poll. Short-circuiting clicks only once the button is
        // shown, and next() then reports the activity the landing screen started.
        assertTrue(settle { enroll.isShown && enroll.performClick() && alertsScreen.next()?.also { screen = it as MyPowerUsageAlertActivity } != null })
        // ifEmpty turns an empty field into null, so await keeps polling until the profile email
        // is filled in.
        val email = await { screen.binding.emailInput.text.toString().ifEmpty { null } }
        // Waits until the chart has options before any threshold is typed.
        await { screen.binding.hichartviewDailyBill.options }
        screen.binding.edittextDailyDollarThreshold.setText("4")
        screen.binding.edittextMonthlyDollarThreshold.setText("120")
        // The graph is opened before saving. graph keeps that activity, and its chart is inspected
        // at the end.
        screen.binding.textviewDailyBillTapGraph.performClick()
        val graph = screen.next() as DailyBillGraphActivity
        screen.binding.buttonSave.performClick()
        // takeIf turns false into null, so await keeps waiting until the screen is finishing.
        await { screen.isFinishing.takeIf { it } }
        val saved = alerts()
        // The thresholds come back as the strings that were typed.
        assertEquals("4" to "120", saved.mpuDailyThreshold to saved.mpuMonthlyThreshold)
        assertTrue(saved.emailAndPhoneContacts!!.single { it.contactDestination == email }.isMpuUsageAlertSubscribed)

        // Destructuring needs at least two series: the bars first, then the threshold line.
        val (bars, line) = graph.binding.hichartviewDailyBill.options!!.series
        assertTrue((bars.data as List<*>).isNotEmpty() && (bars.data as List<*>).all { (it as YAxisDataModel).y >= 0 })
        // The line starts at the typed daily threshold, 4, held as a Double.
        assertEquals(4.0, (line.data as List<*>).first())
        assertEquals(View.VISIBLE, graph.binding.textviewAlertThresholdIndicator.visibility)
    }

    @Test
    fun thresholdsOutsideOneToTenToTheFourteenAreRefusedAndServerErrorsReachTheMessage() {
        backend = signedIn()
        val vm = viewModel()
        // Probes both sides of each limit. 0.5 is below 1 and 1.00 is the lower bound; 10^14 is
        // the upper bound and 10^14 + 1 is above it.
        val checks = listOf("0.5", "1.00", "100000000000000", "100000000000001").map {
            // blockingFirst reads the validation result after each check. The result arrives
            // wrapped in Right as a Boolean.
            vm.checkDailyThresholdLimit(BigDecimal(it)); (vm.validateDailyThresholdLimit.blockingFirst() as Either.Right).b
        }
        assertEquals(listOf(false, true, true, false), checks)

        // Stopping the backend makes the next request fail, so the error path runs. @After calls
        // stop again.
        backend.stop()
        vm.getServicePeriod("01/01/2024", "12/31/2024")
        assertTrue(await { vm.messageData.value } is Either.Right)
        // hasValue() is false, so no service period response was ever emitted.
        assertFalse(vm.servicePeriodResponse.hasValue())
    }
}
