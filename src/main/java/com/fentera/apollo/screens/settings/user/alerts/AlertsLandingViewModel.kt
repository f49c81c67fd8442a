/*
 * Loads the selected account's alert settings, its account details and a program's notification
 * history, and removes contacts from alert kinds. Each request goes through a data store, runs
 * under the shared loading spinner and is collected in disposables. A successful result goes to
 * its own behavior processor, so a screen that subscribes late still gets the latest value. A
 * failure from any call goes to messageData as error text. Every removal, including the
 * demand-alert deletion, ends in onRemoved, which shows the server's message and then reloads the
 * alert settings so accountAlerts reflects the change.
 */
package com.fentera.apollo.screens.settings.user.alerts

import arrow.core.Either
import com.fentera.apollo.base.BaseViewModel
import com.fentera.apollo.base.UIError
import com.fentera.apollo.base.getUiModelSuccess
import com.fentera.apollo.datastore.AlertsDataStore
import com.fentera.apollo.datastore.DataError
import com.fentera.apollo.datastore.OperatingCompany
import com.fentera.apollo.datastore.SoCoAccountsDataStore
import com.fentera.apollo.datastore.errorMessage
import com.fentera.apollo.models.AlertContactsModel
import com.fentera.apollo.models.AlertsDataModel
import com.fentera.apollo.models.EmailAndPhoneContactsModel
import com.fentera.apollo.models.GeneralResponse
import com.fentera.apollo.models.NotificationDataModel
import com.fentera.apollo.models.OutageAlertContactsModel
import com.fentera.apollo.models.OutageCategoryContactsModel
import com.fentera.apollo.models.RequestDeleteDemandAlert
import com.fentera.apollo.models.SaveBillingAlertModel
import com.fentera.apollo.models.SaveOutageAlertModel
import com.fentera.apollo.models.SaveServiceRequestAlertModel
import com.fentera.apollo.models.SaveUsageAlertModel
import com.fentera.apollo.models.SoCoGetAccountDetails
import com.fentera.apollo.models.ServiceRequestAlertContactModel
import com.fentera.apollo.models.SubscriptionItemsModel
import com.fentera.apollo.models.UsageAlertContactsModel
import com.fentera.apollo.settings.UserSettings
import com.fentera.apollo.utils.LoadingSpinnerViewModel
import com.fentera.apollo.utils.StringResource
import com.fentera.apollo.utils.asResource
import com.fentera.apollo.utils.monitoredBy
import io.reactivex.Single
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.processors.PublishProcessor
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

/**
 * The selected account's alert choices: which contact receives which kind of alert. Removing a
 * contact from one kind reports the server's message on messageData and loads the choices again.
 */
