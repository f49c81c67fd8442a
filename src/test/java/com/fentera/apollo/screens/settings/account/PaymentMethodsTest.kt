/*
 * Exercises PaymentMethodsFragment and ManageAutoPayAccountsFragment by hosting each one inside a
 * freshly built SoCoDashboardActivity through showBaseFragment. dashboard signs in and waits for
 * the Home text before any fragment is shown. shows then waits until the fragment is attached and
 * resumed, so its binding is ready to use. tapRow clicks a view in the first list row and advances
 * the looper clock, so the click handler's delayed work can run.
 */
package com.fentera.apollo.screens.settings.account

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.fentera.apollo.R
import com.fentera.apollo.screens.dashboard.SoCoDashboardActivity
import com.fentera.apollo.screens.signedIn
import com.fentera.apollo.settle
import com.fentera.apollo.visibleTexts
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import stubs.backend.BackendServer
import java.util.concurrent.TimeUnit

/** Manage payment methods and AutoPay from the Account tab, against the gateway stand-in. */
@RunWith(AndroidJUnit4::class)
class PaymentMethodsTest {

    private lateinit var backend: BackendServer

    @After
    fun stop() = backend.stop()

    /**
     * reified F lets the caller get back its concrete fragment type, while the casts to Fragment
     * satisfy showBaseFragment and the resume check.
     */
    private inline fun <reified F> SoCoDashboardActivity.shows(title: String, fragment: F): F {
        showBaseFragment(title, fragment as androidx.fragment.app.Fragment)
        settle { supportFragmentManager.fragments.contains(fragment) && (fragment as androidx.fragment.app.Fragment).isResumed }
        return fragment
    }

    private fun dashboard(): SoCoDashboardActivity {
        backend = signedIn()
        val dashboard = Robolectric.buildActivity(SoCoDashboardActivity::class.java).setup().get()
        // Wrapping settle in assertTrue fails the test if Home never appears, instead of going on
        // with a dashboard that has not finished loading.
        assertTrue(settle { dashboard.visibleTexts().contains("Home") })
        return dashboard
    }

    /** Taps [id] in the first row of the list, past the list's 300 ms tap debounce. */
    private fun tapRow(list: RecyclerView, id: Int) {
        // Waits for row 0 to be bound, because the !! calls on the next line would throw on an
        // empty list.
        settle { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(id)!!.performClick()
        // Advancing the looper clock by 400 ms, rather than only draining it, lets delayed
        // runnables posted by the click run.
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS)
    }

    @Test
    fun theSavedBankAccountIsListed() {
        val dashboard = dashboard()
        val methods = dashboard.shows("Payment Methods", PaymentMethodsFragment())
        assertTrue(settle { methods.binding.manageBankAccountsCard.isShown && methods.binding.manageAutoPayButton.isShown })
        methods.binding.viewBankAccountButton.performClick()
        assertTrue(settle { dashboard.visibleTexts().any { it.equals("Main Checking", true) } })
    }

    @Test
    fun autoPayIsDiscontinued() {
        val dashboard = dashboard()
        val autoPay = dashboard.shows("Auto Pay", ManageAutoPayAccountsFragment())
        assertTrue(settle { autoPay.binding.bankAccountsRecyclerView.adapter?.itemCount == 1 })
        tapRow(autoPay.binding.bankAccountsRecyclerView, R.id.btn_discontinue_auto_pay)
        // The condition is never true, so this only spends settle's whole 2,000 budget, which
        // gives the confirmation dialog time to appear.
        settle(2_000) { false }
        // Nothing is pending, so the dialog names the bank account to be dropped
        assertTrue(dashboard.visibleTexts().toString(), dashboard.visibleTexts().any { it.startsWith("MAIN CHECKING") })
        // The dialog may sit under the fragment's child manager or beside it in the parent
        // manager, so both are searched; single() fails if the positive button is found zero times
        // or more than once.
        autoPay.childFragmentManager.fragments.plus(autoPay.parentFragmentManager.fragments)
            .mapNotNull { it.view?.findViewById<View>(R.id.btn_positive_button) }.single().performClick()
        // After confirming, the message card is expected to switch to the auto_pay_is_longform
        // text; the comparison goes through cardMessage's toString.
        assertTrue(settle { autoPay.binding.autoPayMessage.cardMessage.toString() == dashboard.getString(R.string.auto_pay_is_longform) })
    }
}
