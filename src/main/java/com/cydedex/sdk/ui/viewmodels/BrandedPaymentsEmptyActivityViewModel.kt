/*
 * Drives the screen for adding or editing one branded wallet payment method whose kind comes from
 * BrandedPaymentsEnum. All inputs are read from the SavedStateHandle at construction, and the
 * wallet and external ids are handed to the repository before any call is made. initView turns
 * profileData plus biller settings into a BrandedPaymentMethodsModel published on dataModelLive,
 * and populateProfile replaces profileData from a Braintree nonce and rebuilds that model.
 * saveProfile and removeProfile wrap repository LiveData so that loading and failure states feed
 * the shared loading and exception streams, while result payloads pass through
 * addKeyToProfileResponse with type, action and save-for-future keys.
 */
package com.cydedex.sdk.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import com.braintreepayments.api.GooglePayCardNonce
import com.braintreepayments.api.PayPalAccountNonce
import com.braintreepayments.api.PaymentMethodNonce
import com.braintreepayments.api.VenmoAccountNonce
import com.cydedex.sdk.BillerConfig
import com.cydedex.sdk.CydedexKit
import com.cydedex.sdk.R
import com.cydedex.sdk.apihandlers.controllers.retrofit.ResultWrapper
import com.cydedex.sdk.apihandlers.datamodels.paymenttransactionmodel.CustomerDetail
import com.cydedex.sdk.apihandlers.datamodels.profile.BrandedPaymentsEnum
import com.cydedex.sdk.apihandlers.datamodels.profile.ProfileData
import com.cydedex.sdk.apihandlers.exceptionhandling.CydedexSdkException
import com.cydedex.sdk.ui.models.BrandedPaymentMethodsModel
import com.cydedex.sdk.ui.models.LoadingInfo
import com.cydedex.sdk.ui.respository.ProfileRespository
import com.cydedex.sdk.utils.FunctionalityMode
import com.cydedex.sdk.utils.ScreenMode
import com.cydedex.sdk.utils.getContext
import com.cydedex.sdk.utils.getStringFromContext
import com.cydedex.sdk.utils.isOnline

