/*
 * Holds the state of an outage search screen, checks each input as it arrives, and tells the
 * screen whether the search button may be enabled. The input setters store raw text, emit
 * per-field validity, and call enableSearchButton, which also records the active searchType.
 * searchAccount reads that type and the stored input to build a request for OutageDataStore.
 * Results go to a Navigator processor, while failures become a message on networkCallError. The
 * class also handles back navigation with an unsaved-input warning, outage status lookups and
 * opening the outage map for the user's operating company.
 */
package com.fentera.apollo.screens.outages

import arrow.core.Either
import com.google.gson.GsonBuilder
import com.fentera.apollo.R
import com.fentera.apollo.base.BaseNavigator
import com.fentera.apollo.base.BaseViewModel
import com.fentera.apollo.base.UIError
import com.fentera.apollo.base.getUiModelSuccess
import com.fentera.apollo.base.getUiModelUnit
import com.fentera.apollo.datastore.DataError
import com.fentera.apollo.datastore.OperatingCompany
import com.fentera.apollo.datastore.OutageDataStore
import com.fentera.apollo.datastore.WebLocalUrls
import com.fentera.apollo.datastore.errorMessage
import com.fentera.apollo.models.AccountSearch
import com.fentera.apollo.models.OutageStatusResponse
import com.fentera.apollo.models.PhoneSearch
import com.fentera.apollo.models.RequestOutageSearch
import com.fentera.apollo.models.RequestSearchAddress
import com.fentera.apollo.models.ResponseModel
import com.fentera.apollo.models.SSNSearch
import com.fentera.apollo.models.SearchResult
import com.fentera.apollo.settings.UserSettings
import com.fentera.apollo.utils.LoadingSpinnerViewModel
import com.fentera.apollo.utils.NavigatorProcessor
import com.fentera.apollo.utils.StringResource
import com.fentera.apollo.utils.isValidZipCode
import com.fentera.apollo.utils.monitoredBy
import com.fentera.apollo.utils.withoutComplete
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.processors.PublishProcessor
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import java.lang.reflect.Type

/**
 * outagesDataStore makes every network call, loadingSpinnerViewModel is passed to monitoredBy on
 * each call, and userSettings supplies the operating company and web URLs for the map.
 */
