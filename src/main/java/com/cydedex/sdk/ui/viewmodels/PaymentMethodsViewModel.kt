/*
 * Backs the payment methods screen. The constructor reads the profile list, mode, accounts, dialog
 * model, customer and wallet ids from the SavedStateHandle, and getPaymentMethodData turns the
 * list and BillerConfig flags into the PaymentMethodsModel that dataModelLive carries. Each list
 * change (add, delete, update, fetch) rebuilds that model from profilesList and republishes it,
 * while loading and exception report repository calls. getSelectedProfileConvFee quotes a method's
 * service fee against the accounts, writing into the shared paymentDialogModel and accounts list.
 * Repository results are handled inside map, so their side effects happen only while the returned
 * LiveData is observed.
 */
package com.cydedex.sdk.ui.viewmodels

import com.cydedex.sdk.R
import com.cydedex.sdk.apihandlers.datamodels.profile.ECheckType
import com.cydedex.sdk.utils.getStringFromContext
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import com.cydedex.sdk.AccountInfo
import com.cydedex.sdk.Accounts
import com.cydedex.sdk.BillerConfig
import com.cydedex.sdk.CydedexKit
import com.cydedex.sdk.apihandlers.controllers.retrofit.ResultWrapper
import com.cydedex.sdk.apihandlers.datamodels.paymenttransactionmodel.CustomerDetail
import com.cydedex.sdk.apihandlers.datamodels.profile.ProfileData
import com.cydedex.sdk.apihandlers.exceptionhandling.CydedexSdkException
import com.cydedex.sdk.ui.models.LoadingInfo
import com.cydedex.sdk.ui.models.PaymentDialogModel
import com.cydedex.sdk.ui.models.PaymentMethodsModel
import com.cydedex.sdk.ui.models.ProfileClone
import com.cydedex.sdk.ui.models.isBrandedPayment
import com.cydedex.sdk.ui.respository.PaymentMethodRepository
import com.cydedex.sdk.utils.FunctionalityMode
import com.cydedex.sdk.utils.getContext
import com.cydedex.sdk.utils.getSpaceNumber
import com.cydedex.sdk.utils.formatAmount
import com.cydedex.sdk.utils.roundToTwoDecimal
import java.util.Calendar

/**
 * Maps the display names of the checking, savings and business checking types to localized labels;
 * any other value is returned as is, and null becomes an empty string.
 */
internal fun typeDisplayName(type: String?): String {
    return when (type) {
        ECheckType.CHQ.displayName -> {
            getStringFromContext(R.string.cydedex_checking)
        }
        ECheckType.SAV.displayName -> {
            getStringFromContext(R.string.cydedex_saving)
        }
        ECheckType.BUS_CHQ.displayName -> {
            getStringFromContext(R.string.cydedex_add_business_checking)
        }
        else -> type ?: ""
    }
}

// MVVM - ViewModel
internal class PaymentMethodsViewModel(savedStateHandle: SavedStateHandle, private val repository: PaymentMethodRepository) : MVVMViewModel<PaymentMethodsModel>() {
    /**
     * Current payment methods list state
     */
    var profilesList: ProfilesList

    /**
     * ADD_PROFILE when the "ispublic" argument is true, else MAKE_PAYMENT; it picks the headings
     * and hides saved methods.
     */
    val functionalityMode: FunctionalityMode

    val isMultipleAccounts: Boolean
    /**
     * Null when no "accounts" argument was given; getPaymentAmount then gives 0.0 and
     * getSelectedProfileConvFee returns a LiveData that never emits.
     */
    private val accounts: Accounts?

    var paymentDialogModel: PaymentDialogModel
    val customerDetail: CustomerDetail
    var gPayClientToken: String?
    private val walletId: String?
    val encryptedWalletId: String?
    val isAllAdPaymentMethodFlow: Boolean

    /**
     * Set by setGooglePaySupported; getPaymentMethodData reads it for the Google Pay option.
     */
    var isGpayApiAndDeviceSupported: Boolean = false
    
    // MVVM - Data flow LiveData
    private val _paymentMethodsModel = MutableLiveData<PaymentMethodsModel>()
    override val dataModelLive: LiveData<PaymentMethodsModel> get() = _paymentMethodsModel

    // MVVM - Loading state LiveData
    private val _loading = MutableLiveData<LoadingInfo>()
    override val loading: LiveData<LoadingInfo> get() = _loading

    // MVVM - Error LiveData
    private val _exception = MutableLiveData<CydedexSdkException>()
    override val exception: LiveData<CydedexSdkException> get() = _exception

