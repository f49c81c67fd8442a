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
import com.fentera.apollo.R
import com.fentera.apollo.base.SoCoBaseMvvmFragment
import com.fentera.apollo.databinding.FragmentPrepayPaymentDetailsBinding
import com.fentera.apollo.datastore.OperatingCompany
import com.fentera.apollo.settings.UserSettings
import com.fentera.apollo.utils.amountFormatter
import org.kodein.di.instance
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The amount of a prepay reload, under the prepay account's dollars and days remaining. The amount
 * must be more than zero; whether it is, is reported to the host screen under
 * "isContinueButtonEnabled" ("isContinueButtonActive").
 */
class PrepayPaymentDetailsFragment : SoCoBaseMvvmFragment<FragmentPrepayPaymentDetailsBinding>() {

    private val payNowViewModel: PayNowViewModel by instance()
    private val userSettings: UserSettings by instance()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPrepayPaymentDetailsBinding
        get() = FragmentPrepayPaymentDetailsBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val model = payNowViewModel.payNowDataModel
        model.isPrePayAccount = true
        // The confirmation screen shows the prepay summary for a GPC prepay account
        model.isGPCPrePayAccount = OperatingCompany.opCoName(userSettings.opCo) == "GPC"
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
        // Inside the wallet step its buttons belong to that screen; as a step of its own (a bank
        // account) they lead to the notification step, with the reload made today.
        val isStep = id != R.id.prepay_payment_details_fragment_container
        binding.buttonContinue.visibility = if (isStep) View.VISIBLE else View.GONE
        binding.buttonCancel.visibility = binding.buttonContinue.visibility
        if (isStep) (activity as PayNowActivity).updateSteps(2)
        binding.buttonContinue.setOnClickListener {
            model.effectiveDate = SimpleDateFormat("MM/dd/yyyy", Locale.US).format(Date())
            (activity as PayNowActivity).navigateToNextFragment(PayNowNotificationFragment::class.java.simpleName, PayNowNotificationFragment())
        }
        binding.buttonCancel.setOnClickListener { (activity as PayNowActivity).onBackPress() }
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

    private fun reportAmount(valid: Boolean) {
        binding.buttonContinue.isEnabled = valid
        setFragmentResult("isContinueButtonEnabled", bundleOf("isContinueButtonActive" to valid))
    }

    /** A touch anywhere closes the tooltip. */
    fun dispatchEvent(motionEvent: MotionEvent?) {
        if (view != null && motionEvent?.action == MotionEvent.ACTION_DOWN) {
            binding.cardviewPaymentDetailsTooltip.visibility = View.GONE
        }
    }
}
