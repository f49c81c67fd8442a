/*
 * Drives the payment sheet. The constructor reads the customer, accounts and wallet ids from the
 * SavedStateHandle; fetchProfileList or getProfileDetails then loads methods and preselects one,
 * and setSelectedProfile quotes its service fee through the repository. Each change to method,
 * fee, schedule or terms ends in updateAmounts, which recomputes the amount texts and the pay
 * button and republishes the one shared PaymentDialogModel. The model, profile list and accounts
 * are mutated in place across calls, and repository side effects run inside map or switchMap, so
 * only while the returned LiveData is observed. saveState and restoredState carry this state
 * across recreation.
 */
package com.cydedex.sdk.ui.viewmodels

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.cydedex.sdk.AccountInfo
import com.cydedex.sdk.Accounts
import com.cydedex.sdk.BillerConfig
import com.cydedex.sdk.R
import com.cydedex.sdk.apihandlers.controllers.retrofit.ResultWrapper
import com.cydedex.sdk.apihandlers.datamodels.paymenttransactionmodel.CustomerDetail
import com.cydedex.sdk.apihandlers.datamodels.profile.ProfileData
import com.cydedex.sdk.apihandlers.exceptionhandling.CydedexSdkException
import com.cydedex.sdk.ui.models.AmountDetailsList
import com.cydedex.sdk.ui.models.LoadingInfo
import com.cydedex.sdk.ui.models.PaymentDialogModel
import com.cydedex.sdk.ui.models.TotalAmountDetailsActivityModel
import com.cydedex.sdk.ui.models.isBrandedPayment
import com.cydedex.sdk.ui.respository.PaymentDialogRepository
import com.cydedex.sdk.ui.respository.PaymentMethodRepository
import com.cydedex.sdk.ui.screens.PaymentBottomDialogFragment
import com.cydedex.sdk.utils.formatAmount
import com.cydedex.sdk.utils.getSpaceNumber
import com.cydedex.sdk.utils.getStringFromContext
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Saved-state keys used by saveState and restoredState for the dialog model and the Google Pay
 * client token.
 */
const val EXTRA_PAYMENT_DIALOG_MODEL = "paymentDialogModel"
const val EXTRA_GPAY_CLIENT_TOKEN = "gpayClientToken"

/**
 * The payment sheet: the wallet's payment methods, the one chosen to pay with, the service fee
 * quoted for it, when to pay, and the payment itself. All arguments come from the sheet's
 * arguments through the SavedStateHandle.
 */
