/*
 * Holds the state and calls behind a screen that pays several bills at once. Creating it starts
 * loading the customer's accounts, email addresses and phone numbers. Other calls load payment
 * methods, estimated draft info, PIN checks and account details when asked. Each call subscribes
 * to a data-store stream and adds the subscription to the shared disposables. A Right result goes
 * to its own BehaviorProcessor, and most Left results go to the shared errorMessage processor.
 * Screens fill multipleBillPayNowDataModel with accounts, amounts, dates, email and payment
 * methods before calling submitMultipleBills, which turns it into the request.
 */
package com.fentera.apollo.screens.multiplebills

import arrow.core.Either
import com.fentera.apollo.base.BaseViewModel
import com.fentera.apollo.base.UIError
import com.fentera.apollo.base.getUiModelSuccess
import com.fentera.apollo.datastore.ContactInformationDataStore
import com.fentera.apollo.datastore.MultipleBillsDataStore
import com.fentera.apollo.datastore.OperatingCompany
import com.fentera.apollo.datastore.PayNowDataStore
import com.fentera.apollo.datastore.SoCoAccountsDataStore
import com.fentera.apollo.datastore.errorMessage
import com.fentera.apollo.models.AllBillsResponse
import com.fentera.apollo.models.AutoPayResponse
import com.fentera.apollo.models.BankAccountRequest
import com.fentera.apollo.models.EmailDataModel
import com.fentera.apollo.models.LocalAddressMultipleBills
import com.fentera.apollo.models.MultipleBillAccounts
import com.fentera.apollo.models.MultipleBillPayNowDataModel
import com.fentera.apollo.models.MultipleBillsRequestData
import com.fentera.apollo.models.MultipleBillsSubmitResponse
import com.fentera.apollo.models.PaymentMethodDataModel
import com.fentera.apollo.models.PhoneNumberDataModel
import com.fentera.apollo.models.ResponseModel
import com.fentera.apollo.models.SoCoGetAccountDetails
import com.fentera.apollo.models.ValidatePinData
import com.fentera.apollo.settings.UserSettings
import com.fentera.apollo.utils.LoadingSpinnerViewModel
import com.fentera.apollo.utils.StringResource
import com.fentera.apollo.utils.addCharAtIndex
import com.fentera.apollo.utils.formatAccountInfo
import com.fentera.apollo.utils.monitoredBy
import com.fentera.apollo.utils.withoutComplete
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * userSettings is both read and written here: getAccountDetails overwrites opCo, and
 * validateCustomerPin reads opCo later, so loading account details changes the operating company
 * sent with later PIN checks.
 */
