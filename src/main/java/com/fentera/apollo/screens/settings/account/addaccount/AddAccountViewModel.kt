/*
 * Holds the add-account form values, checks each field as it is entered and sends the result to
 * the view through processors. Each result is a pass flag paired with the error text to show.
 * enableSearchButton checks again all fields of one search mode and publishes whether the search
 * button should be on. The two find methods read the stored field values, so the
 * perform*Validation setters must run first. Search results, error messages and registration
 * responses are sent on BehaviorProcessors, and a successful registration can also set the default
 * account in UserSettings.
 */
package com.fentera.apollo.screens.settings.account.addaccount

import arrow.core.Either
import com.fentera.apollo.R
import com.fentera.apollo.base.BaseViewModel
import com.fentera.apollo.base.UIError
import com.fentera.apollo.base.getUiModelSuccess
import com.fentera.apollo.datastore.ManageAccountsDataStore
import com.fentera.apollo.datastore.errorMessage
import com.fentera.apollo.models.AddAccount
import com.fentera.apollo.models.EmailDataModel
import com.fentera.apollo.models.RequestFindBillInfo
import com.fentera.apollo.models.RequestFindPersonalInfo
import com.fentera.apollo.models.RequestRegisterAccount
import com.fentera.apollo.models.ResponseModel
import com.fentera.apollo.models.SearchAccountInfo
import com.fentera.apollo.settings.UserSettings
import com.fentera.apollo.utils.LoadingSpinnerViewModel
import com.fentera.apollo.utils.StringResource
import com.fentera.apollo.utils.isValidSSNCode
import com.fentera.apollo.utils.isValidZipCode
import com.fentera.apollo.utils.monitoredBy
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.processors.PublishProcessor
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

