/*
 * Shows an offer to modify a payment arrangement and lets the user accept or decline it, then
 * opens the existing-arrangement screen. onViewCreated subscribes to the view model's streams
 * first and then wires the two buttons. The arrangement stream caches the response in
 * pmtArrangementResponse and renders it. A button click sets its flag and sends a request built
 * from that cached response, the username and user settings. Success observers check the flag and
 * hand off to callExistingPaymentArrangement, which clears the flags. The response must arrive
 * before a click, because both request builders dereference it with !!.
 */
package com.fentera.apollo.screens.paymentarrangements

import android.graphics.Typeface.BOLD
import android.os.Bundle
import android.text.Spannable.SPAN_INCLUSIVE_EXCLUSIVE
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import arrow.core.Either
import com.fentera.apollo.R
import com.fentera.apollo.base.SoCoBaseMvvmFragment
import com.fentera.apollo.databinding.FragmentPaymentArrangementModifyBinding
import com.fentera.apollo.datastore.OperatingCompany
import com.fentera.apollo.models.AmountModel
import com.fentera.apollo.models.DeclineModifyPaymentArrangementRequest
import com.fentera.apollo.models.ModifyPaymentArrangementRequest
import com.fentera.apollo.models.PmtArrangementResponse
import com.fentera.apollo.settings.UserSettings
import com.fentera.apollo.utils.formatDateWithDay
import com.fentera.apollo.utils.numericFormatDateTime
import com.fentera.apollo.utils.showToastMessage
import org.kodein.di.instance

class ModifyPaymentArrangementFragment : SoCoBaseMvvmFragment<FragmentPaymentArrangementModifyBinding>() {

    private val paymentArrangementsViewModel: PaymentArrangementsViewModel by instance()
    private val userSettings: UserSettings by instance()

