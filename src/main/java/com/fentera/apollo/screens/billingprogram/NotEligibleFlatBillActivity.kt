/*
 * Shows the flat-bill "not eligible" screen, with the selected account text and a flat-bill
 * description chosen by operating company. onCreate calls initViews to fill the text and wire the
 * toolbar back arrow, then setOnClickListener to attach handlers. The handlers open the contact
 * placeholder (with an analytics event), the FAQ search or the dashboard, and expand or collapse
 * the description section. The section's open or closed state is never stored separately; it is
 * read from the description group's visibility each time.
 */
package com.fentera.apollo.screens.billingprogram

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.fentera.apollo.R
import com.fentera.apollo.base.SoCoBaseActivity
import com.fentera.apollo.databinding.ActivityNotEligibleFlatBillBinding
import com.fentera.apollo.datastore.OperatingCompany
import com.fentera.apollo.logging.analytics.AnalyticsReporter
import com.fentera.apollo.screens.billdetails.history.PlaceHolderActivity
import com.fentera.apollo.screens.dashboard.SoCoDashboardActivity
import com.fentera.apollo.screens.settings.faq.FAQSearchActivity
import com.fentera.apollo.settings.UserSettings
import com.fentera.apollo.utils.setClickableSpanBoldText
import org.kodein.di.instance

class NotEligibleFlatBillActivity : SoCoBaseActivity<ActivityNotEligibleFlatBillBinding>() {

    private val userSettings: UserSettings by instance()
    private val analyticsReporter: AnalyticsReporter by instance()

    override val bindingInflater: (LayoutInflater) -> ActivityNotEligibleFlatBillBinding
        get() = ActivityNotEligibleFlatBillBinding::inflate

    /**
     * Lazy, so the drawable is loaded on the first toggle tap, after the activity has a context,
     * and then reused; the up arrow marks the expanded state.
     */
    private val imageExpandDrawable by lazy {
        ContextCompat.getDrawable(
            this,
            R.drawable.ic_history_up
        )
    }

    /**
     * Down arrow, shown while the description is collapsed.
     */
    private val imageCollapseDrawable by lazy {
        ContextCompat.getDrawable(
            this,
            R.drawable.ic_history_down
        )
    }

    companion object {
        /**
         * Passes no extras, because the screen reads everything it shows from userSettings.
         */
        fun start(context: Context) {
            val intent = Intent(context, NotEligibleFlatBillActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        setOnClickListener()
    }


    private fun initViews() {
        binding.toolbar.title = getString(R.string.flat_bill)
        binding.selectedAccountLayout.paymentMethodText.text = userSettings.selectedAccountInfo
        // Any operating company name other than "APC", including one that is not recognised, gets
        // the GPC description.
        binding.textviewFlatBillDesc.text =
            if (OperatingCompany.opCoName(userSettings.opCo) == "APC") {
                getString(R.string.apc_flat_bill_description)
            } else getString(R.string.gpc_flat_bill_description)

        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
    }

    private fun setOnClickListener() {
        // Only the customer-service substring inside the text is made clickable; a tap opens the
        // contact screen first and then records the analytics event.
        binding.textviewNotEligibleText.setClickableSpanBoldText(
            getString(R.string.customer_service),
            {
                PlaceHolderActivity.start(this, getString(R.string.contact_us))
                analyticsReporter.trackBillingProgramFlatBillLearnMoreNotEligible()
            }
        )

        binding.textviewFaq.setOnClickListener {
            FAQSearchActivity.start(this, getString(R.string.settings_faq_card_title))
        }

        binding.btnGoBackToHome.setOnClickListener {
            SoCoDashboardActivity.start(this)
        }

        binding.textviewFlatBill.setOnClickListener {
            // VISIBLE means expanded, so this tap collapses; a group left INVISIBLE would count as
            // collapsed and be expanded.
            if (binding.groupFlatBillDesc.visibility == View.VISIBLE) {
                binding.imageviewDropdown.setImageDrawable(imageCollapseDrawable)
                binding.groupFlatBillDesc.visibility = View.GONE
                // The description announces what the next tap will do, so a collapsed section says
                // "expand".
                binding.textviewFlatBill.contentDescription =
                    getString(
                        R.string.content_desc_expand_button,
                        binding.textviewFlatBill.text.toString()
                    )
            } else {
                binding.groupFlatBillDesc.visibility = View.VISIBLE
                binding.textviewFlatBill.contentDescription =
                    getString(
                        R.string.content_desc_collapse_button,
                        binding.textviewFlatBill.text.toString()
                    )
                binding.imageviewDropdown.setImageDrawable(imageExpandDrawable)
            }
        }
    }
}
