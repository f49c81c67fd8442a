/*
 * Covers the account and profile editing screens under Robolectric: contact information with its
 * email, phone and mailing-address forms, the in-app profile page, PIN management and the
 * manage-accounts list. While the class is constructed, before any test body runs, it signs in and
 * sets customerNumber and premiseNumber in UserSettings. Forms that open for a result are started
 * from the intent the caller's shadow recorded, and the result is handed back with receiveResult
 * so the caller reacts as it would on a device. Several steps rebuild an activity with recreate()
 * to check what survives a configuration change. The texts and allTexts helpers gather every
 * TextView's text under a view for the assertions.
 */
package com.fentera.apollo.screens.settings.account

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.fentera.apollo.appKodein
import com.fentera.apollo.databinding.FragmentEditMailingAddressBottomSheetBinding
import com.fentera.apollo.launch
import com.fentera.apollo.screens.mailingaddress.AddressValidationDialogFragment
import com.fentera.apollo.screens.mailingaddress.EditMailingAddressBottomSheet
import com.fentera.apollo.screens.dashboard.SoCoDashboardActivity
import com.fentera.apollo.screens.settings.account.manageaccount.EditAccountActivity
import com.fentera.apollo.screens.settings.account.manageaccount.ManageAccountsActivity
import com.fentera.apollo.screens.settings.account.pinManagement.AccountLockFragment
import com.fentera.apollo.screens.settings.account.pinManagement.EditPinFragment
import com.fentera.apollo.screens.settings.account.pinManagement.ForgotPinFragment
import com.fentera.apollo.screens.settings.account.pinManagement.PinActivity
import com.fentera.apollo.screens.settings.account.pinManagement.PinManagementFragment
import com.fentera.apollo.screens.settings.user.profile.AddEditEmailFragment
import com.fentera.apollo.screens.settings.user.profile.AddEditPhoneNumberFragment
import com.fentera.apollo.screens.settings.user.profile.EditProfileActivity
import com.fentera.apollo.screens.settings.user.profile.EditUserProfileActivity
import com.fentera.apollo.screens.signedIn
import com.fentera.apollo.settle
import com.fentera.apollo.settings.UserSettings
import com.fentera.apollo.view.EditAccountPinPopupDialogFragment
import com.fentera.apollo.view.GeneralStyledDialogFragment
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
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendServer

@RunWith(AndroidJUnit4::class)
class AccountJobsTest {

    /**
     * also runs the settings change on the way to the property's value, so both numbers are set
     * before any activity is built.
     */
    private val backend: BackendServer = signedIn().also {
        appKodein.direct.instance<UserSettings>().apply { customerNumber = "7001004"; premiseNumber = "5001001" }
    }

    @After
    fun stop() = backend.stop()

    /**
     * Only the RecyclerView's current children are read, and those are the rows that are laid out.
     */
    private fun RecyclerView.texts() = (0 until childCount).map { getChildAt(it) }.flatMap { it.allTexts() }

    /**
     * The tree is walked depth first. A ViewGroup contributes its children's texts, a TextView
     * contributes its own text, and any other view contributes nothing.
     */
    private fun View.allTexts(): List<String> =
        if (this is android.view.ViewGroup) (0 until childCount).flatMap { getChildAt(it).allTexts() }
        else listOfNotNull((this as? android.widget.TextView)?.text?.toString())

    /**
     * single() fails if the activity holds no AddEditEmailFragment or more than one.
     */
    private fun FragmentActivity.emailForm() =
        supportFragmentManager.fragments.filterIsInstance<AddEditEmailFragment>().single().binding

