/*
 * Manages the screen for power usage alerts: it loads email contacts, the service period, and
 * daily and monthly usage, checks threshold inputs, and saves thresholds and email alerts. Each
 * request runs through the loading spinner and is added to disposables. A successful result goes
 * to the matching BehaviorProcessor, and any failure goes to messageData as an error message.
 * Saving always starts with saveThresholdValue, and only after it succeeds does saveAlert run,
 * when an email contact is selected.
 */
package com.fentera.apollo.screens.settings.user.alerts

import arrow.core.Either
import com.fentera.apollo.base.BaseViewModel
import com.fentera.apollo.base.UIError
import com.fentera.apollo.base.getUiModelSuccess
import com.fentera.apollo.datastore.AlertsDataStore
import com.fentera.apollo.datastore.ContactInformationDataStore
import com.fentera.apollo.datastore.OperatingCompany
import com.fentera.apollo.datastore.SoCoBillDataStore
import com.fentera.apollo.datastore.errorMessage
import com.fentera.apollo.models.AlertsDataModel
import com.fentera.apollo.models.EmailDataModel
import com.fentera.apollo.models.PowerUsageResponse
import com.fentera.apollo.models.SaveMPUThresholdModel
import com.fentera.apollo.models.SaveUsageAlertModel
import com.fentera.apollo.models.ServicePeriodResponse
import com.fentera.apollo.models.SubscriptionItemsModel
import com.fentera.apollo.models.UsageAlertContactsModel
import com.fentera.apollo.settings.UserSettings
import com.fentera.apollo.utils.LoadingSpinnerViewModel
import com.fentera.apollo.utils.NavigatorProcessor
import com.fentera.apollo.utils.StringResource
import com.fentera.apollo.utils.amountFormatter
import com.fentera.apollo.utils.asResource
import com.fentera.apollo.utils.monitoredBy
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import java.math.BigDecimal

/**
 * Sent as the application in both the subscription item and the alert model that saveAlert builds.
 */
private const val USAGE_ALERT = "MYPOWER"
/**
 * Inclusive upper bound for both threshold checks, one hundred trillion.
 */
private const val MAX_THRESHOLD = 100000000000000L

