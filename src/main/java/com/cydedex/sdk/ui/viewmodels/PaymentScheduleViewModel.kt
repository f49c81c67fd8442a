/*
 * Holds the pay-now or pay-later choice for the schedule screen. Until fetchCurrentTime answers,
 * the date bounds come from device time through the companion helpers; the callback then rebuilds
 * them from the fetched time, publishes the first model and sets paymentDuration. The click
 * handlers flip the two modes on the published model, and doneButtonClicked returns the final
 * PaymentDuration.
 */
package com.cydedex.sdk.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.cydedex.sdk.BillerConfig
import com.cydedex.sdk.apihandlers.exceptionhandling.CydedexSdkException
import com.cydedex.sdk.ui.models.LoadingInfo
import com.cydedex.sdk.ui.models.PaymentScheduleDataModel
import com.cydedex.sdk.utils.fetchCurrentTime
import com.cydedex.sdk.utils.toCalendar
import java.util.Calendar
import java.util.Date

internal class PaymentScheduleViewModel(
    savedStateHandle: SavedStateHandle
) : MVVMViewModel<PaymentScheduleDataModel>() {

    /**
     * A date passed in opens the screen in pay-later mode with that date.
     */
    private val selectedDate = savedStateHandle.get<Calendar>("date")
    private val dueDate = savedStateHandle.get<Date>("dueDate")
    override val exception = MutableLiveData<CydedexSdkException>()
    private val _loading = MutableLiveData<LoadingInfo>()
    override val loading = _loading
    private val _dataModelLive = MutableLiveData<PaymentScheduleDataModel>()
    override val dataModelLive = _dataModelLive

    /**
     * Assigned only in the fetchCurrentTime callback or by a click handler; reading it earlier
     * throws.
     */
    lateinit var paymentDuration: PaymentDuration
    private var minimumDate: Calendar = getMinDate()
    private var maximumDate: Calendar = getMaxDate()

    init {
        _loading.value = LoadingInfo(true)
        fetchCurrentTime {
            minimumDate = Date(it).toCalendar()
            maximumDate = Date(it).toCalendar()

            // Example: with a pay-later limit of 30 days, the range runs from one day to 30 days
            // after the fetched time.
            minimumDate.add(Calendar.DATE, 1)
            maximumDate.add(Calendar.DATE, BillerConfig.getPayLaterMaxDays())

            // calculate maximum Date
            dueDate?.let {
                maximumDate = dueDate.toCalendar()
            }
            if (selectedDate != null) {
                _dataModelLive.value = PaymentScheduleDataModel(
                    isPayNowEnabled = false, isSchedulePaymentEnabled = true,
                    selectedDate = selectedDate, minimumDate = minimumDate,
                    maximumDate = maximumDate
                )
                paymentDuration = PaymentDuration.Later(selectedDate)
            } else {
                // Without a passed date, the picker starts at the minimum date in pay-now mode.
                _dataModelLive.value = PaymentScheduleDataModel(
                    isPayNowEnabled = true, isSchedulePaymentEnabled = false,
                    selectedDate = minimumDate, minimumDate = minimumDate,
                    maximumDate = maximumDate
                )
                paymentDuration = PaymentDuration.Now
            }

            _loading.value = LoadingInfo(false)
        }
    }


    companion object {
        fun getMaxDate(): Calendar {
            val maxDate = Date(Calendar.getInstance().timeInMillis).toCalendar()
            maxDate.add(Calendar.DATE, BillerConfig.getPayLaterMaxDays())
            return maxDate
        }

        fun getMinDate(): Calendar {
            val minDate = Date(Calendar.getInstance().timeInMillis).toCalendar()
            minDate.add(Calendar.DATE, 1)
            return minDate
        }
    }

    /**
     * The model is changed in place and posted so observers redraw.
     */
    fun payNowClicked() {
        _dataModelLive.value?.isPayNowEnabled = true
        _dataModelLive.value?.isSchedulePaymentEnabled = false
        _dataModelLive.postValue(_dataModelLive.value)
        paymentDuration = PaymentDuration.Now

    }

    fun schedulePaymentClicked() {
        _dataModelLive.value?.isPayNowEnabled = false
        _dataModelLive.value?.isSchedulePaymentEnabled = true
        // Later starts at the minimum date until doneButtonClicked supplies the picked one.
        paymentDuration = PaymentDuration.Later(minimumDate)
        _dataModelLive.postValue(_dataModelLive.value)

    }

    /**
     * In pay-now mode the calendar argument is ignored; otherwise it becomes the Later date.
     */
    fun doneButtonClicked(calendar: Calendar): PaymentDuration {
        if (paymentDuration is PaymentDuration.Now) {
            return (paymentDuration)
        } else {
            paymentDuration = PaymentDuration.Later(calendar)
            return (paymentDuration)
        }
    }
}
