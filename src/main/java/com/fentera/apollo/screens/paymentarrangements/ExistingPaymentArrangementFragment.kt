/*
 * Shows the current payment arrangement from PaymentArrangementsViewModel. Each successful Payment
 * Arrangement result refills the confirmation number, total, due date and reminder hint, and
 * decides whether the modify button shows. Tapping modify asks the hosting
 * PaymentArrangementsActivity to push ModifyPaymentArrangementFragment, tagged by its class name.
 */
package com.fentera.apollo.screens.paymentarrangements

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import arrow.core.Either
import com.fentera.apollo.R
import com.fentera.apollo.base.SoCoBaseMvvmFragment
import com.fentera.apollo.databinding.FragmentExistingPaymentArrangementBinding
import org.kodein.di.instance

/**
 * The arrangement in place: its confirmation number, the amount and the date it is due by, and
 * whether reminders are set. It can be changed while the gateway allows it.
 */
class ExistingPaymentArrangementFragment : SoCoBaseMvvmFragment<FragmentExistingPaymentArrangementBinding>() {

    private val paymentArrangementsViewModel: PaymentArrangementsViewModel by di.instance()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentExistingPaymentArrangementBinding
        get() = FragmentExistingPaymentArrangementBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        paymentArrangementsViewModel.live("Payment Arrangement") { paymentArrangement }.subscribe {
            // Left results are skipped, so the last good values stay on screen.
            val arrangement = (it as? Either.Right)?.b ?: return@subscribe
            binding.confirmationNumber.text = arrangement.confirmationNumber
            // The total is rounded to two decimals in the default locale, so 125.5 shows as 125.50
            // inside the dollar format.
            binding.totalAmount.text = getString(R.string.amount_with_dollar, String.format("%.2f", arrangement.sumArrangementSchedPmts))
            binding.dueDate.text = arrangement.dueDateFmt
            binding.buttonModifyPa.isVisible = arrangement.paStatus.canModifyPaymentArrangement
            // The no-reminder hint shows only when the status lists no reminders.
            binding.noReminderSelected.isVisible = arrangement.paStatus.reminders.isEmpty()
        }
        binding.buttonModifyPa.setOnClickListener {
            (activity as PaymentArrangementsActivity).navigateToNextFragment(ModifyPaymentArrangementFragment::class.java.simpleName, ModifyPaymentArrangementFragment())
        }
    }
}
