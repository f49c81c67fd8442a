/*
 * Checks the alerts landing screen, both launched as its own activity and reached from the
 * dashboard's Account tab, against the signed-in stub backend. destinations reads the text of each
 * laid-out row of a contact list, so it sees only the rows currently attached as children.
 * alertsScreen signs in, selects the customer and premise in UserSettings, and launches the alerts
 * activity that hosts the landing fragment.
 */
package com.fentera.apollo.screens.settings.user.alerts

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.fentera.apollo.R
import com.fentera.apollo.SoCoEnergiesApplication
import com.fentera.apollo.appKodein
import com.fentera.apollo.databinding.FragmentNotificationHistoryBinding
import com.fentera.apollo.databinding.ItemNotificationHistoryBinding
import com.fentera.apollo.databinding.ListItemDemandAlertsBinding
import com.fentera.apollo.databinding.ListItemReminderEmailBinding
import com.fentera.apollo.launch
import com.fentera.apollo.screens.dashboard.NavigationItem
import com.fentera.apollo.screens.dashboard.SoCoDashboardActivity
import com.fentera.apollo.screens.signedIn
import com.fentera.apollo.settings.UserSettings
import com.fentera.apollo.settle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.kodein.di.direct
import org.kodein.di.instance
import stubs.backend.BackendServer

@RunWith(AndroidJUnit4::class)
class AlertsLandingTest {

    private lateinit var backend: BackendServer

    @After
    fun stop() = backend.stop()

    /**
     * Binds each attached child as a reminder row. Rows not yet laid out are missing from the
     * result, so callers settle on childCount first.
     */
    private fun RecyclerView.destinations() = (0 until childCount).map {
        ListItemReminderEmailBinding.bind(getChildAt(it)).txtReminder.text.toString()
    }

    private fun alertsScreen(): FragmentActivity {
        backend = signedIn()
        // Set before launch, so the screen starts with this customer and premise selected.
        appKodein.direct.instance<UserSettings>().apply { customerNumber = "7001004"; premiseNumber = "5001001" }
        val app = ApplicationProvider.getApplicationContext<SoCoEnergiesApplication>()
        return launch(Intent(app, AlertsAndNotificationActivity::class.java)) as FragmentActivity
    }

    @Test
    fun theAlertsScreenListsWhoGetsEachAlertAndRemovesOne() {
        val activity = alertsScreen()
        val screen = (activity.supportFragmentManager.fragments.single() as AlertsLandingFragment).binding
        // settle does not fail on timeout. If rows are missing, the assertEquals below reports the
        // short list.
        settle { screen.recyclerviewOutageAlert.childCount == 2 }
        assertEquals(listOf("dana.reyes@mail.example", "4045550101"), screen.recyclerviewOutageAlert.destinations())
        assertEquals(listOf("dana.reyes@mail.example"), screen.recyclerviewBillingAlert.destinations())

        // Deletes the second outage row. The list must then shrink to the single remaining
        // recipient.
        ListItemReminderEmailBinding.bind(screen.recyclerviewOutageAlert.getChildAt(1)).imgDelete.performClick()
        settle { screen.recyclerviewOutageAlert.childCount == 1 }
        assertEquals(listOf("dana.reyes@mail.example"), screen.recyclerviewOutageAlert.destinations())

        screen.buttonOutageAlertAddNewAlert.root.performClick()
        // The add button only requests the outage screen. nextStartedActivity shows which class
        // was asked for without running it.
        assertEquals(OutageAlertActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun theSeededDemandProgramOpensTheNotificationsSentFromTheAccountTab() {
        backend = signedIn()
        val dashboard = Robolectric.buildActivity(SoCoDashboardActivity::class.java).setup().get()
        // Switches tabs by the navigation enum's ordinal, as the bottom bar would.
        dashboard.setTabAt(NavigationItem.ACCOUNT.ordinal)
        assertTrue(settle { dashboard.findViewById<View>(R.id.alerts_notifications)?.isShown == true })
        dashboard.findViewById<View>(R.id.alerts_notifications)!!.performClick()
        // This is a lambda rather than a value. The fragment appears only after the click, and its
        // binding is re-read on every poll.
        val screen = { dashboard.supportFragmentManager.fragments.filterIsInstance<AlertsLandingFragment>().singleOrNull()?.binding }
        assertTrue(settle { screen()?.recyclerviewDemandAlert?.childCount == 1 })
        // A single demand program row is expected from the seeded data.
        val program = ListItemDemandAlertsBinding.bind(screen()!!.recyclerviewDemandAlert.getChildAt(0))
        assertEquals("Peak demand", program.textviewDemandAlertTitle.text.toString())

        program.textviewNotificationHistory.performClick()
        lateinit var history: FragmentNotificationHistoryBinding
        // Waits for the history fragment and at least one bound row, and keeps its binding for the
        // checks below.
        assertTrue(settle {
            dashboard.supportFragmentManager.fragments.filterIsInstance<NotificationHistoryFragment>().singleOrNull()
                ?.binding?.also { history = it }?.recyclerviewNotification?.childCount?.let { it > 0 } == true
        })
        val first = ItemNotificationHistoryBinding.bind(history.recyclerviewNotification.getChildAt(0))
        // A non-empty message together with a hidden empty-state text shows that real history rows
        // are listed, not the placeholder.
        assertTrue(first.tvNotificationMessage.text.isNotEmpty() && !history.tvNoNotificationHistory.isShown)
    }
}
