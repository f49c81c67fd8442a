package com.fentera.apollo.screens.settings.user.alerts

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import arrow.core.Either
import com.fentera.apollo.appKodein
import com.fentera.apollo.datastore.AlertsDataStore
import com.fentera.apollo.launch
import com.fentera.apollo.models.EmailAndPhoneContactsModel
import com.fentera.apollo.screens.signedIn
import com.fentera.apollo.settings.UserSettings
import com.fentera.apollo.settle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer

@RunWith(AndroidJUnit4::class)
class AlertTypesTest {

    private lateinit var backend: BackendServer

    @After
    fun stop() = backend.stop()

    /** Launches the screen a start() call asks for, as the alerts list does through its launcher. */
    private fun open(start: (ActivityResultLauncher<Intent>) -> Unit): Activity {
        var intent: Intent? = null
        start(object : ActivityResultLauncher<Intent>() {
            override fun launch(input: Intent, options: ActivityOptionsCompat?) { intent = input }
            override fun unregister() {}
            override val contract = ActivityResultContracts.StartActivityForResult()
        })
        return launch(intent!!)
    }

    private fun contacts(): List<EmailAndPhoneContactsModel> =
        (appKodein.direct.instance<AlertsDataStore>().getAccountAlerts("3012345678", "GPC", "1", "1").blockingGet() as Either.Right).b.data.emailAndPhoneContacts

    @Test
    fun aTextBillingAlertIsSavedWithItsReminderDaysAndKeepsTheEnrolledEmail() {
        backend = signedIn()
        appKodein.direct.instance<UserSettings>().apply { customerNumber = "7001004"; premiseNumber = "5001001" }
        val enrolled = ArrayList(contacts().filter { it.isBillingAlertSubscribed })
        val screen = open { BillingPaymentAlertActivity.start(ApplicationProvider.getApplicationContext(), it, enrolled) } as BillingPaymentAlertActivity
        val phone = screen.binding.includeLayoutPhone
        screen.binding.radioButtonText.performClick()
        assertTrue(settle { phone.phoneNumberInput.text.isNotEmpty() })
        phone.btnPlus.performClick()
        phone.buttonSave.performClick()
        assertTrue(settle { screen.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val byDestination = contacts().associateBy { it.contactDestination }
        val number = phone.phoneNumberInput.text.filter { it.isDigit() }.toString()
        assertEquals(listOf(true, true, enrolled.first().reminderDays + 1), listOf(byDestination.getValue(number).isBillingAlertSubscribed,
            byDestination.getValue(enrolled.first().contactDestination).isBillingAlertSubscribed, byDestination.getValue(number).reminderDays))
    }

    @Test
    fun anOutageAlertGoesToTheChosenEmail() {
        backend = signedIn()
        val screen = open { OutageAlertActivity.start(ApplicationProvider.getApplicationContext(), it, ArrayList(contacts().filter { c -> c.isOutageAlertSubscribed })) } as OutageAlertActivity
        val email = screen.binding.includeLayoutEmail
        assertTrue(settle { email.emailInput.text.isNotEmpty() })
        email.buttonSave.performClick()
        assertTrue(settle { screen.isFinishing })
        assertTrue(contacts().single { it.contactDestination == email.emailInput.text.toString() }.isOutageAlertSubscribed)
    }
}
