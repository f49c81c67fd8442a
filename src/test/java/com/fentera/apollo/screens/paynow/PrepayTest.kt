/*
 * Runs the prepay flows through real activities under Robolectric, from the dashboard's Home tab
 * through PayNowActivity's steps to ConfirmPaymentActivity or the payment SDK's own screens. The
 * helpers build on one another: prepayHome waits for the prepay layout, payNowWith opens pay now
 * from it and picks a way to pay by list position, and walletReload carries a wallet choice on to
 * a 20-dollar reload. step waits for a fragment of a given type to resume before a test touches
 * its binding. Before and after each payment, remaining() reads the balance straight from
 * SoCoAccountsDataStore, which ties what the screens did to the stored data.
 */
package com.fentera.apollo.screens.paynow

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.test.ext.junit.runners.AndroidJUnit4
import arrow.core.Either
import com.cydedex.sdk.CydedexKit
import com.cydedex.sdk.Response
import com.cydedex.sdk.ui.screens.BrandedPaymentMethodDetailActivity
import com.cydedex.sdk.ui.screens.PaymentBottomDialogFragment
import com.fentera.apollo.R
import com.fentera.apollo.appKodein
import com.fentera.apollo.databinding.FragmentHomeBinding
import com.fentera.apollo.datastore.SoCoAccountsDataStore
import com.fentera.apollo.launch
import com.fentera.apollo.models.PayNowDataModel
import com.fentera.apollo.screens.billdetails.history.BillAndPaymentHistoryActivity
import com.fentera.apollo.screens.dashboard.SoCoDashboardActivity
import com.fentera.apollo.screens.multiplebills.MultipleBillsActivity
import com.fentera.apollo.screens.outages.SoCoOutagesFragment
import com.fentera.apollo.screens.overview.HomeFragment
import com.fentera.apollo.screens.settings.account.CustomerSupportFragment
import com.fentera.apollo.screens.settings.user.alerts.AlertsAndNotificationActivity
import com.fentera.apollo.screens.web.WebActivity
import com.fentera.apollo.screens.signedIn
import com.fentera.apollo.settle
import com.fentera.apollo.visibleTexts
import org.json.JSONObject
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

/** A prepay account adds funds from the Home tab's prepay layout through PayNowActivity, and the layout's links open their screens, against the stand-ins. */
@RunWith(AndroidJUnit4::class)
class PrepayTest {

    /**
     * This runs at construction. JUnit builds a new instance for each test, so each test gets its
     * own signed-in server, and stop() ends it.
     */
    private val backend = signedIn("5011223344")

    @After
    fun stop() = backend.stop()

    /**
     * The balance is read outside the UI so tests can compare amounts. The casts and !! fail the
     * test if the call returns a Left or no amount.
     */
    private fun remaining() = (appKodein.direct.instance<SoCoAccountsDataStore>().getPrepayAccountSummary("GPC", "5011223344", "5003003")
        .blockingGet() as Either.Right).b.data.dollarsRemaining!!

    /**
     * The type parameter is reified so the `is F` checks work at run time. The assertion message
     * lists the current fragments, and the last F in the manager is returned, so a later instance
     * wins over an earlier one.
     */
    private inline fun <reified F : Fragment> step(activity: PayNowActivity): F {
        assertTrue("${F::class.simpleName}: ${activity.supportFragmentManager.fragments}", settle { activity.supportFragmentManager.fragments.lastOrNull { it is F }?.isResumed == true })
        return activity.supportFragmentManager.fragments.last { it is F } as F
    }

    /** The Home tab's prepay layout, once it shows the prepay summary. */
    private fun prepayHome(dashboard: SoCoDashboardActivity): FragmentHomeBinding {
        val home = (dashboard.supportFragmentManager.fragments.first { it is HomeFragment } as HomeFragment).binding
        // Two things must both hold: the prepay layout is shown and its total has text. The plain
        // Home layout must then be hidden, which marks this as the prepay case.
        assertTrue(settle(30_000) { home.layoutPrepay.root.isShown && home.layoutPrepay.cardBillDetails.billDetailsTotal.text.isNotEmpty() })
        assertFalse(home.layoutHome.root.isShown)
        return home
    }

