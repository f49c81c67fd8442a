/*
 * Opens the alert type screens the way the alerts list does, then drives their forms against the
 * signed-in stub backend. intentOf captures the Intent that a screen's static start helper hands
 * to its result launcher, without launching it. open passes that Intent to the shared launch
 * helper, so each screen starts with the extras it would get in the app. Saved outcomes are read
 * back from the alerts data store. The last test recreates activities to check that the
 * add-contact bottom sheets survive a configuration change and still refuse a contact already on
 * the profile.
 */
package com.fentera.apollo.screens.settings.user.alerts

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.isVisible
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import arrow.core.Either
import com.fentera.apollo.R
import com.fentera.apollo.appKodein
import com.fentera.apollo.databinding.FragmentAddEmailBottomSheetBinding
import com.fentera.apollo.databinding.FragmentAddPhoneNumberBottomSheetBinding
import com.fentera.apollo.datastore.AlertsDataStore
import com.fentera.apollo.launch
import com.fentera.apollo.models.EmailAndPhoneContactsModel
import com.fentera.apollo.screens.paynow.AddEmailBottomSheet
import com.fentera.apollo.screens.paynow.AddPhoneNumberBottomSheet
import com.fentera.apollo.screens.signedIn
import com.fentera.apollo.settings.UserSettings
import com.fentera.apollo.settle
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
import stubs.backend.BackendServer

@RunWith(AndroidJUnit4::class)
class AlertTypesTest {

    private lateinit var backend: BackendServer

    @After
    fun stop() = backend.stop()

    /** The intent of the screen a start() call asks for, as the alerts list hands it to its launcher. */
    private fun intentOf(start: (ActivityResultLauncher<Intent>) -> Unit): Intent {
        var intent: Intent? = null
        start(object : ActivityResultLauncher<Intent>() {
            override fun launch(input: Intent, options: ActivityOptionsCompat?) { intent = input }
            override fun unregister() {}
            // Only launch is exercised. A real StartActivityForResult contract makes the object a
            // complete launcher.
            override val contract = ActivityResultContracts.StartActivityForResult()
        })
        return intent!!
    }

    private fun open(start: (ActivityResultLauncher<Intent>) -> Unit): Activity = launch(intentOf(start))

    private fun alerts() = (appKodein.direct.instance<AlertsDataStore>().getAccountAlerts("3012345678", "GPC", "1", "1").blockingGet() as Either.Right).b.data

    private fun contacts(): List<EmailAndPhoneContactsModel> = alerts().emailAndPhoneContacts

    @Test
    fun aTextBillingAlertIsSavedWithItsReminderDaysAndKeepsTheEnrolledEmail() {
        backend = signedIn()
        // Selects the customer and premise on the process-wide UserSettings before the screen
        // reads them.
        appKodein.direct.instance<UserSettings>().apply { customerNumber = "7001004"; premiseNumber = "5001001" }
        // These are the contacts already enrolled for billing alerts. enrolled.first() below
        // throws if the list is empty, so the seeded account needs at least one such contact.
        val enrolled = ArrayList(contacts().filter { it.isBillingAlertSubscribed })
        val screen = open { BillingPaymentAlertActivity.start(ApplicationProvider.getApplicationContext(), it, enrolled) } as BillingPaymentAlertActivity
        val phone = screen.binding.includeLayoutPhone
        // Choosing Text brings in the phone layout, and settle waits until its number field is
        // prefilled.
        screen.binding.radioButtonText.performClick()
        assertTrue(settle { phone.phoneNumberInput.text.isNotEmpty() })
        // One plus press. The assertion below expects the new number's reminderDays to be the
        // enrolled contact's days plus one, e.g. 3 becomes 4.
        phone.btnPlus.performClick()
        phone.buttonSave.performClick()
        assertTrue(settle { screen.isFinishing })
        // shadowOf exposes the result code that the screen set before finishing.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val byDestination = contacts().associateBy { it.contactDestination }
        // Keeps only the digits, so punctuation or spaces in the displayed number are dropped to
        // match the stored contactDestination.
        val number = phone.phoneNumberInput.text.filter { it.isDigit() }.toString()
        assertEquals(listOf(true, true, enrolled.first().reminderDays + 1), listOf(byDestination.getValue(number).isBillingAlertSubscribed,
            byDestination.getValue(enrolled.first().contactDestination).isBillingAlertSubscribed, byDestination.getValue(number).reminderDays))
    }

