package com.fentera.apollo.screens.paynow

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.fentera.apollo.base.SoCoBaseMvvmFragment
import com.fentera.apollo.databinding.FragmentPaymentArrangementPaymentDetailsBinding

/**
 * The payment details step of a payment arrangement's payment in the pay-now screen; the screen
 * hands it the touches that close its tooltip.
 */
class PaymentArrangementPaymentDetailsFragment : SoCoBaseMvvmFragment<FragmentPaymentArrangementPaymentDetailsBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPaymentArrangementPaymentDetailsBinding
        get() = FragmentPaymentArrangementPaymentDetailsBinding::inflate

    /** A touch anywhere closes the tooltip. */
    fun dispatchEvent(motionEvent: MotionEvent?) {
        if (view != null && motionEvent?.action == MotionEvent.ACTION_DOWN) {
            binding.cardviewPaymentDetailsTooltip.visibility = View.GONE
        }
    }
}
