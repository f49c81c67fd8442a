/*
 * A settings landing screen that leads to alerts, bill delivery and contact-information screens,
 * each opened through the hosting dashboard activity. Once the view exists it observes account
 * details from the activity-scoped dashboard view model. A successful result decides whether the
 * alerts and bill delivery entries are shown, and a failure goes to onErrorSubmitted. When alerts
 * are hidden, a banner with a tappable contact-us link is built and shown in their place.
 */
package com.fentera.apollo.screens.settings.user.alerts

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import arrow.core.Either
import com.fentera.apollo.R
import com.fentera.apollo.base.SoCoBaseMvvmFragment
import com.fentera.apollo.databinding.FragmentAlertsCommunicationsLandingBinding
import com.fentera.apollo.datastore.OperatingCompany
import com.fentera.apollo.models.AccountDetails
import com.fentera.apollo.models.SoCoGetAccountDetails
import com.fentera.apollo.screens.billdetails.history.PlaceHolderActivity
import com.fentera.apollo.screens.dashboard.SoCoDashboardActivity
import com.fentera.apollo.screens.dashboard.SoCoDashboardViewModel
import com.fentera.apollo.screens.settings.account.ContactInformationFragment
import com.fentera.apollo.settings.UserSettings
import org.kodein.di.instance

class AlertsCommunicationsLandingFragment : SoCoBaseMvvmFragment<FragmentAlertsCommunicationsLandingBinding>() {
    /**
     * Scoped to the activity, so this fragment shares the dashboard's instance and reuses account
     * details already loaded there.
     */
    private val dashboardViewModel by activityViewModels<SoCoDashboardViewModel>()
    private val userSettings: UserSettings by di.instance()
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAlertsCommunicationsLandingBinding
        get() = FragmentAlertsCommunicationsLandingBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setObserver()
        setOnClickListener()
    }

    private fun setOnClickListener() {
        // Each entry replaces the content with a fresh fragment and a title string, and the host
        // must be a SoCoDashboardActivity for the cast to succeed.
        binding.alerts.setOnClickListener {

            (activity as SoCoDashboardActivity).showBaseFragment(
                getString(R.string.alerts_title),
                AlertsLandingFragment()
            )
        }
        binding.billDelivery.setOnClickListener {
            (activity as SoCoDashboardActivity).showBaseFragment(getString(R.string.bill_delivery_title), BillDeliveryFragment())
        }
        binding.btnUpdateContactInfo.setOnClickListener {
            (activity as SoCoDashboardActivity).showBaseFragment(
                getString(R.string.account_preferences_contact_info),
                ContactInformationFragment()
            )
        }
    }

    private fun setObserver() {
        // The observer runs on each emission, so visibility always reflects the latest account
        // details.
        subscribe(
            dashboardViewModel.live("AccountDetails") { accountDetails },
            observer = {
                when (it) {
                    is Either.Right -> {
                        setAlertVisibility(it.b)
                        setBillDeliveryVisibility(it.b)
                    }
                    is Either.Left -> onErrorSubmitted(it.a)
                }
            }
        )
    }

    private fun setBillDeliveryVisibility(accountItems: SoCoGetAccountDetails) {
        // Because && binds tighter than ||, the entry is hidden when the account is prepay and the
        // opCo name is "GPC", or independently when payByDay is 0; a null enrollmentStatus makes
        // the right side false.
        if ((accountItems.accountDetails.isPrePay) && (OperatingCompany.opCoName(userSettings.opCo) == "GPC") || accountItems.accountDetails.enrollmentStatus?.payByDay == 0) {
            binding.billDelivery.visibility = View.GONE
        } else {
            binding.billDelivery.visibility = View.VISIBLE
        }
    }

    private fun setAlertVisibility(accountItems: SoCoGetAccountDetails) {
        val accountDetails: AccountDetails = accountItems.accountDetails
        // In the visible branch the banner group is hidden explicitly, so a banner from an earlier
        // emission does not remain once the status changes.
        if (accountDetails.billStatus == 9 || accountDetails.billStatus == 18) {
            binding.alerts.visibility = View.GONE
            setNotEligibleBanner()
        } else {
            binding.alerts.visibility = View.VISIBLE
            binding.bannerGroup.visibility = View.GONE
        }
    }


    private fun setNotEligibleBanner() {
        // Without LinkMovementMethod the TextView would not route taps to the ClickableSpan.
        binding.txtNotEligibleMsg.movementMethod = LinkMovementMethod.getInstance()
        val spanText = SpannableStringBuilder().append(getString(R.string.not_eligible_alert))
        val clickable = object : ClickableSpan() {
            override fun onClick(widget: View) {
                PlaceHolderActivity.start(requireActivity(), getString(R.string.contact_us))
            }

            // Only the underline is set here, and the link colour comes from the
            // ForegroundColorSpan below.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = true
            }
        }
        // The span covers the last 32 characters except the final one: for a 100-character string
        // it spans indices 68 to 98 and leaves index 99 unlinked.
        spanText.setSpan(clickable, spanText.length - 32, spanText.length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // This uses the same range as the clickable span, so the coloured text matches the
        // tappable text exactly.
        spanText.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.dark_blue_color)), spanText.length - 32, spanText.length - 1, 0)
        binding.txtNotEligibleMsg.text = spanText
        binding.bannerGroup.visibility = View.VISIBLE
    }
}
