/*
 * Holds the pay-now flow's state and its gateway calls. Each fetch takes a data store's
 * Either<DataError, T> and hands the result to the screens, either as a returned Flowable or
 * through an Rx processor they observe. Some fire-and-forget calls put their failures on
 * networkCallError as a toast message rather than as an error. The steps write their choices into
 * the one PayNowDataModel, and some reads write back into it too: the due amount, the count of
 * payment methods and billStatus. Those fetches must therefore run before any step that reads
 * those fields. submitPayment builds its request from that model and, on success, may chain the
 * paperless enrolment.
 */
package com.fentera.apollo.screens.paynow

import arrow.core.Either
import com.fentera.apollo.base.BaseViewModel
import com.fentera.apollo.base.UIError
import com.fentera.apollo.base.getUiModelSuccess
import com.fentera.apollo.base.uiModelError
import com.fentera.apollo.datastore.ContactInformationDataStore
import com.fentera.apollo.datastore.DataError
import com.fentera.apollo.datastore.OperatingCompany
import com.fentera.apollo.datastore.PayNowDataStore
import com.fentera.apollo.datastore.PaymentMethodsDataStore
import com.fentera.apollo.datastore.SoCoAccountsDataStore
import com.fentera.apollo.datastore.SoCoBillDataStore
import com.fentera.apollo.datastore.errorMessage
import com.fentera.apollo.logging.analytics.AnalyticsReporter
import com.fentera.apollo.models.BankAccountRequest
import com.fentera.apollo.models.BillSummary
import com.fentera.apollo.models.DigitalWalletConfigurationResponse
import com.fentera.apollo.models.EmailDataModel
import com.fentera.apollo.models.EnrollBillDeliveryRequest
import com.fentera.apollo.models.PayNowDataModel
import com.fentera.apollo.models.PaymentMethodDataModel
import com.fentera.apollo.models.PhoneNumberDataModel
import com.fentera.apollo.models.PrepayAccountResponse
import com.fentera.apollo.models.RequestEnrollBill
import com.fentera.apollo.models.SoCoGetAccountDetails
import com.fentera.apollo.models.SubmitPayResponse
import com.fentera.apollo.models.SubmitPaymentRequest
import com.fentera.apollo.service.PaymentMethodsService
import com.fentera.apollo.datastore.dataModel
import com.fentera.apollo.settings.UserSettings
import com.fentera.apollo.utils.LoadingSpinnerViewModel
import com.fentera.apollo.utils.StringResource
import com.fentera.apollo.utils.monitoredBy
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.processors.PublishProcessor
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

/**
 * The pay-now flow's shared state: its steps fill in [payNowDataModel], and [submitPayment] sends
 * it to the gateway for the selected account (userSettings.accountNumber).
 */
