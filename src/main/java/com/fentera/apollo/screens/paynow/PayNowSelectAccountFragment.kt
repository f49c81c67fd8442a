/*
 * Observes the payment method list and fills a drop-down whose picks are written to
 * payNowDataModel, then asks the view model to fetch that list. Continue stores the AutoPay choice
 * and the account's name as the selected payment method. It then opens the prepay or the regular
 * payment details step, depending on the account. The host must be PayNowActivity.
 */
package com.fentera.apollo.screens.paynow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import arrow.core.Either
import com.fentera.apollo.R
import com.fentera.apollo.base.SoCoBaseMvvmFragment
import com.fentera.apollo.databinding.FragmentPayNowSelectAccountBinding
import com.fentera.apollo.utils.getPaymentMethodName
import org.kodein.di.instance

/**
 * Step 1 of paying by bank account: the saved bank account to draft, and whether to enrol it in
 * AutoPay.
 */
class PayNowSelectAccountFragment : SoCoBaseMvvmFragment<FragmentPayNowSelectAccountBinding>() {

    private val payNowViewModel: PayNowViewModel by instance()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPayNowSelectAccountBinding
        get() = FragmentPayNowSelectAccountBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as PayNowActivity).updateSteps(1)
        val model = payNowViewModel.payNowDataModel
        // Continue is on from the start when an account was already chosen, for example on coming
        // back to this step.
        binding.continueButton.isEnabled = model.paymentMethodDataModel != null
        payNowViewModel.live("Payment Method List") { paymentMethodList }.subscribe {
            when (it) {
                is Either.Right -> {
                    val accounts = it.b
                    // Shows the earlier account's text, or nothing if none was chosen.
                    binding.paymentMethodInput.setText(model.paymentMethodDataModel?.lookupDisplay.orEmpty(), false)
                    (binding.paymentMethodListDropDown.editText as? AutoCompleteTextView)?.setAdapter(
                        CheckingSavingAccountDropDownAdapter(requireContext(), R.layout.item_drop_down_bank_account, true, accounts, model.paymentMethodDataModel) { account ->
                            model.paymentMethodDataModel = account
                            binding.paymentMethodInput.setText(account.lookupDisplay, false)
                            binding.paymentMethodInput.dismissDropDown()
                            // Any pick enables Continue.
                            binding.continueButton.isEnabled = true
                        }
                    )
                }
                is Either.Left -> onErrorSubmitted(it.a)
            }
        }
        // The fetch is requested on every view creation, after the observer is set up.
        payNowViewModel.fetchPaymentMethodList()
        binding.continueButton.setOnClickListener {
            // The AutoPay box is read when Continue is pressed, not when it is toggled.
            model.enrollInAutoPay = binding.enrollAutoPay.isChecked
            // The confirmation names the account chosen, not the way to pay
            model.paymentMethodDataModel?.let { model.selectedPaymentMethod = it.getPaymentMethodName(requireContext()) }
            // A prepay account has no bill due: it reloads an amount of its choice
            if (model.isPrePayAccount) (activity as PayNowActivity).navigateToNextFragment(PrepayPaymentDetailsFragment::class.java.simpleName, PrepayPaymentDetailsFragment())
            else (activity as PayNowActivity).navigateToNextFragment(PaymentDetailsFragment::class.java.simpleName, PaymentDetailsFragment())
        }
    }
}
