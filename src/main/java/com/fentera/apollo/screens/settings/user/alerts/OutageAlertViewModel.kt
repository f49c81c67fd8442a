/*
 * Builds alert enrollment requests for the account, submits them, and exposes each result on its
 * own BehaviorProcessor, which replays the latest value to a late subscriber. Contact lists and
 * the account address are fetched from ContactInformationDataStore, and the address goes into
 * outage requests. addEditOutageAlert combines the caller's new contact, fields the screen sets
 * beforehand (editedPhoneItem and the do-not-disturb values) and the already enrolled contacts
 * into one RequestOutageAlert. Billing and demand alert saves follow the same pattern; each
 * request is tracked by the loading spinner and held in disposables.
 */
package com.fentera.apollo.screens.settings.user.alerts

import arrow.core.Either
import com.fentera.apollo.base.BaseViewModel
import com.fentera.apollo.base.UIError
import com.fentera.apollo.base.getUiModelSuccess
import com.fentera.apollo.datastore.AlertsDataStore
import com.fentera.apollo.datastore.ContactInformationDataStore
import com.fentera.apollo.datastore.OperatingCompany
import com.fentera.apollo.datastore.errorMessage
import com.fentera.apollo.models.AlertContactsModel
import com.fentera.apollo.models.Channel
import com.fentera.apollo.models.ChannelDemandAlert
import com.fentera.apollo.models.Contact
import com.fentera.apollo.models.EmailAndPhoneContactsModel
import com.fentera.apollo.models.EmailDataModel
import com.fentera.apollo.models.ExistingEmail
import com.fentera.apollo.models.OutageCategoryContact
import com.fentera.apollo.models.PhoneNumberDataModel
import com.fentera.apollo.models.RequestDemandAlert
import com.fentera.apollo.models.RequestOutageAlert
import com.fentera.apollo.models.ResponseModel
import com.fentera.apollo.models.SaveBillingAlertModel
import com.fentera.apollo.settings.UserSettings
import com.fentera.apollo.utils.LoadingSpinnerViewModel
import com.fentera.apollo.utils.StringResource
import com.fentera.apollo.utils.asResource
import com.fentera.apollo.utils.monitoredBy
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

/**
 * Alert type sent with billing saves.
 */
private const val BILLING_ALERT = "BILLING"

