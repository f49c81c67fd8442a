/*
 * Drives the payment arrangement screen: on creation it loads the arrangement, the user's name and
 * banners, and it later sends enroll, modify, decline, status and reminder requests through the
 * data stores. Each outcome is published on its own BehaviorProcessor, so a screen that subscribes
 * late still gets the latest value. Successes go to a stream for that operation. Most failures
 * become a message on networkCallError, while modify and decline failures have their own streams.
 * Every request's subscription is added to disposables, and all but the banner load go through
 * monitoredBy with the spinner view model. Web links are sent as pairs through
 * navigator.launchWebScreen.
 */
package com.fentera.apollo.screens.paymentarrangements

import arrow.core.Either
import com.fentera.apollo.R
import com.fentera.apollo.base.BaseNavigator
import com.fentera.apollo.base.BaseViewModel
import com.fentera.apollo.base.UIError
import com.fentera.apollo.base.getUiModelSuccess
import com.fentera.apollo.datastore.DataError
import com.fentera.apollo.datastore.HttpResponseError
import com.fentera.apollo.datastore.OperatingCompany
import com.fentera.apollo.datastore.PaymentArrangementDataStore
import com.fentera.apollo.datastore.SoCoAccountsDataStore
import com.fentera.apollo.datastore.WebLocalUrls
import com.fentera.apollo.datastore.errorMessage
import com.fentera.apollo.models.AddEditDeleteReminderRequest
import com.fentera.apollo.models.BannerDataModel
import com.fentera.apollo.models.ConfOrReminderContactsModel
import com.fentera.apollo.models.DeclineModifyPaymentArrangementRequest
import com.fentera.apollo.models.EnrollPaymentArrangementRequest
import com.fentera.apollo.models.EnrollPmtArrangementResponse
import com.fentera.apollo.models.ModifyPaymentArrangementRequest
import com.fentera.apollo.models.PmtArrangementResponse
import com.fentera.apollo.models.PmtArrangementStatusResponse
import com.fentera.apollo.models.ReminderResponse
import com.fentera.apollo.models.RemindersModel
import com.fentera.apollo.service.TokenStorage
import com.fentera.apollo.settings.UserSettings
import com.fentera.apollo.utils.LoadingSpinnerViewModel
import com.fentera.apollo.utils.NavigatorProcessor
import com.fentera.apollo.utils.StringResource
import com.fentera.apollo.utils.asResource
import com.fentera.apollo.utils.monitoredBy
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

/**
 * The account number and operating company come from userSettings at each call, not at
 * construction, so requests made later use whatever userSettings holds at that time.
 */
