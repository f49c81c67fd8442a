/*
 * Shows a payment arrangement offer and sends the user's answer. The Payment Arrangement stream
 * stores the offer and fills in the balance and due date, and the user name stream keeps a name
 * for the request. The accept and decline buttons both build their request from the stored offer
 * through request. A successful enrolment reloads the arrangement and shows
 * ExistingPaymentArrangementFragment; a successful decline pushes
 * PaymentArrangementsDeclineFragment.
 */
package com.fentera.apollo.screens.paymentarrangements

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import arrow.core.Either
import com.fentera.apollo.R
import com.fentera.apollo.base.SoCoBaseMvvmFragment
import com.fentera.apollo.databinding.FragmentPaymentArrangementOfferBinding
import com.fentera.apollo.datastore.OperatingCompany
import com.fentera.apollo.models.AmountModel
import com.fentera.apollo.models.EnrollPaymentArrangementRequest
import com.fentera.apollo.models.PmtArrangementResponse
import com.fentera.apollo.settings.UserSettings
import org.kodein.di.instance

/**
 * The arrangement offer for a past-due balance: the amount and the date it is due by. Accepting
 * (once the terms are checked) enrols the arrangement and shows it; declining shows the decline
 * screen.
 */
class PaymentArrangementOfferFragment : SoCoBaseMvvmFragment<FragmentPaymentArrangementOfferBinding>() {

    private val paymentArrangementsViewModel: PaymentArrangementsViewModel by instance()
    private val userSettings: UserSettings by instance()
    /**
     * Null until an offer arrives; until then, both the accept and decline buttons do nothing.
     */
    private var pmtArrangementResponse: PmtArrangementResponse? = null
    /**
     * Stays empty if no user name arrives before the user answers, and is then sent empty as
     * customerName.
     */
    private var username = ""

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPaymentArrangementOfferBinding
        get() = FragmentPaymentArrangementOfferBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(paymentArrangementsViewModel) {
            live("Payment Arrangement") { paymentArrangement }.subscribe {
                val offer = (it as? Either.Right)?.b ?: return@subscribe
                pmtArrangementResponse = offer
                binding.accountBalance.text = getString(R.string.amount_with_dollar, String.format("%.2f", offer.totalAmtDue))
                binding.dueDate.text = offer.dueDateFmt
            }
            live("User name") { userName }.subscribe { if (it is Either.Right) username = it.b }
            live("Enroll Payment arrangement") { enrollPaymentArrangement }.subscribe {
                // Only a successful enrolment moves on. The arrangement is reloaded before
                // navigating, and the existing-arrangement screen is shown with addToBackStack
                // false and clearBackStack true.
                if (it is Either.Right) {
                    (activity as PaymentArrangementsActivity).getPaymentArrangement()
                    (activity as PaymentArrangementsActivity).navigateToNextFragment(
                        getString(R.string.card_view_bill_arrangements), ExistingPaymentArrangementFragment(), false, true
                    )
                }
            }
            live("Decline Payment arrangement") { declinePaymentArrangement }.subscribe {
                if (it is Either.Right) (activity as PaymentArrangementsActivity).navigateToNextFragment(
                    PaymentArrangementsDeclineFragment::class.java.simpleName, PaymentArrangementsDeclineFragment()
                )
            }
        }
        // Accept starts disabled and is enabled only by checking the terms box; unchecking it
        // disables the button again.
        binding.btnAcceptOffer.isEnabled = false
        binding.termsOfServices.setOnCheckedChangeListener { _, checked -> binding.btnAcceptOffer.isEnabled = checked }
        binding.btnAcceptOffer.setOnClickListener { pmtArrangementResponse?.let { paymentArrangementsViewModel.enrollPaymentArrangementOffer(request(it)) } }
        binding.buttonDecline.setOnClickListener { pmtArrangementResponse?.let { paymentArrangementsViewModel.declinePaymentArrangementOffer(request(it)) } }
    }

    /**
     * Accept and decline send the same request. It carries the offer's total and due date as its
     * single arrangement entry, a fixed offer number of 1, no confirm or reminder entries, and the
     * account, company and address from UserSettings.
     */
    private fun request(offer: PmtArrangementResponse) = EnrollPaymentArrangementRequest(
        arrangementList = arrayListOf(AmountModel(offer.totalAmtDue, offer.dueDate)),
        opCoString = OperatingCompany.opCoName(userSettings.opCo),
        accountNumber = userSettings.accountNumber,
        canModifyPaymentArrangement = offer.paStatus.canModifyPaymentArrangement,
        offerNumber = 1,
        confirmOrReminds = arrayListOf(),
        confirmationNumber = offer.confirmationNumber,
        customerName = username,
        serviceAddress = userSettings.addressLine1,
        accountType = userSettings.billAcctType
    )
}