    /**
     * Latest arrangement from the paymentArrangement stream. It stays null until a Right arrives,
     * and a click before then throws a NullPointerException in the request builders.
     */
    private var pmtArrangementResponse: PmtArrangementResponse? = null
    /**
     * Set only by the accept button. It lets the modify-success observer navigate only after this
     * screen asked for the change.
     */
    private var callAcceptOffer: Boolean = false
    /**
     * Set only by the decline button. It gates navigation in both decline observers, and
     * callExistingPaymentArrangement resets it.
     */
    private var callDecline: Boolean = false
    /**
     * Filled from the userName stream and sent as customerName. It is empty if a request goes out
     * before that stream emits.
     */
    private var username = ""

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPaymentArrangementModifyBinding
        get() = FragmentPaymentArrangementModifyBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are attached before the buttons can send requests, so no result of a click is
        // missed.
        setObserver()
        setOnClickListener()
    }

    private fun setObserver() {
        with(paymentArrangementsViewModel) {
            // A Left goes to the shared error handler. A Right carries a message that is shown as
            // a toast.
            live("Network Call Error") { networkCallError }.subscribe { errorOrString ->
                when (errorOrString) {
                    is Either.Left -> onErrorSubmitted(errorOrString.a)
                    is Either.Right -> errorOrString.b.showToastMessage(requireContext())
                }
            }
            live("Payment Arrangement") { paymentArrangement }.subscribe { errorOrPaymentArrangement ->
                when (errorOrPaymentArrangement) {
                    is Either.Left -> onErrorSubmitted(errorOrPaymentArrangement.a)
                    is Either.Right -> {
                        // The response is cached even when the Right holds null. Rendering is then
                        // skipped by the early return, so the screen keeps its earlier text while
                        // the cache becomes null.
                        pmtArrangementResponse =
                            errorOrPaymentArrangement.b
                        uiPaymentArrangementOffer(errorOrPaymentArrangement.b ?: return@subscribe)
                    }
                }
            }
            live("User name") { userName }.subscribe { userNameOrError ->
                when (userNameOrError) {
                    is Either.Left -> onErrorSubmitted(userNameOrError.a)
                    is Either.Right -> {
                        username = userNameOrError.b
                    }
                }
            }
            live("modify Payment arrangement") { modifyPaymentArrangement }.subscribe { data ->
                when (data) {
                    is Either.Left -> onErrorSubmitted(data.a)
                    is Either.Right -> {
                        // A modify success leads to navigation only if the accept button started
                        // it.
                        if (callAcceptOffer) {
                            callExistingPaymentArrangement()
                        }
                    }
                }
            }

            live("modify Payment arrangement Call Error") { modifyArrangementError }.subscribe { initiatePaymentArrangementErrorOrSuccess ->
                when(initiatePaymentArrangementErrorOrSuccess){
                    is Either.Left -> onErrorSubmitted(initiatePaymentArrangementErrorOrSuccess.a)
                    is Either.Right -> {
                        // Any Right on this error stream shows the same fixed error text, whatever
                        // its payload.
                        Toast.makeText(requireContext(),getString(R.string.error_modify_arrangement),Toast.LENGTH_SHORT).show()
                    }
                }
            }

            live("decline Modify Payment arrangement") { declineModifyPaymentArrangement }.subscribe { data ->
                when (data) {
                    is Either.Left -> onErrorSubmitted(data.a)
                    is Either.Right -> {
                        if (callDecline) {
                            callExistingPaymentArrangement()
                        }
                    }
                }
            }
            // A Right here is handled like a decline success: when callDecline is set, the user
            // still moves on to the existing-arrangement screen.
            live("decline modify payment arrangement error") { declinePaymentArrangementError }.subscribe { errorOrSuccess ->
                when (errorOrSuccess) {
                    is Either.Left -> onErrorSubmitted(errorOrSuccess.a)
                    is Either.Right -> {
                        if (callDecline) {
                            callExistingPaymentArrangement()
                        }
                    }
                }
            }
        }
    }

    private fun setOnClickListener() {
        // The flag is set before the request, so the result observer already sees it when the
        // result comes back.
        binding.buttonAcceptOffer.setOnClickListener {
            callAcceptOffer = true
            submitAcceptOffer()
        }
        binding.buttonDecline.setOnClickListener {
            callDecline = true
            showDeclineOffer()
        }
    }

    /**
     * The balance shows past-due plus current totals when something is past due, for example 40
     * and 60 give 100. When pastDueServiceTotal is 0 or less, it shows collArrangeTotal instead.
     */
    private fun uiPaymentArrangementOffer(paymentArrangement: PmtArrangementResponse) {
        // Formats to two decimals with the default locale, so 125.5 becomes "125.50".
        val pmtArrangementDue = String.format("%.2f", paymentArrangement.sumArrangementSchedPmts)
        binding.accountBalance.text = getString(
            R.string.amount_with_dollar,
            "${
                if (paymentArrangement.paStatus.pastDueServiceTotal > 0) paymentArrangement.paStatus.pastDueServiceTotal + paymentArrangement.paStatus.currentServiceTotal
                else paymentArrangement.paStatus.collArrangeTotal
            }"
        )
        binding.dueDate.text =
            numericFormatDateTime(paymentArrangement.paStatus.cutOffDate)
        val text = getString(
            R.string.modify_arrangement_desc,
            getString(R.string.amount_with_dollar, pmtArrangementDue),
            formatDateWithDay(paymentArrangement.paStatus.currentDueDate)
        )
        // Both bold ranges depend on the formatted amount and date appearing verbatim in the
        // resource text. indexOf returns the first match, so an equal string earlier in the text
        // would be bolded instead.
        val amountIndexSpan =
            text.indexOf(getString(R.string.amount_with_dollar, pmtArrangementDue))
        val dateIndexSpan = text.indexOf(
            formatDateWithDay(paymentArrangement.paStatus.currentDueDate)
        )
        val spannable = SpannableString(text)
        // With inclusive-exclusive flags, text inserted at the start of the range is bolded but
        // text inserted at its end is not.
        spannable.setSpan(
            StyleSpan(BOLD),
            amountIndexSpan,
            amountIndexSpan + getString(R.string.amount_with_dollar, pmtArrangementDue).length,
            SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            StyleSpan(BOLD),
            dateIndexSpan,
            dateIndexSpan + formatDateWithDay(paymentArrangement.paStatus.currentDueDate).length,
            SPAN_INCLUSIVE_EXCLUSIVE
        )
        binding.txtArrangementDesc.text = spannable
    }

    /**
     * Clears both flags first, so a later emission on a success stream does not navigate again. It
     * then makes the host reload the arrangement and pushes the existing-arrangement screen onto
     * the back stack. The cast requires the host to be PaymentArrangementsActivity.
     */
    private fun callExistingPaymentArrangement() {
        callDecline = false
        callAcceptOffer = false
        val activity = (activity as PaymentArrangementsActivity)
        activity.getPaymentArrangement()
        activity.navigateToNextFragment(
            getString(R.string.card_view_bill_arrangements),
            ExistingPaymentArrangementFragment(),
            addToBackStack = true,
            false
        )
    }

    /**
     * Sends offer number 1 with one schedule entry: totalAmtDue due on the cutOffDate.
     * canModifyPaymentArrangement defaults to false when the status is absent. reminderCount is
     * the number of reminders in the cached status.
     */
    private fun submitAcceptOffer() {
        val listOfBalanceDue = mutableListOf<AmountModel>()
        val balanceDue = pmtArrangementResponse?.totalAmtDue!!
        val dueDate = pmtArrangementResponse?.paStatus!!.cutOffDate
        listOfBalanceDue.add((AmountModel(balanceDue, dueDate)))
        paymentArrangementsViewModel.modifyPaymentArrangementOffer(
            ModifyPaymentArrangementRequest(
                offerNumber = 1,
                accountNumber = userSettings.accountNumber,
                accountType = userSettings.billAcctType,
                confirmOrReminds = listOf(),
                canModifyPaymentArrangement = pmtArrangementResponse?.paStatus?.canModifyPaymentArrangement ?: false,
                opCoString = OperatingCompany.opCoName(userSettings.opCo),
                arrangementList = ArrayList(listOfBalanceDue),
                isPmtArrModification = true,
                reminderCount = pmtArrangementResponse?.paStatus!!.reminders.size,
                confirmationNumber = "${pmtArrangementResponse?.confirmationNumber}",
                customerName = username,
                serviceAddress = userSettings.addressLine1
            )
        )
    }

    /**
     * The decline request's schedule entry uses sumArrangementSchedPmts and the response dueDate
     * rendered as text. The declined amount and date carry totalAmtDue and cutOffDate.
     * canModifyPaymentArrangement is fixed to true and the confirmation number is empty.
     */
    private fun showDeclineOffer() {
        val listOfBalanceDue = mutableListOf<AmountModel>()
        val balanceDue = pmtArrangementResponse?.sumArrangementSchedPmts!!
        val dueDate = pmtArrangementResponse?.dueDate
        listOfBalanceDue.add((AmountModel(balanceDue, "$dueDate")))
        paymentArrangementsViewModel.declineModifyPaymentArrangementOffer(
            DeclineModifyPaymentArrangementRequest(
                offerNumber = 1,
                accountNumber = userSettings.accountNumber,
                accountType = userSettings.billAcctType,
                confirmOrReminds = listOf(),
                canModifyPaymentArrangement = true,
                opCoString = OperatingCompany.opCoName(userSettings.opCo),
                arrangementList = ArrayList(listOfBalanceDue),
                isPmtArrModification = true,
                confirmationNumber = "",
                customerName = username,
                serviceAddress = userSettings.addressLine1,
                declinedModifiedAmount = pmtArrangementResponse?.totalAmtDue!!,
                declinedModifiedDate = pmtArrangementResponse?.paStatus!!.cutOffDate
            )
        )
    }
}
