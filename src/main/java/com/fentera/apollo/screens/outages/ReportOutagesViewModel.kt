/*
 * Backs the outage reporting screens. It loads account details, outage alerts, account type and
 * the email list, builds and submits electric, lightning and streetlight outage reports, and
 * decides what a back press does. Each network method subscribes to a data store call and wraps it
 * with the loading spinner. The Right value goes to that call's own BehaviorProcessor, and the
 * Left's error message goes to networkCallError. Submissions read shared mutable state: the
 * answers and text in reportOutageDataModel, the street model, and emailList, which getEmailList
 * must fill before a self-report can pick an email from it. Navigation and validation results go
 * out through the Navigator's processors and the PublishProcessors, for the screen to observe.
 */
package com.fentera.apollo.screens.outages

import arrow.core.Either
import com.fentera.apollo.R
import com.fentera.apollo.base.BaseNavigator
import com.fentera.apollo.base.BaseViewModel
import com.fentera.apollo.base.UIError
import com.fentera.apollo.base.getUiModelSuccess
import com.fentera.apollo.base.getUiModelUnit
import com.fentera.apollo.datastore.ContactInformationDataStore
import com.fentera.apollo.datastore.OperatingCompany
import com.fentera.apollo.datastore.OutageDataStore
import com.fentera.apollo.datastore.SoCoAccountsDataStore
import com.fentera.apollo.datastore.WebLocalUrls
import com.fentera.apollo.datastore.errorMessage
import com.fentera.apollo.models.AddContactMethod
import com.fentera.apollo.models.ContactsResult
import com.fentera.apollo.models.ElectricInputData
import com.fentera.apollo.models.ElectricOutageRequest
import com.fentera.apollo.models.ElectricOutageResponse
import com.fentera.apollo.models.EmailDataModel
import com.fentera.apollo.models.LightningOutageRequest
import com.fentera.apollo.models.ReportOutageDataModel
import com.fentera.apollo.models.ReportOutageStreetDataModel
import com.fentera.apollo.models.ResponseModel
import com.fentera.apollo.models.SoCoGetAccountDetails
import com.fentera.apollo.models.StreetLightInputData
import com.fentera.apollo.models.UIValidation
import com.fentera.apollo.settings.UserSettings
import com.fentera.apollo.utils.LoadingSpinnerViewModel
import com.fentera.apollo.utils.NavigatorProcessor
import com.fentera.apollo.utils.StringResource
import com.fentera.apollo.utils.isEmailValid
import com.fentera.apollo.utils.isPhoneValid
import com.fentera.apollo.utils.monitoredBy
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.processors.PublishProcessor
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

/**
 * Takes its data stores, user settings and spinner view model from the caller. Every network
 * request here goes through monitoredBy with that one spinner view model, and its subscription is
 * added to disposables.
 */