class OutageAlertViewModel(
    private val userSettings: UserSettings,
    private val outageAlertDataStore: AlertsDataStore,
    private val contactInformationDataStore: ContactInformationDataStore,
    private val loadingSpinnerViewModel: LoadingSpinnerViewModel
) : BaseViewModel<OutageAlertViewModel>() {

    /**
     * Failures of the list and save requests publish their error message here, wrapped by
     * getUiModelSuccess, instead of on the request's own processor.
     */
    val networkCallError = BehaviorProcessor.create<Either<UIError, StringResource>>()
    val outageAlertResponse = BehaviorProcessor.create<Either<UIError, ResponseModel<Boolean>>>()
    val emailList = BehaviorProcessor.create<Either<UIError, ArrayList<EmailDataModel>>>()
    val phoneNumberList =
        BehaviorProcessor.create<Either<UIError, ArrayList<PhoneNumberDataModel>>>()
    /**
     * Starts as the settings' first address line and is replaced when getAccountAddress succeeds;
     * a save sent before that, or after a failed fetch, uses the starting value.
     */
    private var address = userSettings.addressLine1
    val visibleOutageTerms = BehaviorProcessor.create<Either<UIError, Boolean>>()
    var emailDataModel: EmailDataModel? = null
    var phoneDataModel: PhoneNumberDataModel? = null
    val saveBillingPaymentResponse =
        BehaviorProcessor.create<Either<UIError, StringResource>>()
    val saveDemandAlertResponse = BehaviorProcessor.create<Either<UIError, StringResource>>()
    /**
     * Set by the screen before any save; non-null means edit mode.
     */
    var editedPhoneItem: EmailAndPhoneContactsModel? = null
    /**
     * Written by the screen just before addEditOutageAlert; empty strings mean no quiet hours.
     */
    var isDndCheckBoxChecked = false
    var dndDisturbStart = ""
    var dndDisturbEnd = ""

    init {
        // The address fetch starts as soon as the view model is built.
        getAddress()
    }

    /**
     * Emits the list on success; on failure only networkCallError gets a value, so emailList keeps
     * its last one.
     */
    fun getEmailList() {
        disposables += contactInformationDataStore.getEmailList().monitoredBy(loadingSpinnerViewModel)
            .subscribeBy {
                when (it) {
                    is Either.Left -> it.a
                    is Either.Right -> emailList.onNext(getUiModelSuccess(it.b))
                }

                when (it) {
                    is Either.Left -> networkCallError.onNext(getUiModelSuccess(it.a.errorMessage()))
                    is Either.Right -> it.b
                }
            }
    }

    private fun getAddress() {
        disposables +=
            contactInformationDataStore.getAccountAddress().monitoredBy(loadingSpinnerViewModel)
                .subscribeBy { result ->
                    when (result) {
                        is Either.Left -> result.a
                        is Either.Right -> address =
                            with(result.b.accountAddress) {
                                "$addressLine1 $addressLine2, $city, $state $zip"
                            }
                    }
                }
    }

    fun getPhoneList() {
        disposables += contactInformationDataStore.getPhoneNumberList().monitoredBy(
            loadingSpinnerViewModel,
        ).subscribeBy {
            when (it) {
                is Either.Left -> it.a
                is Either.Right -> phoneNumberList.onNext(getUiModelSuccess(it.b))
            }
            when (it) {
                is Either.Left -> networkCallError.onNext(getUiModelSuccess(it.a.errorMessage()))
                is Either.Right -> it.b
            }
        }
    }

    /**
     * Terms are shown only for the operating company whose name is "APC"; the value is emitted
     * right away, without a request.
     */
    fun getOpCoTermsVisibility() =
        visibleOutageTerms
            .onNext(getUiModelSuccess(OperatingCompany.opCoName(userSettings.opCo) == "APC"))

    fun addEditOutageAlert(
        input: String,
        channel: Channel,
        enrolledOutageContactList: ArrayList<EmailAndPhoneContactsModel>
    ) {
        // Example: BOTH makes textEnabled, textConfigured and voiceConfigured all true and sends
        // channel SMS; VOICE sets only voiceConfigured; EMAIL sets textEnabled and the email flag,
        // with both configured flags false.
        val textEnabled =
            channel == Channel.EMAIL || channel == Channel.SMS || channel == Channel.BOTH
        val textConfigured = channel == Channel.SMS || channel == Channel.BOTH
        val voiceConfigured = channel == Channel.VOICE || channel == Channel.BOTH

        val finalChannel = if (channel == Channel.BOTH) Channel.SMS else channel

        // New contacts keep "I". An edited contact with a stored start hour gets "S" if the box is
        // checked and "D" if it is not; an edited contact without stored hours stays "I".
        var dndAction = "I"
        // The edited contact's stored hours are sent as the old values next to the new ones; in
        // add mode both are empty.
        val oldDndDisturbStart: String = if (editedPhoneItem != null) {
            val hasCallDnd = !editedPhoneItem?.dontDisturbStart.isNullOrEmpty()
            dndAction = when {
                isDndCheckBoxChecked && hasCallDnd -> "S"
                !isDndCheckBoxChecked && hasCallDnd -> "D"
                else -> dndAction
            }
            editedPhoneItem?.dontDisturbStart ?: ""
        } else ""
        val oldDndDisturbEnd: String = if (editedPhoneItem != null) {
            editedPhoneItem?.dontDisturbEnd ?: ""
        } else ""

        // Removed from the caller's own list so the edited number is not resent below as an
        // existing contact; the screen's list loses the entry too.
        if (editedPhoneItem != null) enrolledOutageContactList.remove(editedPhoneItem)
        val newUpdatedContact =
            Contact(
                input, false, "N",
                channel == Channel.EMAIL,
                textEnabled, finalChannel,
                dndAction, dndDisturbStart, dndDisturbEnd, oldDndDisturbStart,
                oldDndDisturbEnd, textConfigured,
                voiceConfigured,
            )
        // The request list holds the new or edited contact first, then enrolled emails by address
        // only, then enrolled phones.
        val newContactList = mutableListOf<Any>(newUpdatedContact)
        val existingEmails = enrolledOutageContactList.filter { it.channel == "EMAIL" }
        newContactList.addAll(existingEmails.map {
            ExistingEmail(it.contactDestination)
        }
        )
        // Only SMS and VOICE entries are resent as phones, so Channel.valueOf sees just those
        // names; entries with any other channel are left out of the request.
        val existingPhoneContacts = enrolledOutageContactList.filter {
            it.channel == "SMS" || it.channel == "VOICE"
        }
        newContactList.addAll(existingPhoneContacts.map {
            // Enrolled phones are resent with status "E" and do-not-disturb status "S", keeping
            // their stored hours or empty strings.
            Contact(
                contactDestination = it.contactDestination,
                alertContactStatus = "E" /* For only phone contacts*/,
                contactEnabled = it.contactEnabled,
                textEnabled = it.textEnabled,
                channel = Channel.valueOf(it.channel),
                dontDisturbStatus = "S",
                dontDisturbStart = it.dontDisturbStart ?: "",
                dontDisturbEnd = it.dontDisturbEnd ?: "",
                isVoiceConfigured = it.isVoiceConfigured,
                isTextConfigured = it.isTextConfigured
            )
        })
        val outageCategoryContact = OutageCategoryContact(contacts = newContactList)
        // The account number must parse as a Long, or this throws before any request is made.
        val requestOutageAlert = RequestOutageAlert(
            userSettings.accountNumber.toLong(),
            "NOTIFI",
            OperatingCompany.opCoName(userSettings.opCo),
            address,
            listOf(outageCategoryContact)
        )
        // Success goes to outageAlertResponse, which the screen observes in order to finish.
        disposables += outageAlertDataStore.addEditOutageAlert(requestOutageAlert)
            .monitoredBy(loadingSpinnerViewModel).subscribeBy {
                when (it) {
                    is Either.Left -> networkCallError.onNext(getUiModelSuccess(it.a.errorMessage()))
                    is Either.Right -> outageAlertResponse.onNext(getUiModelSuccess(it.b))
                }
            }
    }

    /**
     * Billing save: the new contact goes first with type "N", then every enrolled contact with
     * type "E". Any channel other than EMAIL is sent as SMS, and the address is left empty.
     */
    fun saveBillingPaymentAlert(
        input: String,
        channel: Channel,
        enrolledOutageContactList: ArrayList<EmailAndPhoneContactsModel>,
        billDueReminderDate: Int
    ) {
        val newUpdatedContactList = listOf(
            AlertContactsModel(
                channel = if (channel == Channel.EMAIL) "EMAIL" else "SMS",
                contactDestination = input,
                contactType = "N",
                reminderDays = billDueReminderDate.toString()
            )
        )
        val finalContactsList = arrayListOf<AlertContactsModel>()
        finalContactsList.addAll(newUpdatedContactList)
        finalContactsList.addAll(enrolledOutageContactList.map {
            AlertContactsModel(
                if (it.channel == "EMAIL") "EMAIL" else "SMS", it.contactDestination,
                "E", it.reminderDays.toString()
            )
        })
        val saveBillingAlertModel = SaveBillingAlertModel(
            userSettings.accountNumber.toLong(),
            BILLING_ALERT,
            OperatingCompany.opCoName(userSettings.opCo),
            "",
            finalContactsList
        )
        disposables += outageAlertDataStore.addBillingPaymentAlert(saveBillingAlertModel)
            .monitoredBy(loadingSpinnerViewModel)
            .subscribeBy {
                when (it) {
                    is Either.Right -> saveBillingPaymentResponse.onNext(getUiModelSuccess(it.b.message.asResource))
                    is Either.Left -> networkCallError.onNext(getUiModelSuccess(it.a.errorMessage()))
                }
            }
    }

    /**
     * Adds a demand alert for [programId], or changes the one [evcId] names (0 adds one).
     */
    fun addEditDemandAlert(input: String, channel: ChannelDemandAlert, programId: Int, evcId: Int) {
        // The account number is passed as stored, and the channel as its enum name.
        val requestDemandAlert =
            RequestDemandAlert(userSettings.accountNumber, channel.name, input, programId, evcId)
        disposables += outageAlertDataStore.addEditDemandAlert(requestDemandAlert)
            .monitoredBy(loadingSpinnerViewModel)
            .subscribeBy {
                when (it) {
                    is Either.Right -> saveDemandAlertResponse.onNext(getUiModelSuccess(it.b.message.asResource))
                    is Either.Left -> networkCallError.onNext(getUiModelSuccess(it.a.errorMessage()))
                }
            }
    }
}