class PaymentArrangementsViewModel(
    private val paymentArrangementDataStore: PaymentArrangementDataStore,
    private val loadingSpinnerViewModel: LoadingSpinnerViewModel,
    private val userSettings: UserSettings,
    private val tokenStorage: TokenStorage<*>,
    private val soCoAccountsDataStore: SoCoAccountsDataStore
) : BaseViewModel<PaymentArrangementsViewModel>() {

    // Output
    var emailDataModel: ConfOrReminderContactsModel? = null
    /**
     * The class itself never assigns this or the neighbouring contact models, so they hold only
     * what outside code stores in them.
     */
    var phoneNumberDataModel: ConfOrReminderContactsModel? = null
    var reminderEmailDataModel: ConfOrReminderContactsModel? = null
    var reminderPhoneNumberDataModel: ConfOrReminderContactsModel? = null
    /**
     * This is the shared failure stream for the arrangement load, enroll, status, edit and delete
     * requests, and for some decline failures. It holds the StringResource built by
     * errorMessage(), or an empty-string resource for a decline error code 550.
     */
    val networkCallError = BehaviorProcessor.create<Either<UIError, StringResource>>()
    val paymentArrangement = BehaviorProcessor.create<Either<UIError, PmtArrangementResponse?>>()
    val paymentArrangementStatus = BehaviorProcessor.create<Either<UIError, PmtArrangementStatusResponse?>>()

    val enrollPaymentArrangement =
        BehaviorProcessor.create<Either<UIError, EnrollPmtArrangementResponse?>>()
    val modifyPaymentArrangement =
        BehaviorProcessor.create<Either<UIError, EnrollPmtArrangementResponse?>>()
    /**
     * Only modifyPaymentArrangementOffer writes here, so a failed modify never reaches
     * networkCallError.
     */
    val modifyArrangementError = BehaviorProcessor.create<Either<UIError, StringResource>>()
    val declinePaymentArrangement =
        BehaviorProcessor.create<Either<UIError, PmtArrangementResponse?>>()
    val declineModifyPaymentArrangement =
        BehaviorProcessor.create<Either<UIError, PmtArrangementResponse?>>()
    /**
     * Both decline methods share this stream and emit only Unit, so a subscriber cannot tell which
     * decline failed or for what reason.
     */
    val declinePaymentArrangementError = BehaviorProcessor.create<Either<UIError, Unit?>>()
    val addEditReminderResponse = BehaviorProcessor.create<Either<UIError, ReminderResponse?>>()
    val deleteReminderResponse = BehaviorProcessor.create<Either<UIError, ReminderResponse?>>()
    /**
     * Only updateReminder emits here, and it emits only true.
     */
    val addedReminder = BehaviorProcessor.create<Either<UIError, Boolean?>>()
    /**
     * Only editReminder drives this stream: it emits true before the request is sent and false
     * once the result arrives, whether it succeeded or failed.
     */
    val shouldShowLoader = BehaviorProcessor.create<Either<UIError, Boolean?>>()
    /**
     * The Left type is nullable, but this class only ever emits Right values here: an empty list
     * first, then the fetched banners.
     */
    val bannerMessageList: BehaviorProcessor<Either<UIError?, ArrayList<BannerDataModel>?>> =
        BehaviorProcessor.create()
    val userName: BehaviorProcessor<Either<UIError, String>> = BehaviorProcessor.create()

    /**
     * Nothing in this class reads or fills this list, so its contents are whatever the code
     * holding the view model puts in it.
     */
    val reminders = ArrayList<RemindersModel>()

    // Navigation
    val navigator = Navigator()

    /**
     * In the launchWebScreen payload, the first element is whatever userSettings.getWebUrls
     * returns and the second is the title string resource chosen by the launching method.
     */
    class Navigator : BaseNavigator<Navigator>() {
        val launchWebScreen =
            NavigatorProcessor.create<Either<UIError, Pair<Pair<String, Int>, Int>>>()

    }

    /**
     * The three loads start during construction, before any screen can subscribe. That is why the
     * outputs are BehaviorProcessors: a late subscriber still receives the last value emitted.
     */
    init {
        getPaymentArrangement()
        getUserName()
        getBannerList()

    }

    private fun getUserName() {
        // The !! throws if either name is missing, and because this runs from init, that makes
        // constructing the view model fail.
        val firstName = tokenStorage.firstName!!
        val lastName = tokenStorage.lastName!!
        // For example, a first name of "A" and a last name of "B" emit "A B".
        userName.onNext(
            (firstName + " " + lastName).getUiModelSuccess()
        )
    }

    /*
     * Load the Payment Arrangement data.
     */
    fun getPaymentArrangement() {
        // With an empty account number no request is made and nothing is emitted, so
        // paymentArrangement keeps any earlier value.
        if (userSettings.accountNumber.isNotEmpty())
            disposables.plusAssign(
                paymentArrangementDataStore.getPmtArrangement(
                    userSettings.accountNumber,
                    OperatingCompany.opCoName(userSettings.opCo)
                ).monitoredBy(loadingSpinnerViewModel).subscribeBy {
                    // The Right payload is nullable, so a null response is still emitted as a
                    // success.
                    when (it) {
                        is Either.Right -> {
                            paymentArrangement.onNext(it.b.getUiModelSuccess())
                        }
                        is Either.Left -> networkCallError.onNext(
                            it.a.errorMessage().getUiModelSuccess()
                        )
                    }
                }
            )
    }

    /*
     * Enroll Payment Arrangement Offer.
     */
    fun enrollPaymentArrangementOffer(pmtArrangeReq: EnrollPaymentArrangementRequest) {
        // Failures here go to the shared networkCallError rather than to a stream specific to
        // enrolling.
        disposables.plusAssign(
            paymentArrangementDataStore.submitPmtArrangementOffer(pmtArrangeReq)
                .monitoredBy(loadingSpinnerViewModel)
                .subscribeBy {
                    when (it) {
                        is Either.Right -> {
                            enrollPaymentArrangement.onNext(it.b.getUiModelSuccess())
                        }
                        is Either.Left -> networkCallError.onNext(
                            it.a.errorMessage().getUiModelSuccess()
                        )
                    }
                })
    }

    /** Modify Payment Arrangement Api  */
    fun modifyPaymentArrangementOffer(pmtArrangeReq: ModifyPaymentArrangementRequest) {

        // Unlike enroll, this names onSuccess explicitly and sends failures to
        // modifyArrangementError instead of networkCallError.
        disposables.plusAssign(
            paymentArrangementDataStore.modifyPmtArrangementOffer(pmtArrangeReq)
                .monitoredBy(loadingSpinnerViewModel)
                .subscribeBy(
                    onSuccess = {
                        when (it) {
                            is Either.Right -> {
                                modifyPaymentArrangement.onNext(it.b.getUiModelSuccess())
                            }
                            is Either.Left -> {
                                modifyArrangementError.onNext(
                                    it.a.errorMessage()
                                        .getUiModelSuccess()
                                )
                            }
                        }
                    }
                )
        )
    }

    fun declinePaymentArrangementOffer(pmtArrangeReq: EnrollPaymentArrangementRequest) {
        disposables.plusAssign(
            paymentArrangementDataStore.declinePmtArrangementOffer(pmtArrangeReq)
                .monitoredBy(loadingSpinnerViewModel)
                .subscribeBy {
                    when (it) {
                        is Either.Right -> {
                            declinePaymentArrangement.onNext(it.b.getUiModelSuccess())
                        }
                        is Either.Left -> {
                            // Unknown and NoInternetConnection are matched first and get a normal
                            // message; every other DataError falls through to the error-body check
                            // below.
                            when (it.a) {
                                DataError.Unknown, DataError.NoInternetConnection -> {
                                    networkCallError.onNext(
                                        it.a.errorMessage()
                                            .getUiModelSuccess()
                                    )
                                }
                                else -> {
                                    // Only an HttpResponseError.ServerError carries the server's
                                    // error body that picks the outgoing stream; any other error
                                    // goes to declinePaymentArrangementError.
                                    val errorResponse =
                                        (it.a as? HttpResponseError.ServerError)?.response

                                    // With a ServerError body whose errorCode is 550, an
                                    // empty-string resource goes to networkCallError. With
                                    // errorCode 500, or with no body at all, the comparison is
                                    // false and Unit goes to declinePaymentArrangementError.
                                    if (errorResponse?.errorCode == 550) {
                                        networkCallError.onNext("".asResource.getUiModelSuccess())
                                    } else {
                                        declinePaymentArrangementError.onNext(Unit.getUiModelSuccess())
                                    }
                                }
                            }
                        }
                    }
                })
    }

    /**
     * Decline Modify Payment Arrangement Api
     */
    fun declineModifyPaymentArrangementOffer(pmtArrangeReq: DeclineModifyPaymentArrangementRequest) {
        // The error routing is the same as declinePaymentArrangementOffer, including the 550
        // check. Only the success stream differs, so both decline flows report failures on the
        // same streams.
        disposables.plusAssign(
            paymentArrangementDataStore.declineModifyPmtArrangementOffer(pmtArrangeReq)
                .monitoredBy(loadingSpinnerViewModel)
                .subscribeBy {
                    when (it) {
                        is Either.Right -> {
                            declineModifyPaymentArrangement.onNext(it.b.getUiModelSuccess())
                        }
                        is Either.Left -> {
                            when (it.a) {
                                DataError.Unknown, DataError.NoInternetConnection -> {
                                    networkCallError.onNext(
                                        it.a.errorMessage()
                                            .getUiModelSuccess()
                                    )
                                }
                                else -> {
                                    // This reads the body only from a ServerError; any other error
                                    // type gives null here, and that sends it to the Unit branch.
                                    val errorResponse =
                                        (it.a as? HttpResponseError.ServerError)?.response

                                    if (errorResponse?.errorCode == 550) {
                                        networkCallError.onNext("".asResource.getUiModelSuccess())
                                    } else {
                                        declinePaymentArrangementError.onNext(Unit.getUiModelSuccess())
                                    }
                                }
                            }
                        }
                    }
                })
    }

    fun editReminder(reminderRequest: AddEditDeleteReminderRequest) {
        // The flag is raised before subscribing, so the screen can show its loader for the whole
        // request.
        shouldShowLoader.onNext(true.getUiModelSuccess())
        disposables.plusAssign(
            paymentArrangementDataStore.editReminder(reminderRequest)
                .monitoredBy(loadingSpinnerViewModel)
                .subscribeBy {
                    when (it) {
                        is Either.Right -> {
                            // The loader is cleared before the response is emitted, so subscribers
                            // see it turned off before they react to the result.
                            shouldShowLoader.onNext(false.getUiModelSuccess())
                            // The edit result is emitted before the reload starts, and the
                            // refreshed arrangement arrives later and separately on
                            // paymentArrangement.
                            addEditReminderResponse.onNext(it.b.getUiModelSuccess())
                            // Re-call get method to refresh the data.
                            getPaymentArrangement()
                        }
                        is Either.Left -> {
                            shouldShowLoader.onNext(false.getUiModelSuccess())
                            networkCallError.onNext(
                                it.a.errorMessage().getUiModelSuccess()
                            )
                        }
                    }
                })
    }

    /**
     * This sends the request through paymentArrangementDataStore.editReminder, the same call
     * editReminder uses. It differs in not touching shouldShowLoader, not reloading the
     * arrangement, and reporting success on deleteReminderResponse.
     */
    fun deleteReminder(reminderRequest: AddEditDeleteReminderRequest) {
        disposables.plusAssign(
            paymentArrangementDataStore.editReminder(reminderRequest)
                .monitoredBy(loadingSpinnerViewModel)
                .subscribeBy {
                    when (it) {
                        is Either.Right -> {
                            deleteReminderResponse.onNext(it.b.getUiModelSuccess())
                        }
                        is Either.Left -> {
                            networkCallError.onNext(
                                it.a.errorMessage()
                                    .getUiModelSuccess()
                            )
                        }
                    }
                })
    }

    fun updateReminder() {
        // No request is made; this only tells subscribers that a reminder was added.
        addedReminder.onNext(true.getUiModelSuccess())
    }

    /**
     * The operating company name is compared against three codes, and each else-if calls opCoName
     * again. Any other value, for example an unrecognised company, falls back to the same URL key
     * and title as "APC".
     */
    fun getEnergyAssistanceUrl() {
        var url =
            if (OperatingCompany.opCoName(userSettings.opCo) == "APC") Pair(
                userSettings.getWebUrls(
                    name = "APC_ENERGY_ASSISTNACE_URL",
                    localUrl = WebLocalUrls.APC_ENERGY_ASSISTNACE_URL.url
                ), R.string.payment_assistance_programs
            ) else if (OperatingCompany.opCoName(userSettings.opCo) == "GPC") Pair(
                userSettings.getWebUrls(
                    name = "GPC_ENERGY_ASSISTNACE_URL",
                    localUrl = WebLocalUrls.GPC_ENERGY_ASSISTNACE_URL.url
                ), R.string.community_assistance
            ) else if (OperatingCompany.opCoName(userSettings.opCo) == "MPC") Pair(
                userSettings.getWebUrls(
                    name = "MPC_RES_PMT_ASSISTANCE_URL",
                    localUrl = WebLocalUrls.MPC_RES_PMT_ASSISTANCE_URL.url
                ), R.string.payment_assistance
            ) else Pair(
                userSettings.getWebUrls(
                    name = "APC_ENERGY_ASSISTNACE_URL",
                    localUrl = WebLocalUrls.APC_ENERGY_ASSISTNACE_URL.url
                ), R.string.payment_assistance_programs
            )

        // The first element of the pair sent here is whatever userSettings.getWebUrls returned for
        // the chosen key and local URL.
        navigator.launchWebScreen.onNext(url.getUiModelSuccess())
    }

    /**
     * This ignores the operating company and always uses the GPC prepay key with the prepay title.
     */
    fun getGpcPrePayUrl() {
        val url = Pair(
            userSettings.getWebUrls(
                name = "GPC_PREPAY_REDIRECT_URL",
                localUrl = WebLocalUrls.GPC_PREPAY_REDIRECT_URL.url
            ), R.string.prepay
        )
        navigator.launchWebScreen.onNext(url.getUiModelSuccess())

    }

    /**
     * Only the URL depends on the operating company, and unknown values fall back to the APC key.
     * The title resource is the same for every branch.
     */
    fun getPaymentArrangementDisclaimerUrl() {
        val url = Pair(
            if (OperatingCompany.opCoName(userSettings.opCo) == "APC") userSettings.getWebUrls(
                name = "APC_PAYMENT_ARRANGEMENT_DISCLAIMER_URL",
                localUrl = WebLocalUrls.APC_PAYMENT_ARRANGEMENT_DISCLAIMER_URL.url
            ) else if (OperatingCompany.opCoName(userSettings.opCo) == "GPC") userSettings.getWebUrls(
                name = "GPC_PAYMENT_ARRANGEMENT_DISCLAIMER_URL",
                localUrl = WebLocalUrls.GPC_PAYMENT_ARRANGEMENT_DISCLAIMER_URL.url
            ) else if (OperatingCompany.opCoName(userSettings.opCo) == "MPC") userSettings.getWebUrls(
                name = "MPC_PAYMENT_ARRANGEMENT_DISCLAIMER_URL",
                localUrl = WebLocalUrls.MPC_PAYMENT_ARRANGEMENT_DISCLAIMER_URL.url
            ) else userSettings.getWebUrls(
                name = "APC_PAYMENT_ARRANGEMENT_DISCLAIMER_URL",
                localUrl = WebLocalUrls.APC_PAYMENT_ARRANGEMENT_DISCLAIMER_URL.url
            ), R.string.payment_arrangement_disclaimer
        )
        navigator.launchWebScreen.onNext(url.getUiModelSuccess())

    }

    /**
     * Retrieve payment arrangement status
     */
    fun getPaymentArrangementStatus() {
        // Like getPaymentArrangement, this does nothing when the account number is empty, and
        // failures go to networkCallError.
        if (userSettings.accountNumber.isNotEmpty())
            disposables.plusAssign(
                paymentArrangementDataStore.getPmtArrangementStatus(
                    userSettings.accountNumber,
                    OperatingCompany.opCoName(userSettings.opCo)
                ).monitoredBy(loadingSpinnerViewModel).subscribeBy {
                    when (it) {
                        is Either.Right -> {
                            paymentArrangementStatus.onNext(it.b.getUiModelSuccess())
                        }
                        is Either.Left -> networkCallError.onNext(
                            it.a.errorMessage().getUiModelSuccess()
                        )
                    }
                }
            )
    }

    /**
     * Get the Banner List.
     */
    fun getBannerList(pageId: String = "PaymentArrangement") {
        // The default pageId is used when the caller passes none; an empty pageId or an empty
        // account number skips both the clearing and the fetch.
        if (userSettings.accountNumber.isNotEmpty() && pageId.isNotEmpty()) {
            // An empty list is emitted before the request, so subscribers drop banners from an
            // earlier load while the new one is pending.
            bannerMessageList.onNext(
                arrayListOf<BannerDataModel>().getUiModelSuccess()
            )

            // This request is not passed to monitoredBy, so the banner load is left out of the
            // spinner that wraps the other requests.
            disposables.plusAssign(
                soCoAccountsDataStore.getBannerMessage(userSettings.accountNumber, pageId)
                    .subscribeBy {
                        // Failures are ignored, so after an error the empty list emitted earlier
                        // remains the latest value.
                        when (it) {
                            is Either.Right -> {
                                val data = it.b.data
                                // Each received banner is changed in place to carry this pageId
                                // and account number before the list is published.
                                data.forEach {
                                    it.pageId = pageId
                                    it.accountNumber = userSettings.accountNumber
                                }
                                bannerMessageList.onNext(
                                    data.getUiModelSuccess()
                                )
                            }
                            is Either.Left -> {
                            }
                        }
                    })
        }
    }
}
