/*
 * Wires streams from two view models to the views, and view clicks back into them. The email list
 * fills an autocomplete field and pre-fills the first address; the terms link travels through the
 * navigator to WebActivity. A true enrolment result ends the activity with RESULT_OK, and errors
 * are shown as toasts. The reminder count lives only in this fragment, and the plus and minus
 * buttons hold it between 0 and 10. Save sends the trimmed email with that count, but only after
 * the email passes validation.
 */
package com.fentera.apollo.screens.settings.account.paperless

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import arrow.core.Either
import com.fentera.apollo.base.SoCoBaseMvvmFragment
import com.fentera.apollo.databinding.FragmentSwitchPaperlessBillDeliveryBinding
import com.fentera.apollo.screens.settings.user.alerts.BillDeliveryViewModel
import com.fentera.apollo.screens.web.WebActivity
import com.fentera.apollo.utils.isEmailValid
import com.fentera.apollo.utils.showToastMessage
import io.reactivex.rxkotlin.plusAssign
import org.kodein.di.instance

private const val DROPDOWN_MAX_HEIGHT = 172

/**
 * Paperless billing for the selected account: the email the bills go to, chosen from the
 * customer's addresses, and how many days before the due date a reminder comes (none at 0).
 * Saving enrols the account and closes the screen.
 */
class SwitchPaperlessBillDeliveryFragment : SoCoBaseMvvmFragment<FragmentSwitchPaperlessBillDeliveryBinding>() {

    companion object {
        fun newInstance() = SwitchPaperlessBillDeliveryFragment()
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSwitchPaperlessBillDeliveryBinding
        get() = FragmentSwitchPaperlessBillDeliveryBinding::inflate

    /**
     * Both view models are resolved through Kodein's instance() delegate on first use.
     */
    override val viewModel: SwitchPaperlessBillDeliveryViewModel by instance()

    private val billDeliveryViewModel: BillDeliveryViewModel by instance()

    /**
     * Starts at 0 and is changed only by the minus and plus buttons. It is sent to enrollPaperless
     * on save.
     */
    private var reminderDays = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cap is in dp, so it is scaled by screen density. At density 2.0, 172 gives 344 px,
        // and toInt drops any fraction.
        binding.emailInput.dropDownHeight = (DROPDOWN_MAX_HEIGHT * resources.displayMetrics.density).toInt()
        // Only a Right result fills the field; a Left is ignored here.
        viewModel.live("Emails") { emailList }.subscribe { result ->
            if (result is Either.Right) {
                val emails = result.b.map { it.email }
                binding.emailInput.setAdapter(ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, emails))
                // The field is filled only while empty, so an address the user typed survives a
                // later emission, and an empty list leaves the field blank. Passing false stops
                // the new text from filtering the list and opening it.
                if (binding.emailInput.text.isEmpty()) binding.emailInput.setText(emails.firstOrNull().orEmpty(), false)
            }
        }
        // The outer pair's first holds the URL in its own first slot, and its second is a string
        // resource used as the page title.
        disposables += viewModel.navigator.launchWebScreen.subscribe { result ->
            if (result is Either.Right) WebActivity.start(requireActivity(), result.b.first.first, getString(result.b.second))
        }
        // Only a true value closes the screen; false is ignored.
        billDeliveryViewModel.live("Paperless enrolled") { deliveryChanged }.subscribe { result ->
            if (result is Either.Right && result.b) {
                requireActivity().setResult(Activity.RESULT_OK)
                requireActivity().finish()
            }
        }
        billDeliveryViewModel.live("Paperless error") { errorMessage }.subscribe { result ->
            if (result is Either.Right) result.b.showToastMessage(requireContext())
        }
        showReminderDays()
        // At 0, minus leaves the count at 0; at 10, plus leaves it at 10.
        binding.btnMinus.setOnClickListener { reminderDays = (reminderDays - 1).coerceAtLeast(0); showReminderDays() }
        binding.btnPlus.setOnClickListener { reminderDays = (reminderDays + 1).coerceAtMost(10); showReminderDays() }
        binding.changePaperlessTermsInfo.setOnClickListener { viewModel.getSoCoTermsOfUseUrl() }
        binding.buttonSave.setOnClickListener {
            // Trimming before the check and the send keeps stray spaces around an address from
            // failing validation.
            val email = binding.emailInput.text.toString().trim()
            val valid = email.isEmailValid()
            // The error label is set on every press, so it hides again once a valid address is
            // saved.
            binding.invalidEmailAddress.visibility = if (valid) View.GONE else View.VISIBLE
            if (valid) billDeliveryViewModel.enrollPaperless(email, reminderDays)
        }
    }

    private fun showReminderDays() {
        binding.reminderDays.text = reminderDays.toString()
    }
}
