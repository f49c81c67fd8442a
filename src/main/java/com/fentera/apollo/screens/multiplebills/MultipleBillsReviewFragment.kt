/*
 * Fills step 3 of the multi-bill flow from the view model's pay-now data model and, on continue,
 * asks the view model to submit. The payment response stream drives what follows. A success copies
 * the submit results into the same data model and its accounts, starts the confirmation screen
 * with it and finishes this activity. A failure goes to onErrorSubmitted.
 */
package com.fentera.apollo.screens.multiplebills

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import arrow.core.Either
import com.fentera.apollo.base.SoCoBaseMvvmFragment
import com.fentera.apollo.databinding.FragmentMultipleBillsReviewBinding
import com.fentera.apollo.models.MultipleBillsSubmitResponse
import org.kodein.di.instance

/**
 * Step 3 of multi-bill pay: the selected bills with their amounts, dates and methods, the total
 * and the notification address. Submitting pays them all at once; the results go to the
 * confirmation screen.
 */
class MultipleBillsReviewFragment : SoCoBaseMvvmFragment<FragmentMultipleBillsReviewBinding>() {

    private val multiBillViewModel by instance<MultipleBillsViewModel>()
    private val selectedBillsAdapter by lazy { MultipleSelectedBillsListAdapter(requireContext()) }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMultipleBillsReviewBinding =
        FragmentMultipleBillsReviewBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = activity as MultipleBillsActivity
        activity.updateSteps(3)
        val dataModel = multiBillViewModel.multipleBillPayNowDataModel
        binding.recyclerViewMultipleBills.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerViewMultipleBills.adapter = selectedBillsAdapter
        // The list shows dataModel.accounts as they are; showConfirmation later writes results
        // onto these same objects.
        selectedBillsAdapter.submitList(dataModel.accounts)
        binding.textviewPaymentAmount.text = dataModel.paymentTotal
        // With no address chosen, no notification is sent and its lines are hidden.
        val notify = if (dataModel.emailAddress.isEmpty()) View.GONE else View.VISIBLE
        binding.textviewEmailId.text = dataModel.emailAddress
        binding.textviewEmailId.visibility = notify
        binding.textviewNotification.visibility = notify
        binding.viewNotificationDivider.visibility = notify

        // Right carries the submit response and Left the error.
        multiBillViewModel.live("Multiple Payment Response") { multiplePaymentResponse }.subscribe {
            when (it) {
                is Either.Right -> showConfirmation(it.b)
                is Either.Left -> onErrorSubmitted(it.a)
            }
        }
        // Submit is only triggered here; its outcome arrives on the response subscription above.
        binding.buttonContinue.setOnClickListener { multiBillViewModel.submitMultipleBills() }
        binding.buttonCancel.setOnClickListener { activity.showConfirmExitDialog() }
    }

    /** Each account takes its own result (matched by number); the flow then ends on the confirmation. */
    private fun showConfirmation(response: MultipleBillsSubmitResponse) {
        val dataModel = multiBillViewModel.multipleBillPayNowDataModel
        val results = response.data.paymentResults
        dataModel.confirmationNumber = response.data.confirmationNumber
        dataModel.errorMessage = response.data.errorMessage
        dataModel.totalAmount = response.data.totalAmount
        // Cleared before adding, so a repeated response replaces the earlier results instead of
        // appending to them.
        dataModel.paymentResults.clear()
        dataModel.paymentResults.addAll(results)
        // Example: three results with two marked success give totalSuccessCount 2.
        dataModel.totalSuccessCount = results.count { it.success }
        dataModel.accounts.forEach { account ->
            results.find { it.accountNumber == account.accountNumber.toString() }?.let {
                account.success = it.success
                account.message = it.message
                account.latePaymentNotice = it.latePaymentNotice
            }
        }
        val activity = activity as MultipleBillsActivity
        MultipleBillConfirmPaymentActivity.start(activity, dataModel, activity.billStatus)
        // Finishing after the start takes this activity off the back stack, so back from the
        // confirmation does not return to the review.
        activity.finish()
    }
}
