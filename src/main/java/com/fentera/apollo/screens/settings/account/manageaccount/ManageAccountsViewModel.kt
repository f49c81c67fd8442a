/*
 * Backs the manage-accounts screen: it loads the user, removes and edits accounts, validates a
 * customer PIN and checks the nickname field. Each data-store call is added to disposables. A
 * success goes to its own processor, while every failure is turned into an error message on
 * messageData. A successful removal calls getAccounts again, so the account list reloads.
 * editButtonClicked reads the nickname stored by performFirstNameValidation, so it reflects
 * whatever that method received last.
 */
package com.fentera.apollo.screens.settings.account.manageaccount

import arrow.core.Either

import com.fentera.apollo.R
import com.fentera.apollo.base.BaseViewModel
import com.fentera.apollo.base.UIError
import com.fentera.apollo.base.getUiModelSuccess
import com.fentera.apollo.datastore.ManageAccountsDataStore
import com.fentera.apollo.datastore.SoCoAccountsDataStore
import com.fentera.apollo.datastore.errorMessage
import com.fentera.apollo.models.Accounts
import com.fentera.apollo.models.GetUserResponse
import com.fentera.apollo.models.RemoveAccountRequest
import com.fentera.apollo.models.RequestEditAccount
import com.fentera.apollo.models.ResponseModel
import com.fentera.apollo.models.ValidatePinData
import com.fentera.apollo.utils.LoadingSpinnerViewModel
import com.fentera.apollo.utils.StringResource
import com.fentera.apollo.utils.monitoredBy

import io.reactivex.processors.BehaviorProcessor
import io.reactivex.processors.PublishProcessor
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

class ManageAccountsViewModel(private val manageAccountsDataStore: ManageAccountsDataStore,
                              private val soCoAccountsDataStore: SoCoAccountsDataStore,
                              private val loadingSpinnerViewModel: LoadingSpinnerViewModel)
    : BaseViewModel<ManageAccountsViewModel>() {

    /**
     * Behavior processors replay their latest item to new subscribers, so the screen gets the last
     * result after it resubscribes; the Publish processors further down deliver only to
     * subscribers present at emission.
     */
    val getAccountResponse: BehaviorProcessor<Either<UIError, GetUserResponse>> =
            BehaviorProcessor.create()
    val editSuccess: BehaviorProcessor<Either<UIError, ResponseModel<List<Accounts>>>> =
            BehaviorProcessor.create()
    val messageData: BehaviorProcessor<Either<UIError, StringResource>> = BehaviorProcessor.create()
    val nickNameValidateField: PublishProcessor<Either<UIError, Pair<Boolean, StringResource>>> =
            PublishProcessor.create()
    val buttonSaveValidate: PublishProcessor<Either<UIError, Boolean>> = PublishProcessor.create()
    val validatePin: BehaviorProcessor<Either<UIError, ValidatePinData>> = BehaviorProcessor.create()
    /**
     * Holds the raw, untrimmed input from performFirstNameValidation; trimming happens only when
     * it is checked.
     */
    private var nickName = ""

    fun getAccounts() {
        // monitoredBy ties this request to the loading spinner; Right publishes the user and Left
        // maps the error to a message.
        disposables += manageAccountsDataStore.getUser().monitoredBy(loadingSpinnerViewModel)
                .subscribeBy {
                    when (it) {
                        is Either.Right ->
                            getAccountResponse.onNext(getUiModelSuccess(it.b))
                        is Either.Left ->
                            messageData.onNext(getUiModelSuccess(it.a.errorMessage()))
                    }
                }
    }

    fun removeAccount(removeAccountRequest: RemoveAccountRequest) {
        disposables += manageAccountsDataStore.removeAccount(removeAccountRequest)
                .monitoredBy(loadingSpinnerViewModel)
                .subscribeBy {
                    // A successful removal reloads the whole list instead of patching it, so
                    // getAccountResponse emits the server's current state.
                    when (it) {
                        is Either.Right ->
                            getAccounts()
                        is Either.Left ->
                            messageData.onNext(getUiModelSuccess(it.a.errorMessage()))
                    }
                }
    }

    fun editAccount(requestEditAccount: RequestEditAccount) {
        disposables += manageAccountsDataStore.editAccount(requestEditAccount)
                .monitoredBy(loadingSpinnerViewModel)
                .subscribeBy {
                    when (it) {
                        is Either.Right -> {
                            editSuccess.onNext(getUiModelSuccess(it.b))
                        }
                        is Either.Left ->
                            messageData.onNext(getUiModelSuccess(it.a.errorMessage()))
                    }
                }
    }

    fun validateCustomerPin(accountModel: Accounts, customerPin : String, opCoName : String) {
        // An accountType of 0 maps to "R", and any other value maps to "C"; that letter is sent as
        // the PIN type.
        val pinType = if (accountModel.accountType == 0) {
            "R"
        } else {
            "C"
        }

        // Unlike the other requests, this call is not wrapped in monitoredBy, so it does not drive
        // the loading spinner.
        disposables += soCoAccountsDataStore
                .validateUserPin(
                        accountModel.accountNumber.toString(),
                        customerPin,
                        pinType, opCoName)
                .subscribeBy {
                    when (it) {
                        is Either.Right -> {
                            validatePin.onNext(getUiModelSuccess(it.b))
                        }
                        is Either.Left -> {
                            messageData.onNext(getUiModelSuccess(it.a.errorMessage()))
                        }
                    }
                }
    }

    fun performFirstNameValidation(value: String) {
        nickName = value
        // Emits validity paired with the require_field message, for example "  " trims to empty
        // and gives (false, require_field); the message is sent with both outcomes.
        nickNameValidateField.onNext(getUiModelSuccess(Pair(
                value.trim().isNotEmpty(), StringResource(R.string.require_field))))
    }

    fun editButtonClicked() {
        // Re-checks the stored nickname instead of taking new input, so it gives the same result
        // as the last field validation.
        buttonSaveValidate.onNext(getUiModelSuccess((nickName.trim().isNotEmpty())))
    }
}
