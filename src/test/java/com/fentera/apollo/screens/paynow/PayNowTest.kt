/*
 * Pays one account's bill through PayNowActivity in two ways. One is by bank account, through the
 * payment-method, account, details and notification fragments. The other is by card, through the
 * payment SDK's compose screens. Both end by checking ConfirmPaymentActivity and the balance read
 * from SoCoBillDataStore. step waits for each fragment to be the last one and resumed, payByCard
 * drives the shared card path, and shown asks the compose rule whether a text is on screen. The
 * compose rule is empty because Robolectric or ActivityScenario builds the activities.
 */
package com.fentera.apollo.screens.paynow

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.FrameLayout
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.fragment.app.Fragment
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import arrow.core.Either
import com.cydedex.sdk.CydedexKit
import com.fentera.apollo.R
import com.fentera.apollo.appKodein
import com.fentera.apollo.datastore.SoCoBillDataStore
import com.fentera.apollo.launch
import com.fentera.apollo.models.PayNowDataModel
import com.fentera.apollo.screens.billdetails.MyBillFragment
import com.fentera.apollo.screens.dashboard.NavigationItem
import com.fentera.apollo.screens.dashboard.SoCoDashboardActivity
import com.fentera.apollo.screens.overview.HomeFragment
import com.fentera.apollo.screens.signedIn
import com.fentera.apollo.service.billMatrix.BPSdkManager
import com.fentera.apollo.settings.UserSettings
import com.fentera.apollo.settle
import com.fentera.apollo.visibleTexts
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.GlobalBPManager
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.MakeAPaymentRequest
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import stubs.backend.BackendServer

/** Pay one bill from the Home tab's bill card through PayNowActivity's steps, against the gateway and BillMatrix stand-ins. */
@RunWith(AndroidJUnit4::class)
class PayNowTest {

    @get:Rule val compose = createEmptyComposeRule()

    private lateinit var backend: BackendServer

    @After
    fun stop() {
        // endSession is called inside runBlocking, and it runs before backend.stop() so that no
        // SDK session is left over for the next test.
        runBlocking { GlobalBPManager.endSession() }
        backend.stop()
    }

    /**
     * The balance of the account both tests pay; an error result fails the cast.
     */
    private fun due() = (appKodein.direct.instance<SoCoBillDataStore>().getBillSummary("3012345678", "GPC").blockingGet() as Either.Right).b!!.data.totalDue

    private inline fun <reified F : Fragment> step(activity: PayNowActivity): F {
        assertTrue("${F::class.simpleName}: ${activity.supportFragmentManager.fragments}", settle { activity.supportFragmentManager.fragments.lastOrNull().let { it is F && it.isResumed } })
        return activity.supportFragmentManager.fragments.last() as F
    }

