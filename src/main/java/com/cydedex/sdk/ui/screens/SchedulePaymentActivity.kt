/*
 * Lets the user choose between paying now and scheduling a payment for a date, then returns that
 * choice to the calling screen. The view model is built from the launching intent's extras, and
 * its live state drives which option shows a tick and whether the date picker appears. Taps are
 * passed to the view model, and the view model's state changes come back through the observers. On
 * Done, the picked day goes to the view model, and the PaymentDuration it returns is sent back in
 * the result intent before the activity finishes.
 */
package com.cydedex.sdk.ui.screens

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import androidx.activity.viewModels
import com.cydedex.sdk.databinding.CydedexActivitySchedulePaymentsBinding
import com.cydedex.sdk.ui.viewmodels.PaymentDuration
import com.cydedex.sdk.ui.viewmodels.PaymentScheduleViewModel
import com.cydedex.sdk.ui.viewmodels.PaymentScheduleViewModelFactory
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import com.cydedex.sdk.utils.PAYMENTS_SCHEDULE_RESPONSE_CODE

class SchedulePaymentActivity : BaseActivity() {

    /**
     * Created lazily on first access from the intent extras, so the view model is set up from
     * whatever the caller put in the launch intent.
     */
    private val paymentScheduleViewModel: PaymentScheduleViewModel by viewModels {
        PaymentScheduleViewModelFactory(this, intent.extras)
    }

    lateinit var binding: CydedexActivitySchedulePaymentsBinding

    fun initObservers() {
        // If both flags are false, no visibility changes. If both are true, the schedule block
        // runs second, so the date picker stays shown.
        paymentScheduleViewModel.dataModelLive.observe(this) {
            //show appropriate option selected
            if (it.isPayNowEnabled) {
                binding.content.datePicker.visibility = View.GONE
                binding.content.ivSchedulePaymentTick.visibility = View.INVISIBLE
                binding.content.ivPayNowTick.visibility = View.VISIBLE
                binding.content.tvSelectedDate.visibility = View.GONE
            }
            if (it.isSchedulePaymentEnabled) {
                binding.content.datePicker.visibility = View.VISIBLE
                binding.content.ivSchedulePaymentTick.visibility = View.VISIBLE
                binding.content.ivPayNowTick.visibility = View.INVISIBLE
                binding.content.tvSelectedDate.visibility = View.VISIBLE
            }

            //show date
            it.selectedDate.apply {
                binding.content.datePicker.updateDate(
                    this.get(Calendar.YEAR),
                    this.get(Calendar.MONTH),
                    this.get(Calendar.DAY_OF_MONTH)
                )
            }
            // The range bounds come from the view model's state, so the picker stops the user from
            // choosing a day outside the allowed window.
            binding.content.datePicker.minDate = it.minimumDate.timeInMillis
            binding.content.datePicker.maxDate = it.maximumDate.timeInMillis
        }
        // Each loading state either opens the dialog with its text or closes it, so the dialog
        // follows the view model and not the click handlers.
        paymentScheduleViewModel.loading.observe(this) {
            if (it.isLoading)
                showLoadingDialog(it.loadingText)
            else
                stopLoading()
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CydedexActivitySchedulePaymentsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setRightIcon(binding.llRightIcon)
        setCustomisedToolBar(binding.toolbar)
        // Must run after the binding is inflated, because every observer writes into binding
        // views.
        initObservers()
        setOnClickListener()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Only the toolbar home item closes the screen, yet true is returned for every item,
            // so no item is passed on to default handling.
            finish()
        }
        return true
    }

    // Fills the day spinner's text field with its current value when it is empty
    fun setEmptyDate() {
        // Looks up the framework's internal ids for the day spinner and its text field. If the day
        // id is not found, the cast to NumberPicker throws, which the date listener catches.
        val free = Resources.getSystem()
        val day: Int = free.getIdentifier("day", "id", "android")
        val dayPicker = binding.content.datePicker.rootView.findViewById<View>(day) as NumberPicker
        val input =
            dayPicker.findViewById<View>(Resources.getSystem().getIdentifier("numberpicker_input", "id", "android")) as TextView?
        if (input != null && TextUtils.isEmpty(input.text)) {
            input.text = dayPicker.value.toString()
        }
    }

    fun setOnClickListener() {
        //pay now button click
        binding.content.rlPayNow.setOnClickListener {
            paymentScheduleViewModel.payNowClicked()
        }
        //schedule payment option click
        binding.content.rlSchedulePayment.setOnClickListener {
            paymentScheduleViewModel.schedulePaymentClicked()
            // Focus moves to the picker so the user can change the date straight away.
            binding.content.datePicker.requestFocus()
        }

        //done button click
        binding.content.btDone.setOnClickListener {
            val  day: Int = binding.content.datePicker.dayOfMonth
            val month: Int = binding.content.datePicker.month
            val year: Int = binding.content.datePicker.year

            // Only year, month and day are replaced, so the calendar keeps the current time of
            // day. The month is zero-based, so March comes from the picker as 2.
            val calendar: Calendar = Calendar.getInstance()
            calendar.set(year, month, day)
            // Both results are returned under the same extra key with the same result code, so the
            // caller tells them apart by their PaymentDuration type.
            when(val paymentDuration = paymentScheduleViewModel.doneButtonClicked(calendar)) {
                is PaymentDuration.Now -> {
                    val resultIntent = Intent().apply {
                        putExtra(EXTRA_RETURN_PAYMENT_DURATION, paymentDuration)
                    }
                    setResult(PAYMENTS_SCHEDULE_RESPONSE_CODE, resultIntent)
                    finish()
                }
                is PaymentDuration.Later -> {
                    val resultIntent = Intent().apply {
                        putExtra(EXTRA_RETURN_PAYMENT_DURATION, paymentDuration)
                    }
                    setResult(PAYMENTS_SCHEDULE_RESPONSE_CODE, resultIntent)
                    finish()
                }
            }
        }

        //date picker change listener
        binding.content.datePicker.init(0, 0, 0) { _, year, month, day ->
            val getDate: Calendar = Calendar.getInstance()
            getDate.set(year,month,day)
            // The format gives a short month name, a day padded to two digits, and a four-digit
            // year, in the device's locale.
            val date = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).format(getDate.time)
            binding.content.tvSelectedDate.text = date
            try {
                // Any exception from the internal view lookup is swallowed, so the label update
                // above still takes effect.
                setEmptyDate()
            }catch (ex: Exception) {
            }
        }
    }

    companion object {
        const val EXTRA_DUE_DATE = "dueDate"
        const val EXTRA_OPTIONAL_SELECTED_DATE = "date"
        /**
         * Key under which the caller reads the chosen PaymentDuration from the result intent.
         */
        const val EXTRA_RETURN_PAYMENT_DURATION = "paymentDuration"
    }

}
