/*
 * Backs a screen that adds or edits a bank payment method: the view feeds each field into the
 * perform*Validation methods, and every verdict goes out as an Either on its own processor.
 * checkAllFields combines the same rules to enable or disable the submit button. The add, edit,
 * validate and autopay methods build request models from userSettings plus the entered values and
 * send them through PaymentMethodsDataStore while the shared loading spinner is shown. Each reply
 * goes either to the navigator, to leave the screen, or to one of the error processors. The name,
 * nickname and bank name captured during validation are stored and later reused by addBankAccount,
 * so those validations must run before it.
 */
package com.fentera.apollo.screens.settings.account

import arrow.core.Either
import com.google.gson.internal.LinkedTreeMap
import com.fentera.apollo.base.BaseNavigator
import com.fentera.apollo.base.BaseViewModel
import com.fentera.apollo.base.UIError
import com.fentera.apollo.base.getUiModelSuccess
import com.fentera.apollo.base.getUiModelUnit
import com.fentera.apollo.datastore.OperatingCompany
import com.fentera.apollo.datastore.PaymentMethodsDataStore
import com.fentera.apollo.datastore.errorMessage
import com.fentera.apollo.models.AddBankAccountRequest
import com.fentera.apollo.models.AddBankAccountRequestDataModel
import com.fentera.apollo.models.AutoPayBankInfoModel
import com.fentera.apollo.models.BankInfo
import com.fentera.apollo.models.EditBankAccountRequest
import com.fentera.apollo.models.EditEnrolledAutoPayAccountRequest
import com.fentera.apollo.models.PaymentMethodDataModel
import com.fentera.apollo.models.UpdateAutoPayRequest
import com.fentera.apollo.models.ValidateBankAccountRequest
import com.fentera.apollo.settings.UserSettings
import com.fentera.apollo.utils.LoadingSpinnerViewModel
import com.fentera.apollo.utils.NavigatorProcessor
import com.fentera.apollo.utils.StringResource
import com.fentera.apollo.utils.asResource
import com.fentera.apollo.utils.isContainOnlyLetterAndNumber
import com.fentera.apollo.utils.monitoredBy
import com.fentera.apollo.utils.withoutComplete
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.processors.PublishProcessor
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

