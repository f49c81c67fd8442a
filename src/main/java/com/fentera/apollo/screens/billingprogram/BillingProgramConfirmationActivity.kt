/*
 * Shows the result of enrolling in a billing program. A caller opens it through start, passing the
 * confirmation number, amount, account details and bill type as intent extras. onCreate fills the
 * views from those extras and from the injected user settings. It then sends both back navigation
 * and the home button to the dashboard. The bill type picks the congratulations text and which
 * survey intercept is evaluated.
 */
package com.fentera.apollo.screens.billingprogram

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.OnBackPressedCallback
import com.qualtrics.digital.Qualtrics
import com.fentera.apollo.R
import com.fentera.apollo.base.SoCoBaseActivity
import com.fentera.apollo.databinding.ActivityBillingProgramConfirmationBinding
import com.fentera.apollo.screens.dashboard.SoCoDashboardActivity
import com.fentera.apollo.settings.UserSettings
import com.fentera.apollo.utils.QualtricsExtensions
import com.fentera.apollo.utils.amountFormatter
import com.fentera.apollo.utils.setSpanBoldText
import org.kodein.di.instance

class BillingProgramConfirmationActivity :
    SoCoBaseActivity<ActivityBillingProgramConfirmationBinding>() {

    /**
     * Each extra is read lazily on first use, which happens in initViews, once onCreate is running
     * and the launching intent is available.
     */
    private val confirmationNumber by lazy {
        intent.getStringExtra(CONFIRMATION_NUMBER)
    }
    private val selectedBillType by lazy {
        intent.getStringExtra(SELECTED_BILL_TYPE)
    }
    private val accountDetails by lazy {
        intent.getStringExtra(ACCOUNT_DETAILS)
    }
    private val billAmount by lazy {
        // Falls back to 0.0 when the extra is absent, so the amount card then shows a formatted
        // zero.
        intent.getDoubleExtra(BILL_AMOUNT, 0.0)
    }

    private val userSettings: UserSettings by instance()

    override val bindingInflater: (LayoutInflater) -> ActivityBillingProgramConfirmationBinding
        get() = ActivityBillingProgramConfirmationBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initViews()

        // Registered with this activity as lifecycle owner, so it is removed when the activity is
        // destroyed. Back opens the dashboard and then finishes this screen.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                SoCoDashboardActivity.start(this@BillingProgramConfirmationActivity)
                finish()
            }
        })

        binding.buttonGoToHome.setOnClickListener {
            // Starts the dashboard without finishing this activity.
            SoCoDashboardActivity.start(this)
        }
    }

    private fun initViews() {
        binding.apply {
            toolbar.setTitle(selectedBillType)
            selectedAccountLayout.paymentMethodText.text = userSettings.selectedAccountInfo
            // The number is first inserted into the string resource, then that same text is found
            // in the result and made bold. With a null number only the bolding is skipped.
            textviewConfirmationNumber.text =
                getString(R.string.confirmation_number_text, confirmationNumber)
            confirmationNumber?.let { textviewConfirmationNumber.setSpanBoldText(it) }

            // Any type other than the budget billing string, including null or the empty default
            // from start, is treated as flat billing.
            if (selectedBillType == getString(R.string.budget_billing)) {
                textviewCongratulationsMsg.text = getString(R.string.budget_bill_congratulations)
                qualtricsIntercept(getString(R.string.budget_billing))
            } else {
                textviewCongratulationsMsg.text = getString(R.string.flat_bill_congratulations)
                qualtricsIntercept()
            }

            cardAmount.cardMessage = billAmount.amountFormatter(true)
            cardAccountNumber.cardMessage = userSettings.accountNumberForDisplay
            cardAccountDetails.cardMessage = accountDetails
            cardAccountDescription.cardMessage = userSettings.accountNickName
        }
    }

    // Budget billing and flat billing each have their own survey intercept
    private fun qualtricsIntercept(selectedType: String = "") {
        // The empty default type selects the flat billing intercept. The Runnable is run at once
        // on the calling thread, so the intercept is evaluated synchronously inside initViews.
        Runnable {
            Qualtrics.instance().evaluateIntercept(
                if (selectedType == getString(R.string.budget_billing)) "YOUR_BUDGET_BILLING_INTERCEPT_ID"
                else "YOUR_FLAT_BILLING_INTERCEPT_ID",
                QualtricsExtensions.getDisplayInterceptCallback(
                    this@BillingProgramConfirmationActivity
                )
            )
        }.run()
    }

    companion object {
        private const val CONFIRMATION_NUMBER = "confirmation_number"
        private const val SELECTED_BILL_TYPE = "selected_bill_type"
        private const val ACCOUNT_DETAILS = "account_details"
        private const val BILL_AMOUNT = "bill_amount"

        /**
         * Defaults let callers omit any value, and the nullable account details and bill type are
         * put into the intent as given.
         */
        fun start(
            context: Context,
            confirmationNumber: String = "",
            billAmount: Double = 0.0,
            accountDetails: String? = "",
            selectedBillType: String? = ""
        ) {
            context.startActivity(
                Intent(context, BillingProgramConfirmationActivity::class.java)
                    .putExtra(CONFIRMATION_NUMBER, confirmationNumber)
                    .putExtra(BILL_AMOUNT, billAmount)
                    .putExtra(ACCOUNT_DETAILS, accountDetails)
                    .putExtra(SELECTED_BILL_TYPE, selectedBillType)
            )
        }
    }
}
