/*
 * Fetches the delivery state and the mailing address and sends the two delivery changes, each as
 * its own subscription collected in disposables, with no loading spinner. switchToPaperBill reads
 * the address from mailingAddress's current value, so getBillDelivery must have delivered it
 * first. billDelivery and mailingAddress replay their latest value to new subscribers, while
 * deliveryChanged and errorMessage reach only the subscribers present at emission.
 */
package com.fentera.apollo.screens.settings.user.alerts

import arrow.core.Either
import com.fentera.apollo.base.BaseViewModel
import com.fentera.apollo.base.UIError
import com.fentera.apollo.base.getUiModelSuccess
import com.fentera.apollo.datastore.AlertsDataStore
import com.fentera.apollo.datastore.BillDeliveryDataStore
import com.fentera.apollo.datastore.ContactInformationDataStore
import com.fentera.apollo.datastore.OperatingCompany
import com.fentera.apollo.datastore.PayNowDataStore
import com.fentera.apollo.datastore.errorMessage
import com.fentera.apollo.models.AccountAddressModel
import com.fentera.apollo.models.AlertsDataModel
import com.fentera.apollo.models.EnrollBillDeliveryRequest
import com.fentera.apollo.models.PaperBillMailingAddress
import com.fentera.apollo.models.SaveBillDeliveryRequest
import com.fentera.apollo.settings.UserSettings
import com.fentera.apollo.utils.StringResource
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.processors.PublishProcessor
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

/**
 * How the selected account's bills are delivered: the paperless choice and its email come with
 * the account's alert settings, paper bills go to the account's mailing address. Enrolling in
 * paperless and switching back to paper report on deliveryChanged (true when now paperless);
 * failures come as the server's message on errorMessage.
 */
class BillDeliveryViewModel(
    private val alertsDataStore: AlertsDataStore,
    private val contactInformationDataStore: ContactInformationDataStore,
    private val billDeliveryDataStore: BillDeliveryDataStore,
    private val payNowDataStore: PayNowDataStore,
    private val userSettings: UserSettings
) : BaseViewModel<BillDeliveryViewModel>() {

    val billDelivery = BehaviorProcessor.create<Either<UIError, AlertsDataModel>>()
    val mailingAddress = BehaviorProcessor.create<Either<UIError, AccountAddressModel>>()
    val deliveryChanged = PublishProcessor.create<Either<UIError, Boolean>>()
    val errorMessage = PublishProcessor.create<Either<UIError, StringResource>>()

    private val opCoName get() = OperatingCompany.opCoName(userSettings.opCo)

    fun getBillDelivery() {
        // The two requests run independently and either can fail on its own, so a single reload
        // can post two error messages.
        disposables += alertsDataStore.getAccountAlerts(
            userSettings.accountNumber, opCoName, userSettings.customerNumber, userSettings.premiseNumber
        ).subscribeBy {
            when (it) {
                is Either.Right -> billDelivery.onNext(it.b.data.getUiModelSuccess())
                is Either.Left -> errorMessage.onNext(it.a.errorMessage().getUiModelSuccess())
            }
        }
        disposables += contactInformationDataStore.getAccountAddress().subscribeBy {
            when (it) {
                is Either.Right -> mailingAddress.onNext(it.b.accountAddress.getUiModelSuccess())
                is Either.Left -> errorMessage.onNext(it.a.errorMessage().getUiModelSuccess())
            }
        }
    }

    /**
     * Bills go to email from now on; reminderDays 0 sends no reminder before the due date.
     */
    fun enrollPaperless(email: String, reminderDays: Int) {
        // For example, reminderDays 3 is sent as "3" with a true flag, and 0 as "0" with false.
        val request = EnrollBillDeliveryRequest(1, userSettings.accountNumber, email, reminderDays.toString(), reminderDays > 0, "Bill Delivery")
        // Publishes true on success, which BillDeliveryFragment turns into a reload.
        disposables += payNowDataStore.enrollPaperless(request).subscribeBy {
            when (it) {
                is Either.Right -> deliveryChanged.onNext(true.getUiModelSuccess())
                is Either.Left -> errorMessage.onNext(it.a.errorMessage().getUiModelSuccess())
            }
        }
    }

    /**
     * Bills are mailed again, to the mailing address last loaded.
     */
    fun switchToPaperBill() {
        // If the address has not loaded or its load failed, the value is null or Left, and every
        // address field is sent empty.
        val address = (mailingAddress.value as? Either.Right)?.b
        val request = SaveBillDeliveryRequest(
            userSettings.accountNumber, userSettings.customerNumber, userSettings.premiseNumber, "", "Paper", "0", false, opCoName,
            "Bill Delivery", PaperBillMailingAddress(
                address?.addressLine1.orEmpty(), address?.addressLine2.orEmpty(), address?.city.orEmpty(), address?.state.orEmpty(), address?.zip.orEmpty()
            )
        )
        // Publishes false on success, meaning bills are now on paper.
        disposables += billDeliveryDataStore.swithToPaperBill(request).subscribeBy {
            when (it) {
                is Either.Right -> deliveryChanged.onNext(false.getUiModelSuccess())
                is Either.Left -> errorMessage.onNext(it.a.errorMessage().getUiModelSuccess())
            }
        }
    }
}