    init {
        profilesList = savedStateHandle["Profile List"] ?: ProfilesList()
        functionalityMode = when (savedStateHandle.get<Boolean>("ispublic") ?: false) {
            true -> FunctionalityMode.ADD_PROFILE
            false -> FunctionalityMode.MAKE_PAYMENT
        }
        isMultipleAccounts = savedStateHandle.get<Boolean>("isMultipleAccounts") ?: false
        // accounts is assigned before the default model below, whose amounts call getPaymentAmount
        // and so read it.
        accounts = savedStateHandle["accounts"]
        paymentDialogModel = PaymentDialogModel(
                paymentMethod = getContext().getString(R.string.cydedex_payment_methods_screen_subheading_make_payment),
                paymentDuration = getContext().getString(R.string.cydedex_now),
                paymentAmount = "$" + formatAmount(getPaymentAmount()),
                totalAmount = "$" + formatAmount(getPaymentAmount())
        )
        // A dialog model saved under "paymentModal" replaces the default built above.
        paymentDialogModel = savedStateHandle["paymentModal"] ?: paymentDialogModel
        // The "customerinfo" argument is required; the !! throws if it is absent.
        customerDetail = savedStateHandle["customerinfo"]!!
        gPayClientToken = savedStateHandle["gpayclientToken"]
        walletId = savedStateHandle["walletid"]
        encryptedWalletId = savedStateHandle["encryptedWalletid"]
        isAllAdPaymentMethodFlow = savedStateHandle["addPaymentMethodFromAllPM"] ?: false
        // init publishes a model at once, so dataModelLive.value is set from here on.
        _paymentMethodsModel.value = getPaymentMethodData()
    }

    /**
     * Sums amountDue over all accounts and passes the total through roundToTwoDecimal.
     */
    fun getPaymentAmount(): Double {
        if (accounts == null)
            return 0.0
        var dueAmount = 0.0
        for (item in accounts.accountArr) {
            dueAmount += item.amountDue
        }
        return roundToTwoDecimal(dueAmount).toDouble()
    }

    fun getPaymentMethodData(): PaymentMethodsModel {
        val headingTitle = when (functionalityMode == FunctionalityMode.ADD_PROFILE) {
            true -> CydedexKit.appContext.getString(R.string.cydedex_payment_methods_screen_heading_add_profile)
            else -> CydedexKit.appContext.getString(R.string.cydedex_payment_methods_screen_heading)
        }
        val subHeading = when (functionalityMode == FunctionalityMode.ADD_PROFILE) {
            true -> CydedexKit.appContext.getString(R.string.cydedex_payment_methods_screen_subheading_add_profile)
            else -> CydedexKit.appContext.getString(R.string.cydedex_payment_methods_screen_subheading_make_payment)
        }
        val currentPaymentMethodsList = profilesList.list
        val paymentMethodList: ArrayList<ProfileClone> = ArrayList()
        lateinit var currentExpMonth: String
        var expired: Boolean
        // Years compare as numbers: a year before the current one is expired. In the current year
        // a card is expired when its month is below the current month; Calendar.MONTH counts from
        // 0, hence the + 1, so at month index 4 a card month "04" is expired and "05" is not. Year
        // and month must be numeric, as toInt throws otherwise; a missing date or month means not
        // expired.
        for (item in currentPaymentMethodsList) {
            val expiryDate = item.creditCardExpiryDate
            expired = when {
                expiryDate != null && expiryDate.year.toInt() < Calendar.getInstance().get(Calendar.YEAR) -> {
                    true
                }
                expiryDate != null && expiryDate.year == Calendar.getInstance().get(Calendar.YEAR).toString() && expiryDate.month != null -> {
                    currentExpMonth = expiryDate.month!!
                    currentExpMonth.toInt() < Calendar.getInstance().get(Calendar.MONTH) + 1
                }
                else -> {
                    false
                }
            }
            // Branded methods are labelled by card holder name; others by the unmasked account
            // number, which must be non-null as the !! requires, with a spaced copy as the content
            // description.
            paymentMethodList.add(
                if (isBrandedPayment(type = item.type)) {
                    ProfileClone(
                            displayName = item.getProfileTypeDisplayName() + " (" + item.cardHolderName + ")",
                            isSelected = item.isSelected,
                            type = item.type,
                            nickName = item.nickName,
                            isCardExpired = expired
                    )
                } else {
                    ProfileClone(
                            displayName = typeDisplayName(item.getProfileTypeDisplayName()) + " (" + item.getUnMaskedAccountNumber() + ")",
                            isSelected = item.isSelected,
                            type = item.type,
                            displayNameContentDesc = typeDisplayName(item.getProfileTypeDisplayName()) + " (" + getSpaceNumber(item.getUnMaskedAccountNumber()!!) + ")",
                            nickName = item.nickName,
                            isCardExpired = expired
                    )
                }
            )

        }
        return PaymentMethodsModel(
                profiles = paymentMethodList,
                savedPaymentMethodsVisibility = functionalityMode != FunctionalityMode.ADD_PROFILE && profilesList.list.size >= 1,
                heading = headingTitle,
                subHeading = subHeading,
                isCheqAccountMethodEnabled = BillerConfig.isCheqAccountEnabled(),
                isSavAccountMethodEnabled = BillerConfig.isSavAccountEnabled(),
                isBusinessAccountMethodEnabled = BillerConfig.isBusinessAccountEnabled(),
                isPaypalAccountEnabled = BillerConfig.isPaypalAccountSupported(),
                isPaypalCreditEnabled = BillerConfig.isPaypalCreditSupported(),
                isVenmoEnabled = BillerConfig.isVenmoSupported(),
                isCreditCardEnabled = BillerConfig.isCreditCardEnabled(),
                isDebitCardEnabled = BillerConfig.isDebitCardEnabled(),
                isGooglePayEnabled = isGpayApiAndDeviceSupported,
                isAmazonPayEnabled = CydedexKit.instance?.let {
                    it.iframeTokenCallback
                } != null && BillerConfig.isAmazonPaySupported()
        )
    }

