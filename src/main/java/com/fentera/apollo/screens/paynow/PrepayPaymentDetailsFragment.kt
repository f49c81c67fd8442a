package com.fentera.apollo.screens.paynow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.setFragmentResult
import arrow.core.Either
import com.fentera.apollo.base.SoCoBaseMvvmFragment
import com.fentera.apollo.databinding.FragmentPrepayPaymentDetailsBinding
import com.fentera.apollo.utils.amountFormatter
import org.kodein.di.instance
import java.util.Locale

/**
 * The amount of a prepay reload, under the prepay account's dollars and days remaining. The amount
 * must be more than zero; whether it is, is reported to the host screen under
 * "isContinueButtonEnabled" ("isContinueButtonActive").
 */
class PrepayPaymentDetailsFragment : SoCoBaseMvvmFragment<FragmentPrepayPaymentDetailsBinding>() {

    private val payNowViewModel: PayNowViewModel by instance()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPrepayPaymentDetailsBinding
        get() = FragmentPrepayPaymentDetailsBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val model = payNowViewModel.payNowDataModel
        model.isPrePayAccount = true
        payNowViewModel.live("Prepay Account Summary") { getPrepayAccountSummary() }.subscribe {
            when (it) {
                is Either.Right -> {
                    val summary = it.b.data
                    model.prepayDollarsRemaining = (summary.dollarsRemaining ?: 0.0).amountFormatter(true)
                    model.prepayEstimatedDaysRemaining = summary.daysRemaining.toString()
                    binding.textviewDollarsRemainingAmount.text = model.prepayDollarsRemaining
                    binding.textviewEstimatedRemainingDays.text = model.prepayEstimatedDaysRemaining
                }
                is Either.Left -> onErrorSubmitted(it.a)
            }
        }
        // The buttons of this layout belong to the host screen
        binding.buttonContinue.visibility = View.GONE
        binding.buttonCancel.visibility = View.GONE
        reportAmount(false)
        binding.edittextPaymentAmount.doAfterTextChanged { text ->
            val amount = text.toString().replace(",", "").toDoubleOrNull() ?: 0.0
            val valid = amount > 0.0
            binding.textviewAmountErrorMessage.visibility = if (valid || text.isNullOrEmpty()) View.GONE else View.VISIBLE
            if (valid) model.payAmount = String.format(Locale.US, "%.2f", amount)
            reportAmount(valid)
        }
        binding.imageviewPaymentDetailsTooltip.setOnClickListener { binding.cardviewPaymentDetailsTooltip.visibility = View.VISIBLE }
    }

    private fun reportAmount(valid: Boolean) = setFragmentResult("isContinueButtonEnabled", bundleOf("isContinueButtonActive" to valid))

    /** A touch anywhere closes the tooltip. */
    fun dispatchEvent(motionEvent: MotionEvent?) {
        if (view != null && motionEvent?.action == MotionEvent.ACTION_DOWN) {
            binding.cardviewPaymentDetailsTooltip.visibility = View.GONE
        }
    }
}
