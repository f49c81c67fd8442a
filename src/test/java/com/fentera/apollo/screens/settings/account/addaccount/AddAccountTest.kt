package com.fentera.apollo.screens.settings.account.addaccount

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.fentera.apollo.R
import com.fentera.apollo.next
import com.fentera.apollo.screens.dashboard.SoCoDashboardActivity
import com.fentera.apollo.screens.settings.account.manageaccount.ManageAccountsActivity
import com.fentera.apollo.screens.signedIn
import com.fentera.apollo.settle
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast

@RunWith(AndroidJUnit4::class)
class AddAccountTest {

    private val backend = signedIn()

    @After
    fun stop() = backend.stop()

    /** The Account tab's "Add account": the search screen, found by the bill's account number and web access code. */
    private fun search(accountNumber: String, accessCode: String): AddAccountActivity {
        val dashboard = Robolectric.buildActivity(SoCoDashboardActivity::class.java).setup().get()
        AddAccountActivity.start(dashboard, dashboard.getString(R.string.edit_profile_add_account))
        val host = dashboard.next() as AddAccountActivity
        val form = host.supportFragmentManager.fragments.filterIsInstance<AddAccountFragment>().single().binding
        form.radioBtnBillInfo.performClick()
        accountNumber.forEach { form.etAccountNo.append(it.toString()) }
        form.etAccessCode.setText(accessCode)
        form.buttonLookUp.performClick()
        return host
    }

    private fun View.texts(): List<String> =
        if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).texts() }
        else listOfNotNull((this as? TextView)?.text?.toString())

    @Test
    fun anAccountFoundByItsNumberIsAddedUnderItsNicknameAndListed() {
        val host = search("7020304050", "H3N6Q1")
        lateinit var result: AddAccountResultFragment
        assertTrue(settle {
            host.supportFragmentManager.fragments.filterIsInstance<AddAccountResultFragment>().firstOrNull()
                ?.takeIf { it.isResumed && it.binding.recyclerViewAccResult.childCount == 1 }?.also { result = it } != null
        })
        val row = result.binding.recyclerViewAccResult.getChildAt(0)
        assertTrue(row.texts().contains("70203-04050"))
        row.requireViewById<TextView>(R.id.et_acc_nick_name).text = "Barn"
        result.binding.buttonAddAccount.performClick()

        lateinit var manage: ManageAccountsActivity
        assertTrue(settle { host.next()?.also { manage = it as ManageAccountsActivity } != null })
        assertTrue(settle { manage.binding.recyclerviewAccounts.texts().contains("Barn") })
        assertTrue(host.isFinishing)
    }

    @Test
    fun aWrongWebAccessCodeIsRefusedWithTheServersMessage() {
        val host = search("7020304050", "ZZZZZZ")
        assertTrue(settle { ShadowToast.getTextOfLatestToast() == "The web access code does not match." })
        assertTrue(host.supportFragmentManager.fragments.none { it is AddAccountResultFragment })
    }
}
