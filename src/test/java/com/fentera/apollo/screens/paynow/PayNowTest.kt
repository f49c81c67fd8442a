package com.fentera.apollo.screens.paynow

import android.widget.AutoCompleteTextView
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.test.ext.junit.runners.AndroidJUnit4
import arrow.core.Either
import com.cydedex.sdk.CydedexKit
import com.fentera.apollo.R
import com.fentera.apollo.appKodein
import com.fentera.apollo.datastore.SoCoBillDataStore
import com.fentera.apollo.launch
import com.fentera.apollo.screens.dashboard.SoCoDashboardActivity
import com.fentera.apollo.screens.overview.HomeFragment
import com.fentera.apollo.screens.signedIn
import com.fentera.apollo.settle
import com.fentera.apollo.visibleTexts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer

/** Pay one bill from the Home tab's bill card through PayNowActivity's steps, against the gateway stand-in. */
@RunWith(AndroidJUnit4::class)
class PayNowTest {

    private lateinit var backend: BackendServer

    @After
    fun stop() = backend.stop()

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
        assertTrue(settle(30_000) { home.layoutHome.cardBillDetails.billDetailsTotal.text.isNotEmpty() })
        home.layoutHome.cardBillDetails.makePaymentButton.performClick()
        val activity = launch(shadowOf(dashboard).nextStartedActivity) as PayNowActivity
        // The payment SDK is set up on the way in
        assertNotNull(CydedexKit.instance)

        val method = step<PayNowPaymentMethodFragment>(activity)
        assertTrue(settle { activity.viewModel.payNowDataModel.dueAmount != "0.00" && method.binding.paymentMethodRecyclerView.findViewHolderForAdapterPosition(0) != null })
        method.binding.paymentMethodRecyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        method.binding.continueButton.performClick()

        val account = step<PayNowSelectAccountFragment>(activity)
        val dropDown = account.binding.paymentMethodListDropDown.editText as AutoCompleteTextView
        assertTrue(settle { dropDown.adapter != null })
        dropDown.adapter.getView(0, null, FrameLayout(activity))!!.findViewById<android.view.View>(R.id.item_button)!!.performClick()
        account.binding.continueButton.performClick()

        val details = step<PaymentDetailsFragment>(activity)
        // Another amount left empty is refused, with the message why
        details.binding.viewOtherAmount.performClick()
        details.binding.buttonContinue.performClick()
        assertTrue(details.binding.amountInputErrorMessage.isShown)
        assertEquals("Enter a valid payment amount.", details.binding.amountInputErrorMessage.text.toString())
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
}
