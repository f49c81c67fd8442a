/*
 * Shows a review of a senior citizen discount enrollment request passed in through fragment
 * arguments, and submits it through a shared BillEnrollmentViewModel. newInstance stores the
 * request in a Bundle, and onViewCreated reads it back, fills the cards, subscribes to the view
 * model's error and success streams, then wires the buttons. Enroll sends a copy of the request
 * with dashes stripped from the account number. A success carrying a non-empty confirmation number
 * opens the confirmation activity and finishes the host, which must be a
 * SeniorCitizenEnrollmentActivity.
 */
package com.fentera.apollo.screens.billingprogram

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import arrow.core.Either

import com.fentera.apollo.base.SoCoBaseMvvmFragment
import com.fentera.apollo.base.UIError
import com.fentera.apollo.databinding.FragmentSeniorCitizenReviewBinding
import com.fentera.apollo.models.EnrollBillResponse
import com.fentera.apollo.models.SeniorCitizenEnrollmentRequest
import com.fentera.apollo.utils.StringResource
import com.fentera.apollo.utils.showToastMessage
import com.fentera.apollo.utils.livedata.PublisherLiveData

import io.reactivex.Flowable

import org.kodein.di.DIAware
import org.kodein.di.instance

class SeniorCitizenReviewFragment : SoCoBaseMvvmFragment<FragmentSeniorCitizenReviewBinding>(), DIAware {
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSeniorCitizenReviewBinding
        get() = FragmentSeniorCitizenReviewBinding::inflate
    override val viewModel: BillEnrollmentViewModel by instance()

    /**
     * Set on each Enroll tap and cleared by the next Right result on either stream, so Right
     * messages on the error stream are toasted only when they answer a tap.
     */
    private var isNextButtonClicked = false

    private var seniorCitizenDetails: SeniorCitizenEnrollmentRequest? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as SeniorCitizenEnrollmentActivity).updateSteps(2)
        // Null when the arguments lack the key; every later use goes through a safe call except
        // the success handler.
        seniorCitizenDetails = arguments?.getParcelable(SENIOR_CITIZEN_DETAILS)
        initView()
        setObserver()
        setOnClickListener()
    }

    private fun initView() {
        // An empty addressline2 is dropped together with its newline, e.g. "1 Main
        // St\nSpringfield, IL 62701"; otherwise it gets its own line between the street and the
        // city.
        val billingAccountInformation =
            "${seniorCitizenDetails?.addressline1}\n${
                if (seniorCitizenDetails?.addressline2.isNullOrEmpty()) {
                    ""
                } else {
                    "${seniorCitizenDetails?.addressline2}\n"
                }
            }${seniorCitizenDetails?.city}, ${seniorCitizenDetails?.state} ${seniorCitizenDetails?.zip}"
        val fullName = seniorCitizenDetails?.fullName
        val accountNumber = seniorCitizenDetails?.accountNumber
        val county = seniorCitizenDetails?.county

        val emailId = seniorCitizenDetails?.email
        binding.cardPersonEnrolling.cardMessage = fullName
        binding.cardAccountDetails.cardMessage = billingAccountInformation
        binding.cardCounty.cardMessage = county
        binding.cardEmailAddress.cardMessage = emailId
        binding.cardAccountNumber.cardMessage = accountNumber
    }

    @Suppress("UNCHECKED_CAST")
    private fun setObserver() {
        val model = viewModel

        // Live data is cached in the view model under its key
        val errorLiveData = model.getOrPut("on Error") {
            // defer reads model.errorResponse only at subscription, and getOrPut returns the
            // cached instance on later calls, which is why the unchecked cast is suppressed.
            PublisherLiveData(Flowable.defer { model.errorResponse })
        } as PublisherLiveData<Either<UIError, StringResource>>
        errorLiveData.subscribe {
            when (it) {
                is Either.Right -> {
                    val result = it.b
                    if (isNextButtonClicked) {
                        result.showToastMessage(requireContext())
                    }
                    isNextButtonClicked = false
                }
                is Either.Left -> {
                    // Left errors on both streams go to the same onErrorSubmitted handler.
                    onErrorSubmitted(it.a)
                }
            }
        }

        val successLiveData = model.getOrPut("senior citizen success") {
            PublisherLiveData(Flowable.defer { model.enrollSeniorCitizenSuccess })
        } as PublisherLiveData<Either<UIError, EnrollBillResponse>>
        successLiveData.subscribe {
            when (it) {
                is Either.Right -> {
                    val result = it.b
                    isNextButtonClicked = false
                    // A null or empty confirmation number leaves the user on this screen with the
                    // flag cleared.
                    if (!result.confirmationNumber.isNullOrEmpty()) {
                        SeniorCitizenConfirmationActivity.start(
                            requireContext(),
                            result.confirmationNumber,
                            seniorCitizenDetails!!
                        )
                        activity?.finish()
                    }
                }
                is Either.Left -> {
                    onErrorSubmitted(it.a)
                }
            }
        }
    }


    private fun setOnClickListener() {
        binding.buttonCancel.setOnClickListener {
            activity?.finish()
        }
        binding.buttonEdit.setOnClickListener {
            (activity as SeniorCitizenEnrollmentActivity).onBackPress()
        }
        binding.buttonEnroll.setOnClickListener {
            isNextButtonClicked = true
            // Copies every field but reformats the account number, e.g. "123-456-789" becomes
            // "123456789"; with null details nothing is sent, though the flag stays set.
            val senoirCitizenPojo = seniorCitizenDetails?.let { it1 ->
                SeniorCitizenEnrollmentRequest(
                    fullName = it1.fullName,
                    accountNumber = it1.accountNumber.replace("-", ""),
                    email = it1.email,
                    addressline1 = it1.addressline1,
                    addressline2 = it1.addressline2,
                    city = it1.city,
                    state = it1.state,
                    zip = it1.zip,
                    county = it1.county
                )
            }
            senoirCitizenPojo?.let { it1 -> viewModel.enrollInSeniorCitizenDiscount(it1) }
        }
    }

    companion object {
        /**
         * Same key written by newInstance and read in onViewCreated; the two must match.
         */
        private const val SENIOR_CITIZEN_DETAILS = "senior_citizen_details"
        fun newInstance(seniorCitizenDetails: SeniorCitizenEnrollmentRequest): SeniorCitizenReviewFragment {
            val fragment = SeniorCitizenReviewFragment()
            val args = Bundle()
            args.putParcelable(SENIOR_CITIZEN_DETAILS, seniorCitizenDetails)
            fragment.arguments = args
            return fragment
        }
    }
}