    @Test
    fun aBillIsPaidByBankAccount() {
        backend = signedIn()
        val before = due()
        val dashboard = Robolectric.buildActivity(SoCoDashboardActivity::class.java).setup().get()
        val home = (dashboard.supportFragmentManager.fragments.first { it is HomeFragment } as HomeFragment).binding
        // settle is given 30 seconds here, for the home card's total to load.
        assertTrue(settle(30_000) { home.layoutHome.cardBillDetails.billDetailsTotal.text.isNotEmpty() })
        home.layoutHome.cardBillDetails.makePaymentButton.performClick()
        // The bill card's button records an intent to start PayNowActivity, and launch brings that
        // activity up.
        val activity = launch(shadowOf(dashboard).nextStartedActivity) as PayNowActivity
        // The payment SDK is set up on the way in
        assertNotNull(CydedexKit.instance)

        val method = step<PayNowPaymentMethodFragment>(activity)
        // Waits for a due amount other than "0.00" and a laid-out first row. Position 0 is the
        // bank-account option, since the card option comes after it.
        assertTrue(settle { activity.viewModel.payNowDataModel.dueAmount != "0.00" && method.binding.paymentMethodRecyclerView.findViewHolderForAdapterPosition(0) != null })
        method.binding.paymentMethodRecyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        method.binding.continueButton.performClick()

        val account = step<PayNowSelectAccountFragment>(activity)
        val dropDown = account.binding.paymentMethodListDropDown.editText as AutoCompleteTextView
        assertTrue(settle { dropDown.adapter != null })
        // The drop-down's first item view is built straight from its adapter, with a new
        // FrameLayout as parent, and its item_button is clicked.
        dropDown.adapter.getView(0, null, FrameLayout(activity))!!.findViewById<android.view.View>(R.id.item_button)!!.performClick()
        account.binding.continueButton.performClick()

        val details = step<PaymentDetailsFragment>(activity)
        // Another amount left empty is refused, with the message why
        details.binding.viewOtherAmount.performClick()
        // Pressing Continue with the other-amount field empty keeps the details step open and
        // shows the error.
        details.binding.buttonContinue.performClick()
        assertTrue(details.binding.amountInputErrorMessage.isShown)
        assertEquals("Enter a valid payment amount.", details.binding.amountInputErrorMessage.text.toString())
        // 37.25 is then accepted, and the balance afterwards must be the starting balance less
        // 37.25; for example, 100.00 before would leave 62.75.
        details.binding.otherAmount.setText("37.25")
        details.binding.buttonContinue.performClick()
        val notification = step<PayNowNotificationFragment>(activity)
        assertTrue(settle { notification.binding.emailInput.text.isNotEmpty() })
        notification.binding.buttonContinue.performClick()

        assertTrue(settle { shadowOf(activity).peekNextStartedActivity() != null })
        val confirmation = launch(shadowOf(activity).nextStartedActivity) as ConfirmPaymentActivity
        // The amount card shows the amount paid
        assertEquals("$37.25", confirmation.binding.cardAmount.cardMessage.toString())
        assertEquals(before - 37.25, due(), 0.001)
    }

    /**
     * With atLeastOneRootRequired set to false, an empty list comes back instead of a failure when
     * no compose root exists yet, so shown can be polled inside waitUntil.
     */
    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes(atLeastOneRootRequired = false).isNotEmpty()

    /** Pay now as [intent] opens it, on by card (the way to pay after the bank account) to the card step's Continue. */
    private fun payByCard(intent: Intent): ActivityController<PayNowActivity> {
        // Returns the controller rather than the activity, so the caller can pause and resume it
        // later.
        val payNow = Robolectric.buildActivity(PayNowActivity::class.java, intent).setup()
        val method = step<PayNowPaymentMethodFragment>(payNow.get())
        val choices = method.binding.paymentMethodRecyclerView
        // Exactly two methods must be listed, and position 1 is the card option.
        assertTrue(settle { choices.adapter!!.itemCount == 2 && choices.findViewHolderForAdapterPosition(1) != null })
        choices.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        method.binding.continueButton.performClick()
        step<PayNowCardsSummaryFragment>(payNow.get()).binding.buttonContinue.performClick()
        return payNow
    }