    /** Opens pay now from the Home tab's prepay layout and goes on with the way to pay at [position]. */
    private fun payNowWith(position: Int): PayNowActivity {
        val dashboard = Robolectric.buildActivity(SoCoDashboardActivity::class.java).setup().get()
        val home = prepayHome(dashboard)
        home.layoutPrepay.cardBillDetails.makePaymentButton.performClick()
        // The click only records an intent on the dashboard's shadow; launch starts PayNowActivity
        // from it.
        val activity = launch(shadowOf(dashboard).nextStartedActivity) as PayNowActivity
        val method = step<PayNowPaymentMethodFragment>(activity)
        // A prepay account may also pay with the company's digital wallets
        assertTrue(settle(30_000) { method.binding.paymentMethodRecyclerView.adapter!!.itemCount > 1 && method.binding.paymentMethodRecyclerView.findViewHolderForAdapterPosition(position) != null })
        method.binding.paymentMethodRecyclerView.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        method.binding.continueButton.performClick()
        return activity
    }

    @Test
    fun aPrepayAccountAddsFundsByBankAccount() {
        val before = remaining()
        // Position 0 leads to the bank-account steps, while the wallet tests pass 1 and 2.
        val activity = payNowWith(0)
        val account = step<PayNowSelectAccountFragment>(activity)
        val dropDown = account.binding.paymentMethodListDropDown.editText as AutoCompleteTextView
        assertTrue(settle { dropDown.adapter != null })
        // The dropdown's rows exist only once its adapter is asked for a view, so the test builds
        // row 0 itself with a throwaway FrameLayout as parent and clicks its item_button.
        dropDown.adapter.getView(0, null, FrameLayout(activity))!!.findViewById<View>(R.id.item_button)!!.performClick()
        account.binding.continueButton.performClick()

        val details = step<PrepayPaymentDetailsFragment>(activity)
        assertTrue(settle { details.binding.textviewDollarsRemainingAmount.text.isNotEmpty() })
        // No calendar shows until something opens it
        assertFalse(details.binding.calendarLayout.root.isShown)
        // The remaining amount is kept to look for on the confirmation screen.
        val dollarsRemaining = details.binding.textviewDollarsRemainingAmount.text.toString()
        // An amount of nothing is refused
        details.binding.edittextPaymentAmount.setText("0")
        // The error and the disabled button are checked right after setText, with no wait.
        assertTrue(details.binding.textviewAmountErrorMessage.isShown && !details.binding.buttonContinue.isEnabled)
        assertEquals("Enter a valid payment amount.", details.binding.textviewAmountErrorMessage.text.toString())
        details.binding.edittextPaymentAmount.setText("20")
        details.binding.buttonContinue.performClick()
        val notification = step<PayNowNotificationFragment>(activity)
        assertTrue(settle { notification.binding.emailInput.text.isNotEmpty() })
        notification.binding.buttonContinue.performClick()

        assertTrue(settle { shadowOf(activity).peekNextStartedActivity() != null })
        val confirmation = launch(shadowOf(activity).nextStartedActivity) as ConfirmPaymentActivity
        // The confirmation shows the prepay summary
        assertTrue(confirmation.visibleTexts().toString(), confirmation.visibleTexts().contains(dollarsRemaining))
        assertEquals("$20.00", confirmation.binding.cardAmount.cardMessage.toString())
        // The stored balance must rise by exactly the 20 paid. For example, 35.00 before must read
        // 55.00 after.
        assertEquals(before + 20, remaining(), 0.001)
    }

    /** Reloads 20 dollars with the digital wallet at [position] of the method step. */
    private fun walletReload(position: Int): PayNowActivity {
        val activity = payNowWith(position)
        // On the wallet path both fragments are active together: the wallet fragment owns the
        // continue button and the details fragment owns the amount field.
        val wallet = step<PrepayDigitalWalletPaymentDetailsFragment>(activity)
        val details = step<PrepayPaymentDetailsFragment>(activity)
        assertTrue(settle { details.binding.textviewDollarsRemainingAmount.text.isNotEmpty() && wallet.binding.buttonContinue.isShown })
        // Continue stays off until an amount is typed and is on straight after setText, with no
        // wait.
        assertFalse(wallet.binding.buttonContinue.isEnabled)
        details.binding.edittextPaymentAmount.setText("20")
        assertTrue(wallet.binding.buttonContinue.isEnabled)
        wallet.binding.buttonContinue.performClick()
        return activity
    }

