/*
 * Drives the payment-methods settings screen by running data-store requests and publishing their
 * outcomes on BehaviorProcessor streams that the screen subscribes to. Each public method starts
 * one request wrapped by the loading spinner and adds its subscription to disposables. Successful
 * results go to a stream for that request, deletion replies go to onMessage, and every failure
 * becomes an error message on onMessage. Deleting a payment method reloads the list when the
 * server reports success, and discontinuing auto pay can chain into a deletion. Some request
 * fields, such as account number, bill account type and operating company, are read from
 * UserSettings at call time.
 */
package com.fentera.apollo.screens.settings.account

import arrow.core.Either
import com.fentera.apollo.base.BaseViewModel
import com.fentera.apollo.base.UIError
import com.fentera.apollo.base.getUiModelSuccess
import com.fentera.apollo.datastore.OperatingCompany
import com.fentera.apollo.datastore.PayNowDataStore
import com.fentera.apollo.datastore.PaymentMethodsDataStore
import com.fentera.apollo.datastore.SoCoAccountsDataStore
import com.fentera.apollo.datastore.errorMessage
import com.fentera.apollo.models.BankInfoDataModel
import com.fentera.apollo.models.DeleteBankAccountRequest
import com.fentera.apollo.models.DiscontinueAutoPayRequest
import com.fentera.apollo.models.FormFieldsSaved
import com.fentera.apollo.models.GeneralResponse
import com.fentera.apollo.models.IsEligibleAutoResponse
import com.fentera.apollo.models.PaymentMethodDataModel
import com.fentera.apollo.models.SoCoGetAccountDetails
import com.fentera.apollo.settings.UserSettings
import com.fentera.apollo.utils.LoadingSpinnerViewModel
import com.fentera.apollo.utils.StringResource
import com.fentera.apollo.utils.asResource
import com.fentera.apollo.utils.monitoredBy
import com.fentera.apollo.utils.withoutComplete
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

