package com.fentera.apollo.screens.settings.user.alerts

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.fentera.apollo.SoCoEnergiesApplication
import com.fentera.apollo.appKodein
import com.fentera.apollo.databinding.ListItemReminderEmailBinding
import com.fentera.apollo.launch
import com.fentera.apollo.screens.signedIn
import com.fentera.apollo.settings.UserSettings
import com.fentera.apollo.settle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import stubs.backend.BackendServer

@RunWith(AndroidJUnit4::class)
class AlertsLandingTest {

    private lateinit var backend: BackendServer

    @After
    fun stop() = backend.stop()

    private fun RecyclerView.destinations() = (0 until childCount).map {
        ListItemReminderEmailBinding.bind(getChildAt(it)).txtReminder.text.toString()
    }

    @Test
    fun theAlertsScreenListsWhoGetsEachAlertAndRemovesOne() {
        backend = signedIn()
        appKodein.direct.instance<UserSettings>().apply { customerNumber = "7001004"; premiseNumber = "5001001" }
        val app = ApplicationProvider.getApplicationContext<SoCoEnergiesApplication>()
        val activity = launch(Intent(app, AlertsAndNotificationActivity::class.java)) as FragmentActivity
        val screen = (activity.supportFragmentManager.fragments.single() as AlertsLandingFragment).binding
        settle { screen.recyclerviewOutageAlert.childCount == 2 }
        assertEquals(listOf("dana.reyes@mail.example", "4045550101"), screen.recyclerviewOutageAlert.destinations())
        assertEquals(listOf("dana.reyes@mail.example"), screen.recyclerviewBillingAlert.destinations())

        ListItemReminderEmailBinding.bind(screen.recyclerviewOutageAlert.getChildAt(1)).imgDelete.performClick()
        settle { screen.recyclerviewOutageAlert.childCount == 1 }
        assertEquals(listOf("dana.reyes@mail.example"), screen.recyclerviewOutageAlert.destinations())
    }
}