    @Test
    fun contactInformationListsTheProfileAndAddsAnEmailButNotADuplicateAndRefusesANumberAlreadyOnIt() {
        val dashboard = Robolectric.buildActivity(SoCoDashboardActivity::class.java).setup().get()
        val fragment = ContactInformationFragment()
        dashboard.showBaseFragment("Contact information", fragment)
        // Two phone rows, an address and a primary email must all be present before the screen is
        // read.
        assertTrue(settle { fragment.isAdded && fragment.binding.phoneNumberRecyclerView.childCount == 2 && fragment.binding.txtUserAddress.text.isNotEmpty() &&
            fragment.binding.txtPrimaryEmailAddress.text.isNotEmpty() })
        val screen = fragment.binding
        assertEquals("dana.reyes@mail.example", screen.txtPrimaryEmailAddress.text.toString())
        assertTrue(screen.txtUserAddress.text.startsWith("120 MAPLE ST"))
        assertTrue(screen.phoneNumberRecyclerView.texts().contains("(404) 555-0101"))

        // This clicks Add email, opens the form from the recorded intent, fills both email fields
        // and saves. It returns the intent, for receiveResult, and the form activity, for checks
        // on it.
        fun addEmail(email: String, turned: Boolean = false): Pair<Intent, FragmentActivity> {
            screen.btnAddEmail.performClick()
            // nextStartedActivityForResult takes the request off the shadow's queue, so each call
            // gets the newest one.
            val intent = shadowOf(dashboard).nextStartedActivityForResult.intent
            // a turned form is rebuilt by the system, as after a rotation
            val form = if (turned) Robolectric.buildActivity(EditProfileActivity::class.java, intent).setup().recreate().get() else launch(intent) as FragmentActivity
            // emailForm() is looked up on each use instead of being held in a variable.
            form.emailForm().userEmailInput.setText(email)
            form.emailForm().userConfirmEmailInput.setText(email)
            form.emailForm().buttonSaveEmailAddress.performClick()
            return intent to form
        }
        val (_, duplicate) = addEmail("dana.work@mail.example", turned = true)
        assertTrue(settle { ShadowToast.getTextOfLatestToast() == "This email address is already on your profile." })
        // After the duplicate is refused, the form stays open.
        assertFalse(duplicate.isFinishing)

        val (intent, added) = addEmail("dana.home@mail.example")
        assertTrue(settle { added.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(added).resultCode)
        // The dashboard learns of the save only when receiveResult delivers RESULT_OK to the
        // waiting caller.
        shadowOf(dashboard).receiveResult(intent, Activity.RESULT_OK, Intent())
        assertTrue(settle { screen.emailRecyclerView.texts().contains("dana.home@mail.example") })

        // the add-number form, rebuilt as after a rotation, refuses a number already on the profile
        screen.btnAddPhone.performClick()
        val phoneScreen = Robolectric.buildActivity(EditProfileActivity::class.java, shadowOf(dashboard).nextStartedActivityForResult.intent).setup().recreate().get()
        val phoneForm = phoneScreen.supportFragmentManager.fragments.filterIsInstance<AddEditPhoneNumberFragment>().single().binding
        phoneForm.userPhoneNumberInput.setText("4045550101")
        // 4045550101 is the digits of the listed (404) 555-0101, so the form must treat them as
        // the same number. The error is compared with the add_edit_phone_present string resource.
        assertTrue(settle { phoneForm.invalidPhoneNumber.text == phoneScreen.getString(com.fentera.apollo.R.string.add_edit_phone_present) })
        assertFalse(phoneForm.savePhoneNumber.isEnabled)
    }

    @Test
    fun theMailingAddressIsCheckedAndTheSuggestionSaved() {
        val dashboard = Robolectric.buildActivity(SoCoDashboardActivity::class.java).setup().get()
        val fragment = ContactInformationFragment()
        dashboard.showBaseFragment("Contact information", fragment)
        assertTrue(settle { fragment.isAdded && fragment.binding.txtUserAddress.text.isNotEmpty() })
        fragment.binding.txtUserAddress.performClick()
        lateinit var sheet: EditMailingAddressBottomSheet
        // The sheet lives in the contact fragment's child fragment manager. also captures it into
        // sheet while the condition is polled.
        assertTrue(settle { fragment.childFragmentManager.fragments.filterIsInstance<EditMailingAddressBottomSheet>().firstOrNull()?.also { sheet = it }?.isResumed == true })
        // The binding is made with bind on the sheet's view, not taken from the sheet.
        val form = FragmentEditMailingAddressBottomSheetBinding.bind(sheet.requireView())
        form.userStreetInput.setText("12 Oak Street")
        // A three-digit ZIP must show invalidZip and keep the update button off, while the
        // five-digit 30303 below turns the button on.
        form.userZipInput.setText("303")
        // This gives the validation a fixed 500 to run before the ZIP checks.
        settle(500)
        assertEquals(View.VISIBLE, form.invalidZip.visibility)
        assertFalse(form.buttonUpdateMailingAddress.isEnabled)

        form.userZipInput.setText("30303")
        assertTrue(settle { form.buttonUpdateMailingAddress.isEnabled })
        form.buttonUpdateMailingAddress.performClick()
        lateinit var check: AddressValidationDialogFragment
        // The validation dialog is a child of the sheet, not of the contact fragment.
        assertTrue(settle { sheet.childFragmentManager.fragments.filterIsInstance<AddressValidationDialogFragment>().firstOrNull()?.also { check = it }?.isResumed == true })
        // The suggestion comes back upper-cased with the street type shortened: 12 Oak Street
        // becomes 12 OAK ST.
        assertTrue(check.binding.userSuggestedAddress.text.startsWith("12 OAK ST"))
        check.binding.buttonSuggestedAddress.performClick()
        // Choosing the suggestion writes it back to the contact screen's address line.
        assertTrue(settle { fragment.binding.txtUserAddress.text.startsWith("12 OAK ST") })
    }

    @Test
    fun theProfilePageOpensInTheAppAndClosingItAsksForAReload() {
        // The subscription is made before the page is built, so the reload request sent on close
        // is caught.
        val reloads = EditUserProfileActivity.requireReloadProcessor.test()
        val page = Robolectric.buildActivity(EditUserProfileActivity::class.java).setup().get()
        // getUAUrls takes the key and a default address. The first value of its result is the URL
        // the WebView must load.
        val profileUrl = appKodein.direct.instance<UserSettings>().getUAUrls("EDIT_PROFILE_URL", com.fentera.apollo.datastore.WebLocalUrls.EDIT_PROFILE_URL.url).first
        assertEquals(profileUrl, shadowOf(page.requireViewById<android.webkit.WebView>(com.fentera.apollo.R.id.webview)).lastLoadedUrl)
        page.onBackPressedDispatcher.onBackPressed()
        assertTrue(page.isFinishing)
        // Closing must emit exactly one value, and it must be Right(true).
        assertEquals(arrow.core.Either.Right(true), reloads.values().single())
    }

    @Test
    fun thePinOfAnAccountIsChangedOnlyWithTheCurrentOneAndThreeWrongOnesLockIt() {
        // These settings are in place before the dashboard starts, so the PIN screens work on this
        // account.
        appKodein.direct.instance<UserSettings>().apply { accountNumber = "4098765432"; opCo = 1 }
        val dashboard = Robolectric.buildActivity(SoCoDashboardActivity::class.java).setup().get()
        val fragment = PinManagementFragment()
        dashboard.showBaseFragment("PIN Management", fragment)
        // The enrolled card must be visible before Edit PIN is clicked.
        assertTrue(settle { fragment.isAdded && fragment.binding.pinEnrolledCard.visibility == View.VISIBLE })
        fragment.binding.editPin.performClick()
        val intent = shadowOf(dashboard).nextStartedActivityForResult.intent
        val pinScreen = launch(intent) as PinActivity
        val form = pinScreen.supportFragmentManager.fragments.filterIsInstance<EditPinFragment>().single().binding
        // The new PIN is always 1357, typed twice, so only the existing PIN changes between calls.
        fun save(existing: String) {
            form.etExistingPin.setText(existing); form.etNewPin.setText("1357"); form.etReenterNewPin.setText("1357")
            form.buttonSave.performClick()
        }
        save("1111")
        // One wrong PIN leaves two attempts, so three wrong tries use them all up.
        assertTrue(settle { form.invalidExistingPin.text.contains("2 attempt(s) left") })
        assertFalse(pinScreen.isFinishing)
        // The current PIN was cleared: a new PIN typed again leaves Save off.
        form.etNewPin.setText("1357")
        // Idling the main looper runs posted work, so the button's state is settled before it is
        // read.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertFalse(form.buttonSave.isEnabled)
        save("2468")
        assertTrue(settle { pinScreen.isFinishing })
        // The result is handed back by hand. The tooltip is then checked at once, with no wait.
        shadowOf(dashboard).receiveResult(intent, Activity.RESULT_OK, Intent())
        assertEquals(View.VISIBLE, fragment.binding.editSuccessfulTooltip.root.visibility)

        // The forgotten-PIN help and the lock notice, rebuilt after a turn, close; the screen shows the lock again.
        fragment.binding.editPin.performClick()
        // The controller is kept so the same PinActivity can be recreated later.
        val turning = Robolectric.buildActivity(PinActivity::class.java, shadowOf(dashboard).nextStartedActivityForResult.intent).setup()
        // Both helpers ask the controller for its current activity each time, since recreate
        // replaces it.
        fun turningForm() = turning.get().supportFragmentManager.fragments.filterIsInstance<EditPinFragment>().single().binding
        fun dialogs() = turning.get().supportFragmentManager.fragments.filter { it is ForgotPinFragment<*> || it is AccountLockFragment<*> }
        turningForm().textviewForgotPin.performClick()
        assertTrue(settle { dialogs().isNotEmpty() })
        turning.recreate()
        // After the turn, the forgotten-PIN help must be gone.
        assertTrue(settle { dialogs().isEmpty() })
        // Three wrong tries with 1111 follow. The first two must show the attempts left, and the
        // third, marked null, must bring up a dialog instead.
        for (left in listOf("2 attempt(s) left", "1 attempt(s) left", null)) {
            turningForm().etExistingPin.setText("1111"); turningForm().etNewPin.setText("2468"); turningForm().etReenterNewPin.setText("2468")
            turningForm().buttonSave.performClick()
            assertTrue(settle { if (left == null) dialogs().isNotEmpty() else turningForm().invalidExistingPin.text.contains(left) })
        }
        // After this second turn, singleOrNull needs exactly one dialog, and it must be the lock
        // notice.
        turning.recreate()
        // The notice must show 4098765432, set above, in the form 40987-65432.
        assertTrue(settle { (dialogs().singleOrNull() as? AccountLockFragment<*>)?.view?.findViewById<android.widget.TextView>(com.fentera.apollo.R.id.styled_dialog_text)?.text?.contains("40987-65432") == true })
    }

    @Test
    fun manageAccountsRenamesAnAccountAndAsksThePinOfAProtectedOne() {
        val controller = Robolectric.buildActivity(ManageAccountsActivity::class.java).setup()
        // The helper waits for three rows, checks the three nicknames, taps the edit button of the
        // row at index 1, and returns the resumed dialog tagged pin_popup.
        fun askPin(manage: ManageAccountsActivity): EditAccountPinPopupDialogFragment<*> {
            val list = manage.binding.recyclerviewAccounts
            assertTrue(settle { list.childCount == 3 })
            assertTrue(list.texts().containsAll(listOf("Home", "Rental", "Cabin")))
            list.getChildAt(1).requireViewById<View>(com.fentera.apollo.R.id.button_edit_account).performClick()
            assertTrue(settle { (manage.supportFragmentManager.findFragmentByTag("pin_popup") as? EditAccountPinPopupDialogFragment<*>)?.isResumed == true })
            return manage.supportFragmentManager.findFragmentByTag("pin_popup") as EditAccountPinPopupDialogFragment<*>
        }
        askPin(controller.get())
        // A turn closes the PIN question, whose caller is gone; the rebuilt screen asks again.
        val manage = controller.recreate().get()
        assertTrue(settle { manage.supportFragmentManager.findFragmentByTag("pin_popup") == null })
        val list = manage.binding.recyclerviewAccounts

        // Rental has a PIN: a wrong one is refused, the right one opens its edit screen.
        val pin = askPin(manage)
        // Each call looks up the PIN field and the positive button again in the dialog's view.
        fun submit(value: String) {
            pin.requireView().requireViewById<android.widget.EditText>(com.fentera.apollo.R.id.user_pin_input).setText(value)
            pin.requireView().requireViewById<View>(com.fentera.apollo.R.id.btn_positive_button).performClick()
        }
        submit("1111")
        // A wrong PIN shows attempt_left and keeps the dialog open.
        assertTrue(settle { pin.requireView().requireViewById<View>(com.fentera.apollo.R.id.attempt_left).isShown })
        submit("2468")
        // The right PIN starts the edit screen for a result, which shows only as a queued intent
        // until it is launched.
        assertTrue(settle { shadowOf(manage).peekNextStartedActivityForResult() != null })

        val edit = launch(shadowOf(manage).nextStartedActivityForResult.intent) as EditAccountActivity
        // single() needs EditAccountActivity to host exactly one fragment.
        val form = edit.supportFragmentManager.fragments.single().requireView()
        form.requireViewById<android.widget.EditText>(com.fentera.apollo.R.id.et_acc_nick_name).setText("Lake house")
        form.requireViewById<View>(com.fentera.apollo.R.id.button_save).performClick()
        assertTrue(settle { edit.isFinishing })
        // No result is passed back here; instead, calling getAccounts on the view model refreshes
        // the list.
        manage.viewModel.getAccounts()
        assertTrue(settle { list.texts().contains("Lake house") })
    }

    @Test
    fun manageAccountsRemoveQuestionCancelKeepsTheAccountAndRemoveRemovesIt() {
        val manage = launch(Intent(androidx.test.core.app.ApplicationProvider.getApplicationContext(), ManageAccountsActivity::class.java)) as ManageAccountsActivity
        val list = manage.binding.recyclerviewAccounts
        assertTrue(settle { list.childCount == 3 })
        // The dialog is looked up by tag on every call, because each question shows a new one.
        val question = { manage.supportFragmentManager.findFragmentByTag(GeneralStyledDialogFragment::class.java.simpleName) }
        // The Cabin row is found by its texts, not its position, before its delete button is
        // clicked. Either answer must close the dialog.
        fun answer(button: Int) {
            (0 until list.childCount).map { list.getChildAt(it) }.single { "Cabin" in it.allTexts() }
                .requireViewById<View>(com.fentera.apollo.R.id.button_delete_account).performClick()
            assertTrue(settle { question()?.view != null })
            question()!!.requireView().requireViewById<View>(button).performClick()
            assertTrue(settle { question() == null })
        }
        // The negative button keeps Cabin. The positive button below removes it, leaving two rows.
        answer(com.fentera.apollo.R.id.btn_negative_button)
        assertTrue(list.texts().contains("Cabin"))
        answer(com.fentera.apollo.R.id.btn_positive_button)
        assertTrue(settle { list.childCount == 2 && !list.texts().contains("Cabin") })
    }
}
