/*
 * Walks the add-account flow from the dashboard's Account tab through ManageAccountsActivity into
 * AddAccountActivity, using next() to pick up each activity that gets started. search fills and
 * submits the bill-info form, while tests fill the personal-info form inline. addFound waits for
 * AddAccountResultFragment to list exactly one account, names it and submits it. It then follows
 * the hand-off back to ManageAccountsActivity, which must list the nickname while the add screen
 * finishes. The backend is signed in when the test instance is built and stopped after each test.
 */
package com.fentera.apollo.screens.settings.account.addaccount

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.fentera.apollo.R
import com.fentera.apollo.next
import com.fentera.apollo.screens.dashboard.NavigationItem
import com.fentera.apollo.screens.dashboard.SoCoDashboardActivity
import com.fentera.apollo.screens.settings.account.manageaccount.ManageAccountsActivity
import com.fentera.apollo.screens.signedIn
import com.fentera.apollo.settle
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

@RunWith(AndroidJUnit4::class)
class AddAccountTest {

    /**
     * JUnit 4 builds a new instance for every test method, so each test starts with its own
     * freshly signed-in backend.
     */
    private val backend = signedIn()

    @After
    fun stop() = backend.stop()

    /** The Account tab's Manage Accounts, whose add button opens the search screen. */
    private fun addAccount(): AddAccountActivity {
        val dashboard = Robolectric.buildActivity(SoCoDashboardActivity::class.java).setup().get()
        dashboard.setTabAt(NavigationItem.ACCOUNT.ordinal)
        // Waits until the Manage Accounts entry is shown, because the !! click on the next line
        // depends on it.
        assertTrue(settle { dashboard.findViewById<View>(R.id.manage_accounts)?.isShown == true })
        dashboard.findViewById<View>(R.id.manage_accounts)!!.performClick()
        (dashboard.next() as ManageAccountsActivity).run {
            binding.buttonAddAccount.performClick()
            // This return sits inside run's inline lambda, so it returns from addAccount itself
            // with the activity that the add button started.
            return next() as AddAccountActivity
        }
    }

    /**
     * Looks up the AddAccountFragment again on every access; single() throws if the host holds
     * none or more than one.
     */
    private val AddAccountActivity.form get() = supportFragmentManager.fragments.filterIsInstance<AddAccountFragment>().single().binding

    /** The search by the bill's account number and web access code. */
    private fun search(accountNumber: String, accessCode: String) = addAccount().apply {
        form.radioBtnBillInfo.performClick()
        // Appends the characters one at a time, so any text watcher on the field sees each
        // character arrive, unlike the single setText used for the access code.
        accountNumber.forEach { form.etAccountNo.append(it.toString()) }
        form.etAccessCode.setText(accessCode)
        form.buttonLookUp.performClick()
    }

    /**
     * Gathers text depth-first from every TextView under this view; ViewGroups add none of their
     * own, and leaves that are not text views add nothing.
     */
    private fun View.texts(): List<String> =
        if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).texts() }
        else listOfNotNull((this as? TextView)?.text?.toString())

    /** The one account found is added under [nickname], and Manage Accounts lists it so. */
    private fun addFound(host: AddAccountActivity, accountNumber: String, nickname: String) {
        lateinit var result: AddAccountResultFragment
        // Polls until a resumed result fragment shows exactly one row and stores it in result as a
        // side effect; the lateinit is read only after this assertion has passed.
        assertTrue(settle {
            host.supportFragmentManager.fragments.filterIsInstance<AddAccountResultFragment>().firstOrNull()
                ?.takeIf { it.isResumed && it.binding.recyclerViewAccResult.childCount == 1 }?.also { result = it } != null
        })
        val row = result.binding.recyclerViewAccResult.getChildAt(0)
        // Callers pass the number in the dashed form the row shows, for example a search for
        // 7020304050 expects 70203-04050.
        assertTrue(row.texts().contains(accountNumber))
        // requireViewById throws if the row has no nickname field; the text is written straight
        // into that field.
        row.requireViewById<TextView>(R.id.et_acc_nick_name).text = nickname
        result.binding.buttonAddAccount.performClick()

        lateinit var manage: ManageAccountsActivity
        // Polls until the add screen starts another activity, which must be ManageAccountsActivity
        // or the cast throws.
        assertTrue(settle { host.next()?.also { manage = it as ManageAccountsActivity } != null })
        assertTrue(settle { manage.binding.recyclerviewAccounts.texts().contains(nickname) })
        assertTrue(host.isFinishing)
    }

    @Test
    fun anAccountFoundByItsNumberIsAddedUnderItsNicknameAndListed() {
        addFound(search("7020304050", "H3N6Q1"), "70203-04050", "Barn")
    }

    @Test
    fun anAccountFoundByTheHoldersNameSsnAndZipIsAddedAfterASearchThatFindsNone() {
        val host = addAccount()
        host.form.run {
            etFirstName.setText("Dana"); etLastName.setText("Reyes"); etSsn.setText("4821"); etZip.setText("30999")
            buttonLookUp.performClick()
            // A first lookup with ZIP 30999 is expected to find nothing; the same name and SSN
            // with ZIP 30601 then find the account.
            assertTrue(settle { errorText.text.toString() == host.getString(R.string.error_add_account_not_found) })
            etZip.setText("30601")
            buttonLookUp.performClick()
        }
        addFound(host, "70203-04050", "Mill")
    }

    @Test
    fun eachSearchShowsOnlyItsOwnFieldsAndNoErrorOfTheOther() {
        addAccount().form.run {
            radioBtnBillInfo.performClick()
            buttonLookUp.performClick()
            // An empty bill-info lookup is expected to show the invalid-number error. settle
            // covers only that error, and the visibility checks after && run once.
            assertTrue(settle { invalidAccNo.isShown } && etAccessCode.isShown && !etFirstName.isShown)
            radioBtnPersonalInfo.performClick()
            // Switching to personal info must also hide the bill-info fields and the error they
            // raised.
            assertTrue(etFirstName.isShown && etZip.isShown && !etAccountNo.isShown && !invalidAccNo.isShown)
        }
    }

    @Test
    fun aWrongWebAccessCodeFindsNoAccountAndAnAccountOnTheProfileIsSaidToBeThere() {
        val host = search("7020304050", "ZZZZZZ")
        host.form.run {
            assertTrue(settle { errorText.text.toString() == host.getString(R.string.error_add_account_not_found) })
            radioBtnPersonalInfo.performClick()
            etFirstName.setText("Dana"); etLastName.setText("Reyes"); etSsn.setText("4821"); etZip.setText("30303")
            buttonLookUp.performClick()
            // The personal-details lookup with ZIP 30303 must report the account as already on the
            // profile, and neither lookup may open the result screen.
            assertTrue(settle { errorText.text.toString() == host.getString(R.string.error_add_account_already_exist) })
        }
        assertTrue(host.supportFragmentManager.fragments.none { it is AddAccountResultFragment })
    }
}