    @Test
    fun anOutageAlertGoesToTheChosenEmail() {
        backend = signedIn()
        // Only outage-subscribed contacts are handed to the screen. The cast is needed because
        // open returns a plain Activity.
        val screen = open { OutageAlertActivity.start(ApplicationProvider.getApplicationContext(), it, ArrayList(contacts().filter { c -> c.isOutageAlertSubscribed })) } as OutageAlertActivity
        val email = screen.binding.includeLayoutEmail
        // Waits until the screen has prefilled an email. That address is the one the save uses and
        // the one the assertion looks up.
        assertTrue(settle { email.emailInput.text.isNotEmpty() })
        email.buttonSave.performClick()
        assertTrue(settle { screen.isFinishing })
        // single throws unless exactly one contact has that address, so a duplicate entry also
        // fails the test.
        assertTrue(contacts().single { it.contactDestination == email.emailInput.text.toString() }.isOutageAlertSubscribed)
    }

    @Test
    fun theSheetsThatAddANumberForServiceRequestAlertsAndAnEmailForOutageAlertsOutliveATurnAndStillRefuseOneOnTheProfile() {
        backend = signedIn()
        appKodein.direct.instance<UserSettings>().apply { customerNumber = "7001004"; premiseNumber = "5001001" }
        val alerts = alerts()
        // The helper gets both the service-order subscribers and the whole alerts model. Only its
        // Intent is kept.
        val intent = intentOf { ServiceRequestAlertsActivity.startActivityForResultApi(ApplicationProvider.getApplicationContext(), it,
            ArrayList(alerts.emailAndPhoneContacts.filter { c -> c.IsServiceOrderAlertSubscribed }), alerts) }
        // The activity is built with buildActivity instead of open, because recreate below needs
        // the ActivityController.
        val controller = Robolectric.buildActivity(ServiceRequestAlertsActivity::class.java, intent).setup()
        assertTrue(settle { controller.get().binding.phoneInput.text.isNotEmpty() })
        controller.get().binding.buttonAddNewNumber.performClick()
        assertTrue(settle { controller.get().supportFragmentManager.fragments.any { it is AddPhoneNumberBottomSheet } })
        // The phone turns while the sheet is open, so the system builds the screen and the sheet again from their saved state
        val screen = controller.recreate().get()
        lateinit var sheet: AddPhoneNumberBottomSheet
        // The FragmentManager restores the sheet, so it is looked up again by type. also stores it
        // in the lateinit sheet once its view exists.
        assertTrue(settle { screen.supportFragmentManager.fragments.filterIsInstance<AddPhoneNumberBottomSheet>().firstOrNull()?.also { sheet = it }?.view != null })
        val form = FragmentAddPhoneNumberBottomSheetBinding.bind(sheet.requireView())
        // The number is typed into the restored sheet. The checks below expect the already-present
        // message and a disabled save button.
        form.userPhoneNumberInput.setText("4045550101")
        assertTrue(settle { form.invalidPhoneNumber.isVisible })
        assertEquals(screen.getString(R.string.add_edit_phone_present), form.invalidPhoneNumber.text.toString())
        assertFalse(form.buttonSavePhoneNumber.isEnabled)

        // Runs the same check for the email sheet on the outage screen. It is built with a
        // controller so that it too can be recreated.
        val outage = Robolectric.buildActivity(OutageAlertActivity::class.java, intentOf { OutageAlertActivity.start(ApplicationProvider.getApplicationContext(), it,
            ArrayList(alerts.emailAndPhoneContacts.filter { c -> c.isOutageAlertSubscribed })) }).setup()
        assertTrue(settle { outage.get().binding.includeLayoutEmail.emailInput.text.isNotEmpty() })
        // The prefilled profile address is read before the turn, so it can be typed back into the
        // restored sheet.
        val onProfile = outage.get().binding.includeLayoutEmail.emailInput.text.toString()
        outage.get().binding.includeLayoutEmail.addANewEmail.performClick()
        assertTrue(settle { outage.get().supportFragmentManager.fragments.any { it is AddEmailBottomSheet } })
        val emailScreen = outage.recreate().get()
        lateinit var emailSheet: AddEmailBottomSheet
        assertTrue(settle { emailScreen.supportFragmentManager.fragments.filterIsInstance<AddEmailBottomSheet>().firstOrNull()?.also { emailSheet = it }?.view != null })
        val emailForm = FragmentAddEmailBottomSheetBinding.bind(emailSheet.requireView())
        // The address and its confirmation are both set to the profile's address. The message
        // checked afterwards is the one under the confirm field.
        emailForm.userEmailInput.setText(onProfile)
        emailForm.userConfirmEmailInput.setText(onProfile)
        assertTrue(settle { emailForm.invalidConfirmEmail.isVisible })
        assertEquals(emailScreen.getString(R.string.add_edit_email_present), emailForm.invalidConfirmEmail.text.toString())
    }
}
