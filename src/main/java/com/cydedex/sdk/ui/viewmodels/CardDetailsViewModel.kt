/*
 * Backs a card add/edit screen: it reads navigation arguments from the SavedStateHandle, builds a
 * CardDetailsDataModel for display, and sends fetch, add, edit and delete requests through
 * ProfileRespository. fetchCardDetails either uses the profile already passed in or loads it by
 * token, and both paths end in initView, which publishes the screen state on dataModelLive.
 * saveCard first copies the form values into the shared profileData and customerDetail, then calls
 * addProfile or editProfile depending on screenMode, while removeCard calls deleteProfile. Each
 * repository LiveData is mapped so that Loading updates loading, and the payloads of Exception and
 * Success results are passed through addKeyToProfileResponse with tags such as type and action.
 * When offline, removeCard and saveCard return an InternetConnectionError at once and make no
 * request.
 */
package com.cydedex.sdk.ui.viewmodels

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import com.cydedex.sdk.BillerConfig
import com.cydedex.sdk.CydedexKit
import com.cydedex.sdk.R
import com.cydedex.sdk.apihandlers.controllers.retrofit.ResultWrapper
import com.cydedex.sdk.apihandlers.datamodels.paymenttransactionmodel.Address
import com.cydedex.sdk.apihandlers.datamodels.paymenttransactionmodel.CustomerDetail
import com.cydedex.sdk.apihandlers.datamodels.profile.CardCreditDebitType
import com.cydedex.sdk.apihandlers.datamodels.profile.CardType
import com.cydedex.sdk.apihandlers.datamodels.profile.CreditCardExpiryDate
import com.cydedex.sdk.apihandlers.datamodels.profile.ProfileData
import com.cydedex.sdk.apihandlers.exceptionhandling.CydedexSdkException
import com.cydedex.sdk.ui.models.CardDetailsDataModel
import com.cydedex.sdk.ui.models.LoadingInfo
import com.cydedex.sdk.ui.respository.ProfileRespository
import com.cydedex.sdk.utils.FunctionalityMode
import com.cydedex.sdk.utils.ScreenMode
import com.cydedex.sdk.utils.getContext
import com.cydedex.sdk.utils.getStringFromContext
import com.cydedex.sdk.utils.isOnline
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

