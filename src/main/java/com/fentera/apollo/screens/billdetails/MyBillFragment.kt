/*
 * Fills the bill tab from SoCoDashboardViewModel. onViewCreated subscribes to the bill summary and
 * newsletter streams, wires buttons that open other activities, then requests the newsletter list.
 * A bill summary goes through showBill into the card, and an error goes through onErrorSubmitted.
 * The file's extension helpers attach the payment buttons and take the multi-bill start value from
 * the account details already loaded in the view model; they keep no state of their own.
 */
package com.fentera.apollo.screens.billdetails

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import arrow.core.Either
import com.fentera.apollo.R
import com.fentera.apollo.base.SoCoBaseMvvmFragment
import com.fentera.apollo.base.UIError
import com.fentera.apollo.databinding.FragmentMyBillBinding
import com.fentera.apollo.databinding.LayoutBillDetailsCardBinding
import com.fentera.apollo.models.BillSummary
import com.fentera.apollo.datastore.OperatingCompany
import com.fentera.apollo.models.NewsLetterResponseModel
import com.fentera.apollo.screens.billdetails.history.BillAndPaymentHistoryActivity
import com.fentera.apollo.screens.billdetails.history.NewsLetterPdfWebActivity
import com.fentera.apollo.screens.dashboard.SoCoDashboardViewModel
import com.fentera.apollo.screens.multiplebills.MultipleBillsActivity
import com.fentera.apollo.screens.paynow.PayNowActivity
import com.fentera.apollo.screens.viewbillpdf.ViewBillPdfWebActivity
import com.fentera.apollo.settings.UserSettings
import com.fentera.apollo.utils.amountFormatter
import com.fentera.apollo.utils.getCurrentDate
import com.fentera.apollo.utils.numericFormatDateTime
import org.kodein.di.instance

/**
 * The My Bill tab: the current bill of the selected account (amount, due date, billing period)
 * over the cards of the bill and payment jobs.
 */
class MyBillFragment : SoCoBaseMvvmFragment<FragmentMyBillBinding>() {

    private val dashboardViewModel: SoCoDashboardViewModel by instance()
    private val userSettings: UserSettings by instance()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMyBillBinding
        get() = FragmentMyBillBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.txtGreetingsMsg.setText(R.string.bill_pay)
        binding.txtCurrentDate.text = getCurrentDate(requireContext())
        // Only the regular bill card is filled on this tab; the prepay card stays hidden.
        binding.cardBillDetailsPrepay.root.visibility = View.GONE
        dashboardViewModel.live("BillSummary") { billSummary }.subscribe { result: Either<UIError, BillSummary> ->
            when (result) {
                is Either.Left -> onErrorSubmitted(result.a)
                is Either.Right -> binding.cardBillDetails.showBill(result.b)
            }
        }
        // The cards of the bill and payment jobs
        binding.cardBillDetails.btnViewBill.setOnClickListener {
            // The account number is passed both encrypted and plain, and the opCo name twice. The
            // third argument is empty here, while the history screen's bill rows pass the bill's
            // dateActivity in that slot.
            ViewBillPdfWebActivity.start(requireContext(), userSettings.encryptedAccountNo, "", OperatingCompany.opCoName(userSettings.opCo),
                userSettings.accountNumber, OperatingCompany.opCoName(userSettings.opCo), getString(R.string.bill))
        }
        binding.billDetailViewPaymentHistoryCard.setOnClickListener { BillAndPaymentHistoryActivity.start(requireContext()) }
        binding.cardBillDetails.openPayments(dashboardViewModel)
        // The newsletter card gets a click listener only on success with at least one non-null
        // issue. On an error, a null list or an empty one, the card is left as it was.
        dashboardViewModel.live("NewsLetters") { newsLetterList }.subscribe { result: Either<UIError, NewsLetterResponseModel> ->
            if (result is Either.Right) {
                // The newest issue opens from the newsletter card
                result.b.data?.filterNotNull()?.maxByOrNull { it.issueDate }?.let { issue ->
                    binding.billDetailNewsletter.setOnClickListener {
                        // When the issue has no month-year text, the generic newsletter label is
                        // passed instead.
                        NewsLetterPdfWebActivity.start(requireContext(), issue.id, issue.issueMonthYear ?: getString(R.string.label_bill_detail_newsletter))
                    }
                }
            }
        }
        // The subscription above is in place before this request is made, and its result sets the
        // newsletter card's listener.
        dashboardViewModel.fetchNewsLetterList()
    }
}

/** The bill card's pay buttons: pay now, and pay several accounts' bills at once. */
internal fun LayoutBillDetailsCardBinding.openPayments(dashboardViewModel: SoCoDashboardViewModel) {
    // Pay now opens PayNowActivity with only the context; no account is passed.
    makePaymentButton.setOnClickListener { PayNowActivity.start(root.context) }
    // Delegates to openMultipleBills, which reads the bill status from the view model's current
    // account details.
    multipleBillsButton.setOnClickListener { dashboardViewModel.openMultipleBills(root.context) }
}

/** Multi-bill pay, for the selected account's bill status (0 until its details arrive). */
internal fun SoCoDashboardViewModel.openMultipleBills(context: Context) =
    MultipleBillsActivity.start(context, (accountDetails.value as? Either.Right)?.b?.accountDetails?.billStatus ?: 0)

/**
 * Fills a bill card: the total due, its due date and the billing period.
 */
internal fun LayoutBillDetailsCardBinding.showBill(summary: BillSummary) {
    val context = root.context
    val bill = summary.data
    billDetailsTotalAmountDueSymbol.setText(R.string.bill_details_total_currency)
    billDetailsTotal.text = bill.totalDue.amountFormatter()
    dueDateLabel.text = context.getString(R.string.bill_due_by, numericFormatDateTime(bill.payDueDate))
    // The period shows only when both ends are known. With either end null the text is cleared, so
    // a refilled card keeps no earlier period.
    billingPeriod.text = if (bill.periodStart != null && bill.periodEnd != null) {
        context.getString(R.string.bill_period, numericFormatDateTime(bill.periodStart), numericFormatDateTime(bill.periodEnd))
    } else ""
}
