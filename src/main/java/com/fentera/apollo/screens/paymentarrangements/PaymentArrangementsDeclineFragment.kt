/*
 * Shows the declined-arrangement screen with three parts: a confirmation message whose "click
 * here" phrase opens the arrangement offer, a button back to the dashboard, and a prepay card
 * section. The prepay button records an analytics event and asks the shared view model for a
 * prepay URL. The result comes back through the navigator subscription. That subscription either
 * reports an error or hands the URL type and title to the host activity, which opens them in a
 * browser or web view. Both navigation paths assume the host activity is a
 * PaymentArrangementsActivity.
 */
package com.fentera.apollo.screens.paymentarrangements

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
import com.fentera.apollo.R
import com.fentera.apollo.base.SoCoBaseMvvmFragment
import com.fentera.apollo.databinding.FragmentPaymentArrangementDeclineBinding
import com.fentera.apollo.logging.analytics.AnalyticsReporter
import com.fentera.apollo.models.NavigationData
import com.fentera.apollo.screens.dashboard.SoCoDashboardActivity
import org.kodein.di.instance

class PaymentArrangementsDeclineFragment : SoCoBaseMvvmFragment<FragmentPaymentArrangementDeclineBinding>() {

    private val paymentArrangementsViewModel: PaymentArrangementsViewModel by di.instance()
    private val analyticsReporter: AnalyticsReporter by instance()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPaymentArrangementDeclineBinding
        get() = FragmentPaymentArrangementDeclineBinding::inflate

    /**
     * Subscribing before the click listeners are set means the observer is already in place when a
     * button tap produces a prepay URL result.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setObserver()
        setOnClickListener()
        initView()
    }

    private fun setObserver() {
        // The left side of the result is an error, which goes to onErrorSubmitted. The right side
        // is a pair: its first value is the URL type and its second is a string resource id used
        // as the web view title.
        paymentArrangementsViewModel.navigator.live { launchWebScreen }.subscribe {
            it.fold({
                onErrorSubmitted(it)
            }, {
                (activity as PaymentArrangementsActivity).navigationBrowserOrWebView(
                    NavigationData(
                        webViewTitle = getString(it.second),
                        urlType = it.first
                    )
                )
            })
        }
    }

    private fun setOnClickListener() {
        binding.confirmationCardBtn.setOnClickListener {
            SoCoDashboardActivity.start(requireContext())
        }

        binding.containerPrepay.btnGetMoreInformation.setOnClickListener {
            analyticsReporter.trackPaymentArrangementMoreInformationInPrepay("PaymentArrangementsDeclineScreen")
            paymentArrangementsViewModel.getGpcPrePayUrl()
        }
    }

    private fun initView() {
        setConfirmationDeclineMessage()

        binding.containerPrepay.prepayCardDescriptionTitle.text = getString(R.string.prepay_card_body_header_2)
        binding.containerPrepay.prepayCardFeatures.text = getString(R.string.prepay_features_text_2)

        // LinkMovementMethod is needed so the clickable spans in the contact number text receive
        // taps.
        binding.containerPrepay.contactNumber.movementMethod = LinkMovementMethod.getInstance()
        binding.containerPrepay.contactNumber.text = PrePayCardUtils.spanPrePayContactNumberWithLink(
            requireContext(),
            analyticsReporter,
            "PaymentArrangementsDeclineScreen"
        )
    }

    /**
     * Builds the decline message with its click-here phrase made tappable and recoloured. The
     * message string must contain the click_here string, because indexOf would otherwise return -1
     * and setSpan would then throw.
     */
    private fun setConfirmationDeclineMessage() {
        val declineText = getString(R.string.payment_arrangement_decline_message)
        val text = SpannableStringBuilder(declineText)

        val spannableClickableText = object : ClickableSpan() {
            override fun onClick(widget: View) {
                (activity as PaymentArrangementsActivity).navigateToNextFragment(getString(R.string.card_view_bill_arrangements), PaymentArrangementOfferFragment())
            }

            // Drops the default underline so the link shows only through the colour span.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }

        val clickHereText = getString(R.string.click_here)
        val startIndexOfClickHere = text.indexOf(clickHereText)
        val endIndexOfClickHere = startIndexOfClickHere + clickHereText.length
        text.setSpan(spannableClickableText, startIndexOfClickHere, endIndexOfClickHere, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        text.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.clickable_text_link)), startIndexOfClickHere, endIndexOfClickHere, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.confirmationCardMessage.text = text
        binding.confirmationCardMessage.movementMethod = LinkMovementMethod.getInstance()
    }
}