internal class CardDetailsViewModel(
    savedStateHandle: SavedStateHandle,
    private val repository: ProfileRespository
): ProfileMVVMViewModel<CardDetailsDataModel>() {

    /**
     * Defaults to an empty ProfileData when no argument is given. It is a var because a fetch
     * replaces it and saveCard writes the form fields into it.
     */
    var profileData: ProfileData = savedStateHandle["profileData"]?:ProfileData()
    /**
     * The customerInfo argument is required: the `!!` throws during construction if it is absent.
     */
    private val customerDetail = savedStateHandle.get<CustomerDetail>("customerInfo")!!
    /**
     * Only an explicit true selects edit mode. A missing or false flag means add mode.
     */
    val screenMode: ScreenMode = if(savedStateHandle.get<Boolean>("isEditMode") == true) ScreenMode.EDIT_PAYMENT_METHOD
    else ScreenMode.ADD_PAYMENT_METHOD
    private val walletId: String? = savedStateHandle["walletid"]
    private val externalId: String? = savedStateHandle["encryptedExternalId"]
    /**
     * A missing or empty string falls back to MAKE_PAYMENT. Any other string must match an enum
     * name exactly, or valueOf throws IllegalArgumentException.
     */
    val functionalityMode: FunctionalityMode = savedStateHandle.get<String>("functionalityMode")
        ?.takeIf { it.isNotEmpty() }?.let { FunctionalityMode.valueOf(it) }?:FunctionalityMode.MAKE_PAYMENT
    val creditDebitType: CardCreditDebitType = savedStateHandle.get<CardCreditDebitType>("screen_type") ?: CardCreditDebitType.CREDIT

    /**
     * Each private mutable LiveData is exposed through a read-only override, so only this class
     * posts values.
     */
    private val _exception = MutableLiveData<CydedexSdkException>()
    override val exception: LiveData<CydedexSdkException>
        get() = _exception

    private val _loading = MutableLiveData<LoadingInfo>()
    override val loading: LiveData<LoadingInfo>
        get() = _loading

    private val _dataModelLive = MutableLiveData<CardDetailsDataModel>()
    override val dataModelLive: LiveData<CardDetailsDataModel>
        get() = _dataModelLive

    /**
     * Copies the navigation ids onto the repository at construction, before any method here can
     * issue a request.
     */
    init {
        repository.walletId = walletId
        repository.externalId = externalId
    }

    /**
     * When isSaveForFutureEnabled is non-null it is added as an entry as well. For example,
     * ("EDIT", "VISA", true) yields entries {type=VISA, action=EDIT, isSaveForFutureEnabled=true}.
     * When it is null, only type and action are sent, and null is passed on.
     */
    private fun customizeEditProfileResponse(response: String? = null, action:String, type: String, isSaveForFutureEnabled: Boolean? = null,
                                             encryptedExternalId: String? = null, encryptedOwnerId: String?):String{
        return isSaveForFutureEnabled?.let {
            addKeyToProfileResponse(response, hashMapOf("type" to type,
                "action" to action, "isSaveForFutureEnabled" to it),isSaveForFutureEnabled = isSaveForFutureEnabled, encryptedExternalId = encryptedExternalId,
                encryptedWalletId = encryptedOwnerId)
        } ?: kotlin.run {
            addKeyToProfileResponse(response, hashMapOf("type" to type,
                "action" to action), isSaveForFutureEnabled,encryptedExternalId = encryptedExternalId,
                encryptedWalletId = encryptedOwnerId)
        }
    }

    fun fetchCardDetails(): LiveData<ResultWrapper<ProfileData?>> {
        // An empty profile (a new card) or one that already has details needs no request. initView
        // runs at once, and a LiveData that already holds Success is returned.
        return if (profileData.isEmpty() || profileData.hasDetails()){
            initView()
            return MutableLiveData(ResultWrapper.Success(profileData))
        } else {
            // In this branch only a token is known, so the token must be non-null or `!!` throws.
            repository.getProfileDetails(profileData.token!!).map {
                when (it) {
                    is ResultWrapper.Exception -> {
                        // The same exception is also passed through unchanged to the caller by
                        // return@map below.
                        _exception.value = it.cydedexSdkException
                    }

                    is ResultWrapper.Loading -> {
                        _loading.value = LoadingInfo(
                            it.isLoading,
                            getStringFromContext(R.string.cydedex_fetching_payment_method_details)
                        )
                    }

                    is ResultWrapper.Success -> {
                        // Replaces profileData with the fetched one, so a later saveCard edits the
                        // fetched profile.
                        profileData = it.response as ProfileData
                        initView()
                    }
                }
                // Every variant, including Loading, is forwarded, so the caller observes the same
                // sequence the repository emits.
                return@map it
            }
        }
    }

    fun removeCard(): LiveData<ResultWrapper<String?>> {
        // The offline error is only returned, not posted to _exception. Its data is tagged with
        // the profile type and a DELETE action, and profileData.type must be set.
        if (!isOnline(getContext())) {
            return MutableLiveData(ResultWrapper.Exception(CydedexSdkException.InternetConnectionError().apply {
                data = addKeyToProfileResponse(
                    entries = hashMapOf("type" to profileData.type!!, "action" to "DELETE"),
                    isSaveForFutureEnabled = null, encryptedExternalId = null)
            }))
        }

        return repository.deleteProfile(profileData).map {
            when (it) {
                is ResultWrapper.Loading -> _loading.value = LoadingInfo(
                    it.isLoading,
                    getStringFromContext(R.string.cydedex_removing_profile)
                )

                is ResultWrapper.Success -> {
                    // On success, the response string is replaced by an enriched one that carries
                    // the profile's encryptedExternalId and no owner id.
                    return@map ResultWrapper.Success(
                        customizeEditProfileResponse(
                            it.response,
                            "DELETE", profileData.type!!, encryptedExternalId = profileData.encryptedExternalId, encryptedOwnerId = null
                        )
                    )
                }

                is ResultWrapper.Exception -> {
                    // The exception's data is rewritten in place before the exception is posted
                    // and returned to the caller.
                    it.cydedexSdkException.data = customizeEditProfileResponse(
                        it.cydedexSdkException.data,
                        "DELETE", profileData.type!!, encryptedOwnerId = null
                    )
                    _exception.value = it.cydedexSdkException
                }
            }
            return@map it
        }
    }

    fun saveCard(
        saveForFuture: Boolean,
        cardHolderName: String,
        expiryDate: String,
        securityCode: String,
        cardNumber: String? = null,
        type: CardType? = null,
        profileDescription: String? = null,
        zipCode: String? = null,
        isSaveForFutureEnabled: Boolean? = null,
        isCardScanned: Boolean
    ): LiveData<ResultWrapper<String?>> {

        // The zip is written into the shared customerDetail before any request. An Address is
        // created when none exists, and otherwise only its zipcode is replaced.
        zipCode?.let {
            if (customerDetail.customerAddress == null) {
                customerDetail.customerAddress = Address(customerZipcode = it)
            } else {
                customerDetail.customerAddress?.customerZipcode = it
            }
        }

        // With leniency off, expiryDate must be strict MM/yy. For example, "13/25" makes parse
        // throw ParseException, which is not caught here.
        val sdf = SimpleDateFormat("MM/yy", Locale.US)
        sdf.isLenient = false
        val date = sdf.parse(expiryDate)
        val calendarInstance = Calendar.getInstance()
        calendarInstance.time = date
        val year = calendarInstance[Calendar.YEAR]
        val month = calendarInstance[Calendar.MONTH] + 1 // note : returns 0 for Jan -> 11 for Dec
        profileData.cardHolderName = cardHolderName
        // Pads the month to two digits: "03/27" parses to month index 2, plus one gives 3, stored
        // as "03". The year is the full four-digit value from the two-digit year window, for
        // example "2027".
        profileData.creditCardExpiryDate =
            CreditCardExpiryDate(if (month < 10) "0$month" else month.toString(), year.toString())
        profileData.cvvNumber = securityCode
        // The card number and type are overwritten only when supplied, so an edit can keep the
        // existing values.
        cardNumber?.let {
            profileData.accountNumber = it
        }

        type?.let {
            profileData.type = type.name
        }


        // The offline check comes after profileData has been updated, so the entered values stay
        // on it even when the offline error is returned.
        if (!isOnline(getContext())) {
            return MutableLiveData(
                ResultWrapper.Exception(
                    CydedexSdkException.InternetConnectionError().apply {
                        data = when (screenMode) {
                            // Add mode tags the error with the scan and save-for-future flags.
                            // Edit mode tags it with action EDIT instead. Both use `!!` on type.
                            ScreenMode.ADD_PAYMENT_METHOD -> addKeyToProfileResponse(
                                entries = hashMapOf(
                                    "type" to profileData.type!!,
                                    "isCardScanned" to isCardScanned,
                                    "isSaveForFutureEnabled" to saveForFuture),
                                isSaveForFutureEnabled = saveForFuture,
                                encryptedExternalId = null)

                            ScreenMode.EDIT_PAYMENT_METHOD -> addKeyToProfileResponse(
                                entries = hashMapOf(
                                    "type" to profileData.type!!,
                                    "action" to "EDIT"),
                                isSaveForFutureEnabled = null,
                                encryptedExternalId = null)
                        }
                    }
                )
            )
        }

        return when (screenMode) {
            ScreenMode.ADD_PAYMENT_METHOD -> {
                // saveForFuture decides whether the card goes into the wallet. The separate
                // isSaveForFutureEnabled value is sent as isDefault.
                repository.addProfile(
                    customerDetail = customerDetail,
                    profileData = profileData,
                    profileDescription = profileDescription,
                    saveInWallet = saveForFuture,
                    isDefault = isSaveForFutureEnabled
                ).map {
                    when (it) {
                        is ResultWrapper.Loading -> _loading.value = LoadingInfo(
                            it.isLoading,
                            getStringFromContext(R.string.cydedex_saving_profile)
                        )

                        is ResultWrapper.Success -> {
                            // Only a card not saved to the wallet gets the one-time user's
                            // encrypted external id. Otherwise it stays null.
                            var encryptedExternalId : String? = null
                            if (!saveForFuture){
                                encryptedExternalId = CydedexKit.instance?.oneTimeUserModel?.encryptedExternalId
                            }
                            // The success payload carries the encryptedExternalId navigation
                            // argument as encryptedWalletId.
                            return@map ResultWrapper.Success(
                                addKeyToProfileResponse(
                                    response = it.response, entries = hashMapOf(
                                        "isCardScanned" to isCardScanned,
                                        "isSaveForFutureEnabled" to saveForFuture
                                    ),
                                    isSaveForFutureEnabled = saveForFuture,
                                    encryptedExternalId = encryptedExternalId,
                                    encryptedWalletId = externalId
                                )
                            )
                        }

                        is ResultWrapper.Exception -> {
                            // Unlike the other paths, a null type falls back to an empty string
                            // here instead of throwing.
                            it.cydedexSdkException.data = addKeyToProfileResponse(
                                response = it.cydedexSdkException.data,
                                entries = hashMapOf(
                                    "isCardScanned" to isCardScanned,
                                    "type" to (profileData.type ?: ""),
                                    "isSaveForFutureEnabled" to saveForFuture
                                ),
                                isSaveForFutureEnabled = saveForFuture,
                                encryptedExternalId = externalId
                            )

                            _exception.value = it.cydedexSdkException
                        }
                    }

                    return@map it
                }
            }

            ScreenMode.EDIT_PAYMENT_METHOD -> {
                // The edit request targets the existing profile by its token and its
                // encryptedExternalId.
                return repository.editProfile(
                    customerDetail, profileData, profileDescription = profileDescription,
                    isDefault = isSaveForFutureEnabled,
                    profileToken = profileData.token,
                    encryptedExternalId = profileData.encryptedExternalId
                ).map {
                    when (it) {
                        is ResultWrapper.Loading -> _loading.value = LoadingInfo(
                            it.isLoading,
                            getStringFromContext(R.string.cydedex_saving_profile)
                        )

                        is ResultWrapper.Success -> return@map ResultWrapper.Success(
                            customizeEditProfileResponse(
                                it.response,
                                "EDIT",
                                profileData.type!!, saveForFuture, profileData.encryptedExternalId,
                                profileData.encryptedOwnerId
                            )
                        )

                        is ResultWrapper.Exception -> {
                            // The edit failure payload passes the save flag but no external or
                            // owner id, unlike the success payload above.
                            it.cydedexSdkException.data = customizeEditProfileResponse(
                                it.cydedexSdkException.data,
                                "EDIT", profileData.type!!, saveForFuture, encryptedOwnerId = null
                            )
                            _exception.value = it.cydedexSdkException
                        }
                    }
                    return@map it
                }
            }
        }
    }

    /**
     * Derives every display field from profileData, screenMode, walletId and BillerConfig, then
     * publishes them as one CardDetailsDataModel.
     */
    fun initView(){
        val accountNumber:String
        val expiryDate:String
        if(profileData.hasDetails()){
            var maskedACNumber = ""
            // One star is added per character beyond the last four. For example, a 16-character
            // number gives 12 stars, followed by getUnMaskedAccountNumber(). For lengths of 4 or
            // less, the range is empty and no stars are added.
            for (i in 0 until profileData.accountNumber!!.length - 4) {
                maskedACNumber += "*"
            }
            accountNumber = "$maskedACNumber${profileData.getUnMaskedAccountNumber()}"
            val sdf = SimpleDateFormat("MM/yy", Locale.US)
            sdf.isLenient = false
            val calendar = Calendar.getInstance()
            // day 0 of the following month resolves to the last day of the expiry month
            calendar.set(profileData.creditCardExpiryDate!!.year.toInt(), profileData.creditCardExpiryDate!!.month.toInt(), 0)
            // For example, month "03" and year "2027" give Calendar month index 3 (April) with day
            // 0, which is 31 March 2027, formatted as "03/27".
            expiryDate = sdf.format(calendar.time)
        } else {
            accountNumber = ""
            expiryDate = ""
        }

        // These start as the BillerConfig defaults and are overridden below by mode and wallet
        // presence.
        var saveForFutureVisibility = BillerConfig.getSaveForFutureVisibility()
        var saveForFutureEnableState = BillerConfig.getSaveForFutureEnableState()
        val description = profileData.nickName?:""
        var isMaskingEnabled = BillerConfig.isMaskingEnabled()
        var zipVisibility : Boolean
        var isDescriptionVisible : Boolean
        var isCardScanningEnabled = BillerConfig.isCardScanningEnabled()
        val visibility : Int

        when(screenMode){
            ScreenMode.ADD_PAYMENT_METHOD -> {
                zipVisibility = BillerConfig.isZipCodeEnabled()
                isDescriptionVisible = true
                visibility = View.GONE
            }
            else -> {
                // In edit mode, the zip field shows only when the profile has a non-blank zip and
                // zip codes are enabled in BillerConfig.
                zipVisibility = profileData.zip != null && !profileData.zip.isNullOrBlank() && BillerConfig.isZipCodeEnabled()
                saveForFutureVisibility = false
                isDescriptionVisible = false
                isMaskingEnabled = false
                isCardScanningEnabled = false
                // The remove button is visible only when editing. In add mode it is GONE.
                visibility = View.VISIBLE
            }
        }
        // Without a wallet id, save-for-future is hidden and disabled in both modes.
        if(walletId == null){
            saveForFutureVisibility = false
            saveForFutureEnableState = false
        }

        // doneButtonVisibility 0 is the value of View.VISIBLE.
        _dataModelLive.value = CardDetailsDataModel(
            profileData.cardHolderName?:"",
            accountNumber,
            expiryDate,
            profileData.cvvNumber?:"",
            removeButtonVisibility = visibility,
            saveForFutureButtonVisibility = saveForFutureVisibility,
            saveForFutureEnabled = saveForFutureEnableState,
            cardHolderNameEditable = isDescriptionVisible,
            doneButtonVisibility = 0,
            nickName = description,
            zipCodeVisibility = zipVisibility,
            isMaskingEnabled = isMaskingEnabled,
            isCardScanningEnabled = isCardScanningEnabled,
            defaultValue = profileData.default,
            zipCode = profileData.zip
        )
    }
}