    @Test
    fun aWalletReloadPaysWithTheSavedWalletMethod() {
        val before = remaining()
        // The wallet holds a PayPal account: the payment SDK's sheet pays with it
        val activity = walletReload(1)
        // The SDK's sheet is found by the tag "dialog" and must be resumed before it is cast.
        assertTrue(settle { activity.supportFragmentManager.findFragmentByTag("dialog")?.isResumed == true })
        val sheet = activity.supportFragmentManager.findFragmentByTag("dialog") as PaymentBottomDialogFragment
        assertTrue(settle { sheet.binding.scrollContent.tvPaymentConvenienceFees.text == "$1.50" })
        assertTrue(sheet.binding.scrollContent.tvPayUsing.text.contains("dana.reyes@mail.example"))
        // The terms switch must be on before the pay button is clicked.
        sheet.binding.scrollContent.swTermsAndConditions.isChecked = true
        sheet.binding.btPayNow.performClick()

        assertTrue(settle { shadowOf(activity).peekNextStartedActivity() != null })
        val confirmation = launch(shadowOf(activity).nextStartedActivity) as ConfirmPaymentActivity
        // The confirmation shows the payment API's reference number and the wallet with the customer's email
        val reference = confirmation.intent.getParcelableExtra("pay_now_data_model", PayNowDataModel::class.java)!!.confirmationNumber
        val texts = confirmation.visibleTexts()
        // Some visible text must end with a space followed by the reference, so the reference is
        // shown after a label.
        assertTrue(texts.toString(), texts.any { it.endsWith(" $reference") })
        // With FIND_VIEWS_WITH_CONTENT_DESCRIPTION, findViewsWithText matches content
        // descriptions, so the wallet row is found by its accessibility text. single() requires
        // exactly one match.
        val wallet = ArrayList<View>().also { confirmation.window.decorView.findViewsWithText(it, "PayPal dana.reyes@mail.example", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }
        assertTrue(wallet.single().isShown)
        // The payment API holds the payment, and the gateway its record
        var found: Response? = null
        // The search answers through a callback, so found is polled below. toLong throws if the
        // reference is not numeric.
        CydedexKit.instance!!.searchPayment(reference.toLong()) { found = it }
        assertTrue(settle { found != null })
        // The status is read from last-payment-response in the JSON body of the SDK's response.
        assertEquals("ACCEPTED", JSONObject(found!!.data!!).getJSONObject("last-payment-response").getString("payment-status"))
        // Here the balance is polled rather than read once as in the bank test.
        assertTrue(settle { remaining() == before + 20 })
    }

    @Test
    fun aWalletReloadHandsOverToTheWallet() {
        val activity = walletReload(2)
        // No Venmo account is in the wallet yet: the payment SDK's screen adds one, through Venmo's own sign-in
        assertTrue(settle { shadowOf(activity).peekNextStartedActivity() != null })
        // Only the class name of the queued intent is compared; nothing is started from it.
        assertEquals(BrandedPaymentMethodDetailActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun thePrepayLayoutsLinksOpenTheirScreens() {
        val dashboard = Robolectric.buildActivity(SoCoDashboardActivity::class.java).setup().get()
        var prepay = prepayHome(dashboard).layoutPrepay
        // The reload button reads the prepay summary again
        prepay.cardBillDetails.billDetailsTotal.text = ""
        // The total was blanked just before, so a non-empty total after the click can only come
        // from the reload.
        prepay.cardBillDetails.imgReload.performClick()
        assertTrue(settle { prepay.cardBillDetails.billDetailsTotal.text.isNotEmpty() })
        // Each pair holds a link and the activity it must start.
        listOf(
            prepay.btnAlerts to AlertsAndNotificationActivity::class, prepay.btnViewBillingHistory to BillAndPaymentHistoryActivity::class,
            prepay.cardBillDetails.payOtherBills to MultipleBillsActivity::class, prepay.buttonStartService to WebActivity::class
        ).forEach { (link, screen) ->
            link.performClick()
            // nextStartedActivity takes the intent off the shadow's queue, so each pair sees only
            // the intent from its own click.
            assertEquals(screen.java.name, shadowOf(dashboard).nextStartedActivity?.component?.className)
        }
        prepay.buttonCustomerSupport.performClick()
        // Customer support opens as a fragment inside the dashboard, not as an activity.
        assertTrue(settle { dashboard.supportFragmentManager.fragments.any { it is CustomerSupportFragment && it.isResumed } })
        dashboard.onBackPressedDispatcher.onBackPressed()
        // The binding is fetched again after going back rather than reusing the earlier one, and
        // prepayHome waits for the layout to be shown again.
        prepay = prepayHome(dashboard).layoutPrepay
        prepay.btnReportOutage.performClick()
        // The outage link also opens a fragment in the dashboard, which must reach resumed.
        assertTrue(settle { dashboard.supportFragmentManager.fragments.any { it is SoCoOutagesFragment && it.isResumed } })
    }
}