    /**
     * Adds a [ProfileData] below the payment method to the collection and updates the states
     * and emits the new data.
     *
     * @param profileData [ProfileData] which will be added below the last added payment method
     * to payment method list.
     */
    fun addProfile(profileData: ProfileData) {
        profilesList.list.add(profileData)
        _paymentMethodsModel.value = getPaymentMethodData()
    }

    /**
     * Removes a [ProfileData] from the current payment method list within the collection and updates the states
     * and emits the new data.
     *
     * @param profileData [ProfileData] which will be removed by matching the removed profile token with the current list
     */
    fun deleteProfile(profileData: ProfileData) {
        // A null or empty token removes nothing, but the model is still rebuilt and republished.
        if (profileData.token.isNullOrEmpty().not()) profilesList.removeProfileWithToken(profileData.token!!)
        _paymentMethodsModel.value = getPaymentMethodData()
    }

    /**
     * Only reports: Loading drives the overlay and Exception goes to exception; the list is left
     * unchanged and each result is passed through.
     */
    fun getProfileDetails(token: String): LiveData<ResultWrapper<ProfileData>> {
        val result = repository.getProfileDetails(token)
        return result.map {
            when (it) {
                is ResultWrapper.Success -> {}
                is ResultWrapper.Loading -> {
                    _loading.value = LoadingInfo(isLoading = it.isLoading, loadingText = getStringFromContext(R.string.cydedex_fetching_payment_method_details))
                }
                is ResultWrapper.Exception -> _exception.value = it.cydedexSdkException
            }
            it
        }
    }

    /**
     * Clears the Google Pay loading flag on the current model, then rebuilds the model with the
     * new support flag. setValue delivers it at once; postValue queues a second delivery of the
     * same object.
     */
    fun setGooglePaySupported(isReadyToPay: Boolean) {
        setGpayLoading(isLoading = false)
        isGpayApiAndDeviceSupported = isReadyToPay
        _paymentMethodsModel.value = getPaymentMethodData()
        _paymentMethodsModel.postValue(dataModelLive.value)
    }

    /**
     * Mutates the current model in place and posts it.
     */
    fun setGpayLoading(isLoading: Boolean) {
        dataModelLive.value?.isGooglePayLoading = isLoading
        _paymentMethodsModel.postValue(dataModelLive.value)
    }

    fun getAccounts(): Accounts? {
        return accounts
    }

    /**
     * Loading and Exception toggle the Google Pay loading flag on the shown model; Success stores
     * the token and leaves the flag for setGooglePaySupported to clear. Without Google Pay
     * support, a LiveData already holding Success("") is returned and the token is unchanged.
     */
    fun getClientTokenApi(type: String): LiveData<ResultWrapper<String>> {
        if (BillerConfig.isGooglePaySupported())
            return repository.getClientToken(type)
                .map {
                    when (it) {
                        is ResultWrapper.Success<String> -> {
                            gPayClientToken = it.response
                        }
                        is ResultWrapper.Loading -> {
                            setGpayLoading(isLoading = true)
                        }
                        is ResultWrapper.Exception -> {
                            setGpayLoading(isLoading = false)
                        }
                    }
                    it
                }
        else
            return MutableLiveData<ResultWrapper<String>>().apply {
                this.value = ResultWrapper.Success(response = "")
            }
    }

