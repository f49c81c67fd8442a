/*
 * Walks through paying two bills at once. It goes from the dashboard's My Bill tab into
 * MultipleBillsActivity, through its landing, notification and review fragments, to
 * MultipleBillConfirmPaymentActivity, and then rereads both balances from SoCoBillDataStore. step
 * waits until the expected fragment is the last one and resumed, tap lets the debounce pass, and
 * row lays out the list so that view holders exist. Both rows must be unlocked and selected, with
 * their payment methods shown, before Continue leads on.
 */
package com.fentera.apollo.screens.multiplebills

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import arrow.core.Either
import com.fentera.apollo.R
import com.fentera.apollo.SoCoEnergiesApplication
import com.fentera.apollo.appKodein
import com.fentera.apollo.datastore.SoCoBillDataStore
import com.fentera.apollo.launch
import com.fentera.apollo.next
import com.fentera.apollo.screens.billdetails.MyBillFragment
import com.fentera.apollo.screens.dashboard.SoCoDashboardActivity
import com.fentera.apollo.screens.signedIn
import com.fentera.apollo.settle
import com.fentera.apollo.visibleTexts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Pay two accounts' bills at once from the My Bill tab, through the multi-bill steps, against the gateway stand-in. */
@RunWith(AndroidJUnit4::class)
class MultipleBillsPayTest {

    private val backend = signedIn()

    @After
    fun stop() = backend.stop()

    /**
     * Reads the GPC bill summary synchronously with blockingGet. The cast to Either.Right fails
     * the test on an error result instead of reading a balance.
     */
    private fun due(account: String) = (appKodein.direct.instance<SoCoBillDataStore>().getBillSummary(account, "GPC").blockingGet() as Either.Right).b!!.data.totalDue

    private inline fun <reified F : Fragment> step(activity: MultipleBillsActivity): F {
        // The failure message lists the fragments that are present, which shows where the flow
        // stopped. isResumed means the step is fully active, not just added.
        assertTrue("${F::class.simpleName}: ${activity.supportFragmentManager.fragments}", settle { activity.supportFragmentManager.fragments.lastOrNull().let { it is F && it.isResumed } })
        return activity.supportFragmentManager.fragments.last() as F
    }

    /** The list's taps are debounced (300 ms) on the main looper. */
    private fun tap(view: View) {
        view.performClick()
        // Advances the paused main looper by 400 ms, which runs callbacks posted with delays up to
        // that time. Since 400 is past 300, the debounced click has taken effect before the next
        // line runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
    }

    private fun RecyclerView.row(index: Int): View {
        // A RecyclerView only creates view holders during layout. Measuring, then laying out into
        // 1080 by 8000 pixels, leaves room for both rows, so findViewHolderForAdapterPosition
        // returns non-null for positions 0 and 1.
        measure(0, 0); layout(0, 0, 1080, 8000)
        return findViewHolderForAdapterPosition(index)!!.itemView
    }

    @Test
    fun twoBillsArePaidAtOnceAfterThePinOfOne() {
        // Both accounts must owe something at the start; otherwise the zero balances checked at
        // the end would prove nothing.
        assertTrue(due("3012345678") > 0 && due("4098765432") > 0)
        val app = ApplicationProvider.getApplicationContext<SoCoEnergiesApplication>()
        // tab_index 1 opens the dashboard on the tab whose MyBillFragment is awaited next.
        val dashboard = launch(Intent(app, SoCoDashboardActivity::class.java).putExtra("tab_index", 1)) as SoCoDashboardActivity
        assertTrue(settle { dashboard.supportFragmentManager.fragments.filterIsInstance<MyBillFragment>().firstOrNull()?.view?.isShown == true })
        dashboard.supportFragmentManager.fragments.filterIsInstance<MyBillFragment>().single().binding.cardBillDetails.multipleBillsButton.performClick()
        val activity = dashboard.next() as MultipleBillsActivity

        val landing = step<MultipleBillsLandingFragment>(activity)
        val list = landing.binding.recyclerViewMultipleBills
        // Exactly two rows, one for each account checked above.
        assertTrue(settle { (list.adapter?.itemCount ?: 0) == 2 })
        // Continuing with nothing selected is refused, with the message why; each row shows its account number once dashed
        landing.binding.buttonContinue.performClick()
        // Lays out the rows before the visible texts are read, so row 0's account label is among
        // them.
        list.row(0)
        // The label splits the number after five digits, so 3012345678 is shown as 30123-45678.
        assertTrue(activity.visibleTexts().toString(), activity.visibleTexts().containsAll(listOf("Select at least one account.", "Account 30123-45678")))
        // A row that has not been selected keeps its payment amount hidden.
        assertFalse(list.row(0).findViewById<View>(R.id.payment_amount)!!.isShown)
        // Rental asks for its PIN before it can be selected; a wrong one counts an attempt
        fun submitPin(pin: String) {
            list.row(1).findViewById<EditText>(R.id.edit_text_pin)!!.setText(pin)
            tap(list.row(1).findViewById(R.id.button_submit)!!)
        }
        submitPin("1111")
        // One wrong PIN leaves 2 attempts.
        assertTrue(settle { activity.visibleTexts().contains("2 attempts left") })
        submitPin("2468")
        // Row 1 only gets a select button after the correct PIN.
        assertTrue(settle { list.row(1).findViewById<View>(R.id.button_select_account) != null })
        tap(list.row(0).findViewById(R.id.button_select_account)!!)
        tap(list.row(1).findViewById(R.id.button_select_account)!!)
        // Each account's bank accounts load; the first is chosen
        assertTrue(settle { (0..1).all { list.row(it).findViewById<View>(R.id.payment_method_list_drop_down)!!.isShown } })
        landing.binding.buttonContinue.performClick()

        val notification = step<MultipleBillNotificationFragment>(activity)
        assertTrue(settle { notification.binding.emailInput.text.isNotEmpty() })
        notification.binding.buttonContinue.performClick()
        val review = step<MultipleBillsReviewFragment>(activity)
        // The review shows the combined amount for both selected bills.
        assertEquals("$230.27", review.binding.textviewPaymentAmount.text.toString())
        review.binding.buttonContinue.performClick()

        // The review's Continue starts the confirmation activity asynchronously, so the started
        // intent is awaited before next() reads it.
        assertTrue(settle { shadowOf(activity).peekNextStartedActivity() != null })
        val confirmation = activity.next() as MultipleBillConfirmPaymentActivity
        // Confirmation numbers from this flow begin with M.
        assertTrue(confirmation.visibleTexts().any { it.startsWith("Confirmation number is M") })
        // Both balances drop to zero, compared within 0.001 to allow for floating point.
        assertEquals(0.0, due("3012345678"), 0.001)
        assertEquals(0.0, due("4098765432"), 0.001)
    }
}