class AlertsLandingViewModel(
    private val userSettings: UserSettings,
    private val alertsDataStore: AlertsDataStore,
    private val loadingSpinnerViewModel: LoadingSpinnerViewModel,
    private val soCoAccountsDataStore: SoCoAccountsDataStore
) : BaseViewModel<AlertsLandingViewModel>() {

    /**
     * The kinds of alert the landing lists, each with the contacts subscribed to it.
     */
    enum class AlertKind(val isSubscribed: (EmailAndPhoneContactsModel) -> Boolean) {
        /**
         * isSubscribed(contact) reads one flag of the contact. For OUTAGE, a contact whose
         * isOutageAlertSubscribed is true counts as subscribed.
         */
        OUTAGE({ it.isOutageAlertSubscribed }),
        BILLING({ it.isBillingAlertSubscribed }),
        /**
         * USAGE and DAILY_USAGE read different flags, but removeAlert builds the same usage
         * request for both.
         */
        USAGE({ it.isMpuUsageAlertSubscribed }),
        DAILY_USAGE({ it.isMpuSummaryAlertSubscribed }),
        SERVICE_REQUEST({ it.IsServiceOrderAlertSubscribed })
    }

    /**
     * The latest alert settings. They are replayed to new subscribers, and refilled by
     * getAccountAlerts and after every successful removal.
     */
    val accountAlerts = BehaviorProcessor.create<Either<UIError, AlertsDataModel>>()
    /**
     * A PublishProcessor reaches only the subscribers present when a value is emitted, so an old
     * message is not replayed when a screen resubscribes. It carries both removal success messages
     * and error text, and both are wrapped as Right.
     */
    val messageData = PublishProcessor.create<Either<UIError, StringResource>>()
    /**
     * Each successful getNotificationHistory call replaces the list held here.
     */
    val notificationHistory = BehaviorProcessor.create<Either<UIError, List<NotificationDataModel>>>()
    val accountDetails = BehaviorProcessor.create<Either<UIError, SoCoGetAccountDetails>>()

    /**
     * Recomputed on every read, so each request uses the current userSettings.opCo.
     */
    private val opCoName get() = OperatingCompany.opCoName(userSettings.opCo)

    fun getAccountAlerts() {
        // The account, customer and premise numbers are read from userSettings when the call is
        // made. Only the response's data part is published.
        disposables += alertsDataStore.getAccountAlerts(
            userSettings.accountNumber, opCoName, userSettings.customerNumber, userSettings.premiseNumber
        ).monitoredBy(loadingSpinnerViewModel).subscribeBy {
            when (it) {
                is Either.Right -> accountAlerts.onNext(getUiModelSuccess(it.b.data))
                is Either.Left -> messageData.onNext(getUiModelSuccess(it.a.errorMessage()))
            }
        }
    }

    /**
     * The account's service point and bill kind, which the usage-threshold screen needs.
     */
    fun getAccountDetails() {
        disposables += soCoAccountsDataStore.getAccountDetails(userSettings.accountNumber).monitoredBy(loadingSpinnerViewModel).subscribeBy {
            when (it) {
                is Either.Right -> accountDetails.onNext(getUiModelSuccess(it.b))
                is Either.Left -> messageData.onNext(getUiModelSuccess(it.a.errorMessage()))
            }
        }
    }

    fun getNotificationHistory(programId: String) {
        disposables += alertsDataStore.getNotificationHistory(programId).monitoredBy(loadingSpinnerViewModel).subscribeBy {
            when (it) {
                is Either.Right -> notificationHistory.onNext(getUiModelSuccess(it.b.data))
                is Either.Left -> messageData.onNext(getUiModelSuccess(it.a.errorMessage()))
            }
        }
    }

    /**
     * Demand alerts are deleted by account number and evcId rather than by contact. The result
     * gets the same message and reload as the other removals.
     */
    fun removeDemandAlert(evcId: Int) =
        onRemoved(alertsDataStore.deleteDemandAlert(RequestDeleteDemandAlert(userSettings.accountNumber, evcId)))

    /**
     * The contact stops receiving alerts of [kind]; it is sent marked "D" (deleted).
     */
    fun removeAlert(kind: AlertKind, contact: EmailAndPhoneContactsModel) {
        // toLong throws NumberFormatException if the account number is not numeric.
        val account = userSettings.accountNumber.toLong()
        // Used only by the billing and service-request requests. Any channel other than "EMAIL" is
        // sent as "SMS". The outage and usage requests send contact.channel unchanged.
        val channel = if (contact.channel == "EMAIL") "EMAIL" else "SMS"
        // The when over the enum is exhaustive, so adding an AlertKind does not compile until a
        // request is built for the new kind.
        val request: Single<Either<DataError, GeneralResponse>> = when (kind) {
            // The contact is sent with its current quiet hours, enabled flags and configuration
            // flags, with "D" in two of its fields.
            AlertKind.OUTAGE -> alertsDataStore.deleteOutageAlert(
                SaveOutageAlertModel(
                    account, "NOTIFI", opCoName, userSettings.addressLine1,
                    arrayListOf(
                        OutageCategoryContactsModel(
                            "OUTAGE", arrayListOf(
                                OutageAlertContactsModel(
                                    contact.channel, contact.contactDestination, "D", false, contact.contactEnabled,
                                    contact.textEnabled, "D", contact.dontDisturbStart, contact.dontDisturbEnd,
                                    contact.isTextConfigured, contact.isVoiceConfigured
                                )
                            )
                        )
                    )
                )
            )
            // reminderDays is sent as text, for example 3 becomes "3".
            AlertKind.BILLING -> alertsDataStore.deleteBillingAlert(
                SaveBillingAlertModel(
                    account, "BILLING", opCoName, "",
                    arrayListOf(AlertContactsModel(channel, contact.contactDestination, "D", contact.reminderDays.toString()))
                )
            )
            // The request carries the contact but nothing that tells USAGE apart from DAILY_USAGE.
            AlertKind.USAGE, AlertKind.DAILY_USAGE -> alertsDataStore.deleteUsageAlert(
                SaveUsageAlertModel(
                    account, "MYPOWER", opCoName, null, null,
                    arrayListOf(
                        SubscriptionItemsModel(
                            "MYPOWER", "MPU",
                            arrayListOf(UsageAlertContactsModel(contact.channel, contact.contactDestination, contact.channel, false))
                        )
                    )
                )
            )
            AlertKind.SERVICE_REQUEST -> alertsDataStore.deleteServiceRequestAlert(
                SaveServiceRequestAlertModel(
                    account, "SERVICE_ORDERS", opCoName, "",
                    arrayListOf(ServiceRequestAlertContactModel(channel, contact.contactDestination, "D", "5"))
                )
            )
        }
        onRemoved(request)
    }

    /**
     * On Right, the message is published before the reload starts. If the reload then fails, a
     * second message follows. On Left, nothing is reloaded.
     */
    private fun onRemoved(request: Single<Either<DataError, GeneralResponse>>) {
        disposables += request.monitoredBy(loadingSpinnerViewModel).subscribeBy {
            when (it) {
                is Either.Right -> {
                    messageData.onNext(getUiModelSuccess(it.b.message.asResource))
                    getAccountAlerts()
                }
                is Either.Left -> messageData.onNext(getUiModelSuccess(it.a.errorMessage()))
            }
        }
    }
}