internal class BrandedPaymentsEmptyActivityViewModel constructor(
  savedStateHandle: SavedStateHandle,
  repository: ProfileRespository
) : ProfileMVVMViewModel<BrandedPaymentMethodsModel>() {

  private val repository = repository
  var profileData: ProfileData =
    savedStateHandle["profileData"] ?: ProfileData()
  /**
   * Construction throws if "type" is missing or does not match an enum constant name exactly.
   */
  val brandedPaymentMethodType = BrandedPaymentsEnum.valueOf(savedStateHandle["type"]!!)
  var isComingFromPaymentList: Boolean? = savedStateHandle["comingFromPaymentList"]
  var clientToken: String? = savedStateHandle["clientToken"]
  /**
   * "customerInfo" is required; a missing entry makes construction throw.
   */
  var customerDetail: CustomerDetail = savedStateHandle["customerInfo"]!!
  /**
   * Only an explicit true selects edit mode; a missing value or false means add mode.
   */
  val screenMode =
    if (savedStateHandle.get<Boolean>("isEditMode") == true) ScreenMode.EDIT_PAYMENT_METHOD else ScreenMode.ADD_PAYMENT_METHOD
  /**
   * A null or empty value falls back to MAKE_PAYMENT; any other value must match a
   * FunctionalityMode constant name or valueOf throws.
   */
  val functionalityMode: FunctionalityMode = savedStateHandle.get<String>("functionalityMode").let {
    if (it.isNullOrEmpty()) FunctionalityMode.MAKE_PAYMENT else FunctionalityMode.valueOf(it)
  }

  private val walletId = savedStateHandle.get<String>("walletid")
  private var externalId: String? = savedStateHandle.get("encryptedExternalId")

  private val _exception = MutableLiveData<CydedexSdkException>()
  override val exception: LiveData<CydedexSdkException>
    get() = _exception

  private val _loading = MutableLiveData<LoadingInfo>()
  override val loading: LiveData<LoadingInfo>
    get() = _loading

  private val _dataModelLive = MutableLiveData<BrandedPaymentMethodsModel>()
  override val dataModelLive: LiveData<BrandedPaymentMethodsModel>
    get() = _dataModelLive

  /**
   * The repository ids are set before any repository call can be made. The view is built only when
   * the saved profile already has details; otherwise the model stays empty until populateProfile
   * supplies data.
   */
  init {
    repository.walletId = walletId
    repository.externalId = externalId
    if (profileData.hasDetails())
      initView()
  }


  /**
   * The two branches differ only in the map: with runSaveForFuture null the
   * "isSaveForFutureEnabled" key is left out, so ("x", "DELETE", "VENMO") yields just type and
   * action keys.
   */
  fun customizeEditProfileResponse(
    data: String? = null,
    action: String,
    type: String,
    runSaveForFuture: Boolean? = null,
    encryptedExternalId: String? = null,
    encryptedOwnerId: String? = null
  ): String {
    return if (runSaveForFuture != null) addKeyToProfileResponse(
      data,
      hashMapOf("type" to type, "action" to action, "isSaveForFutureEnabled" to runSaveForFuture),
      runSaveForFuture,
      encryptedExternalId,
      encryptedWalletId = encryptedOwnerId
    ) else addKeyToProfileResponse(
      data,
      hashMapOf("type" to type, "action" to action),
      runSaveForFuture,
      encryptedExternalId,
      encryptedWalletId = encryptedOwnerId
    )
  }

  /**
   * Only Loading results have a side effect, setting the setup spinner text; every result, Loading
   * included, is passed on unchanged. Because LiveData.map is lazy, this runs only while the
   * returned LiveData is observed.
   */
  fun getClientTokenApi(type: String): LiveData<ResultWrapper<String>> {

    return repository.getClientToken(type).map {
      if (it is ResultWrapper.Loading) {
        _loading.value = LoadingInfo(true, getStringFromContext(R.string.cydedex_setting_up))
      }
      it
    }
  }

  fun initView() {
    val isSaveforFuturePossible =
      BillerConfig.getSaveForFutureEnableState()
    // Declared var because edit mode forces the save-for-future toggle hidden whatever the biller
    // setting is.
    var isSaveForFutureEnabledVisibile =
      BillerConfig.getSaveForFutureVisibility()

    val titleBarPrefix: String
    val isPrimaryButtonEnabled: Boolean
    val isNickNameFieldVisible: Boolean
    val isAccountNumberFieldVisible: Boolean
    val isEdit: Boolean
    val isNickNameHasInfo: Boolean
    val isHolderFieldVisible: Boolean

    when (screenMode) {
      ScreenMode.ADD_PAYMENT_METHOD -> {
        titleBarPrefix =
          "${CydedexKit.appContext.getString(R.string.cydedex_add)}"
        isNickNameHasInfo = true
        isNickNameFieldVisible = true
        isPrimaryButtonEnabled = BillerConfig.isPrimaryPaymentMethodEnabled()
        isHolderFieldVisible = true
        isAccountNumberFieldVisible = true
        isEdit = false
      }
      ScreenMode.EDIT_PAYMENT_METHOD -> {
        // In edit mode the nickname row shows only if a nickname already exists, and it is not
        // editable.
        isNickNameHasInfo = !profileData.nickName.isNullOrEmpty()
        titleBarPrefix =
          "${CydedexKit.appContext.getString(R.string.cydedex_edit)}"
        isNickNameFieldVisible = false
        // The primary toggle shows in edit mode only when the profile already carries a default
        // flag and the biller allows primary methods.
        isPrimaryButtonEnabled =
          profileData.default != null && BillerConfig.isPrimaryPaymentMethodEnabled()
        isSaveForFutureEnabledVisibile = false
        isHolderFieldVisible = false
        isAccountNumberFieldVisible = false
        isEdit = true
      }
    }


    // Save-for-future is tied to a wallet: with walletId null both the default value and the
    // visibility are false, even if the biller config enables them.
    val brandedPaymentMethods =
      BrandedPaymentMethodsModel(
        screenHeading = "$titleBarPrefix ${brandedPaymentMethodType.displayName} ${
          CydedexKit.appContext.getString(R.string.cydedex_account_details)
        }",
        subHeadingVisibility = isAccountNumberFieldVisible,
        type = brandedPaymentMethodType.displayName,
        accountNumber = profileData.accountNumber ?: "",
        cardHolderName = profileData.cardHolderName ?: "",
        nickName = profileData.nickName ?: "",
        saveForFutureDefaultValue = if (walletId != null) isSaveforFuturePossible else false,
        saveForFutureToggleVisibility = if (walletId != null) isSaveForFutureEnabledVisibile else false,
        primaryToggleDefaultValue = profileData.default ?: false,
        primaryToggleVisibility = isPrimaryButtonEnabled,
        removeButtonVisibility = isEdit,
        doneButtonVisibility = true,
        tcVisibility = isHolderFieldVisible,
        nickNameVisibility = isNickNameHasInfo,
        nickNameEnable = isNickNameFieldVisible
      )
    _dataModelLive.value = brandedPaymentMethods
  }

  /**
   * Each branch builds a new ProfileData that keeps only the previous encryptedOwnerId; every
   * other field comes from the nonce. For Google Pay, lastFour "1234" becomes account "****1234"
   * and the email fills the holder name.
   */
  fun populateProfile(paymentMethodNonce: PaymentMethodNonce, type: BrandedPaymentsEnum) {
    profileData = when (paymentMethodNonce) {
      is GooglePayCardNonce -> {
        val ownerId = paymentMethodNonce.string
        val cardId = "****${paymentMethodNonce.lastFour}"
        val requestId = paymentMethodNonce.email
        val name = BrandedPaymentsEnum.GP.name
        ProfileData(
          encryptedOwnerId = profileData.encryptedOwnerId, nonce = ownerId,
          accountNumber = cardId, cardHolderName = requestId, type = name
        )
      }
      is VenmoAccountNonce -> {
        val ownerId = paymentMethodNonce.string
        val paylandId = paymentMethodNonce.username
        // Venmo uses the username for both the account number and the holder name.
        val vaultingToken = paymentMethodNonce.username
        ProfileData(
          encryptedOwnerId = profileData.encryptedOwnerId, nonce = ownerId,
          accountNumber = paylandId, cardHolderName = vaultingToken, type = BrandedPaymentsEnum.VENMO.name
        )
      }
      is PayPalAccountNonce -> {
        val ownerId = paymentMethodNonce.string
        val cardId = paymentMethodNonce.payerId
        val requestId = paymentMethodNonce.email
        // PayPal takes its type name from the caller's argument, while the other branches
        // hard-code theirs.
        val name = type.name
        ProfileData(
          encryptedOwnerId = profileData.encryptedOwnerId, nonce = ownerId,
          accountNumber = cardId, cardHolderName = requestId, type = name
        )
      }
      else -> {
        val encryptedOwnerId = profileData.encryptedOwnerId
        ProfileData(encryptedOwnerId = encryptedOwnerId)
      }

    }

    // Rebuilds the screen model so the UI reflects the newly populated profile.
    initView()
  }

  /**
   * Offline, this returns an already-filled LiveData holding an InternetConnectionError and does
   * not post to the shared exception stream. Both paths require profileData.type to be non-null,
   * or `!!` throws.
   */
  fun removeProfile(): LiveData<ResultWrapper<String>> {
    if (!isOnline(getContext())) {
      val data: MutableLiveData<ResultWrapper<String>> = MutableLiveData()
      val exception = CydedexSdkException.InternetConnectionError()
      exception.data =
        addKeyToProfileResponse(
          null,
          hashMapOf("type" to profileData.type!!, "action" to "DELETE")
        )
      data.value = ResultWrapper.Exception(exception)
      return data
    }


    // Loading updates the spinner and passes through; Success is replaced by a payload carrying
    // DELETE metadata. An Exception has its data rewritten in place, is posted to the exception
    // stream, and is also returned.
    return repository.deleteProfile(profileData).map {
      when (it) {
        is ResultWrapper.Loading -> {
          _loading.value =
            LoadingInfo(it.isLoading, getStringFromContext(R.string.cydedex_removing_profile))
        }
        is ResultWrapper.Success -> {
          return@map ResultWrapper.Success(
            customizeEditProfileResponse(it.response, "DELETE", profileData.type!!)
          )
        }
        is ResultWrapper.Exception -> {
          it.cydedexSdkException.data =
            customizeEditProfileResponse(
              it.cydedexSdkException.data,
              "DELETE",
              profileData.type!!
            )
          _exception.value = it.cydedexSdkException
        }
      }
      it
    }

  }

  /**
   * The screen mode fixed at construction decides whether this adds or edits; both paths need
   * profileData.type set.
   */
  fun saveProfile(
    saveForFuture: Boolean,
    primaryPaymentMethod: Boolean?,
    nickName: String?
  ): LiveData<ResultWrapper<String>> {
    if (!isOnline(getContext())) {
      val data: MutableLiveData<ResultWrapper<String>> = MutableLiveData()
      val exception = CydedexSdkException.InternetConnectionError()
      // The offline payload keys depend on mode: add reports isSaveForFutureEnabled, while edit
      // reports action "EDIT" instead.
      exception.data = when (screenMode) {
        ScreenMode.ADD_PAYMENT_METHOD -> addKeyToProfileResponse(
          null,
          hashMapOf(
            "type" to profileData.type!!,
            "isSaveForFutureEnabled" to saveForFuture
          ),
          saveForFuture
        )
        ScreenMode.EDIT_PAYMENT_METHOD -> addKeyToProfileResponse(
          null,
          hashMapOf(
            "type" to profileData.type!!,
            "action" to "EDIT"
          )
        )
      }
      data.value = ResultWrapper.Exception(exception)
      return data
    }
    return when (screenMode) {
      ScreenMode.ADD_PAYMENT_METHOD -> {
        
          repository.addProfile(
            customerDetail,
            profileData,
            nickName,
            saveForFuture,
            primaryPaymentMethod
          )
        .map {
          when (it) {
            is ResultWrapper.Success -> {
              // When the method is saved for future use, encryptionExternalId stays null and
              // externalId keeps its saved-state value.
              var encryptionExternalId: String? = null
              // One-time users take their external ids from the kit instead of the wallet
              if (!saveForFuture) {
                encryptionExternalId =
                  CydedexKit.instance?.oneTimeUserModel?.encryptedExternalId
                // This overwrites the view model's externalId field; the repository's externalId
                // set in init is not changed here.
                externalId = CydedexKit.instance?.oneTimeUserModel?.externalId
              }
              return@map ResultWrapper.Success(
                addKeyToProfileResponse(
                  it.response,
                  hashMapOf("isSaveForFutureEnabled" to saveForFuture),
                  saveForFuture, encryptionExternalId, externalId
                )
              )
            }
            is ResultWrapper.Exception -> {
              // Unlike the success payload, failure data also carries the payment type.
              it.cydedexSdkException.data = addKeyToProfileResponse(
                it.cydedexSdkException.data,
                hashMapOf(
                  "type" to profileData.type!!,
                  "isSaveForFutureEnabled" to saveForFuture
                ),
                saveForFuture
              )
              _exception.value = it.cydedexSdkException
            }
            is ResultWrapper.Loading -> {
              _loading.value = LoadingInfo(
                it.isLoading,
                getStringFromContext(R.string.cydedex_saving_profile)
              )
            }
          }
          it
        }
      }
      ScreenMode.EDIT_PAYMENT_METHOD -> {
        // An explicit argument wins, then the stored default, then false; for example null with
        // stored default true gives true.
        val isPrimaryAccount = primaryPaymentMethod ?: profileData.default ?: false
        // Only the owner id and default flag are sent in the profile; the token and encrypted
        // external id are passed to editProfile separately.
        val profile = ProfileData(
          encryptedOwnerId = profileData.encryptedOwnerId, default = isPrimaryAccount
        )
        
          repository.editProfile(
            customerDetail,
            profile,
            nickName,
            isPrimaryAccount,
            profileData.token, profileData.encryptedExternalId
          )
        .map {
          when (it) {
            is ResultWrapper.Success -> {
              // saveForFuture is non-null here, so the isSaveForFutureEnabled key is always
              // present; success also carries both encrypted ids, which the failure path leaves
              // out.
              return@map ResultWrapper.Success(
                customizeEditProfileResponse(
                  it.response, "EDIT", profileData.type!!, saveForFuture,
                  profileData.encryptedExternalId, profileData.encryptedOwnerId
                )
              )
            }
            is ResultWrapper.Exception -> {
              it.cydedexSdkException.data =
                customizeEditProfileResponse(
                  it.cydedexSdkException.data, "EDIT",
                  profileData.type!!, saveForFuture
                )
              _exception.value = it.cydedexSdkException
            }
            is ResultWrapper.Loading -> {
              _loading.value = LoadingInfo(
                it.isLoading,
                getStringFromContext(R.string.cydedex_saving_profile)
              )
            }
          }
          it
        }

      }
    }

  }

}
