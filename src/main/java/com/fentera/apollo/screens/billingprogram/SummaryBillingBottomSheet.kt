/*
 * Shows the summary billing explainer as a bottom sheet that opens fully expanded, with a close
 * icon and tappable bold phrases for a PDF, an email address and a support number. Listeners are
 * attached only after the binding is inflated, since every handler reads it; email and phone taps
 * are also reported to analytics.
 */
package com.fentera.apollo.screens.billingprogram

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fentera.apollo.R
import com.fentera.apollo.base.BaseBottomSheetDialogFragment
import com.fentera.apollo.databinding.FragmentSummaryBillingBottomSheetBinding
import com.fentera.apollo.datastore.WebLocalUrls
import com.fentera.apollo.logging.analytics.AnalyticsReporter
import com.fentera.apollo.models.NavigationData
import com.fentera.apollo.screens.dashboard.SoCoDashboardActivity
import com.fentera.apollo.settings.UserSettings
import com.fentera.apollo.utils.closestKodein
import com.fentera.apollo.utils.makeCall
import com.fentera.apollo.utils.setClickableSpanBoldText
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.instance

class SummaryBillingBottomSheet : BaseBottomSheetDialogFragment(),
    DIAware {
    override val di: DI = closestKodein(this)
    /**
     * Both dependencies are resolved lazily from di on first access, which happens inside the
     * click handlers.
     */
    private val userSettings: UserSettings by instance()
    private val analyticsReporter: AnalyticsReporter by instance()

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentSummaryBillingBottomSheetBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSummaryBillingBottomSheetBinding.inflate(inflater, container, false)
        setOnClickListener()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bottomSheet = dialog as BottomSheetDialog
        // With skipCollapsed set, dragging the sheet down hides it instead of stopping at its peek
        // height, and the expanded state makes it open at full height.
        bottomSheet.behavior.skipCollapsed = true
        bottomSheet.behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun setOnClickListener() {
        binding.imgCancel.setOnClickListener {
            dismiss()
        }

        // Opens the PDF through the dashboard activity, so the cast throws if the sheet is shown
        // from any other activity; the URL comes from getUAPRUrls with the settings key and the
        // local default.
        binding.textViewPdf.setClickableSpanBoldText(
            getString(R.string.summary_billing_pdf_link),
            handler = {
                (activity as SoCoDashboardActivity).navigationBrowserOrWebView(
                    NavigationData(
                        userSettings.getUAPRUrls(
                            "SUMMARY_BILL_PDF_URL",
                            WebLocalUrls.SUMMARY_BILL_PDF_URL.url
                        ), webViewTitle = getString(R.string.summary_billing)
                    )
                )
            })

        // Builds a SENDTO intent from the scheme and address string resources, lets the user pick
        // an email app, then logs the tap.
        binding.textSummaryBillHowItWorks.setClickableSpanBoldText(
            getString(R.string.summary_billing_email),
            handler = {
                val intent =
                    Intent(
                        Intent.ACTION_SENDTO,
                        Uri.fromParts(
                            getString(R.string.mail_to),
                            getString(R.string.summary_billing_email_id),
                            null
                        )
                    )
                startActivity(Intent.createChooser(intent, getString(R.string.send_email)))
                analyticsReporter.trackBillingProgramSummaryBillLearnMoreEmail()
            })

        // The same support string is both the highlighted text and the number passed to makeCall.
        binding.textSummaryBillHowItWorks.setClickableSpanBoldText(
            getString(R.string.summary_billing_support),
            handler = {
                makeCall(requireContext(), getString(R.string.summary_billing_support))
                analyticsReporter.trackBillingProgramSummaryBillLearnMorePhone()
            })
    }
}