class PayNowViewModel(
    private val payNowDataStore: PayNowDataStore,
    private val paymentMethodsDataStore: PaymentMethodsDataStore,
    private val soCoAccountsDataStore: SoCoAccountsDataStore,
    private val soCoBillDataStore: SoCoBillDataStore,
    private val contactInformationDataStore: ContactInformationDataStore,
    private val paymentMethodsService: PaymentMethodsService,
    private val loadingSpinnerViewModel: LoadingSpinnerViewModel,
    private val analyticsReporter: AnalyticsReporter,
    private val userSettings: UserSettings
) : BaseViewModel<PayNowViewModel>() {

    /**
     * Shared by every step that holds this view model. Its fields are plain mutable properties, so
     * whatever one step writes stays there for later steps and for submitPayment.
     */
    val payNowDataModel = PayNowDataModel()

    /** The selected account's bill status, for the confirmation screen; read with its details. */
    var billStatus = 0

    /** Right: a message for a toast; Left: an error for the common handler. */
    val networkCallError = PublishProcessor.create<Either<UIError, StringResource>>()
    /**
     * The behavior processors replay their latest value to a screen that subscribes later. The
     * publish processors, networkCallError and paymentResponse, deliver only to subscribers
     * present at the moment the event fires.
     */
    val emailList = BehaviorProcessor.create<Either<UIError, ArrayList<EmailDataModel>>>()
    val paymentMethodList = BehaviorProcessor.create<Either<UIError, ArrayList<PaymentMethodDataModel>>>()
    val paymentResponse = PublishProcessor.create<Either<UIError, SubmitPayResponse>>()
    /**
     * Exposed only through isSessionAlreadyCreated(). A new subscriber gets its latest value, if
     * it has one.
     */
    private val sessionCreated = BehaviorProcessor.create<Either<UIError, Boolean>>()
    /**
     * Kept private and handed out as a Flowable by getPhoneNumberList, so callers can read the
     * list but cannot push values into it.
     */
    private val phoneNumbers = BehaviorProcessor.create<Either<UIError, ArrayList<PhoneNumberDataModel>>>()

    /** Reading it asks the gateway for the phone numbers again; the list comes on getPhoneNumberList(). */
    val phoneList: Flowable<Either<UIError, ArrayList<PhoneNumberDataModel>>>
        get() = getPhoneNumberList()

    /**
     * The email request starts as soon as the view model is built, before any screen subscribes.
     * emailList then replays the answer to a screen that subscribes later.
     */
    init {
        fetchEmailList()
    }

    fun isSessionAlreadyCreated(): BehaviorProcessor<Either<UIError, Boolean>> = sessionCreated

    /**
     * A failure goes to networkCallError as a Right message, not onto emailList, so emailList
     * keeps its previous value. This call has no loading spinner.
     */
    fun fetchEmailList() {
        disposables += contactInformationDataStore.getEmailList().subscribeBy(onSuccess = {
            when (it) {
                is Either.Right -> emailList.onNext(it.b.getUiModelSuccess())
                is Either.Left -> networkCallError.onNext(it.a.errorMessage().getUiModelSuccess())
            }
        })
    }

    /**
     * Each call starts a new request and adds another subscription, but returns the same processor
     * every time. That processor replays the last list at once, so a caller may see the old list
     * before the fresh one arrives.
     */
    fun getPhoneNumberList(): Flowable<Either<UIError, ArrayList<PhoneNumberDataModel>>> {
        disposables += contactInformationDataStore.getPhoneNumberList().subscribeBy(onSuccess = {
            when (it) {
                is Either.Right -> phoneNumbers.onNext(it.b.getUiModelSuccess())
                is Either.Left -> networkCallError.onNext(it.a.errorMessage().getUiModelSuccess())
            }
        })
        return phoneNumbers
    }

    /** The saved bank accounts of the selected account. */
    fun fetchPaymentMethodList() {
        // monitoredBy shows the loading spinner while this request runs.
        disposables += paymentMethodsDataStore.getPaymentMethodList().monitoredBy(loadingSpinnerViewModel).subscribeBy(onSuccess = {
            when (it) {
                is Either.Right -> {
                    // The count is recorded for later steps; an empty list sets it to 0.
                    payNowDataModel.noOfAvailablePaymentMethods = it.b.size
                    paymentMethodList.onNext(it.b.getUiModelSuccess())
                }
                is Either.Left -> networkCallError.onNext(it.a.errorMessage().getUiModelSuccess())
            }
        })
    }

    /**
     * Not cached: each subscription calls the gateway again. billStatus changes only as a side
     * effect of a Right reaching a subscriber, through doOnNext.
     */
    fun getAccountDetails(): Flowable<Either<UIError, SoCoGetAccountDetails>> =
        soCoAccountsDataStore.getAccountDetails(userSettings.accountNumber).monitoredBy(loadingSpinnerViewModel)
            .toFlowable().map { it.toUiModel() }
            .doOnNext { if (it is Either.Right) billStatus = it.b.accountDetails.billStatus }

    /** The bill due and the digital wallets the operating company takes, as one answer. */
    fun getBillDetailsWithDigitalWalletConfig(): Flowable<Either<UIError, Pair<BillSummary, DigitalWalletConfigurationResponse>>> {
        // The same operating company name is used for the bill request and for the wallet
        // configuration request.
        val opCo = OperatingCompany.opCoName(userSettings.opCo)
        val bill: Single<Either<DataError, BillSummary?>> = soCoBillDataStore.getBillSummary(userSettings.accountNumber, opCo)
        val wallets: Single<Either<DataError, DigitalWalletConfigurationResponse>> =
            paymentMethodsService.getDigitalWalletConfiguration(opCo).map { it.dataModel }
        // Singles.zip waits for both answers. If both failed, the bill's error is the one
        // reported. The pair is emitted only when both calls succeed.
        return Singles.zip(bill, wallets) { b, w ->
            when {
                b is Either.Left -> b.a.toUiModel()
                w is Either.Left -> w.a.toUiModel()
                else -> Pair((b as Either.Right).b!!, (w as Either.Right).b).getUiModelSuccess()
            }
        }.monitoredBy(loadingSpinnerViewModel).toFlowable().doOnNext { either ->
            if (either is Either.Right) payNowDataModel.due_Amount = either.b.first.data.totalDue.toString()
        }
    }

    /**
     * Asks for the prepay summary by company name, account number and premise number, then maps
     * the answer into a UI model.
     */
    fun getPrepayAccountSummary(): Flowable<Either<UIError, PrepayAccountResponse>> =
        soCoAccountsDataStore.getPrepayAccountSummary(OperatingCompany.opCoName(userSettings.opCo), userSettings.accountNumber, userSettings.premiseNumber)
            .monitoredBy(loadingSpinnerViewModel).toFlowable().map { it.toUiModel() }

    /**
     * Sends the payment the steps collected: the chosen bank account, amount, date and contacts.
     * On success the confirmation number is kept in payNowDataModel; paperless billing is enrolled
     * when the customer ticked it.
     */
    fun submitPayment() {
        // With no payment method chosen, the request is still built, and every bank field in it is
        // null.
        val bank = payNowDataModel.paymentMethodDataModel
        val request = SubmitPaymentRequest(
            accountNumber = userSettings.accountNumber,
            payAmount = payNowDataModel.payAmount.replace(",", "").toDouble(),
            effectiveDate = payNowDataModel.effectiveDate,
            emailAddress = payNowDataModel.emailAddress,
            phoneNumber = payNowDataModel.phoneNumber,
            paymentNotes = "",
            isPrePayAccount = payNowDataModel.isPrePayAccount,
            bankAccount = BankAccountRequest(
                bankAccountID = bank?.bankAccountID,
                bankAccountNumber = bank?.bankAccountNumber,
                routingNumber = bank?.routingNumber,
                bankName = bank?.bankName,
                accountType = bank?.accountType,
                owner = bank?.owner,
                accountDescription = bank?.accountDescription,
                accountNumber = bank?.accountNumber,
                retainData = bank?.retainData
            ),
            paymentPostingCategory = payNowDataModel.paymentPostingCategory,
            merchandisePayAmount = payNowDataModel.merchandisePayAmount.replace(",", "").toDouble()
        )
        // The subscription is kept in disposables, so it is cleared with the view model.
        disposables += payNowDataStore.submitPayment(request).monitoredBy(loadingSpinnerViewModel).subscribeBy(onSuccess = {
            when (it) {
                is Either.Right -> {
                    // A missing confirmation number is stored as empty text.
                    payNowDataModel.confirmationNumber = it.b.ConfirmationNumber.orEmpty()
                    analyticsReporter.trackPayBill(payNowDataModel.selectedPaymentMethod, payNowDataModel.payAmount)
                    // Paperless enrolment starts before paymentResponse fires and runs on its own.
                    // If it fails, only a toast appears; the payment result still goes out.
                    if (payNowDataModel.enrollInPaperLessBilling) enrollPaperless()
                    paymentResponse.onNext(it.b.getUiModelSuccess())
                }
                is Either.Left -> networkCallError.onNext(it.a.errorMessage().getUiModelSuccess())
            }
        })
    }

    /**
     * Uses the email address the steps collected. There is no spinner, and a success is ignored.
     */
    private fun enrollPaperless() {
        disposables += payNowDataStore.enrollPaperless(
            EnrollBillDeliveryRequest(1, userSettings.accountNumber, payNowDataModel.emailAddress, "", false)
        ).subscribeBy(onSuccess = {
            if (it is Either.Left) networkCallError.onNext(it.a.errorMessage().getUiModelSuccess())
        })
    }

    /**
     * After a digital-wallet payment, a customer who chose the flat bill (in either company) or
     * the budget bill is enrolled in it for the amount paid.
     */
    fun checkDigitalWalletBillEnrollment(paymentAmount: Double, isInAPC: Boolean, isInGPC: Boolean, isBudgetBill: Boolean) {
        // The amount paid becomes the enrolment amount for whichever program is chosen below.
        val request = RequestEnrollBill(userSettings.accountNumber, userSettings.opCo, paymentAmount, "Pay Now digital wallet")
        // Budget bill wins when it is set together with either company flag. With none of the
        // three flags set, the else branch returns from the function and nothing is requested.
        val enrolment = when {
            isBudgetBill -> payNowDataStore.enrolledInBudgetBill(request)
            isInAPC || isInGPC -> payNowDataStore.enrolledInFlatBill(request)
            else -> return
        }
        disposables += enrolment.subscribeBy(onSuccess = {
            if (it is Either.Left) networkCallError.onNext(it.a.errorMessage().getUiModelSuccess())
        })
    }

    /**
     * Turns a success into Either<UIError, T>; a Left goes through the DataError mapping below.
     */
    private fun <T> Either<DataError, T?>.toUiModel(): Either<UIError, T> = when (this) {
        is Either.Right -> b!!.getUiModelSuccess()
        is Either.Left -> a.toUiModel()
    }

    /**
     * NoInternetConnection becomes UIError.NoInternet. Any other DataError becomes an error dialog
     * with the general title and that error's own message.
     */
    private fun DataError.toUiModel(): Either<UIError, Nothing> =
        (if (this is DataError.NoInternetConnection) UIError.NoInternet else UIError.ErrorDialog(UIError.General.title, errorMessage())).uiModelError
}