    /**
     * The bill is paid by card through the BillMatrix checkout with a card added there; the
     * confirmation shows the card's network and the amount, My Bill the lower balance. A sixth card
     * payment in a day is refused before the checkout opens.
     */
    @Test
    @Config(qualifiers = "h1000dp")
    fun aBillIsPaidByCardThroughTheCheckout() {
        backend = signedIn()
        // Turns on the SDK card path in the injected settings before the dashboard is built.
        appKodein.direct.instance<UserSettings>().useBillMatrixSDK = true
        // the SDK, its sign-in and its one-time cards, for this backend
        runBlocking { GlobalBPManager.endSession() }
        // Runs after the earlier session has ended and before ephemeralWallets is cleared, so the
        // test starts with a fresh SDK and no one-time cards.
        BPSdkManager.initSdk()
        GlobalBPManager.ephemeralWallets = emptyList()
        // The full balance formatted to two decimals, so 87.9 becomes "$87.90". The Pay button and
        // the confirmation are matched against this text.
        val amount = "$%.2f".format(due())
        val dashboard = Robolectric.buildActivity(SoCoDashboardActivity::class.java).setup().get()
        val home = (dashboard.supportFragmentManager.fragments.first { it is HomeFragment } as HomeFragment).binding
        assertTrue(settle(30_000) { home.layoutHome.cardBillDetails.billDetailsTotal.text.isNotEmpty() })
        home.layoutHome.cardBillDetails.makePaymentButton.performClick()
        val payNow = payByCard(shadowOf(dashboard).nextStartedActivity)
        // waitUntil allows up to 30 seconds for each SDK screen to show its text.
        compose.waitUntil(30_000) { shown("Add Payment Method") }
        compose.onNodeWithText("Add Payment Method").performClick()
        // The SDK screen's intent is recorded on the PayNow activity. ActivityScenario launches
        // it, and use closes it when the block ends.
        ActivityScenario.launch<Activity>(shadowOf(payNow.get()).nextStartedActivity).use {
            compose.waitUntil(30_000) { shown("Add Credit Card") }
            compose.onNodeWithText("Add Credit Card").performClick()
            compose.waitUntil(30_000) { shown("Add") }
            // Fills the text-editable nodes by index, in the order they appear on screen, so this
            // list's order must match the form's field order.
            listOf("Car", "Ann Lee", "4012888888881881", "12", "30", "30303", "123").forEachIndexed { i, text -> compose.onAllNodes(hasSetTextAction())[i].performTextReplacement(text) }
            compose.onNodeWithText("Add").performClick()
            compose.waitUntil(30_000) { shown("Add Credit Card") && shown("Car") }
            compose.onNodeWithText("Car").performClick()
        }
        // Pausing and resuming sends the pay-now activity through onResume again after the SDK
        // screen closes. The card's last four digits are then awaited.
        payNow.pause().resume()
        compose.waitUntil(30_000) { shown("1881") }
        // onNode needs exactly one toggleable node, and it is switched on before Pay.
        compose.onNode(isToggleable()).performClick()
        compose.onNodeWithText("Pay $amount").performClick()
        assertTrue(settle { shadowOf(payNow.get()).peekNextStartedActivity() != null })
        val confirmation = launch(shadowOf(payNow.get()).nextStartedActivity) as ConfirmPaymentActivity
        // the card's network, by name and image, and the amount paid, nothing left to pay
        assertTrue(confirmation.visibleTexts().toString(), confirmation.visibleTexts().containsAll(listOf("VISA", "$0.00")))
        // createdFromResId shows that the image was loaded from the visa drawable.
        assertEquals(R.drawable.visa, shadowOf(confirmation.binding.cardTypeImage.drawable).createdFromResId)
        // The parcelled payAmount has no dollar sign, so one is added before it is compared with
        // amount.
        assertEquals(amount, "$" + confirmation.intent.getParcelableExtra<PayNowDataModel>("pay_now_data_model")!!.payAmount)
        // The My Bill tab must then show 0.00.
        dashboard.setTabAt(NavigationItem.MY_BILL.ordinal)
        assertTrue(settle { dashboard.supportFragmentManager.fragments.filterIsInstance<MyBillFragment>().firstOrNull()?.view?.isShown == true &&
            dashboard.visibleTexts().contains("0.00") })

        // Four more card payments today make five
        runBlocking {
            // Four direct SDK payments of 1 to 4, made with the saved card's funding token, plus
            // the payment above make five card payments today.
            val sdk = BPSdkManager.getSdk()
            val card = sdk.wallets.getWallet().response!!.walletFundingAccounts!!.single().fundingAccountToken!!
            (1..4).forEach { sdk.payments.makeAPayment(MakeAPaymentRequest(it.toDouble(), card)) }
        }
        // A new pay-now start along the same card path must stop with the error banner visible.
        PayNowActivity.start(dashboard)
        val refused = payByCard(shadowOf(dashboard).nextStartedActivity)
        assertTrue(settle { refused.get().binding.containerErrorBanner.visibility == View.VISIBLE })
    }
}