class MultipleBillsViewModel(
    private val multipleBillsDataStore: MultipleBillsDataStore,
    private val loadingSpinnerViewModel: LoadingSpinnerViewModel,
    private val contactInformationDataStore: ContactInformationDataStore,
    private val payNowDataStore: PayNowDataStore,
    private val soCoAccountsDataStore: SoCoAccountsDataStore,
    private val userSettings: UserSettings
) : BaseViewModel<MultipleBillsViewModel>() {
    /**
     * Each output is a BehaviorProcessor, so it keeps the latest value and replays it to a screen
     * that subscribes after the request has finished.
     */
    val accountListResponse = BehaviorProcessor.create<Either<UIError, AllBillsResponse>>()
    val multiplePaymentResponse = BehaviorProcessor.create<Either<UIError, MultipleBillsSubmitResponse>>()
    /**
     * Only getAccounts failures land here, kept apart from errorMessage so the account list can
     * show its own error state.
     */
    val accountListError = BehaviorProcessor.create<Either<UIError, StringResource>>()
    val errorMessage = BehaviorProcessor.create<Either<UIError, StringResource>>()
    val paymentMethodList = BehaviorProcessor.create<Either<UIError, ArrayList<PaymentMethodDataModel>>>()
    /**
     * Receives only successes, because getEstimatedDraftInfo drops every Left result.
     */
    val estimatedDraftInfo = BehaviorProcessor.create<Either<UIError, ResponseModel<AutoPayResponse>>>()
    val emailList = BehaviorProcessor.create<Either<UIError, ArrayList<EmailDataModel>>>()
    val phoneNumberList = BehaviorProcessor.create<Either<UIError, ArrayList<PhoneNumberDataModel>>>()
    /**
     * Plain mutable object with no stream around it; nothing here is notified when screens change
     * it, and it is only read when submitMultipleBills runs.
     */
    val multipleBillPayNowDataModel = MultipleBillPayNowDataModel()
    /**
     * The Pair carries the account number that was checked next to the validation result, so an
     * observer knows which account the PIN belongs to.
     */
    val validatePinResponse = BehaviorProcessor.create<Either<UIError, Pair<ValidatePinData, String>>>()
    val accountDetails = BehaviorProcessor.create<Either<UIError, SoCoGetAccountDetails>>()
    /**
     * Only emits when validateCustomerPin runs with isForPrepay set: true before the request and
     * false once a result arrives.
     */
    val shouldShowLoader = BehaviorProcessor.create<Either<UIError, Boolean>>()

    /**
     * The three loads run independently, so their results can arrive in any order.
     */
    init {
        getAccounts()
        getEmailList()
        getPhoneList()
    }

    /**
     * Called only from init. The data store returns a single result, read in onSuccess, and the
     * shared loading spinner is tied to it through monitoredBy.
     */
    private fun getAccounts() {
        disposables += multipleBillsDataStore.getAccounts()
            .monitoredBy(loadingSpinnerViewModel)
            .subscribeBy(
                onSuccess = {
                    if (it is Either.Right)
                        accountListResponse.onNext(it.b.getUiModelSuccess())
                    else if (it is Either.Left)
                        accountListError.onNext(it.a.errorMessage().getUiModelSuccess())
                }
            )
    }

    /**
     * Runs without the loading spinner, so the email list loads silently; a failure goes to the
     * shared errorMessage processor.
     */
    fun getEmailList() {
        disposables += contactInformationDataStore.getEmailList()
            .subscribeBy(
                onSuccess = {
                    if (it is Either.Right)
                        emailList.onNext(it.b.getUiModelSuccess())
                    else if (it is Either.Left)
                        errorMessage.onNext(it.a.errorMessage().getUiModelSuccess())
                }
            )
    }

    fun getPhoneList() {
        disposables += contactInformationDataStore.getPhoneNumberList()
            .subscribeBy(
                onSuccess = {
                    if (it is Either.Right)
                        phoneNumberList.onNext(it.b.getUiModelSuccess())
                    else if (it is Either.Left)
                        errorMessage.onNext(it.a.errorMessage().getUiModelSuccess())
                    }
            )
    }

    /**
     * withoutComplete is applied before monitoredBy and the result is read in onNext, so every
     * emitted result is forwarded to paymentMethodList or errorMessage.
     */
    fun getPaymentMethodList(accountNumber: String) {
        disposables += multipleBillsDataStore.getBankAccounts(accountNumber)
            .withoutComplete()
            .monitoredBy(loadingSpinnerViewModel)
            .subscribeBy(
                onNext = {
                    if (it is Either.Right)
                        paymentMethodList.onNext(it.b.getUiModelSuccess())
                    else if (it is Either.Left)
                        errorMessage.onNext(it.a.errorMessage().getUiModelSuccess())
                }
            )
    }

    /**
     * Uses the result of payNowDataStore.enrollAutoPay only to publish draft info; no spinner is
     * shown and no error message is emitted.
     */
    fun getEstimatedDraftInfo(accountNumber: String) {
        disposables += payNowDataStore.enrollAutoPay(accountNumber)
            .subscribeBy(
                onSuccess = {
                    // Errors are ignored here
                    if (it is Either.Right)
                        estimatedDraftInfo.onNext(it.b.getUiModelSuccess())
                }
            )
    }

    /**
     * Builds one request entry per account, in the order the accounts appear in
     * multipleBillPayNowDataModel, and sends them all in one call.
     */
    fun submitMultipleBills() {
        val accounts = ArrayList<MultipleBillsRequestData>()
        multipleBillPayNowDataModel.accounts.forEach {
            val addressMultipleBills = LocalAddressMultipleBills(
                it.localAddress.addressLine1
            )
            // When an account has no selectedPaymentMethod, every bank field of its request is
            // null.
            val bankAccountRequest = BankAccountRequest(
                bankAccountID = it.selectedPaymentMethod?.bankAccountID,
                bankAccountNumber = it.selectedPaymentMethod?.bankAccountNumber,
                routingNumber = it.selectedPaymentMethod?.routingNumber,
                bankName = it.selectedPaymentMethod?.bankName,
                accountType = it.selectedPaymentMethod?.accountType,
                owner = it.selectedPaymentMethod?.owner,
                accountDescription = it.selectedPaymentMethod?.accountDescription,
                accountNumber = it.selectedPaymentMethod?.accountNumber,
                retainData = it.selectedPaymentMethod?.retainData
            )
            // Worked out separately for each account, because due dates and payment arrangements
            // differ per bill.
            val accountHasLatePayment = isAccountHasLatePayment(it)
            val multipleBills = MultipleBillsRequestData(
                accountNumber = it.accountNumber.toString(),
                accountDescription = it.description.toString(),
                company = it.company,
                localAddress = addressMultipleBills,
                payAmount = it.paymentAmount.toDouble(),
                effectiveDate = it.paymentDate,
                emailAddress = multipleBillPayNowDataModel.emailAddress,
                isLatePayment = accountHasLatePayment,
                bankAccountRequest = bankAccountRequest
            )
            accounts.add(multipleBills)
        }

        // A single submission covers all accounts; success or failure is published once for the
        // whole batch, not per account.
        disposables += multipleBillsDataStore.submitMultipleBills(accounts)
            .withoutComplete()
            .monitoredBy(loadingSpinnerViewModel)
            .subscribeBy(
                onNext = {
                    if (it is Either.Right)
                        multiplePaymentResponse.onNext(it.b.getUiModelSuccess())
                    else if (it is Either.Left)
                        errorMessage.onNext(it.a.errorMessage().getUiModelSuccess())
                }
            )
    }

    /**
     * Returns true only when the chosen payment date is strictly later than the relevant due date.
     * Bills with a payment arrangement compare against pmtArrDueDate, and bills without one
     * compare against payDueDate. A bill without an arrangement and with totalDue of zero or less
     * is never late. When bill is null, neither comparison runs and the result is false.
     */
    private fun isAccountHasLatePayment(multipleBillData: MultipleBillAccounts): Boolean {
        // The `!!` only runs after hasPaymentArrangement == false succeeded, which already means
        // bill is not null.
        if (multipleBillData.bill?.hasPaymentArrangement == false && !(multipleBillData.bill!!.totalDue > 0)) return false
        // The two due-date fields come in different text formats, so each needs its own parser;
        // Locale.US keeps parsing independent of the device locale.
        val sdf = SimpleDateFormat("MM/dd/yy", Locale.US)
        val sdfArrangement = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
        if (multipleBillData.bill?.hasPaymentArrangement == true) {
            // Example: with an arrangement, a payment date one day after pmtArrDueDate counts as
            // late, while a payment date at exactly that time does not.
            if (multipleBillData.formattedPaymentDate!!.time > sdfArrangement.parse(
                    multipleBillData.bill?.pmtArrDueDate
                ).time
            ) return true
        }
        if (multipleBillData.bill?.hasPaymentArrangement == false) {
            // Same comparison for bills without an arrangement, but against payDueDate in the
            // short MM/dd/yy form, which has no time of day.
            if (multipleBillData.formattedPaymentDate!!.time > sdf.parse(multipleBillData.bill?.payDueDate).time) return true
        }
        return false
    }

    /**
     * isForPrepay switches the progress indicator from the shared loading spinner to
     * shouldShowLoader.
     */
    fun validateCustomerPin(
        accountType: String,
        customerPin: String,
        accountNumber: String,
        isForPrepay: Boolean = false
    ) {

        // The loader is switched on before subscribing, so it shows while the request is in
        // flight.
        if (isForPrepay) {
            shouldShowLoader.onNext(true.getUiModelSuccess())
        }

        // The operating company comes from userSettings, which getAccountDetails may have
        // overwritten earlier.
        disposables += soCoAccountsDataStore.validateUserPin(
            accountNumber = accountNumber,
            customerPin = customerPin,
            accountType = accountType,
            opCo = OperatingCompany.opCoName(userSettings.opCo)
        )
            .withoutComplete()
            .monitoredBy(loadingSpinnerViewModel.takeUnless { isForPrepay })  /* For prepay loader show on button*/
            .subscribeBy(
                onNext = {
                    /* To Hide pin screen loader after pin validated*/
                    if (isForPrepay) {
                        // Sent before the result is checked, so the loader is hidden for both
                        // success and failure.
                        shouldShowLoader.onNext(false.getUiModelSuccess())
                    }

                    if (it is Either.Right)
                        validatePinResponse.onNext(Pair(it.b, accountNumber).getUiModelSuccess())
                    else if (it is Either.Left)
                        errorMessage.onNext(it.a.errorMessage().getUiModelSuccess())
                }
            )
    }

    /**
     * On success, it writes the account's identifiers, address, nickname, category and company
     * into userSettings before publishing the details.
     */
    fun getAccountDetails(accountNumber: String, accountNumberDisplay: String, description: String) {
        disposables += soCoAccountsDataStore
            .getAccountDetails(accountNumber)
            .monitoredBy(loadingSpinnerViewModel)
            .subscribeBy(
                onSuccess = {
                    if (it is Either.Right) {
                        val result = it.b
                        userSettings.accountNumber = result.accountDetails.accountNumber.toString()
                        userSettings.customerNumber = result.accountDetails.customerNumber.toString()
                        userSettings.premiseNumber = result.accountDetails.premiseNumber.toString()
                        // The display number is passed through addCharAtIndex with '-' at index 5,
                        // then combined with description by formatAccountInfo to form the stored
                        // summary text.
                        userSettings.selectedAccountInfo =
                            result.formatAccountInfo(accountNumberDisplay.addCharAtIndex('-', 5), description)
                                .toString()
                        // Overwriting opCo changes the operating company used by later
                        // validateCustomerPin calls.
                        userSettings.opCo = result.accountDetails.company
                        userSettings.billAcctType = result.accountDetails.billAcctType
                        userSettings.addressLine1 = result.accountDetails.localAddress.addressLine1.trim().toString()
                        userSettings.streetNumber = result.accountDetails.localAddress.number.trim().toString()
                        userSettings.accountNickName = result.accountDetails.description
                        // A missing barcode is stored as an empty string, so the setting never
                        // holds null.
                        userSettings.barcodeNumber = result.accountDetails.barcode ?: ""
                        userSettings.accountCategory = result.accountDetails.accountCategory
                        userSettings.encryptedAccountNo = result.accountDetails.encryptedAccountNumber
                        // Published last, so observers reacting to accountDetails already see the
                        // updated userSettings.
                        accountDetails.onNext(result.getUiModelSuccess())
                    } else if (it is Either.Left) {
                        errorMessage.onNext(it.a.errorMessage().getUiModelSuccess())
                    }
                }
            )
    }

}
