/*
 * The amount-and-date step of pay-now, which reads and writes the shared PayNowDataModel. It shows
 * the due amount, today's date and the due date, and keeps the amount and date choices in the
 * model. showChoices redraws the selection from the model after each change, so the model, not the
 * views, holds the choice. On continue it checks the amount, then stores payAmount and
 * effectiveDate in the form submitPayment parses, before moving to the notification step.
 */
package com.fentera.apollo.screens.paynow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.fentera.apollo.R
import com.fentera.apollo.base.SoCoBaseMvvmFragment
import com.fentera.apollo.databinding.FragmentPaymentDetailsBinding
import com.fentera.apollo.models.ArrangementAmountType
import com.fentera.apollo.models.DateType
import com.fentera.apollo.utils.amountFormatter
import com.fentera.apollo.utils.numericFormatDateTime
import com.fentera.apollo.utils.stringToDate
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.kodein.di.instance

/**
 * Step 2: how much to pay (the total due or another amount) and when (today or on the due date).
 * Another amount must be more than zero.
 */
class PaymentDetailsFragment : SoCoBaseMvvmFragment<FragmentPaymentDetailsBinding>() {

    private val payNowViewModel: PayNowViewModel by instance()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPaymentDetailsBinding
        get() = FragmentPaymentDetailsBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as PayNowActivity).updateSteps(2)
        val model = payNowViewModel.payNowDataModel
        val format = SimpleDateFormat(getString(R.string.month_date_year_format), Locale.US)
        binding.txtDueAmount.text = model.dueAmount.toDouble().amountFormatter(true)
        binding.txtTodayDate.text = format.format(Date())
        binding.txtDueDate.text = if (model.dueDate.isNotEmpty()) numericFormatDateTime(model.dueDate) else ""
        // An earlier choice is kept when the user comes back to this step; only a first visit gets
        // total due and today.
        if (model.amountType == null) model.amountType = ArrangementAmountType.TOTAL_DUE
        if (model.dateType == null) model.dateType = DateType.TODAY
        showChoices()
        binding.viewTotalDue.setOnClickListener {
            model.amountType = ArrangementAmountType.TOTAL_DUE
            // Clearing the field means a stale figure is not shown under the total-due choice.
            binding.otherAmount.setText("")
            binding.amountInputErrorMessage.visibility = View.GONE
            showChoices()
        }
        binding.viewOtherAmount.setOnClickListener {
            model.amountType = ArrangementAmountType.OTHER_AMOUNT
            binding.otherAmount.requestFocus()
            showChoices()
        }
        // Focusing the field selects "other amount", so typing without tapping the row still
        // counts as that choice.
        binding.otherAmount.setOnFocusChangeListener { _, hasFocus -> if (hasFocus) {
                model.amountType = ArrangementAmountType.OTHER_AMOUNT
                showChoices()
            }
        }
        binding.viewPayToday.setOnClickListener { model.dateType = DateType.TODAY; showChoices() }
        // Without a due date the choice stays as it was; showChoices still runs.
        binding.viewPayOnDueDate.setOnClickListener { if (model.dueDate.isNotEmpty()) model.dateType = DateType.ON_DUE_DATE; showChoices() }
        binding.imageviewPaymentDetailsTooltip.setOnClickListener { binding.cardviewPaymentDetailsTooltip.visibility = View.VISIBLE }
        binding.buttonContinue.setOnClickListener {
            // Commas are stripped, so "1,250.5" becomes 1250.5. Blank or unparsable text counts as
            // 0 and fails the check below.
            val amount = if (model.amountType == ArrangementAmountType.OTHER_AMOUNT) {
                binding.otherAmount.text.toString().replace(",", "").toDoubleOrNull() ?: 0.0
            } else model.dueAmount.toDouble()
            if (amount <= 0.0) {
                binding.amountInputErrorMessage.visibility = View.VISIBLE
                return@setOnClickListener
            }
            binding.amountInputErrorMessage.visibility = View.GONE
            // Always written with two decimals and a dot, whatever the device locale: 1250.5
            // becomes "1250.50", which submitPayment parses back.
            model.payAmount = String.format(Locale.US, "%.2f", amount)
            // Sent as month/day/year with a four-digit year
            val sent = SimpleDateFormat("MM/dd/yyyy", Locale.US)
            // ON_DUE_DATE can be chosen only when dueDate is non-empty, as the listener above
            // shows, so stringToDate is given a date string here.
            model.effectiveDate = sent.format(if (model.dateType == DateType.ON_DUE_DATE) stringToDate(model.dueDate)!! else Date())
            (activity as PayNowActivity).navigateToNextFragment(PayNowNotificationFragment::class.java.simpleName, PayNowNotificationFragment())
        }
    }

    /** The amount and the date chosen show as selected. */
    private fun showChoices() {
        val model = payNowViewModel.payNowDataModel
        binding.viewTotalDue.isSelected = model.amountType == ArrangementAmountType.TOTAL_DUE
        binding.viewOtherAmount.isSelected = model.amountType == ArrangementAmountType.OTHER_AMOUNT
        binding.viewPayToday.isSelected = model.dateType == DateType.TODAY
        binding.viewPayOnDueDate.isSelected = model.dateType == DateType.ON_DUE_DATE
    }

    /** A touch anywhere closes the tooltip. */
    fun dispatchEvent(motionEvent: MotionEvent?) {
        // binding is used only while the fragment has a view; a touch after the view is gone is
        // ignored.
        if (view != null && motionEvent?.action == MotionEvent.ACTION_DOWN) {
            binding.cardviewPaymentDetailsTooltip.visibility = View.GONE
        }
    }
}
