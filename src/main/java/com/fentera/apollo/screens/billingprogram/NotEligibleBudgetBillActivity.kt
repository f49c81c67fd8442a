/*
 * Shows a budget billing screen for an account that either is not eligible or already has an
 * enrollment pending. The `start` launcher stores a boolean extra on the intent. `onCreate` sets
 * the toolbar, the selected account text and back navigation, then calls `initViews`, which reads
 * that extra to choose which panel is visible. It then wires the click handlers: one opens contact
 * details, one opens the learn-more sheet and one returns to the dashboard.
 */
package com.fentera.apollo.screens.billingprogram

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.fentera.apollo.R
import com.fentera.apollo.base.SoCoBaseActivity
import com.fentera.apollo.databinding.ActivityNotEligibleBudgetBillBinding
import com.fentera.apollo.screens.billdetails.history.PlaceHolderActivity
import com.fentera.apollo.screens.dashboard.SoCoDashboardActivity
import com.fentera.apollo.screens.offers.BudgetBillLearnMoreBottomSheet
import com.fentera.apollo.settings.UserSettings
import com.fentera.apollo.utils.setClickableSpanBoldText
import org.kodein.di.instance

class NotEligibleBudgetBillActivity : SoCoBaseActivity<ActivityNotEligibleBudgetBillBinding>() {

    private val userSettings: UserSettings by instance()
    /**
     * Read from the launching intent on each access; it falls back to false when the extra is
     * missing, so the not-eligible details appear.
     */
    private val isPendingEnrollment get() = intent.getBooleanExtra(IS_PENDING_ENROLLMENT, false)

    override val bindingInflater: (LayoutInflater) -> ActivityNotEligibleBudgetBillBinding =
        ActivityNotEligibleBudgetBillBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.toolbar.title = getString(R.string.budget_billing)
        binding.selectedAccountLayout.paymentMethodText.text = userSettings.selectedAccountInfo
        binding.toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        initViews()
        setOnClickListener()
    }

    private fun initViews() {
        // Exactly one of the details container and the pending banner is visible, and the spacer
        // shows only alongside the banner.
        if (isPendingEnrollment) {
            binding.containerNotEligibleDetails.visibility = View.GONE
            binding.textviewPendingEnrollBanner.visibility = View.VISIBLE
            binding.space.visibility = View.VISIBLE
        } else {
            binding.containerNotEligibleDetails.visibility = View.VISIBLE
            binding.textviewPendingEnrollBanner.visibility = View.GONE
            binding.space.visibility = View.GONE
        }
    }

    private fun setOnClickListener() {
        // Only the customer service phrase within this text becomes a bold, tappable span.
        binding.textviewNotEligibleText.setClickableSpanBoldText(
            getString(R.string.customer_service),
            {
                PlaceHolderActivity.start(this, getString(R.string.contact_us))
            }
        )
        binding.learnMore.setOnClickListener {
            // The class's simple name serves as the fragment tag.
            BudgetBillLearnMoreBottomSheet().show(supportFragmentManager, BudgetBillLearnMoreBottomSheet::class.java.simpleName)
        }
        binding.btnGoBackToHome.setOnClickListener {
            SoCoDashboardActivity.start(this)
        }
    }

    companion object {
        private const val IS_PENDING_ENROLLMENT = "is_pending_enrollment"

        /**
         * Leaving the flag at its default false opens the not-eligible variant.
         */
        fun start(context: Context,
                  isPendingEnrollment: Boolean = false) {
            val intent = Intent(context, NotEligibleBudgetBillActivity::class.java)
                .putExtra(IS_PENDING_ENROLLMENT, isPendingEnrollment)
            context.startActivity(intent)
        }
    }
}