internal class PaymentDialogViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val repository: PaymentDialogRepository
) : MVVMViewModel<PaymentDialogModel>() {

    /**
     * The sheet must be started with customer detail and accounts: the !! on either throws at
     * construction if the argument is missing.
     */
    val customerDetail: CustomerDetail = savedStateHandle[PaymentBottomDialogFragment.EXTRA_CUSTOMER_DETAIL]!!
    var accounts: Accounts = savedStateHandle[PaymentBottomDialogFragment.EXTRA_ACCOUNTS]!!
    val dueDate: Date? = savedStateHandle[PaymentBottomDialogFragment.EXTRA_DUE_DATE]
    private val walletId: String? = savedStateHandle[PaymentBottomDialogFragment.EXTRA_OPTIONAL_WALLET_ID]
    private val encryptedWalletId: String? = savedStateHandle[PaymentBottomDialogFragment.EXTRA_OPTIONAL_ENCRYPTED_WALLET_ID]
    private val profileToken: String? = savedStateHandle[PaymentBottomDialogFragment.EXTRA_PROFILE_TOKEN]

    /**
     * Starts empty; fetchProfileList replaces it, getProfileDetails appends to it and
     * restoredState may restore it.
     */
    var profileList = ProfilesList()
    /**
     * The single model that every update mutates and republishes; its amount texts start empty and
     * init fills them.
     */
    var paymentDialogModel = PaymentDialogModel(
        paymentMethod = getStringFromContext(R.string.cydedex_payment_methods_screen_subheading_make_payment),
        paymentDuration = getStringFromContext(R.string.cydedex_now),
        paymentAmount = "", totalAmount = ""
    )

    /** The pay-later date; null pays now. */
    var date: Calendar? = null
    /**
     * Set only by a successful getClientTokenApi response or by restoredState.
     */
    private var gpayClientToken: String? = null
    /**
     * Null when no method, or more than one, has isSelected; isDataValid and makePayment depend on
     * it.
     */
    private val selectedProfile get() = profileList.list.singleOrNull { it.isSelected }
    val isPayLaterEnabled get() = paymentDialogModel.payLaterEnabled

    private val _dataModelLive = MutableLiveData<PaymentDialogModel>()
    override val dataModelLive: LiveData<PaymentDialogModel> get() = _dataModelLive
    private val _loading = MutableLiveData<LoadingInfo>()
    override val loading: LiveData<LoadingInfo> get() = _loading
    private val _exception = MutableLiveData<CydedexSdkException>()
    override val exception: LiveData<CydedexSdkException> get() = _exception
    private val _serviceFeeLoading = MutableLiveData<Boolean>()
    val serviceFeeLoading: LiveData<Boolean> get() = _serviceFeeLoading

    /**
     * Runs after all property initializers above, since updateAmounts needs accounts,
     * paymentDialogModel and _dataModelLive already created; with nothing selected yet the pay
     * button starts disabled.
     */
    init {
        updateAmounts()
    }

    fun getProfileToken() = profileToken
    fun getWalletId() = walletId
    fun getEncryptedWalletId() = encryptedWalletId
    fun getGpayClientToken() = gpayClientToken

    /**
     * Writes the mutable state; accounts goes back under the same argument key the constructor
     * reads, so a recreated instance picks up the fee-bearing accounts without restoredState.
     */
    fun saveState() {
        savedStateHandle[EXTRA_PAYMENT_DIALOG_MODEL] = paymentDialogModel
        savedStateHandle[EXTRA_GPAY_CLIENT_TOKEN] = gpayClientToken
        savedStateHandle["Profile List"] = profileList
        savedStateHandle[PaymentBottomDialogFragment.EXTRA_ACCOUNTS] = accounts
        savedStateHandle["date"] = date
    }

    /**
     * Each value is restored only if it was saved, else the current one stays; the model is then
     * republished so observers redraw. Amount texts are not recomputed here; they come back as
     * saved.
     */
    fun restoredState() {
        savedStateHandle.get<PaymentDialogModel>(EXTRA_PAYMENT_DIALOG_MODEL)?.let { paymentDialogModel = it }
        savedStateHandle.get<ProfilesList>("Profile List")?.let { profileList = it }
        gpayClientToken = savedStateHandle[EXTRA_GPAY_CLIENT_TOKEN] ?: gpayClientToken
        date = savedStateHandle["date"] ?: date
        _dataModelLive.value = paymentDialogModel
    }

    /**
     * Loads the wallet and selects the method given by token, else the wallet's default one, and
     * quotes its service fee. A token the wallet does not hold ends in error 10016, for the sheet
     * to load that method by its token.
     */
    fun fetchProfileList(): LiveData<ResultWrapper<PaymentDialogModel>> =
        repository.getProfilesList(walletId).switchMap { result ->
            when (result) {
                is ResultWrapper.Loading -> {
                    // The loading overlay follows the list request, and the Loading result is
                    // re-emitted so the caller sees it too.
                    _loading.value = LoadingInfo(result.isLoading, getStringFromContext(R.string.cydedex_fetching_payment_method_details))
                    MutableLiveData(ResultWrapper.Loading(result.isLoading))
                }
                is ResultWrapper.Exception -> MutableLiveData(result)
                is ResultWrapper.Success -> {
                    profileList = ProfilesList(result.response)
                    // With no token (null or empty) the wallet default is preselected; if none is
                    // marked default, preselected is null and setSelectedProfile clears the
                    // selection, giving Success with amounts only and the pay button disabled.
                    val preselected = if (profileToken.isNullOrEmpty()) profileList.list.firstOrNull { it.default == true }
                    else profileList.list.firstOrNull { it.token == profileToken }
                    // Example: token "T" with a list lacking "T" gives Exception code 10016 and no
                    // fee request.
                    if (!profileToken.isNullOrEmpty() && preselected == null) MutableLiveData(
                        ResultWrapper.Exception(CydedexSdkException.CustomErrorMessage(getStringFromContext(R.string.cydedex_payment_method_not_in_wallet), 10016))
                    ) else setSelectedProfile(preselected, isLongRunningHashCall = true, accounts)
                }
            }
        }

    /**
     * Unlike fetchProfileList, this fetch goes through a new PaymentMethodRepository rather than
     * the injected repository.
     */
    fun getProfileDetails(token: String): LiveData<ResultWrapper<PaymentDialogModel>> =
        PaymentMethodRepository().getProfileDetails(token).switchMap { result ->
            when (result) {
                is ResultWrapper.Loading -> {
                    _loading.value = LoadingInfo(result.isLoading, getStringFromContext(R.string.cydedex_fetching_payment_method_details))
                    MutableLiveData(ResultWrapper.Loading(result.isLoading))
                }
                is ResultWrapper.Exception -> MutableLiveData(result)
                is ResultWrapper.Success -> {
                    // The fetched method is appended as is; if the list already holds its token,
                    // setSelectedProfile marks both entries, selectedProfile becomes null and
                    // isDataValid fails.
                    profileList.list.add(result.response)
                    setSelectedProfile(result.response, isLongRunningHashCall = true, accounts)
                }
            }
        }

    /**
     * The token is stored inside map, which runs only while the returned LiveData is observed.
     * Without Google Pay support an immediate Success with an empty string is returned and
     * gpayClientToken is left unchanged.
     */
    fun getClientTokenApi(type: String): LiveData<ResultWrapper<String>> =
        if (BillerConfig.isGooglePaySupported()) repository.getClientToken(type).map {
            if (it is ResultWrapper.Success) gpayClientToken = it.response
            it
        } else MutableLiveData(ResultWrapper.Success(""))

    /**
     * Replaces the list without republishing or recomputing amounts; selection flags come with the
     * new list.
     */
    fun updateProfileList(profilesList: ProfilesList) {
        profileList = profilesList
    }

    /**
     * Swaps the shared model and publishes it; amounts are not recomputed.
     */
    fun updatePaymentDialogModel(model: PaymentDialogModel) {
        paymentDialogModel = model
        _dataModelLive.value = paymentDialogModel
    }

    /**
     * Marks profile as the one to pay with and quotes its service fee for the accounts: with the
     * sheet's loading screen when isLongRunningHashCall, else only the fee row waits.
     */
    fun setSelectedProfile(profile: ProfileData?, isLongRunningHashCall: Boolean, accounts: Accounts): LiveData<ResultWrapper<PaymentDialogModel>> {
        // Stored so that later updateAmounts, amountInfoArray and makePayment use the accounts
        // this fee is quoted for.
        this.accounts = accounts
        // A null profile clears every flag; otherwise only entries whose token equals the
        // profile's are selected.
        profileList.list.forEach { it.isSelected = profile != null && it.token == profile.token }
        // Old fees are dropped before the new quote, so until it arrives the fee text reads "- -"
        // and the total is the amount due alone.
        accounts.accountArr.forEach { it.convenienceFees = null }
        paymentDialogModel.serviceFeeErrorVisibility = View.GONE
        paymentDialogModel.serviceFeeErrorMessage = ""
        // No method: amounts are recomputed and the pay button ends disabled, with no fee request.
        if (profile == null) {
            updateAmounts()
            return MutableLiveData(ResultWrapper.Success(paymentDialogModel))
        }
        // Branded methods show the card holder name, others the unmasked account number; for type
        // name N and number 1234 the text is "N (1234)".
        val shown = if (isBrandedPayment(profile.type)) profile.cardHolderName else profile.getUnMaskedAccountNumber()
        paymentDialogModel.paymentMethod = "${profile.getProfileTypeDisplayName()} ($shown)"
        // The description spaces the shown value through getSpaceNumber, with a null value treated
        // as empty.
        paymentDialogModel.paymentMethodContentDescription = "${profile.getProfileTypeDisplayName()} ${getSpaceNumber(shown ?: "")}"
        paymentDialogModel.profileToken = profile.token ?: ""
        // The fee is asked for with the token only, owned by the external id or else the wallet
        val feeProfile = profile.copy(nonce = null, cardHolderName = null, accountNumber = null).apply {
            encryptedOwnerId = encryptedExternalId ?: this@PaymentDialogViewModel.encryptedWalletId
        }
        // The repository gets the accounts passed in, which are now also this.accounts, so the
        // Success branch updates the sheet's own accounts.
        return repository.getConvenienceFees(accounts.accountArr, feeProfile).map {
            when (it) {
                is ResultWrapper.Loading -> {
                    // Only the long-running path raises the full loading overlay; showLoading and
                    // serviceFeeLoading track every fee request. Loading returns early, so amounts
                    // are not recomputed mid-request.
                    if (isLongRunningHashCall) _loading.value = LoadingInfo(it.isLoading, getStringFromContext(R.string.cydedex_fetching_service_fee))
                    paymentDialogModel.showLoading = it.isLoading
                    _serviceFeeLoading.value = it.isLoading
                    return@map ResultWrapper.Loading(it.isLoading)
                }
                is ResultWrapper.Success -> accounts.accountArr = it.response
                is ResultWrapper.Exception -> {
                    // A failed quote shows its message; updateAmounts then keeps the pay button
                    // disabled because the error is visible.
                    paymentDialogModel.serviceFeeErrorVisibility = View.VISIBLE
                    paymentDialogModel.serviceFeeErrorMessage = it.cydedexSdkException.errorMessage
                }
            }
            // Reached after Success or Exception; both end as Success of the model, with any
            // failure carried in its error fields.
            updateAmounts()
            ResultWrapper.Success(paymentDialogModel)
        }
    }

    fun setPaymentDuration(duration: PaymentDuration) {
        // Now gives a null date; Later takes its Calendar.
        date = (duration as? PaymentDuration.Later)?.calender
        // A later date shows as zero-padded month/day/year in US locale, e.g. month 3, day 5 gives
        // "03/05/" followed by the year; no date shows the localized "now" text.
        paymentDialogModel.paymentDuration = date?.let { SimpleDateFormat("MM/dd/yyyy", Locale.US).format(it.time) }
            ?: getStringFromContext(R.string.cydedex_now)
        updateAmounts()
    }

    /**
     * Recomputing amounts re-evaluates isDataValid, so ticking the box can enable the pay button.
     */
    fun termsAndConditionSelectionChange(isChecked: Boolean) {
        paymentDialogModel.agreeToTerms = isChecked
        updateAmounts()
    }

    /** A payment needs a method to pay with and, where the biller shows terms, the payer's agreement. */
    fun isDataValid(): Pair<Boolean, Int?> = when {
        // The method check comes first, so with neither a method nor agreement the method error is
        // returned.
        selectedProfile == null -> Pair(false, R.string.cydedex_select_payment_method_error)
        BillerConfig.isTermsAndConditionsEnabled() && !paymentDialogModel.agreeToTerms -> Pair(false, R.string.cydedex_agree_to_terms_error)
        else -> Pair(true, null)
    }

    /**
     * Call only once isDataValid passes: selectedProfile!! throws when none or several are
     * selected. A null date pays now; only Loading is acted on here, to drive the overlay, and
     * each result passes through.
     */
    fun makePayment(): LiveData<ResultWrapper<String>> =
        repository.makePayment(accounts.accountArr, selectedProfile!!, date?.time, walletId, encryptedWalletId, customerDetail).map {
            if (it is ResultWrapper.Loading) _loading.value = LoadingInfo(it.isLoading, getStringFromContext(R.string.cydedex_processing_payment))
            it
        }

    /** One row per account for the amount details screen. */
    val amountInfoArray: AmountDetailsList
        get() = AmountDetailsList(ArrayList(accounts.accountArr.map {
            // A missing fee shows "---" and the total equals the amount due; e.g. due 25.0 with
            // fee 1.5 gives a total of "$" plus formatAmount(26.5).
            val fee = it.convenienceFees
            TotalAmountDetailsActivityModel(
                it.accountNumber, it.accountType.description, "$" + formatAmount(it.amountDue),
                fee?.let { f -> "$" + formatAmount(f) } ?: "---", "$" + formatAmount(it.amountDue + (fee ?: 0.0)), it.accountType.description
            )
        }))

    /**
     * Example: dues 40.0 and 10.5 with fees null and 2.0 give payment amount formatAmount(50.5),
     * fees formatAmount(2.0) and total formatAmount(52.5), each prefixed with "$"; accounts
     * without a fee add nothing, and with no fee at all the fee text is "- -".
     */
    private fun updateAmounts() {
        val amount = accounts.accountArr.sumOf { it.amountDue }
        val fees = accounts.accountArr.mapNotNull(AccountInfo::convenienceFees)
        paymentDialogModel.paymentAmount = "$" + formatAmount(amount)
        paymentDialogModel.convenienceFees = if (fees.isEmpty()) "- -" else "$" + formatAmount(fees.sum())
        paymentDialogModel.totalAmount = "$" + formatAmount(amount + fees.sum())
        // The pay button needs a valid selection (and agreement where terms apply) and no visible
        // service fee error.
        paymentDialogModel.payNowButtonEnabled = isDataValid().first && paymentDialogModel.serviceFeeErrorVisibility == View.GONE
        _dataModelLive.value = paymentDialogModel
    }
}