class AddEditPaymentMethodsViewModel(
        private val paymentMethodsDataStore: PaymentMethodsDataStore,
        private val loadingSpinnerViewModel: LoadingSpinnerViewModel,
        private val userSettings: UserSettings
) : BaseViewModel<AddEditPaymentMethodsViewModel>() {

    /**
     * Screen-exit events; the view subscribes to its two processors rather than to the
     * ViewModel's.
     */
    val navigator = Navigator()
    /**
     * Set by the caller when editing an existing method; checkAllFields compares the form against
     * it, and null means every entry is treated as new.
     */
    var paymentMethodsDataModel: PaymentMethodDataModel? = null
    /**
     * Publish processors only deliver to current subscribers, so any event emitted before the view
     * subscribes is dropped.
     */
    val networkCallError: PublishProcessor<Either<UIError, StringResource>> = PublishProcessor.create()
    val addAccountError: PublishProcessor<Either<UIError, String>> = PublishProcessor.create()
    val validateAccountError: PublishProcessor<Either<UIError, String>> = PublishProcessor.create()
    val isValidBankAccount: PublishProcessor<Either<UIError, Boolean>> = PublishProcessor.create()
    val accountNameValidateField: PublishProcessor<Either<UIError, Boolean>> = PublishProcessor.create()
    val nickNameValidateField: PublishProcessor<Either<UIError, Boolean>> = PublishProcessor.create()
    val bankNameValidateField: PublishProcessor<Either<UIError, Boolean>> = PublishProcessor.create()
    val routingNumberValidateField: PublishProcessor<Either<UIError, Boolean>> = PublishProcessor.create()
    val accountNumberValidateField: PublishProcessor<Either<UIError, Boolean>> = PublishProcessor.create()
    val buttonEnableState: PublishProcessor<Either<UIError, Boolean>> = PublishProcessor.create()
    /**
     * A behavior processor, unlike the others, replays the last loader state to a view that
     * subscribes late.
     */
    val shouldShowLoader: BehaviorProcessor<Either<UIError, Boolean>> = BehaviorProcessor.create()
    /**
     * Read once at construction; later changes in userSettings are not reflected here.
     */
    var accountNumber: String = userSettings.accountNumber
    /**
     * Filled by performAccountNameValidation and read only by addBankAccount.
     */
    private var accountName = ""
    private var accountNickName = ""
    private var nameOfBank = ""

    fun handleConfirmExit(didConfirm: Boolean) {
        // A false answer emits nothing, so the screen stays open.
        if (didConfirm) navigator.exitScreen.onNext(getUiModelUnit())
    }

    fun performAccountNameValidation(value: String) {
        accountName = value
        // The raw value is stored even when it fails the check, so addBankAccount sends whatever
        // was typed last.
        accountNameValidateField.onNext(getUiModelSuccess(value.trim().toString().isContainOnlyLetterAndNumber()))
    }

    fun performNickNameValidation(value: String) {
        accountNickName = value
        // An empty or blank nickname counts as valid because the field is optional.
        nickNameValidateField.onNext(getUiModelSuccess(value.trim().toString().isEmpty() || value.trim().toString().isContainOnlyLetterAndNumber()))
    }

    fun performBankNameValidation(value: String) {
        nameOfBank = value
        bankNameValidateField.onNext(getUiModelSuccess(value.trim().toString().isContainOnlyLetterAndNumber()))
    }

    fun performRoutingNumberValidation(routingNumber: String, accountNumber: String) {
        // Cases are tried in order. A blank routing number emits false. With an account number
        // present, the routing verdict is emitted and the account number is then re-checked,
        // because it must differ from the routing number. Without one, only the routing verdict
        // goes out.
        when {
            routingNumber.trim().toString().isEmpty() -> routingNumberValidateField.onNext(getUiModelSuccess(routingNumber.trim().toString().isNotEmpty()))
            accountNumber.isNotEmpty() && routingNumber.isNotEmpty() && routingNumber.trim().toString().length != 9 -> {
                routingNumberValidateField.onNext(getUiModelSuccess(false))
                performAccountNumberValidation(accountNumber, routingNumber)
            }
            accountNumber.isNotEmpty() && routingNumber.isNotEmpty() && routingNumber.trim().toString().length == 9 -> {
                // Nine characters after trimming only clears the length test; the checksum in
                // isRoutingNumberValid decides the result.
                if (isRoutingNumberValid(routingNumber)) routingNumberValidateField.onNext(getUiModelSuccess(true))
                else routingNumberValidateField.onNext(getUiModelSuccess(false))
                performAccountNumberValidation(accountNumber, routingNumber)
            }
            routingNumber.isNotEmpty() && routingNumber.trim().toString().length != 9 -> routingNumberValidateField.onNext(getUiModelSuccess(false))
            routingNumber.isNotEmpty() && routingNumber.trim().toString().length == 9 -> {
                if (isRoutingNumberValid(routingNumber)) routingNumberValidateField.onNext(getUiModelSuccess(true))
                else routingNumberValidateField.onNext(getUiModelSuccess(false))
            }
        }
    }

    fun performAccountNumberValidation(accountNumber: String, routingNumber: String) {
        // A blank account number emits nothing, so the previous verdict stays on screen.
        when {
            // An account number identical to the routing number is rejected even if it is well
            // formed.
            accountNumber.trim().toString().isNotEmpty() && accountNumber == routingNumber -> accountNumberValidateField.onNext(getUiModelSuccess(false))
            // The account number needs at least two characters after trimming.
            accountNumber.trim().toString().isNotEmpty() -> accountNumberValidateField.onNext(getUiModelSuccess(accountNumber.trim().toString().isNotEmpty() && accountNumber.trim().toString().length > 1))
        }
    }

    //checksum validation
    private fun isRoutingNumberValid(routingNumber: String): Boolean {
        // Returns true only for a nine-character string that is not one of the two listed all-zero
        // forms and whose last digit matches the weighted checksum of the first eight.
        var sum = 0
        var isValid = false
        if (routingNumber.isNotEmpty() && routingNumber.length == 9
                && !routingNumber.equals("000000000")
                && !routingNumber.equals("000000001")) {
            // Weights 3,7,1,3,7,1,3,7 apply to digits 0 through 7; digit 8 is the check digit.
            val weight = "3713713" + "7"
            for (i in weight.indices) {
                val a = Character.toString(weight.toCharArray()[i])
                // Each character is parsed with String.toInt, so a non-digit character makes this
                // throw NumberFormatException.
                val b = Character.toString(routingNumber.toCharArray()[i])
                sum += a.toInt() * b.toInt()
            }
            // Gives the distance up to the next multiple of ten. For "123456780" the weighted sum
            // is 3+14+3+12+35+6+21+56 = 150, and (15+1)*10-150 = 10.
            sum = (sum / 10 + 1) * 10 - sum
            // A sum that is already a multiple of ten yields 10, reduced here to 0; in the example
            // 10 becomes 0, which matches the final digit, so "123456780" passes.
            if (sum >= 10) sum %= 10
            if (sum.toString() == Character.toString(routingNumber.toCharArray()[8])) isValid = true
        }
        return isValid
    }

    fun addAccount(accountType: String, owner: String, nickname: String, bankName: String, routingNumber: String,
                   bankAccountNumber: String, errorMessage: String) {
        // userSettings.accountNumber is parsed with toLong, so a non-numeric value throws before
        // any request is made.
        val addBankAccountRequest = AddBankAccountRequest(userSettings.billAcctType, OperatingCompany.opCoName(userSettings.opCo),
                BankInfo(userSettings.accountNumber.toLong(), "", bankAccountNumber, routingNumber, bankName, accountType,
                        owner, nickname, 1, true), errorMessage)
        // withoutComplete and monitoredBy wrap the stream so the shared loading spinner reflects
        // the request; only onNext is handled.
        disposables += paymentMethodsDataStore.addPaymentMethod(addBankAccountRequest)
                .withoutComplete()
                .monitoredBy(loadingSpinnerViewModel)
                .subscribeBy(onNext = { response ->
                    when (response) {
                        is Either.Right -> {
                            val result = response.b
                            // Success is recognised only when data is a LinkedTreeMap, the type
                            // Gson produces for an untyped JSON object. Any other data, including
                            // null, sends the server message to addAccountError as a plain string.
                            if (result.data != null && result.data is LinkedTreeMap<*, *>) {
                                navigator.exitScreenSuccess.onNext(getUiModelSuccess(result.message.asResource))
                            } else addAccountError.onNext(getUiModelSuccess(result.message))
                        }
                        is Either.Left -> networkCallError.onNext(getUiModelSuccess(response.a.errorMessage()))
                    }
                })
    }

    fun editAccount(dataModel: PaymentMethodDataModel) {
        // Mutates the caller's model in place before it is wrapped in the request.
        dataModel.action = 3
        val editBankAccountRequest = EditBankAccountRequest(userSettings.billAcctType, OperatingCompany.opCoName(userSettings.opCo),
                dataModel, "")
        Timber.d("edit account: $editBankAccountRequest")
        disposables += paymentMethodsDataStore.editPaymentMethod(editBankAccountRequest)
                .withoutComplete()
                .monitoredBy(loadingSpinnerViewModel)
                .subscribeBy(onNext = { response ->
                    when (response) {
                        is Either.Right -> {
                            val result = response.b
                            // Gson decodes an untyped JSON number as Double, so success is tested
                            // against 1.0 rather than 1. Any other value sends the server message
                            // to networkCallError as a resource.
                            if (result.data == 1.0) navigator.exitScreenSuccess.onNext(getUiModelSuccess(result.message.asResource))
                            else networkCallError.onNext(getUiModelSuccess(result.message.asResource))
                        }
                        is Either.Left -> networkCallError.onNext(getUiModelSuccess(response.a.errorMessage()))
                    }
                })
    }

    fun validateBankAccount(bankAccountNumber: String, routingNumber: String, dateOfPayment: String, errorMessage: String) {
        val validateBankAccountRequest = ValidateBankAccountRequest(userSettings.accountNumber.toLong(),
                bankAccountNumber, routingNumber, errorMessage, dateOfPayment, true)
        // The loader is turned on before subscribing and turned off on the first emission, whether
        // it is Right or Left.
        shouldShowLoader.onNext(getUiModelSuccess(true))
        disposables += paymentMethodsDataStore.validateBankAccount(validateBankAccountRequest)
                .withoutComplete()
                .monitoredBy(loadingSpinnerViewModel)
                .subscribeBy(onNext = { response ->
                    shouldShowLoader.onNext(getUiModelSuccess(false))
                    when (response) {
                        is Either.Right -> {
                            val result = response.b
                            // A false data value shows the server's message through
                            // validateAccountError instead of marking the account valid.
                            if (result.data) isValidBankAccount.onNext(getUiModelSuccess(true))
                            else validateAccountError.onNext(getUiModelSuccess(result.message))
                        }
                        is Either.Left -> networkCallError.onNext(getUiModelSuccess(response.a.errorMessage()))
                    }
                })
    }

    /**
     * pair.second must be non-null because of the !! below. When an existing model is set,
     * accountType must be non-empty because first() is called on it.
     */
    fun checkAllFields(accountType: String, accountName: String, bankName: String, nickname: String, pair: Pair<String, String?>) {
        val routingNumber = pair.first
        val accountNumber = pair.second!!
        val paymentMethodsDataModel = this.paymentMethodsDataModel
        // Only the first character of accountType is compared with the stored type. If every field
        // equals the stored model, the button stays off because there is nothing to save.
        if (paymentMethodsDataModel != null && accountType.first().toString() == paymentMethodsDataModel.accountType
                && accountName == paymentMethodsDataModel.owner
                && bankName == paymentMethodsDataModel.bankName && routingNumber == paymentMethodsDataModel.routingNumber
                && accountNumber == paymentMethodsDataModel.bankAccountNumber && nickname == paymentMethodsDataModel.accountDescription)
            buttonEnableState.onNext(getUiModelSuccess(false))
        else if (accountType.isNotEmpty() && accountType != "Select Option" && accountName.isNotEmpty() && accountName.trim().toString().isContainOnlyLetterAndNumber()
                && bankName.isNotEmpty() && bankName.trim().toString().isContainOnlyLetterAndNumber()
                && routingNumber.isNotEmpty() && accountNumber.isNotEmpty() && accountNumber.length > 1
                && accountNumber != routingNumber && isRoutingNumberValid(routingNumber) && (nickname.isEmpty() || nickname.isContainOnlyLetterAndNumber()))
            buttonEnableState.onNext(getUiModelSuccess(true))
        else buttonEnableState.onNext(getUiModelSuccess(false))
    }

    /**
     * First sends the autopay update; only a Right reply goes on to editEnrolledAutoPayAccount.
     * The screen therefore exits only after both calls succeed.
     */
    fun updateAutoPay(dataModel: PaymentMethodDataModel) {
        val autoPayBankInfoModel = AutoPayBankInfoModel(dataModel.accountNumber, dataModel.bankAccountID,
                dataModel.bankAccountNumber, dataModel.routingNumber, dataModel.bankName, dataModel.accountType,
                dataModel.owner, dataModel.accountDescription, 3, dataModel.retainData)
        val updateAutoPayRequest = UpdateAutoPayRequest(2, userSettings.accountNumber,
                OperatingCompany.opCoName(userSettings.opCo), userSettings.billAcctType, autoPayBankInfoModel)
        // updateAutoPay is handled with onSuccess and has no withoutComplete, unlike the other
        // data store calls here.
        disposables += paymentMethodsDataStore.updateAutoPay(updateAutoPayRequest)
                .monitoredBy(loadingSpinnerViewModel)
                .subscribeBy(onSuccess = { response ->
                    when (response) {
                        is Either.Right -> editEnrolledAutoPayAccount(dataModel)
                        is Either.Left -> networkCallError.onNext(getUiModelSuccess(response.a.errorMessage()))
                    }
                })
    }

    private fun editEnrolledAutoPayAccount(dataModel: PaymentMethodDataModel) {
        // Builds the same bank info as updateAutoPay from the same model, so both requests carry
        // identical bank details.
        val autoPayBankInfoModel = AutoPayBankInfoModel(dataModel.accountNumber, dataModel.bankAccountID,
                dataModel.bankAccountNumber, dataModel.routingNumber, dataModel.bankName, dataModel.accountType,
                dataModel.owner, dataModel.accountDescription, 3, dataModel.retainData)
        val editEnrolledAutoPayAccountRequest = EditEnrolledAutoPayAccountRequest(userSettings.billAcctType,
                OperatingCompany.opCoName(userSettings.opCo), autoPayBankInfoModel, "")
        disposables += paymentMethodsDataStore.editEnrolledAutoPayAccount(editEnrolledAutoPayAccountRequest)
                .withoutComplete()
                .monitoredBy(loadingSpinnerViewModel)
                .subscribeBy(onNext = { response ->
                    when (response) {
                        is Either.Right -> {
                            val result = response.b
                            // Uses the same 1.0 success test as editAccount, and the next branch
                            // passes the reply message on as a resource.
                            if (result.data == 1.0) navigator.exitScreenSuccess.onNext(getUiModelSuccess(result.message.asResource))
                            else networkCallError.onNext(getUiModelSuccess(result.message.asResource))
                        }
                        is Either.Left -> networkCallError.onNext(getUiModelSuccess(response.a.errorMessage()))
                    }
                })
    }

    /**
     * The accountNumber parameter, not the field, is parsed with toLong. Bank name, owner and
     * nickname come from the stored fields, which stay empty unless the matching validation ran
     * earlier.
     */
    fun addBankAccount(accountNumber: String, accountType: String, routingNumber: String, bankAccountNumber: String,
                       errorMessage: String, isSaveAccount: Boolean) {
        shouldShowLoader.onNext(getUiModelSuccess(true))
        val addBankAccountRequest = AddBankAccountRequestDataModel(userSettings.billAcctType,
                OperatingCompany.opCoName(userSettings.opCo),
                BankInfo(accountNumber.toLong(), "", bankAccountNumber, routingNumber, nameOfBank, accountType, accountName, accountNickName, 1, true), errorMessage, isSaveAccount)
        disposables += paymentMethodsDataStore.addBankAccount(addBankAccountRequest)
                .withoutComplete()
                .monitoredBy(loadingSpinnerViewModel)
                .subscribeBy(onNext = { response ->
                    shouldShowLoader.onNext(getUiModelSuccess(false))
                    when (response) {
                        is Either.Right -> {
                            val result = response.b
                            // The reply data is accepted as either a Boolean or the number one.
                            // True and one both mark the account valid; false, null or any other
                            // value shows the server message.
                            when {
                                result.data != null && result.data is Boolean -> {
                                    if (result.data as Boolean) {
                                        isValidBankAccount.onNext(getUiModelSuccess(true))
                                    } else
                                        validateAccountError.onNext(getUiModelSuccess(result.message))
                                }
                                // Both 1.0 and 1 are accepted, because the value may arrive as a
                                // Gson Double or as an Int.
                                result.data != null && (result.data == 1.0 || result.data == 1) -> {
                                    isValidBankAccount.onNext(getUiModelSuccess(true))
                                }
                                else -> validateAccountError.onNext(getUiModelSuccess(result.message))
                            }
                        }
                        is Either.Left -> networkCallError.onNext(getUiModelSuccess(response.a.errorMessage()))
                    }
                })
    }

    /**
     * Kept separate from the ViewModel's processors; exitScreenSuccess carries the server message
     * for the next screen to show.
     */
    class Navigator : BaseNavigator<Navigator>() {
        val exitScreen: NavigatorProcessor<Either<UIError, Unit>> = NavigatorProcessor.create()
        val exitScreenSuccess: NavigatorProcessor<Either<UIError, StringResource>> = NavigatorProcessor.create()
    }

}