class OutageAccountSearchViewModel(private val outagesDataStore: OutageDataStore,
                                   private val loadingSpinnerViewModel: LoadingSpinnerViewModel,private val userSettings: UserSettings): BaseViewModel<OutageAccountSearchViewModel>() {

    // Fields that we expose to other classes
    val streetValidateField: PublishProcessor<Either<UIError, Boolean>> = PublishProcessor.create()
    val streetNoValidateField: PublishProcessor<Either<UIError, Boolean>> = PublishProcessor.create()
    val zipCodeValidateField: PublishProcessor<Either<UIError, Boolean>> = PublishProcessor.create()
    /**
     * The Boolean is true when the account-style input is still too short, so the error it is
     * paired with should show; the StringResource names the message for the current search type.
     */
    val accountInfoValidateField : PublishProcessor<Either<UIError, Pair<Boolean, StringResource>>> = PublishProcessor.create()
    /**
     * As a BehaviorProcessor, this replays the latest error message to any subscriber that joins
     * later, unlike the PublishProcessor fields above.
     */
    val networkCallError : BehaviorProcessor<Either<UIError, StringResource>> = BehaviorProcessor.create()
    val buttonEnableState: PublishProcessor<Either<UIError, Boolean>> = PublishProcessor.create()
    val navigator = Navigator()

    // Search input state
    private var streetName: String = ""
    var zipCode: String = ""
    var city: String = ""
    private var streetNo: String = ""
    /**
     * Sent as-is in the address request; nothing in this class changes it, so it stays "AL" unless
     * set from outside.
     */
    var state: String = "AL"
    private var apartmentNo: String = ""
    var accountInfo: String = ""

    /**
     * Selects the branch searchAccount takes. enableSearchButton overwrites it, so the last input
     * method called decides the search type.
     */
    var searchType: SearchType = SearchType.ADDRESS

    /**
     * Calling enableSearchButton with no argument resets searchType to ADDRESS, so editing an
     * address field switches the screen back to address search.
     */
    fun performStreetValidation(
        value: String
    ) {
        streetName = value
        streetValidateField.onNext(value.trim().isNotEmpty().getUiModelSuccess())
        enableSearchButton()
    }

    fun streetNumber(
        value: String
    ) {
        streetNo = value
        streetNoValidateField.onNext(value.trim().isNotEmpty().getUiModelSuccess())
        enableSearchButton()
    }

    fun performZipValidation(
        value: String
    ) {
        zipCode = value
        zipCodeValidateField.onNext(value.trim().isValidZipCode().getUiModelSuccess())
        enableSearchButton()
    }

    /**
     * Unlike the address setters, this emits no field result itself; enableSearchButton emits
     * accountInfoValidateField for every type except ADDRESS.
     */
    fun performAccountValidation(
        value: String,type: SearchType
    ) {
        accountInfo = value
        enableSearchButton(type)
    }

    fun setApartment(
        value: String
    ) {
        apartmentNo = value
        enableSearchButton()
    }

    /**
     * Lengths are measured on the raw text, dashes included. For example, ACCOUNT_NUMBER with
     * "1234567890" (10 characters) fails because it needs more than 10; PHONE_NUMBER
     * "205-555-1234" has 12 characters and passes the more-than-11 test. SSN_TAX_ID needs at least
     * 9.
     */
    private fun enableSearchButton(searchType: SearchType = SearchType.ADDRESS) {
        this.searchType = searchType

        val state = when (searchType) {

            // City and apartment are not required; only street name, street number and a valid zip
            // enable an address search.
            SearchType.ADDRESS -> streetName.trim().isNotEmpty() && streetNo.trim().isNotEmpty() && zipCode.trim().isValidZipCode()
            SearchType.ACCOUNT_NUMBER -> (accountInfo.length > 10).also {
                accountInfoValidateField.onNext(Pair(!it, StringResource(R.string.error_search_outage_account_number)).getUiModelSuccess())
            }
            SearchType.PHONE_NUMBER -> (accountInfo.length > 11).also {
                accountInfoValidateField.onNext(Pair(!it, StringResource(R.string.error_search_outage_phone_number)).getUiModelSuccess())
            }
            SearchType.METER -> (accountInfo.length > 6).also {
                accountInfoValidateField.onNext(Pair(!it, StringResource(R.string.error_search_outage_meter_number)).getUiModelSuccess())

            }
            SearchType.SSN_TAX_ID -> (accountInfo.length >= 9).also {
                accountInfoValidateField.onNext(Pair(!it, StringResource(R.string.error_search_outage_ssn_tax_id)).getUiModelSuccess())
            }
        }

        buttonEnableState.onNext(state.getUiModelSuccess())
    }

    fun searchAccount() {
        when(searchType){
            SearchType.ADDRESS -> searchAccountByAddress()
            // Dashes are stripped for account and phone numbers only. Meter and SSN values are
            // sent exactly as typed.
            SearchType.ACCOUNT_NUMBER -> callSearchAccount(AccountSearch(accountInfo.replace("-","")))
            SearchType.PHONE_NUMBER -> callSearchAccount(PhoneSearch(accountInfo.replace("-","")))
            SearchType.METER -> searchAccountByMeter(accountInfo)
            SearchType.SSN_TAX_ID -> callSearchAccount(SSNSearch(accountInfo))
        }

    }

    /**
     * Wraps the single identifier in a one-entry map whose key names the field, for example
     * {"AccountNumber": "12345678901"}. The subscription is added to disposables, and only onNext
     * is handled, through parseResponse.
     */
    private fun callSearchAccount(requestOutageSearch: RequestOutageSearch) {
        val requestHashMap = HashMap<String,String>()
        when(requestOutageSearch){
            is AccountSearch -> requestHashMap["AccountNumber"] = requestOutageSearch.accountNumber
            is PhoneSearch -> requestHashMap["AccountPhone"] = requestOutageSearch.accountPhone
            is SSNSearch -> requestHashMap["SSN"] = requestOutageSearch.ssn
        }
        disposables += outagesDataStore.searchAccount(requestHashMap)
            .withoutComplete()
            .monitoredBy(loadingSpinnerViewModel)
            .subscribeBy(
                onNext = {
                    parseResponse(it)
                }
            )
    }

    /**
     * Sends the raw meter text. The reply has the same shape as the other account searches, so it
     * shares parseResponse.
     */
    private fun searchAccountByMeter(requestOutageSearch: String) {
        disposables += outagesDataStore.searchMeter(requestOutageSearch)
            .withoutComplete()
            .monitoredBy(loadingSpinnerViewModel)
            .subscribeBy(
                onNext = {
                    parseResponse(it)
                }
            )
    }

    private fun searchAccountByAddress() {
        // The argument order must match RequestSearchAddress's constructor. city and state come
        // from the public vars, which the shown setters never validate.
        val addressSearchBody = RequestSearchAddress(
            streetNo,
            streetName,
            apartmentNo,
            city,
            state,
            zipCode
        )
        disposables += outagesDataStore.searchAddress(addressSearchBody)
            .withoutComplete()
            .monitoredBy(loadingSpinnerViewModel)
            .subscribeBy(
                onNext = {
                    parseAddressResponse(it)
                }
            )
    }

    /**
     * Navigation events for the screen to observe. Each event is wrapped as an Either so it
     * travels the same way as the data fields.
     */
    class Navigator : BaseNavigator<Navigator>() {

        val exitScreen: NavigatorProcessor<Either<UIError, Unit>> = NavigatorProcessor.create()

        val launchSearchResultScreen: NavigatorProcessor<Either<UIError, ResponseModel<List<SearchResult>>>> = NavigatorProcessor.create()
        val launchAddressSearchResultScreen: NavigatorProcessor<Either<UIError, ResponseModel<Any>>> = NavigatorProcessor.create()

        val showExitWarning: NavigatorProcessor<Either<UIError, Unit>> = NavigatorProcessor.create()

        val launchWebScreen: NavigatorProcessor<Either<UIError,  Pair<Pair<String,Int>,Int>>> =
            NavigatorProcessor.create()

    }

    /**
     * Exactly one of the two branches runs, because an Either is either Right or Left. The
     * throwing lambdas in each fold are therefore never reached; they only satisfy fold's need for
     * both sides.
     */
    private fun parseAddressResponse(it: Either<DataError, ResponseModel<Any>>) {
        if(it.isRight()) {
            navigator.launchAddressSearchResultScreen.onNext(
                it.fold(
                    { _ -> throw IllegalStateException() },
                    { result -> result }
                ).getUiModelSuccess()
            )
        }

        if(it.isLeft()) {
            val error = it.fold(
                { left -> left },
                { throw IllegalStateException() }
            )

            networkCallError.onNext(error.errorMessage().getUiModelSuccess())
        }
    }

    /**
     * Same routing as parseAddressResponse, but success carries a list of SearchResult to the
     * result screen instead of an untyped body.
     */
    private fun parseResponse(it: Either<DataError, ResponseModel<List<SearchResult>>>) {
        if(it.isRight()) {
            navigator.launchSearchResultScreen.onNext(
                it.fold(
                    { _ -> throw IllegalStateException() },
                    { result -> result }
                ).getUiModelSuccess()
            )
        }

        if(it.isLeft()) {
            val error = it.fold(
                { left -> left },
                { throw IllegalStateException() }
            )

            networkCallError.onNext(error.errorMessage().getUiModelSuccess())
        }
    }

    /**
     * For non-address types, any text in accountInfo triggers the warning, even whitespace, since
     * it isn't trimmed. For ADDRESS, the first non-blank field among street, number, city, zip and
     * apartment triggers it; state is not checked, so the default "AL" alone exits directly.
     */
    fun onBackPressed() {
        when {
            searchType != SearchType.ADDRESS -> {
                when {
                    accountInfo.isNotEmpty() -> navigator.showExitWarning.onNext(getUiModelUnit())
                    else -> navigator.exitScreen.onNext(getUiModelUnit())
                }
            }
            streetName.trim().isNotEmpty() -> navigator.showExitWarning.onNext(getUiModelUnit())
            streetNo.trim().isNotEmpty() -> navigator.showExitWarning.onNext(getUiModelUnit())
            city.trim().isNotEmpty() -> navigator.showExitWarning.onNext(getUiModelUnit())
            zipCode.trim().isNotEmpty() -> navigator.showExitWarning.onNext(getUiModelUnit())
            apartmentNo.trim().isNotEmpty() -> navigator.showExitWarning.onNext(getUiModelUnit())
            else -> navigator.exitScreen.onNext(getUiModelUnit())
        }
    }

    /**
     * Replays the last status to late subscribers, like networkCallError.
     */
    val outageStatusResponse: BehaviorProcessor<Either<UIError, OutageStatusResponse>> =
        BehaviorProcessor.create()

    /**
     * The result is handled through onSuccess, so this source emits one value, and no
     * withoutComplete is applied. Right carries the status in b, and Left carries the DataError in
     * a.
     */
    fun getOutageStatus(accountNumber: String) {
        disposables += outagesDataStore.getOutageStatus(accountNumber)
            .monitoredBy(loadingSpinnerViewModel)
            .subscribeBy(
                onSuccess = {
                    when (it) {
                        is Either.Right -> outageStatusResponse.onNext(it.b.getUiModelSuccess())
                        is Either.Left -> networkCallError.onNext(it.a.errorMessage().getUiModelSuccess())
                    }
                }
            )
    }

    // Outage map URL for the user's operating company, falling back to APC
    fun getOutagesMapUrl(){
        // The map title resource is paired with the chosen URL. getWebUrls receives a settings key
        // plus the bundled local URL as its default.
        navigator.launchWebScreen.onNext(
            Pair(
                if (OperatingCompany.opCoName(userSettings.opCo) == "APC") {
                    userSettings.getWebUrls("APC_OUTAGE_MAP_URL", WebLocalUrls.APC_OUTAGE_MAP_URL.url)
                } else if (OperatingCompany.opCoName(userSettings.opCo) == "GPC") {
                    userSettings.getWebUrls("GPC_OUTAGE_MAP_URL", WebLocalUrls.GPC_OUTAGE_MAP_URL.url)
                } else if (OperatingCompany.opCoName(userSettings.opCo) == "MPC") {
                    userSettings.getWebUrls("MPC_OUTAGE_MAP_URL", WebLocalUrls.MPC_OUTAGE_MAP_URL.url)
                } else {
                    userSettings.getWebUrls("APC_OUTAGE_MAP_URL", WebLocalUrls.APC_OUTAGE_MAP_URL.url)
                },
                R.string.outages_map_title
            ).getUiModelSuccess()
        )
    }

    /**
     * Called with the user's answer to showExitWarning. false emits nothing, so the screen stays
     * open with its input intact.
     */
    fun handleConfirmExit(didConfirm: Boolean) {
        if (didConfirm) {
            navigator.exitScreen.onNext(getUiModelUnit())
        }
    }

    /**
     * The order of these constants is not used; every when over SearchType lists each one
     * explicitly.
     */
    enum class SearchType {
        ADDRESS,
        ACCOUNT_NUMBER,
        PHONE_NUMBER,
        METER,
        SSN_TAX_ID
    }

    /**
     * The result is cast unchecked to T, so the caller must pass a Type that matches T, such as
     * one from a Gson TypeToken. Each call builds a new Gson instance.
     */
    fun <T> parseArray(json: String, typeToken: Type): T {
        return GsonBuilder().create().fromJson(json, typeToken)
    }
}
