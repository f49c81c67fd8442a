/*
 * Shows the review step of Project Share enrolment: the display account number, the amount held in
 * the view model's projectShareModel, and buttons to cancel, edit or enroll. Enroll asks the view
 * model to enroll. Its success stream opens the confirmation screen only when a non-empty
 * confirmation number came back, then finishes the hosting activity. The fragment must be hosted
 * by ProjectShareEnrollmentActivity, since it casts its activity to that type.
 */
package com.fentera.apollo.screens.billingprogram

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import arrow.core.Either
import com.fentera.apollo.R
import com.fentera.apollo.base.SoCoBaseMvvmFragment
import com.fentera.apollo.databinding.FragmentProjectShareReviewBinding
import com.fentera.apollo.settings.UserSettings
import org.kodein.di.DIAware
import org.kodein.di.instance

/**
 * The second Project Share step: the account and the monthly donation chosen in the set-up step,
 * then Enroll; a confirmed enrolment opens the confirmation and ends the flow.
 */
class ProjectShareReviewFragment : SoCoBaseMvvmFragment<FragmentProjectShareReviewBinding>(), DIAware {
    override val viewModel: BillEnrollmentViewModel by instance()
    private val userSettings: UserSettings by instance()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentProjectShareReviewBinding
        get() = FragmentProjectShareReviewBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as ProjectShareEnrollmentActivity).updateSteps(2)
        binding.textviewAccountNumber.text = userSettings.accountNumberForDisplay
        // The amount comes from the model filled in by the set-up step, formatted with a dollar
        // sign.
        binding.textviewAmount.text = getString(R.string.amount_with_dollar, viewModel.projectShareModel.amount)
        // A success without a confirmation number opens nothing and leaves the user on this step.
        viewModel.live("Project Share Success") { enrollBillingProgramSuccess }.subscribe {
            when (it) {
                is Either.Right -> it.b.confirmationNumber?.takeIf { number -> number.isNotEmpty() }?.let { number ->
                    ProjectShareConfirmationActivity.start(requireContext(), number, viewModel.projectShareModel.amount)
                    // Finishing the activity ends the whole flow, so going back from the
                    // confirmation does not return here.
                    activity?.finish()
                }
                is Either.Left -> onErrorSubmitted(it.a)
            }
        }
        binding.buttonCancel.setOnClickListener { activity?.finish() }
        // Edit returns to the set-up step through the activity's own back handling; the cast fails
        // under any other host.
        binding.buttonEdit.setOnClickListener { (activity as ProjectShareEnrollmentActivity).onBackPress() }
        // A refusal is shown by the flow's activity.
        binding.buttonEnroll.setOnClickListener { viewModel.enrollProjectShare() }
    }
}
