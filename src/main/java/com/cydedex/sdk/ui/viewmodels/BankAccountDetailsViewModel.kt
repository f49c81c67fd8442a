/*
 * Drives the screen for adding or editing a bank account payment method, with arguments read from
 * a SavedStateHandle and network calls made through a ProfileRespository. The mode, account type
 * and wallet are fixed at construction, while profileData is mutable state that
 * fetchBankAccountDetails and saveAccount replace. initView turns profileData plus BillerConfig
 * flags into a BankAccountDataModel published through dataModelLive. Each repository result is
 * mapped so Loading and Exception values are mirrored into the shared loading and exception
 * LiveData, and offline checks return an error before any repository call.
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
import com.cydedex.sdk.apihandlers.datamodels.paymenttransactionmodel.CustomerDetail
import com.cydedex.sdk.apihandlers.datamodels.profile.ECheckType
import com.cydedex.sdk.apihandlers.datamodels.profile.ProfileData
import com.cydedex.sdk.apihandlers.exceptionhandling.CydedexSdkException
import com.cydedex.sdk.ui.models.BankAccountDataModel
import com.cydedex.sdk.ui.models.LoadingInfo
import com.cydedex.sdk.ui.respository.ProfileRespository
import com.cydedex.sdk.utils.FunctionalityMode
import com.cydedex.sdk.utils.ScreenMode
import com.cydedex.sdk.utils.getContext
import com.cydedex.sdk.utils.getStringFromContext
import com.cydedex.sdk.utils.isOnline

internal class BankAccountDetailsViewModel(
    savedStateHandle: SavedStateHandle,
    private val repository: ProfileRespository
) : ProfileMVVMViewModel<BankAccountDataModel>() {

    /**
     * Defaults to an empty ProfileData when no "profileData" argument is passed; it is a var
     * because a successful fetch and every saveAccount call replace it.
     */
    var profileData = savedStateHandle.get<ProfileData>("profileData") ?: ProfileData()
    /**
     * The "customerInfo" argument is required: if it is absent the !! throws during construction.
     * The value is forwarded unchanged to both add and edit requests.
     */
    private val customerDetail: CustomerDetail = savedStateHandle.get<CustomerDetail>("customerInfo")!!
    val screenMode: ScreenMode =
        if (savedStateHandle.get<Boolean>("isEditMode")?:false) ScreenMode.EDIT_PAYMENT_METHOD
        else ScreenMode.ADD_PAYMENT_METHOD
    private val walletId: String? = savedStateHandle["walletid"]
    private val externalId: String? = savedStateHandle["encryptedExternalId"]
    /**
     * Both a missing and an empty string fall back to MAKE_PAYMENT; any other string must match a
     * FunctionalityMode name exactly, or valueOf throws IllegalArgumentException.
     */
    val functionalityMode =
        savedStateHandle.get<String>("functionalityMode")?.let { if(it.isNotEmpty()) FunctionalityMode.valueOf(it) else null } ?: FunctionalityMode.MAKE_PAYMENT

    /**
     * Required and must be an exact ECheckType name, for example "SAV" gives ECheckType.SAV; a
     * missing value throws from !! and an unknown one from valueOf. saveAccount writes this name
     * into the saved profile's type.
     */
    val bankAccountType: ECheckType = ECheckType.valueOf(savedStateHandle.get<String>("type")!!)

    private val _exception = MutableLiveData<CydedexSdkException>()
    override val exception: LiveData<CydedexSdkException>
        get() = _exception

    private val _loading = MutableLiveData<LoadingInfo>()
    override val loading: LiveData<LoadingInfo>
        get() = _loading

    private val _dataModelLive = MutableLiveData<BankAccountDataModel>()
    override val dataModelLive: LiveData<BankAccountDataModel>
        get() = _dataModelLive


    /**
     * Pushes the wallet and external ids into the shared repository before any request method can
     * run, so later calls on it use this screen's arguments.
     */
    init {
        repository.walletId = walletId
        repository.externalId = externalId
    }

    /**
     * Both branches make the same addKeyToProfileResponse call except for the entries map, which
     * gets "isSaveForFutureEnabled" only when saveForFuture is given. removeAccount omits it, so
     * its map holds just type and "DELETE", while the edit success path passes it and gets three
     * keys. encryptedOwnerId goes in as encryptedWalletId.
     */
    private fun customizeEditProfileResponse(
        response: String? = null,
        action: String,
        type: String,
        saveForFuture: Boolean? = null,
        encryptedExternalId:String? = null,
        encryptedOwnerId:String? = null
    ): String {
        return if (saveForFuture != null) addKeyToProfileResponse(
            response,
            hashMapOf("type" to type, "action" to action, "isSaveForFutureEnabled" to saveForFuture),
            saveForFuture,
            encryptedExternalId,
            encryptedWalletId = encryptedOwnerId
        ) else addKeyToProfileResponse(
            response,
            hashMapOf("type" to type, "action" to action),
            saveForFuture,
            encryptedExternalId,
            encryptedWalletId = encryptedOwnerId
        )
    }

    /**
     * Goes to the network only when a token exists and hasDetails() reports false. Otherwise it
     * builds the view from the profile already held and returns a LiveData that already holds
     * Success, so observers receive it at once.
     */
    fun fetchBankAccountDetails(): LiveData<ResultWrapper<ProfileData>> =
        if(!profileData.token.isNullOrEmpty() && !profileData.hasDetails()){
            // The map transform runs only while the returned LiveData is observed, so the loading,
            // exception and profile updates below depend on the caller observing it. Each wrapper
            // is passed on unchanged after its side effect.
            repository.getProfileDetails(profileData.token!!).map {
                when (it) {
                    is ResultWrapper.Exception -> _exception.value = it.cydedexSdkException
                    is ResultWrapper.Success -> {
                        profileData = it.response
                        initView()
                    }
                    is ResultWrapper.Loading ->
                        _loading.value = LoadingInfo(
                            it.isLoading,
                            getStringFromContext(R.string.cydedex_fetching_account_details)
                        )
                }
                it
            }
        } else {
            initView()
            MutableLiveData<ResultWrapper<ProfileData>>().apply {
                value = ResultWrapper.Success(profileData)
            }
        }

    /**
     * The routing number is copied into the current model only if initView has already published
     * one; before that this step does nothing.
     */
    fun fetchBankName(routingNumber: String): LiveData<ResultWrapper<String>> {
        _dataModelLive.value?.let {
            it.routingNumber = routingNumber
        }
        // Offline, the repository is not called and the caller immediately gets an
        // InternetConnectionError, which is not posted to the shared exception LiveData.
        return if (isOnline(getContext())) repository.fetchBankName(routingNumber) else MutableLiveData<ResultWrapper<String>>().apply {
            value = ResultWrapper.Exception(CydedexSdkException.InternetConnectionError())
        }
    }


    /**
     * Starts from the BillerConfig defaults, then the screen mode and the wallet check narrow
     * them. Edit mode locks every account field, hides save-for-future and turns off
     * confirm-account-number and masking. The result replaces dataModelLive's value, so a later
     * call discards any routing number stored by fetchBankName.
     */
    fun initView() {
        var saveForFutureVisibility = BillerConfig.getSaveForFutureVisibility()
        val nickName: String = profileData.nickName ?: ""
        var saveForFutureEnableState = BillerConfig.getSaveForFutureEnableState()
        var confirmAccountNumberEnabled = BillerConfig.isConfirmAccountNumberEnabled()
        var maskingEnabled: Boolean = BillerConfig.isMaskingEnabled()
        val seeAllDetailsBtnVisibility = View.VISIBLE
        val isAccountNumberEditable: Boolean
        val isRoutNumberEditable: Boolean
        val isAccHolderEditable: Boolean
        val isAccountTypeEditable: Boolean
        when (screenMode) {
            ScreenMode.ADD_PAYMENT_METHOD -> {
                isAccountNumberEditable = true
                isRoutNumberEditable = true
                isAccHolderEditable = true
                isAccountTypeEditable = true
            }
            ScreenMode.EDIT_PAYMENT_METHOD -> {
                saveForFutureVisibility = false
                isAccountNumberEditable = false
                isRoutNumberEditable = false
                isAccHolderEditable = false
                isAccountTypeEditable = false
                confirmAccountNumberEnabled = false
                maskingEnabled = false
            }
        }

        // Saving for future use needs a wallet
        if(walletId == null){
            saveForFutureVisibility = false
            saveForFutureEnableState = false
        }

        // Arguments are positional and must stay in the constructor's order. The bank name falls
        // back to fiName when bankName is null, and the fifth value is GONE in add mode and
        // VISIBLE in edit mode.
        _dataModelLive.value = BankAccountDataModel(
            profileData.maskedRoutingNumber,
            profileData.maskedAccountNumber,
            profileData.bankName ?: profileData.fiName,
            profileData.cardHolderName,
            if(screenMode == ScreenMode.ADD_PAYMENT_METHOD) View.GONE else View.VISIBLE,
            saveForFutureVisibility,
            isAccountNumberEditable,
            isRoutNumberEditable,
            isAccHolderEditable,
            isAccountTypeEditable,
            saveForFutureEnableState,
            seeAllDetailsBtnVisibility,
            nickName,
            true,
            confirmAccountNumberEnabled,
            maskingEnabled,
            defaultValue = profileData.default
        )

    }

    fun removeAccount(): LiveData<ResultWrapper<String>> {
        // Offline, the repository is not called. The returned error carries data with the type and
        // a "DELETE" action and reaches only the returned LiveData, not the shared exception
        // LiveData. Every path reads profileData.type with !!, so it must be non-null.
        return if (!isOnline(getContext())) {
            MutableLiveData<ResultWrapper<String>>().apply {
                CydedexSdkException.InternetConnectionError().apply {
                    data = addKeyToProfileResponse(
                        entries = hashMapOf("type" to profileData.type!!, "action" to "DELETE"),
                        isSaveForFutureEnabled = null,
                        encryptedExternalId = null
                    )
                    value = ResultWrapper.Exception(this)
                }
            }
        } else repository.deleteProfile(profileData).map {
            // Loading shows the removing text. Success gets type, action and encryptedOwnerId
            // added. Exception has its data rewritten in place before being posted to exception.
            when (it) {
                is ResultWrapper.Loading -> {
                    _loading.value = LoadingInfo(
                        isLoading = it.isLoading,
                        loadingText = getStringFromContext(R.string.cydedex_removing_profile)
                    )
                    it
                }
                is ResultWrapper.Success -> {
                    ResultWrapper.Success(
                        customizeEditProfileResponse(
                            response = it.response,
                            action = "DELETE",
                            type = profileData.type!!,
                            encryptedOwnerId = profileData.encryptedOwnerId
                        )
                    )
                }
                is ResultWrapper.Exception -> {
                    it.cydedexSdkException.data = customizeEditProfileResponse(
                        response = it.cydedexSdkException.data,
                        action = "DELETE",
                        type = profileData.type!!
                    )
                    _exception.value = it.cydedexSdkException
                    it
                }
            }

        }
    }

    fun saveAccount(
        saveForFuture: Boolean,
        accountNumber: String,
        routingNumber: String,
        bankName: String,
        accountHolderName: String,
        profileDescription: String? = null,
        defaultValue: Boolean? = null
    ): LiveData<ResultWrapper<String>> {
        // profileData is replaced before the online check, so the form values stay in the view
        // model even when the request is never sent or fails. Only the token, selection and owner
        // and external ids carry over, and fiName takes the typed bank name.
        profileData = ProfileData(
            token = profileData.token,
            accountNumber = accountNumber,
            routingNumber = routingNumber,
            bankName = bankName,
            cardHolderName = accountHolderName,
            type = bankAccountType.name,
            fiName = bankName,
            isSelected = profileData.isSelected,
            encryptedOwnerId = profileData.encryptedOwnerId,
            encryptedExternalId = profileData.encryptedExternalId,
            externalId = profileData.externalId
        )
        return if (!isOnline(getContext())) MutableLiveData<ResultWrapper<String>>().apply {
            CydedexSdkException.InternetConnectionError().apply {
                // The offline error data differs by mode: add mode records the type and the
                // save-for-future choice, while edit mode records the type and an "EDIT" action.
                data = when (screenMode) {
                    ScreenMode.ADD_PAYMENT_METHOD -> addKeyToProfileResponse(
                        entries = hashMapOf(
                            "type" to profileData.type!!,
                            "isSaveForFutureEnabled" to saveForFuture
                        ),
                        isSaveForFutureEnabled = saveForFuture,
                        encryptedExternalId = null
                    )
                    ScreenMode.EDIT_PAYMENT_METHOD -> addKeyToProfileResponse(
                        entries = hashMapOf("type" to profileData.type!!, "action" to "EDIT"),
                        isSaveForFutureEnabled = null,
                        encryptedExternalId = null
                    )
                }
                value = ResultWrapper.Exception(this)
            }
        }
        else when (screenMode) {
            ScreenMode.ADD_PAYMENT_METHOD -> repository.addProfile(
                customerDetail = customerDetail,
                profileData = profileData,
                profileDescription = profileDescription,
                saveInWallet = saveForFuture,
                isDefault = defaultValue
            ).map {
                when (it) {
                    is ResultWrapper.Exception -> {
                        it.cydedexSdkException.data = addKeyToProfileResponse(
                            response = it.cydedexSdkException.data,
                            entries = hashMapOf(
                                "type" to profileData.type!!,
                                "isSaveForFutureEnabled" to saveForFuture
                            ),
                            isSaveForFutureEnabled = saveForFuture
                        )
                        _exception.value = it.cydedexSdkException
                        it
                    }
                    is ResultWrapper.Loading -> {
                        _loading.value = LoadingInfo(
                            isLoading = it.isLoading,
                            loadingText = getStringFromContext(R.string.cydedex_saving_profile)
                        )
                        it
                    }
                    is ResultWrapper.Success -> {
                        // The success response gets only the save-for-future key. When
                        // saveForFuture is false it also gets the one-time user's
                        // encryptedExternalId, which is null if CydedexKit has no instance or no
                        // one-time user; when true that argument is null.
                        ResultWrapper.Success(
                            addKeyToProfileResponse(
                                response = it.response,
                                entries = hashMapOf("isSaveForFutureEnabled" to saveForFuture),
                                isSaveForFutureEnabled = saveForFuture,
                                encryptedExternalId = if(saveForFuture) null else CydedexKit.instance?.oneTimeUserModel?.encryptedExternalId,
                                externalId = externalId
                            )
                        )
                    }
                }
            }

            // Edit requests reuse the held token and encryptedExternalId, which saveAccount
            // carried over from the previous profile.
            ScreenMode.EDIT_PAYMENT_METHOD -> repository.editProfile(
                customerDetail = customerDetail,
                profileData = profileData,
                profileDescription = profileDescription,
                isDefault = defaultValue,
                profileToken = profileData.token,
                encryptedExternalId = profileData.encryptedExternalId
            ).map {
                when (it) {
                    is ResultWrapper.Success -> {
                        ResultWrapper.Success(
                            customizeEditProfileResponse(
                                it.response,
                                "EDIT",
                                profileData.type!!,
                                saveForFuture,
                                encryptedExternalId = profileData.encryptedExternalId
                            )
                        )
                    }
                    is ResultWrapper.Loading -> {
                        _loading.value = LoadingInfo(
                            isLoading = it.isLoading,
                            loadingText = getStringFromContext(R.string.cydedex_saving_profile)
                        )
                        it
                    }
                    is ResultWrapper.Exception -> {
                        it.cydedexSdkException.data = customizeEditProfileResponse(
                            response = it.cydedexSdkException.data,
                            action = "EDIT",
                            type = profileData.type!!
                        )
                        _exception.value = it.cydedexSdkException
                        it
                    }
                }
            }
        }
    }
}

/**
 * Maps each ECheckType to its display string resource. The when has no else branch, so adding a
 * constant to ECheckType will not compile until a case is added here.
 */
internal fun typeDisplayName(type: ECheckType): String {
    return when (type) {
        ECheckType.CHQ -> {
            getStringFromContext(R.string.cydedex_checking)
        }
        ECheckType.SAV -> {
            getStringFromContext(R.string.cydedex_saving)
        }
        ECheckType.BUS_CHQ -> {
            getStringFromContext(R.string.cydedex_add_business_checking)
        }
    }
}