@Suppress("EXPERIMENTAL_API_USAGE")
class AddAccountViewModel(
    private val manageAccountsDataStore: ManageAccountsDataStore,
    private val loadingSpinnerViewModel: LoadingSpinnerViewModel,
    private val userSettings: UserSettings
) : BaseViewModel<AddAccountViewModel>() {

    /**
     * Chooses which fields enableSearchButton checks: first name, last name, SSN and zip for
     * PERSONAL_INFO, or account number and web access code for BILL_INFO.
     */
    enum class FindAccount {
        PERSONAL_INFO,
        BILL_INFO
    }

    /**
     * Each field processor sends a pair: whether the current value passes, and the message
     * resource to show. The message goes out even when the value passes, so the view must read the
     * flag.
     */
    val accountNumberValidateField: PublishProcessor<Either<UIError, Pair<Boolean, StringResource>>> =
        PublishProcessor.create()
    val webAccessValidateField: PublishProcessor<Either<UIError, Pair<Boolean, StringResource>>> =
        PublishProcessor.create()
    val firstNameValidateField: PublishProcessor<Either<UIError, Pair<Boolean, StringResource>>> =
        PublishProcessor.create()
    val lastNameValidateField: PublishProcessor<Either<UIError, Pair<Boolean, StringResource>>> =
        PublishProcessor.create()
    val ssnValidateField: PublishProcessor<Either<UIError, Pair<Boolean, StringResource>>> =
        PublishProcessor.create()
    val zipValidateField: PublishProcessor<Either<UIError, Pair<Boolean, StringResource>>> =
        PublishProcessor.create()
    val buttonEnableState: PublishProcessor<Either<UIError, Boolean>> = PublishProcessor.create()
    /**
     * These results go on BehaviorProcessors, so a subscriber that attaches later still gets the
     * latest value. The field processors are PublishProcessors and only reach current subscribers.
     */
    val searchAccountInfo: BehaviorProcessor<Either<UIError, ResponseModel<AddAccount>>> =
        BehaviorProcessor.create()
    val messageData: BehaviorProcessor<Either<UIError, StringResource>> = BehaviorProcessor.create()
    val registerAccount: BehaviorProcessor<Either<UIError, ResponseModel<Boolean>>> =
        BehaviorProcessor.create()
    val emailList: PublishProcessor<Either<UIError, ArrayList<EmailDataModel>>> =
        PublishProcessor.create()

    /**
     * These hold the latest raw, untrimmed input. They start empty, so every check fails until the
     * matching setter is called. Trimming is applied only for checks, and the raw values go into
     * requests.
     */
    private var zipCode = ""
    private var ssn = ""
    private var firstName = ""
    private var lastName = ""
    private var accountNo = ""
    private var webAccessCode = ""

    fun performAccountValidation(value: String) {
        accountNo = value
        // Passes only above 10 characters, so 10 fails and 11 passes. Whitespace is trimmed before
        // counting.
        accountNumberValidateField.onNext(
            Pair<Boolean, StringResource>(
                value.trim().length > 10,
                StringResource(R.string.error_add_account_account_no)
            ).getUiModelSuccess()
        )
    }

    /**
     * Passes at 6 or more trimmed characters, so "abcde" fails and "abcdef" passes.
     */
    fun performWebAccessCodeValidation(value: String) {
        webAccessCode = value
        webAccessValidateField.onNext(
            Pair<Boolean, StringResource>(
                value.trim().length >= 6,
                StringResource(R.string.error_add_account_web_access_code)
            ).getUiModelSuccess()
        )
    }

    /**
     * A blank value such as "  " trims to empty and fails.
     */
    fun performFirstNameValidation(value: String) {
        firstName = value
        firstNameValidateField.onNext(
            Pair<Boolean, StringResource>(
                value.trim().isNotEmpty(),
                StringResource(R.string.require_field)
            ).getUiModelSuccess()
        )
    }

    fun performLastNameValidation(value: String) {
        lastName = value
        lastNameValidateField.onNext(
            Pair<Boolean, StringResource>(
                value.trim().isNotEmpty(),
                StringResource(R.string.require_field)
            ).getUiModelSuccess()
        )
    }

    fun performSSNValidation(value: String) {
        ssn = value
        ssnValidateField.onNext(
            Pair<Boolean, StringResource>(
                value.trim().isValidSSNCode(),
                StringResource(R.string.error_add_account_ssn)
            ).getUiModelSuccess()
        )
    }

    fun performZipValidation(value: String) {
        zipCode = value
        zipValidateField.onNext(
            Pair<Boolean, StringResource>(
                value.trim().isValidZipCode(),
                StringResource(R.string.error_add_account_zip)
            ).getUiModelSuccess()
        )
    }

    /**
     * Runs the chosen mode's validators again on the stored values, so each of those field
     * processors sends again. It then repeats the same checks joined with AND. The other mode's
     * fields are not looked at.
     */
    fun enableSearchButton(type: FindAccount) {
        var value = false
        when (type) {
            FindAccount.PERSONAL_INFO -> {
                performFirstNameValidation(firstName)
                performLastNameValidation(lastName)
                performSSNValidation(ssn)
                performZipValidation(zipCode)
                value = firstName.trim().isNotEmpty() &&
                        lastName.trim().isNotEmpty() &&
                        ssn.trim().isValidSSNCode()
                        && zipCode.trim().isValidZipCode()
            }
            FindAccount.BILL_INFO -> {
                performAccountValidation(accountNo)
                performWebAccessCodeValidation(webAccessCode)
                // Example: account "12345678901" (11 characters) with code "abcdef" gives true,
                // while account "1234567890" gives false. These limits copy the ones in the two
                // validators, so change them together.
                value = accountNo.trim().length > 10 && webAccessCode.trim().length >= 6
            }
        }
        buttonEnableState.onNext(value.getUiModelSuccess())
    }

    fun findAccountUsingBillInfo() {
        // Dashes are removed only from the account number, so "123-456-7890" is sent as
        // "1234567890". The subscription is kept in disposables.
        disposables += RequestFindBillInfo(
            accountNumber = accountNo.replace("-", ""),
            webAccessCode = webAccessCode,
            userSid = userSettings.userSid
        ).let { data ->
            manageAccountsDataStore.findBillInfo(data).monitoredBy(loadingSpinnerViewModel)
                .subscribeBy {
                    // A Left result sends its error message to messageData, and a Right sends the
                    // whole response to searchAccountInfo. No field processor is touched.
                    it.fold(ifLeft = {
                        messageData.onNext(it.errorMessage().getUiModelSuccess())
                    }, ifRight = {
                        searchAccountInfo.onNext(it.getUiModelSuccess())
                    })
                }
        }
    }

    /**
     * Sends the names, SSN and zip as they were typed, without trimming.
     */
    fun findAccountUsingPersonalInfo() {
        disposables += RequestFindPersonalInfo(
            firstName = firstName,
            lastName = lastName,
            ssn = ssn,
            zipCode = zipCode,
            userSid = userSettings.userSid
        ).let { data ->
            manageAccountsDataStore.findPersonalInfo(data).monitoredBy(loadingSpinnerViewModel)
                .subscribeBy {
                    it.fold(ifLeft = {
                        messageData.onNext(it.errorMessage().getUiModelSuccess())
                    }, ifRight = {
                        searchAccountInfo.onNext(it.getUiModelSuccess())
                    })
                }
        }
    }

    fun registerAccount(accountInfo: List<SearchAccountInfo>) {
        // An empty selection sends the general error message and makes no request.
        if (accountInfo.isEmpty()) {
            messageData.onNext(UIError.General.message.getUiModelSuccess())
            return
        }
        // Builds one request per selected result. nickNameValue is force-unwrapped, so every entry
        // needs a nickname or this throws NullPointerException.
        val listInfo = accountInfo.map {
            with(userSettings) {
                RequestRegisterAccount(
                    userSID = userSid,
                    accountNumber = it.accountNumber,
                    opCo = it.opco,
                    acctType = it.accountType,
                    description = it.nickNameValue!!,
                    isPrimaryAccount = it.isPrimary,
                    isPaperless = it.isPaperless,
                    paperlessEmailAddress = it.paperlessEmailAddress
                )
            }
        }

        disposables += manageAccountsDataStore.registerAccount(listInfo)
            .monitoredBy(loadingSpinnerViewModel)
            .subscribeBy {
                // The default account is set before registerAccount sends, so subscribers already
                // see the updated settings.
                it.fold(ifLeft = {
                    messageData.onNext(it.errorMessage().getUiModelSuccess())
                }, ifRight = { response ->
                    // With no default account yet, store the primary (or first) registered one
                    if (response.additionalData.cap.isNotEmpty() && userSettings.accountNumber.isEmpty()) {
                        // Picks the first request marked primary, or else the first request. The
                        // list is never empty here because of the early return.
                        val accountData =
                            listInfo.find { it1 -> it1.isPrimaryAccount } ?: listInfo.first()
                        // single needs exactly one match in cap and throws on zero or several.
                        // Both numbers are left-padded with zeros to 10 characters before
                        // comparing, so a response number that prints as "123456789" matches the
                        // request "0123456789".
                        val account = response.additionalData.cap.single { accountResponse ->
                            accountResponse.accountNumber.toString()
                                .padStart(10, '0') == accountData.accountNumber.padStart(10, '0')
                        }
                        // Stores the number as the response prints it, without the padding used
                        // for matching.
                        userSettings.accountNumber = account.accountNumber.toString()
                        userSettings.accountNickName = account.description
                    }
                    registerAccount.onNext(response.getUiModelSuccess())
                })
            }
    }
}