    /**
     * Updates the shared paymentDialogModel's method texts, then quotes the fee for the accounts.
     */
    fun getSelectedProfileConvFee(selectedProfile: ProfileData): LiveData<ResultWrapper<PaymentDialogModel>> {
        if (accounts == null)
            return MutableLiveData<ResultWrapper<PaymentDialogModel>>()

        // Branded methods use the card holder name for both shown and spoken text; others need a
        // non-null unmasked number, spaced through getSpaceNumber for the spoken text.
        val (currentSpAccountNumber, spokenAccountNumber) = if (isBrandedPayment(selectedProfile.type)) {
            Pair(selectedProfile.cardHolderName, selectedProfile.cardHolderName)
        } else {
            Pair(
                    selectedProfile.getUnMaskedAccountNumber(), getSpaceNumber(selectedProfile.getUnMaskedAccountNumber()!!)
            )
        }
        paymentDialogModel.paymentMethod = selectedProfile.getProfileTypeDisplayName() + " (" + currentSpAccountNumber + ")"
        paymentDialogModel.paymentMethodContentDescription = selectedProfile.getProfileTypeDisplayName() + spokenAccountNumber
        // The fee request goes with a copy stripped of nonce, card holder name and account number,
        // its owner id taken from encryptedExternalId when present.
        val profileCloneWithoutNonceAndOwnerId = selectedProfile.copy()
                .apply {
                    nonce = null
                    cardHolderName = null
                    accountNumber = null
                    encryptedOwnerId = encryptedExternalId ?: encryptedWalletId
                }

        val result = repository.getConvenienceFees(accounts.accountArr, profileCloneWithoutNonceAndOwnerId)
        return result.map {
            when (it) {
                is ResultWrapper.Exception -> {
                    paymentDialogModel.convenienceFees = "- -"
                    paymentDialogModel.serviceFeeErrorMessage = ""
                    paymentDialogModel.serviceFeeErrorVisibility = View.GONE
                    paymentDialogModel.serviceFeeErrorVisibility = View.VISIBLE
                    paymentDialogModel.serviceFeeErrorMessage = it.cydedexSdkException.errorMessage
                    ResultWrapper.Success(response = paymentDialogModel)
                }
                is ResultWrapper.Success -> {
                    // The fee text stays "- -" and the error is hidden; the quoted fees go onto
                    // accounts.accountArr, and the response must be an ArrayList for the cast to
                    // hold.
                    paymentDialogModel.convenienceFees = "- -"
                    paymentDialogModel.serviceFeeErrorMessage = ""
                    paymentDialogModel.serviceFeeErrorVisibility = View.GONE
                    accounts.accountArr = it.response as ArrayList<AccountInfo>
                    ResultWrapper.Success(response = paymentDialogModel)
                }
                is ResultWrapper.Loading -> it
            }
        }
    }

    /**
     * On Success the list is replaced and the screen model rebuilt; the model returned is the
     * unchanged paymentDialogModel.
     */
    fun fetchProfileList(): LiveData<ResultWrapper<PaymentDialogModel>> {
        val result = repository.getProfilesList(walletId)
        return result.map {
            when (it) {
                is ResultWrapper.Exception -> {
                    ResultWrapper.Exception(cydedexSdkException = it.cydedexSdkException)
                }
                is ResultWrapper.Success -> {
                    profilesList = ProfilesList(list = it.response as ArrayList<ProfileData>)
                    _paymentMethodsModel.value = getPaymentMethodData()
                    ResultWrapper.Success(response = paymentDialogModel)
                }
                is ResultWrapper.Loading -> {
                    _loading.value = LoadingInfo(isLoading = it.isLoading, loadingText = getStringFromContext(R.string.cydedex_fetching_payment_method_details))
                    // The real flag goes to the overlay through _loading; callers always get
                    // Loading(false).
                    ResultWrapper.Loading(isLoading = false)
                }
            }
        }
    }

    /**
     * Updates a [ProfileData] within the current payment method list and updates the states
     * and emits the new data.
     *
     * @param updatedProfile [ProfileData] which will be updated by matching the updated profile token with the current profile token list
     */
    fun updateProfile(updatedProfile: ProfileData) {
        // The token must already be in the list: with no match, indexOfFirst gives -1 and the
        // assignment throws IndexOutOfBoundsException.
        profilesList.list[profilesList.list.indexOfFirst { it.token == updatedProfile.token }] = updatedProfile
        _paymentMethodsModel.value = getPaymentMethodData()
    }

    // Null when no profile or more than one profile is selected
    fun getSelectedProfile(): ProfileData? = profilesList.list.singleOrNull { it.isSelected }

    /**
     * Clears every flag in place on the existing objects, then selects the entry at index, which
     * must be in range; e.g. three methods and index 1 leave flags false, true, false. No fee is
     * requested here, and the screen model is not republished.
     */
    fun setSelectedProfile(index: Int): ProfileData {
        profilesList.list = profilesList.list.map {
            it.apply {
                isSelected = false
            }
        } as ArrayList<ProfileData>
        profilesList.list[index].isSelected = true
        return profilesList.list[index]
    }

    fun getWalletId(): String? = walletId
}
