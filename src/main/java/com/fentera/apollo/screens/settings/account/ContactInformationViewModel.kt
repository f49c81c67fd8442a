/*
 * Loads the contact screen's three data sets through one generic helper, load, which takes a
 * data-store call and the processor that should receive its result. Each success goes to its own
 * BehaviorProcessor, and any failure goes to the shared messageData. The target processor then
 * keeps whatever it held before. getContactInformation starts all three calls at once.
 * getMailingAddress can also be called on its own to refresh only the address. Every subscription
 * is wrapped by monitoredBy with the spinner view model and kept in disposables.
 */
package com.fentera.apollo.screens.settings.account

import arrow.core.Either
import com.fentera.apollo.base.BaseViewModel
import com.fentera.apollo.base.UIError
import com.fentera.apollo.base.getUiModelSuccess
import com.fentera.apollo.datastore.ContactInformationDataStore
import com.fentera.apollo.datastore.DataError
import com.fentera.apollo.datastore.errorMessage
import com.fentera.apollo.models.AddressData
import com.fentera.apollo.models.EmailDataModel
import com.fentera.apollo.models.PhoneNumberDataModel
import com.fentera.apollo.utils.LoadingSpinnerViewModel
import com.fentera.apollo.utils.StringResource
import com.fentera.apollo.utils.monitoredBy
import io.reactivex.Single
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

/**
 * The user's email addresses, phone numbers and the account's mailing address, each loaded from
 * the contact information data store; a failure of any goes to messageData.
 */
class ContactInformationViewModel(
    private val contactInformationDataStore: ContactInformationDataStore,
    private val loadingSpinnerViewModel: LoadingSpinnerViewModel
) : BaseViewModel<ContactInformationViewModel>() {

    /**
     * BehaviorProcessor replays its latest value, so a screen that subscribes after a load
     * finishes still gets the list.
     */
    val emailList = BehaviorProcessor.create<Either<UIError, ArrayList<EmailDataModel>>>()
    val phoneList = BehaviorProcessor.create<Either<UIError, ArrayList<PhoneNumberDataModel>>>()
    val accountAddress = BehaviorProcessor.create<Either<UIError, AddressData>>()
    val messageData = BehaviorProcessor.create<Either<UIError, StringResource>>()

    /**
     * The three calls are independent and run concurrently; their results can arrive in any order.
     */
    fun getContactInformation() {
        load(contactInformationDataStore.getEmailList(), emailList)
        load(contactInformationDataStore.getPhoneNumberList(), phoneList)
        getMailingAddress()
    }

    fun getMailingAddress() = load(contactInformationDataStore.getAccountAddress(), accountAddress)

    /**
     * The type T ties the call's success value to the target, so a list call can only feed a list
     * processor.
     */
    private fun <T> load(call: Single<Either<DataError, T>>, target: BehaviorProcessor<Either<UIError, T>>) {
        disposables += call.monitoredBy(loadingSpinnerViewModel).subscribeBy {
            // Left values are turned into a message and sent as a success of messageData; the
            // Either's Left side of messageData itself is not used here.
            it.fold({ error -> messageData.onNext(error.errorMessage().getUiModelSuccess()) }) { value ->
                target.onNext(value.getUiModelSuccess())
            }
        }
    }
}
