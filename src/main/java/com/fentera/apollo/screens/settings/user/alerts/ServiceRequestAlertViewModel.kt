/*
 * Loads the user's phone numbers as soon as the view model is built, and saves a service-order
 * alert subscription built from a typed phone number plus extra contacts. Every result goes out
 * through a BehaviorProcessor that the screen observes. A fetched list goes to phoneNumberList and
 * a failed fetch to networkCallError. A successful save goes to saveServiceAlertResponse and a
 * failed save to messageData. Both calls show the loading spinner through monitoredBy and add
 * their subscriptions to the shared disposables.
 */
package com.fentera.apollo.screens.settings.user.alerts

import arrow.core.Either
import com.fentera.apollo.base.BaseViewModel
import com.fentera.apollo.base.UIError
import com.fentera.apollo.base.uiModelSuccess
import com.fentera.apollo.datastore.AlertsDataStore
import com.fentera.apollo.datastore.ContactInformationDataStore
import com.fentera.apollo.datastore.DataError
import com.fentera.apollo.datastore.OperatingCompany
import com.fentera.apollo.datastore.errorMessage
import com.fentera.apollo.models.EmailAndPhoneContactsModel
import com.fentera.apollo.models.GeneralResponse
import com.fentera.apollo.models.PhoneNumberDataModel
import com.fentera.apollo.models.SaveServiceRequestAlertModel
import com.fentera.apollo.models.ServiceRequestAlertContactModel
import com.fentera.apollo.settings.UserSettings
import com.fentera.apollo.utils.LoadingSpinnerViewModel
import com.fentera.apollo.utils.StringResource
import com.fentera.apollo.utils.asResource
import com.fentera.apollo.utils.monitoredBy
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

class ServiceRequestAlertViewModel(
  private val userSettings: UserSettings,
  private val alertsDataStore: AlertsDataStore,
  private val contactInformationDataStore: ContactInformationDataStore,
  private val loadingSpinnerViewModel: LoadingSpinnerViewModel
) : BaseViewModel<ServiceRequestAlertViewModel>() {
  /**
   * Each BehaviorProcessor replays its latest value to new subscribers, so a screen that
   * subscribes late still gets the last result.
   */
  val messageData = BehaviorProcessor.create<Either<UIError, StringResource>>()
  var phoneDataModel: PhoneNumberDataModel? = null
  val saveServiceAlertResponse = BehaviorProcessor.create<Either<UIError, StringResource>>()
  val phoneNumberList = BehaviorProcessor.create<Either<UIError, ArrayList<PhoneNumberDataModel>>>()
  val networkCallError = BehaviorProcessor.create<Either<UIError, StringResource>>()

  init {
    // Starting the fetch at construction lets the list load before any UI subscribes, because
    // phoneNumberList keeps the result.
    observePhoneNumberList()
  }

  fun observePhoneNumberList() {
    disposables += contactInformationDataStore.getPhoneNumberList()
      .monitoredBy(loadingSpinnerViewModel)
      .subscribeBy(
        onSuccess = { either ->
          either.map { phoneNumberList.onNext(it.uiModelSuccess) }
            .mapLeft { networkCallError.onNext(it.errorMessage().uiModelSuccess) }
        }
      )
  }

  fun saveServiceRequestAlert(input: String, contactList: ArrayList<EmailAndPhoneContactsModel>) {
    val serviceAlertContactPhoneData = ArrayList<ServiceRequestAlertContactModel>()

    if (contactList.isNotEmpty()) {
      // Each extra contact keeps its own channel and destination, with the same fixed codes for
      // all of them.
      for (data in contactList) {
        serviceAlertContactPhoneData.add(
          ServiceRequestAlertContactModel(
            data.channel,
            data.contactDestination,
            "E",
            "5"
          )
        )
      }
    }

    val contactPhoneMainData = ServiceRequestAlertContactModel(
      "SMS",
      input,
      "N",
      "5"
    )

    // The typed input is always added last as an SMS entry, so two extra contacts give a list of
    // three.
    serviceAlertContactPhoneData.add(contactPhoneMainData)

    val model = SaveServiceRequestAlertModel(
      userSettings.accountNumber.toLong(),
      "SERVICE_ORDERS",
      OperatingCompany.opCoName(userSettings.opCo),
      "",
      serviceAlertContactPhoneData
    )

    val disposable = alertsDataStore.saveServiceRequestAlert(model)
      .monitoredBy(loadingSpinnerViewModel)
      .subscribeBy(
        onSuccess = { either: Either<DataError, GeneralResponse> ->
          either.map {
            // The server's message text is turned into a StringResource, so the screen handles it
            // the same way as error messages.
            saveServiceAlertResponse.onNext(it.message.asResource.uiModelSuccess)
          }.mapLeft {
            messageData.onNext(it.errorMessage().uiModelSuccess)
          }
        }
      )
    disposables.add(disposable)
  }

}