class MyPowerUsageAlertViewModel(
    private val userSettings: UserSettings,
    private val alertsDataStore: AlertsDataStore,
    private val soCoBillDataStore: SoCoBillDataStore,
    private val contactInformationDataStore: ContactInformationDataStore,
    private val loadingSpinnerViewModel: LoadingSpinnerViewModel
) : BaseViewModel<MyPowerUsageAlertViewModel>() {
    var emailDataModel: EmailDataModel? = null
    /**
     * Shared failure channel for every fetch and save in this class, so one observer can show all
     * errors.
     */
    val messageData = BehaviorProcessor.create<Either<UIError, StringResource>>()
    val dailyPowerUsage = BehaviorProcessor.create<Either<UIError, PowerUsageResponse>>()
    val monthlyPowerUsage = BehaviorProcessor.create<Either<UIError, PowerUsageResponse>>()
    val emailList = BehaviorProcessor.create<Either<UIError, ArrayList<EmailDataModel>>>()
    val servicePeriodResponse = BehaviorProcessor.create<Either<UIError, ServicePeriodResponse>>()
    /**
     * Each check emits only a success value, true or false, and never an error.
     */
    val validateDailyThresholdLimit = NavigatorProcessor.create<Either<UIError, Boolean>>()
    val validateMonthlyThresholdLimit = NavigatorProcessor.create<Either<UIError, Boolean>>()
    val saveMyPowerUsageMessage = BehaviorProcessor.create<Either<UIError, StringResource>>()

    /**
     * Both bounds are inclusive and are compared by value through compareTo, so scale is ignored:
     * 1.00 gives true, 0.5 gives false, and MAX_THRESHOLD itself gives true.
     */
    fun checkDailyThresholdLimit(value: BigDecimal) {
        val minThresholdValue = BigDecimal.valueOf(1)
        val maxThresholdValue = BigDecimal.valueOf(MAX_THRESHOLD)
        validateDailyThresholdLimit.onNext(
            getUiModelSuccess(
                value <= maxThresholdValue && value >= minThresholdValue
            )
        )
    }

    /**
     * Follows the same rule as the daily check but emits on its own processor, so the two fields
     * can be validated separately.
     */
    fun checkMonthlyThresholdLimit(value: BigDecimal) {
        val minThresholdValue = BigDecimal.valueOf(1)
        val maxThresholdValue = BigDecimal.valueOf(MAX_THRESHOLD)
        validateMonthlyThresholdLimit.onNext(
            getUiModelSuccess(
                value <= maxThresholdValue && value >= minThresholdValue
            )
        )
    }

    fun fetchEmailList() {

        // A Right result replaces the whole email list on emailList, and a Left result emits only
        // to messageData.
        disposables += contactInformationDataStore.getEmailList()
            .monitoredBy(loadingSpinnerViewModel)
            .subscribeBy(onSuccess = {
                when (it) {
                    is Either.Right -> emailList.onNext(getUiModelSuccess(it.b))
                    is Either.Left -> messageData.onNext(getUiModelSuccess(it.a.errorMessage()))
                }
            })
    }

    /**
     * The data store receives the account number first, then endDate, then startDate.
     */
    fun getServicePeriod(startDate: String, endDate: String) {
        disposables += alertsDataStore.getServicePeriod(
            userSettings.accountNumber,
            endDate,
            startDate
        )
            .monitoredBy(loadingSpinnerViewModel)
            .subscribeBy(onSuccess = {
                when (it) {
                    is Either.Right -> servicePeriodResponse.onNext(getUiModelSuccess(it.b))
                    is Either.Left -> messageData.onNext(getUiModelSuccess(it.a.errorMessage()))
                }
            })
    }

    /**
     * The operating company code from the user settings is turned into its name before it is sent,
     * and servicePointNo is passed through unchanged.
     */
    fun getDailyPowerUsage(startDate: String, endDate: String, servicePointNo: String) {
        disposables += alertsDataStore.getDailyPowerUsage(
            userSettings.accountNumber,
            startDate,
            endDate,
            OperatingCompany.opCoName(userSettings.opCo),
            servicePointNo
        )
            .monitoredBy(loadingSpinnerViewModel)
            .subscribeBy(onSuccess = {
                when (it) {
                    is Either.Right -> dailyPowerUsage.onNext(getUiModelSuccess(it.b))
                    is Either.Left -> messageData.onNext(getUiModelSuccess(it.a.errorMessage()))
                }
            })
    }

    /**
     * Monthly usage comes from the bill data store. A Right result with a null body emits nothing,
     * so subscribers keep the last value they had.
     */
    fun getMonthlyPowerUsage(startDate: String, endDate: String) {
        disposables += soCoBillDataStore.getPowerUsage(
            accountNumber = userSettings.accountNumber,
            startDate = startDate,
            endDate = endDate,
            opCo = OperatingCompany.opCoName(userSettings.opCo)
        )
            .monitoredBy(loadingSpinnerViewModel)
            .subscribeBy(onSuccess = {
                when (it) {
                    is Either.Right -> it.b?.let { r -> monthlyPowerUsage.onNext(getUiModelSuccess(r)) }
                    is Either.Left -> messageData.onNext(getUiModelSuccess(it.a.errorMessage()))
                }
            })
    }

    /**
     * selectedItem and its email must be non-null or the !! throws. Both threshold strings must
     * parse as Long, so a value such as "12.5" throws before any request is made.
     */
    fun saveAlert(
        selectedItem: EmailDataModel?,
        dailyThreshold: String,
        monthlyThreshold: String,
    ) {

        // Builds one active email contact, which is the only destination for the alert.
        val usageAlertContactsList = ArrayList<UsageAlertContactsModel>()
        usageAlertContactsList.add(
            UsageAlertContactsModel(
                channel = "EMAIL",
                contactDestination = selectedItem?.email!!,
                contactType = "EMAIL",
                active = true
            )
        )
        // Builds one subscription item in the MPU category that wraps the single contact.
        val usageSubscriptionList = ArrayList<SubscriptionItemsModel>()
        usageSubscriptionList.add(
            SubscriptionItemsModel(
                application = USAGE_ALERT,
                category = "MPU",
                sendToAddresses = usageAlertContactsList
            )
        )

        // The account number must parse as a Long. USAGE_ALERT is also sent as the application.
        val saveUsageAlertModel = SaveUsageAlertModel(
            accountNumber = userSettings.accountNumber.toLong(),
            application = USAGE_ALERT,
            opCo = OperatingCompany.opCoName(userSettings.opCo),
            monthlyThresholdValue = monthlyThreshold.toLong(),
            dailyThresholdValue = dailyThreshold.toLong(),
            subscriptionItems = usageSubscriptionList
        )

        // On success, the server message is emitted as a resource on the same channel that
        // saveThresholdValue uses.
        disposables += alertsDataStore.saveUsageAlert(saveUsageAlertModel)
            .monitoredBy(loadingSpinnerViewModel)
            .subscribeBy(onSuccess = {
                when (it) {
                    is Either.Right -> saveMyPowerUsageMessage.onNext(getUiModelSuccess(it.b.message.asResource))
                    is Either.Left -> messageData.onNext(getUiModelSuccess(it.a.errorMessage()))
                }
            })
    }

    /**
     * Saves thresholds first. The alert subscription is saved only from inside this call's success
     * branch, so a failed threshold save never creates an alert.
     */
    fun saveThresholdValue(
        selectedItem: EmailDataModel?,
        dailyThreshold: String,
        monthlyThreshold: String,
        alertsDataModel: AlertsDataModel
    ) {
        // Each previous value is taken from the stored threshold, or from the average when no
        // threshold is stored.
        var oldMonthlyThresholdValue: String? = getOldMonthlyThreshold(alertsDataModel)
        var oldDailyThresholdValue: String? = getOldDailyThreshold(alertsDataModel)

        // Fills in a missing monthly value from the daily one using 30 days. For example, daily
        // "5" becomes 150.0 before amountFormatter runs. If both values are null, both stay null.
        if (oldMonthlyThresholdValue == null) {
            if (oldDailyThresholdValue != null) oldMonthlyThresholdValue =
                (oldDailyThresholdValue.toDouble() * 30).amountFormatter()
        }
        // Runs after the block above, so it only applies when the daily value was null and the
        // monthly value exists. For example, "90" becomes 3.0 before formatting.
        if (oldDailyThresholdValue == null) {
            if (oldMonthlyThresholdValue != null) oldDailyThresholdValue =
                (oldMonthlyThresholdValue.toDouble() / 30).amountFormatter()
        }
        // The new thresholds and the account number must parse as Long, or this throws before the
        // request is sent.
        val saveMpuThresholdModel = SaveMPUThresholdModel(
            monthlyThresholdValue = monthlyThreshold.toLong(),
            dailyThresholdValue = dailyThreshold.toLong(),
            oldMonthlyThresholdValue = oldMonthlyThresholdValue,
            oldDailyThresholdValue = oldDailyThresholdValue,
            accountNumber = userSettings.accountNumber.toLong(),
            opCo = OperatingCompany.opCoName(
                userSettings.opCo
            )
        )

        // With no selected contact, the threshold save's message is emitted directly. Otherwise
        // saveAlert sends the second request, and its message is the one emitted instead.
        disposables += alertsDataStore.saveMpuThresholdValue(saveMpuThresholdModel)
            .monitoredBy(loadingSpinnerViewModel)
            .subscribeBy(onSuccess = {
                when (it) {
                    is Either.Right -> if (selectedItem == null)
                        saveMyPowerUsageMessage.onNext(getUiModelSuccess(it.b.message.asResource))
                    else saveAlert(selectedItem, dailyThreshold, monthlyThreshold)
                    is Either.Left -> messageData.onNext(getUiModelSuccess(it.a.errorMessage()))
                }
            })
    }

    /**
     * Returns mpuDailyThreshold when it is non-null, and mpuDailyAverage otherwise.
     */
    private fun getOldDailyThreshold(alertsDataModel: AlertsDataModel): String? =
        if (alertsDataModel.mpuDailyThreshold != null) alertsDataModel.mpuDailyThreshold else alertsDataModel.mpuDailyAverage

    /**
     * Follows the same fallback for the monthly value, choosing the average when no threshold is
     * stored.
     */
    private fun getOldMonthlyThreshold(alertsDataModel: AlertsDataModel): String? =
        if (alertsDataModel.mpuMonthlyThreshold != null)
            alertsDataModel.mpuMonthlyThreshold
        else
            alertsDataModel.mpuMonthlyAverage
}