class ReportOutagesViewModel(

    private val outageDataStore: OutageDataStore,
    private val soCoAccountsDataStore: SoCoAccountsDataStore,
    private val contactInformationDataStore: ContactInformationDataStore,
    private val userSettings: UserSettings,
    private val loadingSpinnerViewModel: LoadingSpinnerViewModel
) : BaseViewModel<ReportOutagesViewModel>() {
    /**
     * Created once per view model, so subscribers to its processors keep the same instances for
     * the view model's life.
     */
    val navigator: Navigator = Navigator()

    /**
     * Shared error channel for every network call in this class: each Left result is turned into
     * its error message and pushed here. Because it is a BehaviorProcessor, it replays the latest
     * error to anyone who subscribes later.
     */
    val networkCallError: BehaviorProcessor<Either<UIError, StringResource>> =
        BehaviorProcessor.create()
    /**
     * Like the other BehaviorProcessors below, this holds the latest successful result of its
     * call, so a screen that subscribes after the response arrives still receives it.
     */
    val accountDetails: BehaviorProcessor<Either<UIError, SoCoGetAccountDetails>> =
        BehaviorProcessor.create()
    val accountTypeForOutage: BehaviorProcessor<Either<UIError, ResponseModel<Int>>> =
        BehaviorProcessor.create()
    val reportElectricOutage: BehaviorProcessor<Either<UIError, ElectricOutageResponse>> =
        BehaviorProcessor.create()
    val reportStreetOutage: BehaviorProcessor<Either<UIError, ElectricOutageResponse>> =
        BehaviorProcessor.create()
    val outageAlerts: BehaviorProcessor<Either<UIError, ResponseModel<ContactsResult>>> =
        BehaviorProcessor.create()

    /**
     * Filled only by getEmailList on success and read by setQuestionResponseAndEmailData, which
     * uses its first entry. Until getEmailList has completed, it stays empty and that path sends
     * an empty string.
     */
    var emailList: ArrayList<EmailDataModel> = arrayListOf()
    /**
     * Shared, mutable answers and text for electric and lightning reports. The screen writes
     * answer1 to answer4 here and the submit methods read them. The self-report path also writes
     * comment, direction, address and email back into it.
     */
    var reportOutageDataModel = ReportOutageDataModel()
    /**
     * Sent unchanged by submitStreetlightOutage, so the screen must fill it before calling that
     * method.
     */
    var reportOutageStreetDataModel = ReportOutageStreetDataModel()

    var streetOutageConfirmationCode: String? =""

    /**
     * Unlike the BehaviorProcessors above, these PublishProcessors do not replay: a validation
     * result only reaches subscribers that are already attached when it is emitted.
     */
    val uiFieldValidation: PublishProcessor<Either<UIError, UIValidation>> =
        PublishProcessor.create()
    val emailValidateField: PublishProcessor<Either<UIError, Boolean>> = PublishProcessor.create()
    val phoneValidateField: PublishProcessor<Either<UIError, Boolean>> = PublishProcessor.create()

    /**
     * Groups the navigation events the screen observes. launchWebScreen carries a pair whose
     * second element is a string resource id.
     */
    class Navigator : BaseNavigator<Navigator>() {
        val exitScreen: NavigatorProcessor<Either<UIError, Unit>> = NavigatorProcessor.create()
        val exitScreenSuccess: NavigatorProcessor<Either<UIError, AddContactMethod>> =
            NavigatorProcessor.create()
        val showExitWarning: NavigatorProcessor<Either<UIError, Unit>> = NavigatorProcessor.create()
        val launchWebScreen: NavigatorProcessor<Either<UIError, Pair<Pair<String, Int>, Int>>> =
            NavigatorProcessor.create()
    }

    /**
     * Requests details for the account number stored in userSettings. A Right value goes to
     * accountDetails and a Left goes to networkCallError as its error message. The result has the
     * type that submitSelfElectricOutage and submitSelfLightningOutage take as their
     * accountDetails argument.
     */
    fun getAccountDetails() {
        disposables += soCoAccountsDataStore.getAccountDetails(userSettings.accountNumber)
            .monitoredBy(loadingSpinnerViewModel)
            .subscribeBy(onSuccess = { data ->
                when (data) {
                    is Either.Right -> {
                        accountDetails.onNext(getUiModelSuccess(data.b))
                    }
                    is Either.Left -> {
                        networkCallError.onNext(getUiModelSuccess(data.a.errorMessage()))
                    }
                }


            })

    }

    /**
     * Same pattern as getAccountDetails, but it takes no account number; success lands on
     * outageAlerts.
     */
    fun getOutageAlerts() {
        disposables += outageDataStore.getOutageAlerts().monitoredBy(loadingSpinnerViewModel)
            .subscribeBy(onSuccess = { data ->
                when (data) {
                    is Either.Right -> {

                        outageAlerts.onNext(getUiModelSuccess(data.b))
                    }

                    is Either.Left -> {
                        networkCallError.onNext(getUiModelSuccess(data.a.errorMessage()))
                    }
                }


            })

    }

    /**
     * Asks for the outage account type of the stored account number and publishes the
     * ResponseModel<Int> on the processor of the same name. Inside the class, accountTypeForOutage
     * without a call refers to that processor, not to this function.
     */
    fun accountTypeForOutage() {
        disposables += outageDataStore.accountTypeForOutage(userSettings.accountNumber)
            .monitoredBy(loadingSpinnerViewModel)
            .subscribeBy(onSuccess = { data ->
                when (data) {
                    is Either.Right -> {

                        accountTypeForOutage.onNext(getUiModelSuccess(data.b))
                    }

                    is Either.Left -> {
                        networkCallError.onNext(getUiModelSuccess(data.a.errorMessage()))
                    }
                }


            })
    }

    /**
     * Reports an outage at the account's own service address. It formats the address and builds
     * the outage code with getOutageInfo. It then lets setQuestionResponseAndEmailData pick the
     * email and store comments, directions and address in reportOutageDataModel before the request
     * is built.
     */
    fun submitSelfElectricOutage(
        accountDetails: SoCoGetAccountDetails,
        comments: String,
        directions: String
    ) {
        val address1 = accountDetails.accountDetails.localAddress
        // The address is addressLine1, city, state and zip joined with single spaces, in that
        // order. The same string is sent as the address and saved in
        // reportOutageDataModel.accountAddress.
        var p = address1.addressLine1 + " " + address1.city + " " + address1.state + " " + address1.zip
        var trueQuestion = getOutageInfo()
        val questionResponseEmailPar = setQuestionResponseAndEmailData(
            accountDetails, comments, directions,
            p
        )

        val questionResponse = questionResponseEmailPar.first
        val emailList = questionResponseEmailPar.second



        // Arguments follow the same order as in submitSearchResultElectricOutage. Here the search
        // type is fixed to "Address", the residential flag is the opposite of isCommercialAccount,
        // and phone number and extension are sent empty.
        val electricOutageRequest = ElectricOutageRequest(
            userSettings.accountNumber,
            comments,
            directions,
            trueQuestion,
            "Address",
            p,
            emailList,
            accountDetails.accountDetails.CustomerName,
            questionResponse,
            !userSettings.isCommercialAccount,
            "",
            "")


        // The result goes to reportElectricOutage on success, or to networkCallError as an error
        // message on failure.
        disposables += outageDataStore.reportElectricOutage(electricOutageRequest)
            .monitoredBy(loadingSpinnerViewModel)
            .subscribeBy(onSuccess = { data ->
                when (data) {


                    is Either.Right -> {

                        reportElectricOutage.onNext(getUiModelSuccess(data.b))
                    }

                    is Either.Left -> {
                        networkCallError.onNext(getUiModelSuccess(data.a.errorMessage()))
                    }
                }


            })

    }

    // Builds the outage code sent with the request from the questionnaire answers
    private fun getOutageInfo(): String {
        // The code always has four characters. The first is "2" when answer2 equals 2 and "1"
        // otherwise, because the next step adds "1" only while the string is still empty. Next,
        // answer3 equal to 1 gives "1", else "0". A fixed "7" follows, then answer4 equal to 1
        // gives "3", else "0". For example, answer2 = 2, answer3 = 1, answer4 = 0 yields "2170",
        // while answer2 = 1, answer3 = 0, answer4 = 1 yields "1073". answer1 plays no part.
        var trueQuestion = ""

        if (reportOutageDataModel.answer2 == 2) {
            trueQuestion += "2"
        }
        trueQuestion += if (trueQuestion.isEmpty()) "1" else ""


        trueQuestion += if (reportOutageDataModel.answer3 == 1) "1" else "0"
        trueQuestion += "7"

        trueQuestion += if (reportOutageDataModel.answer4 == 1) "3" else "0"
        return trueQuestion
    }

    /**
     * Reports an electric outage for an account chosen by search rather than the stored one.
     * accountNumber and isResidentialAccount are unwrapped with !!, so a null for either throws a
     * NullPointerException before any request is made. Comment, direction, address, email and
     * contact name are read from reportOutageDataModel, so they must be set before this call.
     */
    fun submitSearchResultElectricOutage(accountNumber:String?,searchType:String?,phoneNumber: String, ext: String,isResidentialAccount:Boolean?) {
        val trueQuestion = getOutageInfo()
        // The answers are appended in order as their string forms, so answers 1, 2, 1, 0 give
        // "1210". This matches what setQuestionResponseAndEmailData builds for the self-report
        // path.
        var questionResponse = ""
        questionResponse += reportOutageDataModel.answer1
        questionResponse += reportOutageDataModel.answer2
        questionResponse += reportOutageDataModel.answer3
        questionResponse += reportOutageDataModel.answer4


        // A null searchType is sent as an empty string.
        val electricOutageRequest = ElectricOutageRequest(
            accountNumber!!,
            reportOutageDataModel.comment,
            reportOutageDataModel.direction,
            trueQuestion,
            searchType?:"",
            reportOutageDataModel.accountAddress,
            reportOutageDataModel.selectedEmail,
            reportOutageDataModel.contactName,
            questionResponse,
            isResidentialAccount!!,
            phoneNumber,
            ext
        )


        disposables += outageDataStore.reportElectricOutage(electricOutageRequest)
            .monitoredBy(loadingSpinnerViewModel)
            .subscribeBy(onSuccess = { data ->
                when (data) {
                    is Either.Right -> {

                        reportElectricOutage.onNext(getUiModelSuccess(data.b))
                    }

                    is Either.Left -> {
                        networkCallError.onNext(getUiModelSuccess(data.a.errorMessage()))
                    }
                }


            })

    }

    /**
     * Lightning report for a searched account. Unlike the electric version, it sends a readable
     * summary instead of the numeric outage code, sends empty phone and extension, and passes no
     * residential flag.
     */
    fun submitSearchResulLightningOutage(accountNumber:String?,searchType:String?) {


        var v = ""
        // Each answer equal to 1 adds its phrase with a trailing space, in the order below. With
        // answers 1 and 4 set, the result is "Blinking Light ? Yes Light Out ? Yes "; with no
        // answer equal to 1, it is an empty string.
        v += if (reportOutageDataModel.answer1 == 1) "Blinking Light ? Yes " else ""
        v += if (reportOutageDataModel.answer2 == 1) "On All Day ? Yes " else ""
        v += if (reportOutageDataModel.answer3 == 1) "Too Bright Dim ? Yes " else ""
        v += if (reportOutageDataModel.answer4 == 1) "Light Out ? Yes " else ""

        // Same four-answer concatenation as questionResponse in the electric methods.
        var q = ""
        q += reportOutageDataModel.answer1
        q += reportOutageDataModel.answer2
        q += reportOutageDataModel.answer3
        q += reportOutageDataModel.answer4


        val lightningOutageRequest = LightningOutageRequest(
            accountNumber.toString(),
            reportOutageDataModel.comment,
            reportOutageDataModel.direction,
            v,
            searchType?:"",
            reportOutageDataModel.accountAddress,
            reportOutageDataModel.selectedEmail,
            reportOutageDataModel.contactName,
            q,
            "",
            ""
        )


        // Success is published on reportElectricOutage, the same processor the electric
        // submissions use, so a subscriber there sees results of both kinds.
        disposables += outageDataStore.reportLightningOutage(lightningOutageRequest)
            .monitoredBy(loadingSpinnerViewModel)
            .subscribeBy(onSuccess = { data ->
                when (data) {
                    is Either.Right -> {

                        reportElectricOutage.onNext(getUiModelSuccess(data.b))
                    }

                    is Either.Left -> {
                        networkCallError.onNext(getUiModelSuccess(data.a.errorMessage()))
                    }
                }


            })

    }

    /**
     * Self-report variant of the lightning request. Address and email come from the passed account
     * details as in submitSelfElectricOutage, and the summary is built as in
     * submitSearchResulLightningOutage. Success also goes to reportElectricOutage.
     */
    fun submitSelfLightningOutage(
        accountDetails: SoCoGetAccountDetails,
        comments: String,
        directions: String
    ) {
        val address1 = accountDetails.accountDetails.localAddress
        var p = address1.addressLine1 + " " + address1.city + " " + address1.state + " " + address1.zip


        var trueQuestion = ""
        trueQuestion += if (reportOutageDataModel.answer1 == 1) "Blinking Light ? Yes " else ""
        trueQuestion += if (reportOutageDataModel.answer2 == 1) "On All Day ? Yes " else ""
        trueQuestion += if (reportOutageDataModel.answer3 == 1) "Too Bright Dim ? Yes " else ""
        trueQuestion += if (reportOutageDataModel.answer4 == 1) "Light Out ? Yes " else ""

        val questionResponseEmailPar = setQuestionResponseAndEmailData(
            accountDetails,
            comments,
            directions,
            p
        )

        val questionResponse = questionResponseEmailPar.first
        val emailList = questionResponseEmailPar.second


        // The search type is fixed to "Address", and the customer name comes from the account
        // details rather than from reportOutageDataModel.
        val lightningOutageRequest = LightningOutageRequest(
            userSettings.accountNumber,
            comments,
            directions,
            trueQuestion,
            "Address",
            p,
            emailList,
            accountDetails.accountDetails.CustomerName,
            questionResponse,
            "",
            ""
        )


        disposables += outageDataStore.reportLightningOutage(lightningOutageRequest)
            .monitoredBy(loadingSpinnerViewModel)
            .subscribeBy(onSuccess = { data ->
                when (data) {
                    is Either.Right -> {

                        reportElectricOutage.onNext(getUiModelSuccess(data.b))
                    }

                    is Either.Left -> {
                        networkCallError.onNext(getUiModelSuccess(data.a.errorMessage()))
                    }
                }


            })
    }

    /**
     * Returns the answer string as first and the chosen email as second. As a side effect, it
     * overwrites comment, direction, accountAddress and selectedEmail in reportOutageDataModel, so
     * later reads of that model see the self-report's values.
     */
    private fun setQuestionResponseAndEmailData(
        accountDetails: SoCoGetAccountDetails,
        comments: String,
        directions: String,
        formattedAddress: String
    ): Pair<String, String> {

        var questionResponse = ""
        questionResponse += reportOutageDataModel.answer1
        questionResponse += reportOutageDataModel.answer2
        questionResponse += reportOutageDataModel.answer3
        questionResponse += reportOutageDataModel.answer4

        var emailList = ""
        if (!accountDetails.accountDetails.isPaperlessEligible) {
            // This reads the first entry in emailList, which getEmailList fills. On an empty
            // list an empty string is sent. The first entry is used when the
            // account is not paperless eligible, or when it is eligible but deliveryType is not 1.
            emailList = this.emailList.firstOrNull()?.email ?: ""
        } else {
            if (accountDetails.accountDetails.billDeliveryOption.deliveryType == 1) {
                emailList = accountDetails.accountDetails.billDeliveryOption.emailAddress
            } else {
                emailList = this.emailList.firstOrNull()?.email ?: ""
            }

        }
        // These writes happen before any request is sent, so they stay in the model even if the
        // report then fails.
        reportOutageDataModel.comment = comments
        reportOutageDataModel.direction = directions
        reportOutageDataModel.accountAddress = formattedAddress
        reportOutageDataModel.selectedEmail = emailList
        return Pair(questionResponse, emailList)
    }

    /**
     * Sends reportOutageStreetDataModel as it stands and publishes success on reportStreetOutage,
     * the only processor of the two report kinds that this method feeds.
     */
    fun submitStreetlightOutage() {

        disposables +=
            outageDataStore.reportStreetLightingOutage(reportOutageStreetDataModel).monitoredBy(
                loadingSpinnerViewModel
            )
                .subscribeBy(onSuccess = { data ->
                    when (data) {
                        is Either.Right -> {

                            reportStreetOutage.onNext(getUiModelSuccess(data.b))

                        }

                        is Either.Left -> {
                            networkCallError.onNext(getUiModelSuccess(data.a.errorMessage()))
                        }
                    }


                })


    }

    /**
     * On success, it replaces emailList with the returned list without emitting anything, so the
     * screen gets no signal from this call. A failure leaves the previous list in place and
     * reports the error on networkCallError.
     */
    fun getEmailList() {
        disposables +=
            contactInformationDataStore.getEmailList().monitoredBy(
                loadingSpinnerViewModel
            )
                .subscribeBy(onSuccess = { data ->
                    when (data) {
                        is Either.Right -> {


                            emailList = data.b

                        }

                        is Either.Left -> {
                            networkCallError.onNext(getUiModelSuccess(data.a.errorMessage()))
                        }
                    }


                })
    }

    /**
     * An answer of -1 counts as unanswered. Any other answer value, or non-empty directions or
     * comments, triggers showExitWarning. Only when all four answers are -1 and both texts are
     * empty does exitScreen fire. Exactly one event is emitted per call, and text made only of
     * spaces counts as non-empty.
     */
    fun onBackPressedForElectric(
        directions: String, comments: String,
        outageThroughoutHome: Int, neighborsHavePower: Int,
        wiresDown: Int,
        loudNoise: Int
    ) {
        if (outageThroughoutHome != -1) {
            navigator.showExitWarning.onNext(getUiModelUnit())
        } else if (neighborsHavePower != -1) {
            navigator.showExitWarning.onNext(getUiModelUnit())
        } else if (wiresDown != -1) {
            navigator.showExitWarning.onNext(getUiModelUnit())
        } else if (loudNoise != -1) {
            navigator.showExitWarning.onNext(getUiModelUnit())
        } else if (directions.length > 0) {
            navigator.showExitWarning.onNext(getUiModelUnit())
        } else if (comments.length > 0) {
            navigator.showExitWarning.onNext(getUiModelUnit())
        } else {
            navigator.exitScreen.onNext(getUiModelUnit())
        }
    }

    /**
     * Same rule as onBackPressedForElectric, extended to the contact fields name, email, phone
     * number and extension of ElectricInputData.
     */
    fun onBackPressedForSearchResultElectric(data: ElectricInputData) {
        if (data.outageThroughoutHome != -1) {
            navigator.showExitWarning.onNext(getUiModelUnit())
        } else if (data.neighborsHavePower != -1) {
            navigator.showExitWarning.onNext(getUiModelUnit())
        } else if (data.wiresDown != -1) {
            navigator.showExitWarning.onNext(getUiModelUnit())
        } else if (data.loudNoise != -1) {
            navigator.showExitWarning.onNext(getUiModelUnit())
        } else if (data.directions.length > 0) {
            navigator.showExitWarning.onNext(getUiModelUnit())
        } else if (data.comments.length > 0) {
            navigator.showExitWarning.onNext(getUiModelUnit())
        } else if (data.name.length > 0) {
            navigator.showExitWarning.onNext(getUiModelUnit())
        } else if (data.email.length > 0) {
            navigator.showExitWarning.onNext(getUiModelUnit())
        } else if (data.phoneNumber.length > 0) {
            navigator.showExitWarning.onNext(getUiModelUnit())
        } else if (data.ext.length > 0) {
            navigator.showExitWarning.onNext(getUiModelUnit())
        } else {
            navigator.exitScreen.onNext(getUiModelUnit())
        }
    }

    /**
     * Lightning version: the four light answers are checked against -1, then directions and
     * comments, with the same single-event outcome.
     */
    fun onBackPressedForLightning(
        directions: String, comments: String,
        lightBlinking: Int,
        lightStayOnAllDay: Int,
        lightBrightDim: Int,
        lightCompletelyOut: Int
    ) {
        if (lightBlinking != -1) {
            navigator.showExitWarning.onNext(getUiModelUnit())
        } else if (lightStayOnAllDay != -1) {
            navigator.showExitWarning.onNext(getUiModelUnit())
        } else if (lightBrightDim != -1) {
            navigator.showExitWarning.onNext(getUiModelUnit())
        } else if (lightCompletelyOut != -1) {
            navigator.showExitWarning.onNext(getUiModelUnit())
        } else if (directions.length > 0) {
            navigator.showExitWarning.onNext(getUiModelUnit())
        } else if (comments.length > 0) {
            navigator.showExitWarning.onNext(getUiModelUnit())
        } else {
            navigator.exitScreen.onNext(getUiModelUnit())
        }
    }

    /**
     * The street light version adds outage city, nearest street and the contact fields. The first
     * filled field found ends the checks, but every filled field leads to the same warning.
     */
    fun onBackPressedForStreetLightning(data: StreetLightInputData) {
        if (data.lightBlinking != -1) {
            navigator.showExitWarning.onNext(getUiModelUnit())
        } else if (data.lightStayOnAllDay != -1) {
            navigator.showExitWarning.onNext(getUiModelUnit())
        } else if (data.lightBrightDim != -1) {
            navigator.showExitWarning.onNext(getUiModelUnit())
        } else if (data.lightCompletelyOut != -1) {
            navigator.showExitWarning.onNext(getUiModelUnit())
        } else if (data.directions.length > 0) {
            navigator.showExitWarning.onNext(getUiModelUnit())
        } else if (data.comments.length > 0) {
            navigator.showExitWarning.onNext(getUiModelUnit())
        } else if (data.outageCity.length > 0) {
            navigator.showExitWarning.onNext(getUiModelUnit())
        } else if (data.nearestStreet.length > 0) {
            navigator.showExitWarning.onNext(getUiModelUnit())
        } else if (data.name.length > 0) {
            navigator.showExitWarning.onNext(getUiModelUnit())
        } else if (data.email.length > 0) {
            navigator.showExitWarning.onNext(getUiModelUnit())
        } else if (data.phoneNumber.length > 0) {
            navigator.showExitWarning.onNext(getUiModelUnit())
        } else if (data.ext.length > 0) {
            navigator.showExitWarning.onNext(getUiModelUnit())
        } else {
            navigator.exitScreen.onNext(getUiModelUnit())
        }
    }

    /**
     * Receives the user's answer to the exit warning; false emits nothing, so the screen stays
     * open.
     */
    fun handleConfirmExit(didConfirm: Boolean) {
        if (didConfirm) {
            navigator.exitScreen.onNext(getUiModelUnit())
        }
    }

    /**
     * Picks the outage map key and default URL by the name OperatingCompany.opCoName returns for
     * userSettings.opCo: "APC", "GPC" or "MPC". Any other name falls back to the APC entry. The
     * cast to launchWebScreen's type is unchecked because generic types are erased at runtime, so
     * a mismatch would only surface where the value is read.
     */
    @Suppress("UNCHECKED_CAST")
    fun getOutagesMapUrl() {
        navigator.launchWebScreen.onNext(
            getUiModelSuccess(
                Pair(
                    if (OperatingCompany.opCoName(userSettings.opCo) == "APC")
                        userSettings.getWebUrls(
                            "APC_OUTAGE_MAP_URL",
                            WebLocalUrls.APC_OUTAGE_MAP_URL.url
                        )
                    else if (OperatingCompany.opCoName(userSettings.opCo) == "GPC")
                        userSettings.getWebUrls(
                            "GPC_OUTAGE_MAP_URL",
                            WebLocalUrls.GPC_OUTAGE_MAP_URL.url
                        )
                    else if (OperatingCompany.opCoName(userSettings.opCo) == "MPC")
                        userSettings.getWebUrls(
                            "MPC_OUTAGE_MAP_URL",
                            WebLocalUrls.MPC_OUTAGE_MAP_URL.url
                        )
                    else
                        userSettings.getWebUrls(
                            "APC_OUTAGE_MAP_URL",
                            WebLocalUrls.APC_OUTAGE_MAP_URL.url
                        )

                    , R.string.outages_map_title
                )
            ) as Either<UIError, Pair<Pair<String, Int>, Int>>
        )
    }


    /**
     * Trims the value and reports whether anything is left, so whitespace-only input is invalid.
     * view is passed back unchanged in UIValidation, so the subscriber can tell which field was
     * checked.
     */
    fun performUiValidation(value: String, view: String) {
        val isValidEntry = value.trim().toString().length > 0

        uiFieldValidation.onNext(
            getUiModelSuccess(
                UIValidation(
                    isValidEntry,
                    view
                )
            )
        )
    }

    /**
     * Every whitespace character, including ones inside the value, is removed before isEmailValid
     * runs. A space typed in the middle therefore does not by itself make the result false.
     */
    fun performEmailValidation(email: String) {
        val emailResult = email.filter { !it.isWhitespace() }
        emailValidateField.onNext(
            getUiModelSuccess(
                emailResult.isEmailValid()
            )
        )
    }

    /**
     * Same whitespace stripping as the email check, so digits separated by spaces are joined
     * before isPhoneValid sees them.
     */
    fun performPhoneValidation(phoneNumber: String) {
        val phoneNumberResult = phoneNumber.filter { !it.isWhitespace() }
        phoneValidateField.onNext(
            getUiModelSuccess(
                phoneNumberResult.isPhoneValid()
            )
        )
    }
}
