/*
 * Fills the email and phone drop-downs from the view model's lists, keeping an earlier choice
 * stored in payNowDataModel or else picking a default, and writes each pick back to that model.
 * Continue refuses an empty email, records the paperless choice and submits. A successful response
 * opens ConfirmPaymentActivity with the model and the host's flat-bill flags, then finishes the
 * host. The host must be PayNowActivity, since the cast on view creation throws otherwise.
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
import com.fentera.apollo.databinding.FragmentPayNowNotificationBinding
import org.kodein.di.instance

/**
 * Step 3: the email (required) and phone number the payment's confirmation goes to, and paperless
 * billing; Continue submits the payment and opens the confirmation.
 */
class PayNowNotificationFragment : SoCoBaseMvvmFragment<FragmentPayNowNotificationBinding>() {

    private val payNowViewModel: PayNowViewModel by instance()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPayNowNotificationBinding
        get() = FragmentPayNowNotificationBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = activity as PayNowActivity
        activity.updateSteps(3)
        // Edits are made in place on the view model's payNowDataModel, the same object later
        // handed to ConfirmPaymentActivity.
        val model = payNowViewModel.payNowDataModel
        payNowViewModel.live("Email List") { emailList }.subscribe {
            // An empty list or a Left changes nothing here; this stream reports no error.
            if (it is Either.Right && it.b.isNotEmpty()) {
                // An earlier choice wins; otherwise the first email is used. It is written to the
                // model so Continue sees it even without a pick.
                val selected = model.emailDataModel ?: it.b.first()
                model.emailDataModel = selected
                model.emailAddress = selected.email
                // Passing false keeps AutoCompleteTextView from filtering, so the list does not
                // pop open.
                binding.emailInput.setText(selected.email, false)
                (binding.emailListDropDown.editText as? AutoCompleteTextView)?.setAdapter(
                    EmailDropDownAdapter(requireContext(), R.layout.item_drop_down_outages, it.b, selected) { email ->
                        model.emailDataModel = email
                        model.emailAddress = email.email
                        binding.emailInput.setText(email.email, false)
                        binding.emailInput.dismissDropDown()
                        // Picking an email hides any earlier required-email message.
                        binding.invalidEmail.visibility = View.GONE
                    })
            }
        }
        payNowViewModel.live("Phone Numbers") { getPhoneNumberList() }.subscribe {
            if (it is Either.Right && it.b.isNotEmpty()) {
                // Priority: the earlier choice, then the first number flagged isCSSPrimary, then
                // the first number.
                val selected = model.phoneNumberDataModel ?: it.b.firstOrNull { phone -> phone.isCSSPrimary } ?: it.b.first()
                model.phoneNumberDataModel = selected
                // A null number is stored as empty in phoneNumber, while phoneNumberDataModel
                // keeps the model.
                model.phoneNumber = selected.phoneNumber.orEmpty()
                binding.phoneNumberInput.setText(selected.phoneNumber, false)
                (binding.phoneListDropDown.editText as? AutoCompleteTextView)?.setAdapter(
                    PhoneNumberDropDownAdapter(requireContext(), R.layout.item_drop_down_outages, it.b, selected) { phone ->
                        model.phoneNumberDataModel = phone
                        model.phoneNumber = phone.phoneNumber.orEmpty()
                        binding.phoneNumberInput.setText(phone.phoneNumber, false)
                        binding.phoneNumberInput.dismissDropDown()
                    })
            }
        }
        payNowViewModel.live("Payment Response") { paymentResponse }.subscribe {
            when (it) {
                is Either.Right -> {
                    activity.fragmentTag = getString(R.string.confirmation)
                    ConfirmPaymentActivity.start(
                        context = requireContext(),
                        payNowDataModel = model,
                        apcFlatBillEnroll = activity.isAPCFlatBillEnroll,
                        gpcFlatBillEnroll = activity.flatBillGPCEnrollChecked,
                        billStatus = payNowViewModel.billStatus
                    )
                    // Finishing the host ends the flow, so back from the confirmation does not
                    // return to the submitted form.
                    activity.finish()
                }
                is Either.Left -> onErrorSubmitted(it.a)
            }
        }
        binding.buttonCancel.setOnClickListener { activity.onBackPress() }
        binding.buttonContinue.setOnClickListener {
            // Only the email is required. An empty one shows the message and stops before the view
            // model is touched.
            if (model.emailAddress.isEmpty()) {
                binding.invalidEmail.visibility = View.VISIBLE
                return@setOnClickListener
            }
            // The paperless box is read at submit time, not when toggled.
            model.enrollInPaperLessBilling = binding.enrollPaperlessBilling.isChecked
            payNowViewModel.submitPayment()
        }
    }
}