class PaymentMethodsViewModel(
    private val paymentMethodsDataStore: PaymentMethodsDataStore,
    private val payNowDataStore: PayNowDataStore,
    private val soCoAccountsDataStore: SoCoAccountsDataStore,
    private val loadingSpinnerViewModel: LoadingSpinnerViewModel,
    private val userSettings: UserSettings

) : BaseViewModel<PaymentMethodsViewModel>() {
    /**
     * Holds the latest loaded payment-method list; as a BehaviorProcessor it replays the most
     * recent value to a subscriber that attaches later.
     */
    val paymentMethodList: BehaviorProcessor<Either<UIError, ArrayList<PaymentMethodDataModel>>> =
        BehaviorProcessor.create()
    /**
     * Holds the eligibility result of the last isAutoPayEligible call; failures never reach it and
     * go to onMessage instead.
     */
    val isEligibleAutoPay: BehaviorProcessor<Either<UIError, IsEligibleAutoResponse>> = BehaviorProcessor.create()
    /**
     * Receives the discontinue response only when discontinueAutoPay runs with isDelete false.
     */
    val disContinueAutoPay: BehaviorProcessor<Either<UIError, GeneralResponse>> = BehaviorProcessor.create()
    /**
     * Serves as the shared message channel: the error text of every failed request plus the server
     * message of each deletion reply.
     */
    val onMessage: BehaviorProcessor<Either<UIError, StringResource>> = BehaviorProcessor.create()
    /**
     * Filled only by getAccountDetails on success.
     */
    val accountDetails: BehaviorProcessor<Either<UIError, SoCoGetAccountDetails>> = BehaviorProcessor.create()
    /**
     * Also called again by deleteAccount after a reply whose data is 1.0, so each such deletion
     * adds one more subscription.
     */
    fun getPaymentMethodList() {
        // The source is handled through onNext, so more than one response can arrive, and each is
        // routed by its Either side.
        disposables += paymentMethodsDataStore.getPaymentMethodList()
            .withoutComplete()
            .monitoredBy(loadingSpinnerViewModel)
            .subscribeBy(
                onNext = { response ->
                    when (response) {
                        is Either.Right -> {
                            // A Right carries the list, which is wrapped into the Either type the
                            // processor holds.
                            paymentMethodList.onNext(response.b.getUiModelSuccess())
                        }
                        is Either.Left -> {
                            // A Left never touches paymentMethodList, so subscribers keep the last
                            // list they received and only see the message.
                            onMessage.onNext(
                                response.a.errorMessage().getUiModelSuccess()
                            )
                        }
                    }
                }
            )
    }

    /**
     * The source is handled via onSuccess, so at most one outcome is published per call.
     */
    fun getAccountDetails(accountNumber: String) {
        disposables += soCoAccountsDataStore.getAccountDetails(accountNumber)
            .monitoredBy(loadingSpinnerViewModel)
            .subscribeBy(
                onSuccess = { getDetailsModel ->
                    when (getDetailsModel) {
                        is Either.Right -> {
                            accountDetails.onNext(getDetailsModel.b.getUiModelSuccess())
                        }
                        is Either.Left -> {
                            onMessage.onNext(
                                getDetailsModel.a.errorMessage().getUiModelSuccess()
                            )
                        }
                    }
                }
            )
    }

    /**
     * opCo is passed through as given here, while deleteAccount and discontinueAutoPay derive the
     * company from userSettings via OperatingCompany.opCoName.
     */
    fun isAutoPayEligible(accountNumber: String, opCo: String, accountType: String) {
        disposables += payNowDataStore.isAutoPayEligible(accountNumber, opCo, accountType)
            .withoutComplete()
            .monitoredBy(loadingSpinnerViewModel)
            .subscribeBy(
                onNext = { autoPayEligibleModel ->
                    when (autoPayEligibleModel) {
                        is Either.Right -> {
                            isEligibleAutoPay.onNext(autoPayEligibleModel.b.getUiModelSuccess())
                        }
                        is Either.Left -> {
                            onMessage.onNext(
                                autoPayEligibleModel.a.errorMessage().getUiModelSuccess()
                            )
                        }
                    }
                }
            )
    }

    /**
     * Builds the deletion request from the selected item plus the signed-in account's settings,
     * then sends it and reports the server's message.
     */
    fun deleteAccount(dataModel: PaymentMethodDataModel) {
        // BankInfoDataModel is filled by position, so this argument order must match its
        // constructor. The top-level accountType and operatingCompany come from userSettings,
        // while bankInfo's accountType comes from the item. Both FormFieldsSaved values are built
        // from the same fields and so are equal.
        val dataRequest = DeleteBankAccountRequest(
            accountType = userSettings.billAcctType,
            operatingCompany = OperatingCompany.opCoName(userSettings.opCo),
            bankInfo = BankInfoDataModel(
                dataModel.accountNumber,
                dataModel.accountType,
                dataModel.accountDescription,
                dataModel.bankName,
                dataModel.bankAccountID,
                dataModel.bankAccountNumber,
                dataModel.bankAccountNumberMasked,
                dataModel.routingNumber,
                dataModel.routingNumberMasked,
                dataModel.owner,
                dataModel.ownerMasked,
                dataModel.ownerEmail,
                dataModel.draftType,
                dataModel.dateCreated,
                dataModel.retainData,
                dataModel.lookupDisplay,
                dataModel.action,
                dataModel.pendingAmount,
                dataModel.pendingDate,
                dataModel.isAutoPayEnrolled,
                dataModel.isTemporarilySuspended,
                dataModel.isPermanentlySuspended,
                dataModel.isSuspended,
                dataModel.isPending,
                dataModel.isProcessing,
                dataModel.processedAmount,
                dataModel.payDraftDate,
                dataModel.autoPayStatusWarning,
                dataModel.isAlreadyUsed,
                dataModel.isLastUsed,
                FormFieldsSaved(
                    dataModel.accountType,
                    dataModel.owner,
                    dataModel.accountDescription,
                    dataModel.routingNumberMasked,
                    dataModel.bankName,
                    dataModel.bankAccountNumberMasked,
                    dataModel.bankAccountID,
                    ""
                ),
                FormFieldsSaved(
                    dataModel.accountType,
                    dataModel.owner,
                    dataModel.accountDescription,
                    dataModel.routingNumberMasked,
                    dataModel.bankName,
                    dataModel.bankAccountNumberMasked,
                    dataModel.bankAccountID,
                    ""
                )
            ),
            errorMessage = ""
        )

        // Two consecutive when blocks split the handling: the first reacts only to Right and the
        // second only to Left, so each response still yields exactly one onMessage emission.
        disposables += paymentMethodsDataStore.deletePaymentMethod(dataRequest)
            .withoutComplete()
            .monitoredBy(loadingSpinnerViewModel)
            .subscribeBy(
                onNext = { response ->
                    when (response) {
                        is Either.Right -> {
                            // A data value of 1.0 means the deletion succeeded, so the list is reloaded
                            if (response.b.data == 1.0) {
                                // The reload is started before the message is published; both
                                // branches publish the same server message, and only the reload
                                // differs.
                                getPaymentMethodList()
                                onMessage.onNext(response.b.message.asResource.getUiModelSuccess())
                            } else {
                                // Any other data value, such as 0.0, shows the server message but
                                // leaves the list unchanged.
                                onMessage.onNext(response.b.message.asResource.getUiModelSuccess())
                            }
                        }
                        is Either.Left -> {
                        }
                    }
                    when (response) {
                        is Either.Right -> {
                        }
                        is Either.Left -> {
                            // A failed deletion surfaces here as an error message, and the list is
                            // not reloaded.
                            onMessage.onNext(
                                response.a.errorMessage().getUiModelSuccess()
                            )
                        }
                    }
                }
            )
    }

    /**
     * Stops auto pay for the account in userSettings; dataModel is used only when isDelete is
     * true, to delete that method once the stop succeeds.
     */
    fun discontinueAutoPay(dataModel: PaymentMethodDataModel, isDelete: Boolean = false) {

        // Only settings-derived fields are sent, so the request does not identify the selected
        // payment method.
        val disContinueAutoPayRequest = DiscontinueAutoPayRequest(
            actionType = 3,
            accountNumber = userSettings.accountNumber,
            company = OperatingCompany.opCoName(userSettings.opCo)
        )


        disposables += payNowDataStore.discontinueAutoPay(disContinueAutoPayRequest)
            .monitoredBy(loadingSpinnerViewModel)
            .subscribeBy(
                onSuccess = { discontinueAutoPayModel ->
                    when (discontinueAutoPayModel) {
                        is Either.Right -> {
                            // With isDelete the discontinue reply is not published; the screen
                            // instead sees the deletion's message on onMessage.
                            if (isDelete) {
                                deleteAccount(dataModel)
                            } else {
                                disContinueAutoPay.onNext(discontinueAutoPayModel.b.getUiModelSuccess())
                            }
                        }
                        is Either.Left -> {
                            // On failure no deletion is attempted even when isDelete is true, so
                            // the payment method stays listed.
                            onMessage.onNext(
                                discontinueAutoPayModel.a.errorMessage().getUiModelSuccess()
                            )
                        }
                    }
                }
            )
    }
}
