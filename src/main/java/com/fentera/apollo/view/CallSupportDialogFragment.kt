/*
 * A dialog that shows a formatted support phone number. On confirm it may log an analytics event,
 * then places the call and closes. The number and flags travel in the arguments Bundle built by
 * the companion invoke. onViewCreated reads them back into phoneNumber and args, which the click
 * handler relies on.
 */
package com.fentera.apollo.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import butterknife.BindView
import butterknife.OnClick
import com.fentera.apollo.R
import com.fentera.apollo.base.BaseMvvmDialogFragment
import com.fentera.apollo.logging.analytics.AnalyticsReporter
import com.fentera.apollo.utils.PhoneNumberAlternateFormatter
import com.fentera.apollo.utils.makeCall
import org.kodein.di.instance

class CallSupportDialogFragment : BaseMvvmDialogFragment() {

    @BindView(R.id.positive_button)
    lateinit var positiveButton: Button

    @BindView(R.id.negative_button)
    lateinit var negativeButton: Button

    @BindView(R.id.dialog_title_label)
    lateinit var titleLabel: TextView

    override val layoutResourceId: Int = R.layout.call_support_dialog_fragment
    private lateinit var phoneNumber: String
    private lateinit var args: Bundle

    companion object {

        const val SUPPORT_NUMBER = "support_number"
        const val NUMBER_MESSAGE = "number_message"
        const val TRACK_ANALYTICS = "track_analytics"

        /**
         * Called as CallSupportDialogFragment(number). Values stored in arguments survive fragment
         * recreation, unlike constructor fields.
         */
        operator fun invoke(supportNumber: String, numberMessage: String = "", trackAnalytics: Boolean = true) =
            CallSupportDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(SUPPORT_NUMBER, supportNumber)
                    putString(NUMBER_MESSAGE, numberMessage)
                    putBoolean(TRACK_ANALYTICS, trackAnalytics)
                }
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        args = requireArguments()
        // A missing number becomes an empty string, which the formatter and makeCall then receive.
        phoneNumber = args.getString(SUPPORT_NUMBER) ?: ""
        val formattedPhoneNumber = PhoneNumberAlternateFormatter.format(phoneNumber)
        titleLabel.text = formattedPhoneNumber
    }

    @OnClick(R.id.positive_button)
    fun onClickCall() {

        // A lazy Kodein delegate, so the lookup happens only if a tracked number matches below.
        val analyticsReporter: AnalyticsReporter by instance()
        if (args.getBoolean(TRACK_ANALYTICS))
            // Only the two configured support numbers log an event, and both log the same one. Any
            // other number, or a detached fragment whose context is null, logs nothing.
            when (phoneNumber) {
                context?.getString(R.string.customer_support_phone_number) -> {
                    analyticsReporter.trackCallForSupportClick()
                }

                context?.getString(R.string.billing_customer_service_phone_number) -> {
                    analyticsReporter.trackCallForSupportClick()
                }
            }

        // requireContext throws if the fragment is detached. The call is placed before the dialog
        // closes.
        makeCall(requireContext(), phoneNumber)
        dismiss()
    }

    @OnClick(R.id.negative_button)
    fun onClickCancel() {
        dismiss()
    }
}
