/*
 * Shows the payer's saved payment profiles alongside the options for adding new ones, and hands
 * the resulting selection back to the screen that opened it. onCreate inflates the layout,
 * subscribes to the view model's LiveData, registers the result launcher, wires the click handlers
 * and then checks Google Pay readiness through Braintree. Add and edit screens are launched
 * through getResult, and their results are fed into the view model (addProfile, updateProfile,
 * deleteProfile), whose next dataModelLive emission rebuilds the list. Leaving by the back key,
 * the toolbar home button or a successful profile pick goes through sendBackData, while
 * add-profile mode reports instead through the static addPaymentMethodCompletionHandler and then
 * closes.
 */
package com.cydedex.sdk.ui.screens

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.braintreepayments.api.BraintreeClient
import com.braintreepayments.api.GooglePayClient
import com.google.gson.Gson
import com.cydedex.sdk.BillerConfig
import com.cydedex.sdk.CydedexKit
import com.cydedex.sdk.R
import com.cydedex.sdk.Response
import com.cydedex.sdk.amazonpay.CustomTabActivity
import com.cydedex.sdk.apihandlers.controllers.retrofit.ResultWrapper
import com.cydedex.sdk.apihandlers.datamodels.paymenttransactionmodel.responsemodels.ProfileTransactionResponse
import com.cydedex.sdk.apihandlers.datamodels.profile.BrandedPaymentsEnum
import com.cydedex.sdk.apihandlers.datamodels.profile.CardCreditDebitType
import com.cydedex.sdk.apihandlers.datamodels.profile.ECheckType
import com.cydedex.sdk.apihandlers.datamodels.profile.PaymentMethodType
import com.cydedex.sdk.apihandlers.datamodels.profile.ProfileData
import com.cydedex.sdk.apihandlers.exceptionhandling.CydedexSdkException
import com.cydedex.sdk.databinding.CydedexActivityPaymentMethodsBinding
import com.cydedex.sdk.ui.respository.PaymentMethodRepository
import com.cydedex.sdk.ui.screens.adapters.PaymentsMethodsAdapter
import com.cydedex.sdk.ui.viewmodels.PaymentMethodsViewModel
import com.cydedex.sdk.ui.viewmodels.PaymentMethodsViewModelFactory
import com.cydedex.sdk.utils.FunctionalityMode
import com.cydedex.sdk.utils.checkNetworkConnectionAndDisplayError
import com.cydedex.sdk.utils.getStringFromContext
import com.cydedex.sdk.utils.showErrorDialog
import com.cydedex.sdk.utils.visible
import com.cydedex.sdk.utils.PAYMENTS_METHOD_RESPONSE_CODE
import com.cydedex.sdk.utils.PAYMENT_METHOD_ADD_REQUEST_CODE
import com.cydedex.sdk.utils.PAYMENT_METHOD_EDIT_REQUEST_CODE

class PaymentMethodsActivity : BaseActivity() {
    /**
     * Assigned in onCreate before any observer or listener is attached; reading it earlier throws
     * because it is lateinit.
     */
    lateinit var binding: CydedexActivityPaymentMethodsBinding
    /**
     * Stays null until setResultListener runs, and every launch uses ?. so a launch made before
     * registration silently does nothing.
     */
    var getResult: ActivityResultLauncher<Intent>? = null
    /**
     * Handed to the view model factory; a new instance is made with each activity object.
     */
    val repository = PaymentMethodRepository()

    /**
     * Created lazily on first access from the launching intent's extras; the factory is only
     * consulted when no view model is already stored for this activity, so after recreation the
     * existing one and its cached state are reused.
     */
    internal val viewModel: PaymentMethodsViewModel by viewModels { PaymentMethodsViewModelFactory(this, intent.extras, repository) }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CydedexActivityPaymentMethodsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCellBG(arrayListOf(binding.content.rvPaymentMethods, binding.content.llAddPaymentMethod))
        setRightIcon(binding.llRightIcon)
        setCustomisedToolBar(binding.toolbar)
        initObservers()
        setResultListener()
        setOnclickListener()
        checkGooglePaySupport()
    }

    /**
     * Runs only when the biller configuration allows Google Pay, and reuses a client token already
     * held by the view model instead of requesting a new one.
     */
    fun checkGooglePaySupport() {
        if (BillerConfig.isGooglePaySupported()) {
            if (viewModel.gPayClientToken == null) {
                viewModel.getClientTokenApi(BrandedPaymentsEnum.GP.name).observe(this) { token ->
                    when (token) {
                        is ResultWrapper.Success -> {
                            // The readiness check reads the token from the view model rather than
                            // from the success payload, so it only starts once the view model
                            // holds a token; failed or loading results leave the Google Pay row
                            // untouched.
                            if (viewModel.gPayClientToken != null) {
                                setBrainTreeClient()
                            }
                        }
                        else -> {}
                    }
                }
            } else {
                // Shows the Google Pay spinner through dataModelLive; setBrainTreeClient's
                // callback turns it off again.
                viewModel.setGpayLoading(true)
                setBrainTreeClient()
            }
        }
    }

    fun initObservers() {
        // Every emission replaces the layout manager and adapter, so each add, edit or delete
        // published by the view model redraws the whole list.
        viewModel.dataModelLive.observe(this) { viewData ->
            binding.content.rvPaymentMethods.layoutManager = LinearLayoutManager(this)
            binding.content.rvPaymentMethods.adapter = PaymentsMethodsAdapter(
                this,
                viewData.profiles,
                { index ->
                    if (checkNetworkConnectionAndDisplayError(this@PaymentMethodsActivity, binding.coordinateViewPaymentMethods)) {
                        // The tapped row becomes the selection in the view model before anything
                        // else; when getAccounts() is null nothing further happens and the screen
                        // stays open.
                        val profiles = viewModel.setSelectedProfile(index)
                        if (viewModel.getAccounts() != null) {
                            // The convenience fee for the chosen profile must load before
                            // returning: Loading toggles the dialog, an Exception only hides it
                            // and keeps the screen open, and Success closes the screen with the
                            // selection.
                            viewModel.getSelectedProfileConvFee(profiles).observe(this) { resultWrapper ->
                                when (resultWrapper) {
                                    is ResultWrapper.Exception -> { stopLoading() }
                                    is ResultWrapper.Loading -> {
                                        if (resultWrapper.isLoading) {
                                            showLoadingDialog()
                                        } else { stopLoading() }
                                    }
                                    is ResultWrapper.Success -> {
                                        stopLoading()
                                        sendBackData()
                                    }
                                }
                            }
                        }
                    }
                },
                { index ->
                    fetchAndShowUpdatedProfileDetails(viewModel.profilesList.list[index])
                }
            )
            // The RecyclerView itself survives each emission while its adapter is replaced, so the
            // count check stops a new divider from being stacked on every update.
            DividerItemDecoration(
                this,
                DividerItemDecoration.VERTICAL
            ).apply {
                // The divider is only added when its drawable could be loaded
                ContextCompat.getDrawable(
                    this@PaymentMethodsActivity,
                    R.drawable.cydedex_recycler_view_divider
                )?.let {
                    setDrawable(it)
                    if (binding.content.rvPaymentMethods.itemDecorationCount == 0) {
                        binding.content.rvPaymentMethods.addItemDecoration(this)
                    }
                }
            }
            // With merging on, a single combined card row stands in for both; for example credit
            // enabled and debit disabled shows only llCreditDebitCards, while with merging off the
            // same flags show only llCreditCards.
            if (BillerConfig.isMergeCreditDebitCardEnable()) {
                binding.content.llCreditCards.visible(false)
                binding.content.llDebitCards.visible(false)
                binding.content.llCreditDebitCards.visible(viewData.isCreditCardEnabled || viewData.isDebitCardEnabled)
            } else {
                binding.content.llCreditDebitCards.visible(false)
                binding.content.llCreditCards.visible(viewData.isCreditCardEnabled)
                binding.content.llDebitCards.visible(viewData.isDebitCardEnabled)
            }
            binding.content.llAmazonPay.isVisible = viewData.isAmazonPayEnabled
            binding.content.llCheqAccount.visible(viewData.isCheqAccountMethodEnabled)
            binding.content.llSavAccount.visible(viewData.isSavAccountMethodEnabled)
            binding.content.llPaypalAccount.visible(viewData.isPaypalAccountEnabled)
            binding.content.llPaypalCredit.visible(viewData.isPaypalCreditEnabled)
            binding.content.llBusinessCheck.visible(viewData.isBusinessAccountMethodEnabled)
            binding.content.llVenmo.visible(viewData.isVenmoEnabled)
            binding.content.llGooglePay.visible(viewData.isGooglePayEnabled)
            // Bound to the loading flag that setGpayLoading sets and the readiness callback
            // clears.
            binding.content.progressGpay.visible(viewData.isGooglePayLoading)
            binding.content.llPaymentMethods.visible(viewData.savedPaymentMethodsVisibility)
            binding.content.addPaymentMethodSubHeading.text = viewData.subHeading
            binding.tvHeadingPaymentMethod.text = viewData.heading
            binding.coordinateViewPaymentMethods.contentDescription = viewData.heading
        }
        // Loading and errors come through their own LiveData, separate from the list model, so
        // they can change without rebuilding the list.
        viewModel.loading.observe(this) { loading ->
            if (loading.isLoading) { showLoadingDialog(loading.loadingText) }
            else { stopLoading() }
        }
        // Errors are shown in a dialog and the screen stays open.
        viewModel.exception.observe(this) { exception ->
            showErrorDialog(this, exception)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // sendBackData sets the result and calls finish, and the default back handling still runs
        // afterwards through super.
        if (keyCode == KeyEvent.KEYCODE_BACK) { sendBackData() }
        return super.onKeyDown(keyCode, event)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) { sendBackData() }
        // Returns true for every menu item, so any item other than home is consumed without
        // action.
        return true
    }

    /**
     * Uses PAYMENTS_METHOD_RESPONSE_CODE as the result code instead of RESULT_OK, so the caller
     * must compare against that value and read the extras under the companion keys.
     */
    fun sendBackData() {
        val intent = Intent()
        intent.putExtra(SELECTED_PROFILE, viewModel.getSelectedProfile())
        intent.putExtra(PROFILE_LIST, viewModel.profilesList)
        intent.putExtra(EXTRA_PAYMENT_MODEL, viewModel.paymentDialogModel)
        intent.putExtra(EXTRA_ACCOUNTS,viewModel.getAccounts())
        setResult(PAYMENTS_METHOD_RESPONSE_CODE, intent)
        finish()
    }

    fun fetchAndShowUpdatedProfileDetails(data: ProfileData) {
        // Fetches the latest record by the profile's token before opening its detail screen; token
        // must be non-null here or the !! throws.
        viewModel.getProfileDetails(data.token!!).observe(this) { profileDetails ->
            when (profileDetails) {
                is ResultWrapper.Success -> {
                    // The success payload must be a ProfileData, otherwise the cast throws.
                    val profileResponse = profileDetails.response as ProfileData
                    // Carries the list item's selection, save-for-future flag and external id over
                    // to the fetched record so the detail screen sees the same values as the row.
                    profileResponse.isSelected = data.isSelected
                    profileResponse.isSaveForFutureEnabled = data.isSaveForFutureEnabled
                    profileResponse.encryptedExternalId = data.encryptedExternalId
                    // CARD profiles open a card screen and ACH profiles a bank screen, each in its
                    // variant form when FRMS screens are enabled; every other type opens the
                    // branded method screen.
                    val intent = when (profileResponse.paymentMethodType) {
                        is PaymentMethodType.CARD -> { if (BillerConfig.isFRMSScreensEnabled()) Intent(this, CardDetailsVariantActivity::class.java) else Intent(this, CardDetailsActivity::class.java) }
                        is PaymentMethodType.ACH -> { if (BillerConfig.isFRMSScreensEnabled()) Intent(this, BankAccountDetailVariantActivity::class.java) else Intent(this, BankAccountDetailActivity::class.java)}
                        else -> { Intent(this, BrandedPaymentMethodDetailActivity::class.java) }
                    }
                    profileResponse.encryptedOwnerId = viewModel.encryptedWalletId
                    intent.putExtra("profileData", profileResponse)
                    intent.putExtra("isEditMode", true)
                    intent.putExtra("type", profileResponse.type)
                    intent.putExtra("walletid", viewModel.getWalletId())
                    intent.putExtra("type", profileResponse.type)
                    intent.putExtra("customerInfo", viewModel.customerDetail)
                    // The detail screen's outcome comes back through setResultListener, normally
                    // under the edit result code.
                    getResult?.launch(intent)
                }
                else -> {

                }
            }
        }
    }

    fun setResultListener() {
        // One launcher serves every child screen; the branch is picked by the resultCode the child
        // sets, not by RESULT_OK.
        getResult = this.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            val data = it.data
            // 103: a profile was added (or an error returned), 104: a profile was edited or deleted
            when (it.resultCode) {
                PAYMENT_METHOD_ADD_REQUEST_CODE -> { if (data != null && data.hasExtra("profileInfo")) {
                    // The profile comes back as a JSON string inside a serializable extra and is
                    // parsed with Gson into a ProfileTransactionResponse.
                    val profileData = data.getSerializableExtra("profileInfo") as? String
                    val responce = Gson().fromJson(profileData, ProfileTransactionResponse::class.java)
                    // The profile is added to the view model in every mode, so the list updates
                    // even when the screen stays open.
                    viewModel.addProfile(responce.profileResponse)
                    // In add-profile mode the caller receives the raw JSON and the screen closes;
                    // in any other mode the user stays on the refreshed list.
                    if (FunctionalityMode.ADD_PROFILE == viewModel.functionalityMode) {
                        addPaymentMethodCompletionHandler?.invoke(Response(success = true, data = profileData))
                        addPaymentMethodCompletionHandler = null
                        this.finish()
                    } }
                    else if (data != null && data.hasExtra("error"))
                    {
                        // The child's error Response is passed straight to the caller and the
                        // screen closes whatever the mode.
                        val response = data.getSerializableExtra("error") as Response
                        addPaymentMethodCompletionHandler?.invoke(response)
                        addPaymentMethodCompletionHandler = null
                        this.finish()
                    }
                }
                PAYMENT_METHOD_EDIT_REQUEST_CODE -> { if (data != null && data.hasExtra("profileInfo")) {
                    // Only "delete" and "edit" act on the list; any other or missing value leaves
                    // it unchanged.
                    val operationType = data.getStringExtra("opstype")
                    // Defaults to false when absent and is reapplied to the parsed profile before
                    // the view model receives it.
                    val isSelected = data.getBooleanExtra("isSelected", false)
                    val profileData = data.getSerializableExtra("profileInfo") as? String
                    val data = Gson().fromJson(profileData, ProfileTransactionResponse::class.java).profileResponse
                    data.isSelected = isSelected
                    when (operationType) {
                        "delete" -> { viewModel.deleteProfile(data) }
                        "edit" -> { viewModel.updateProfile(data) }
                    }
                } }
                else ->{

                }
            }
        }
    }

    fun setOnclickListener() {
        // Fetches an iframe token through the SDK instance's callback; if the instance or callback
        // is null the click does nothing, and a blank token shows a validation error.
        binding.content.rlAmazonPay.setOnClickListener { CydedexKit.instance?.iframeTokenCallback?.fetchIFrameToken { iframeToken ->
            if (iframeToken.isBlank()) { showErrorDialog(this, CydedexSdkException.ValidationError("IframeToken")) } else {
                // The static listener has to be set before the custom tab starts, because its
                // status reaches this screen only through it, not through getResult.
                CustomTabActivity.listener = { status ->
                    if (FunctionalityMode.ADD_PROFILE == viewModel.functionalityMode) {
                        if (addPaymentMethodCompletionHandler != null) {
                            // Worked case: a cancel status with isAllAdPaymentMethodFlow false
                            // reports failure code 10012 and closes; the same cancel with the flag
                            // true matches neither branch and leaves the screen open; any other
                            // status is reported as success with the status text.
                            if (status.toString() == getStringFromContext(R.string.cydedex_request_canceled) && !viewModel.isAllAdPaymentMethodFlow) {
                                addPaymentMethodCompletionHandler?.invoke(
                                    Response(
                                        success = false,
                                        errorMessage = status.toString(),
                                        errorCode = 10012
                                    )
                                )
                                addPaymentMethodCompletionHandler = null
                                finish()
                            } else if (status.toString() != getStringFromContext(R.string.cydedex_request_canceled)) {
                                addPaymentMethodCompletionHandler?.invoke(
                                    Response(
                                        success = true,
                                        data = status.toString()
                                    )
                                )
                                addPaymentMethodCompletionHandler = null
                                finish()
                            }
                        }
                    } else { viewModel.fetchProfileList().observe(this) {} }
                }
                val intent = Intent(this, CustomTabActivity::class.java)
                intent.putExtra("token", iframeToken)
                startActivity(intent)
            }
        } }

        binding.content.rlGooglePay.setOnClickListener { addBrandedPaymentMethod(BrandedPaymentsEnum.GP) }
        binding.content.rlVenmo.setOnClickListener { addBrandedPaymentMethod(BrandedPaymentsEnum.VENMO) }
        binding.content.rlPaypal.setOnClickListener { addBrandedPaymentMethod(BrandedPaymentsEnum.PAYPAL_ACCOUNT) }
        binding.content.rlPaypalCredit.setOnClickListener { addBrandedPaymentMethod(BrandedPaymentsEnum.PAYPAL_CREDIT) }
        // The combined card row opens the card screen with ANY, while the separate rows restrict
        // it to credit or debit.
        binding.content.rlAddCreditDebitCard.setOnClickListener { addCard(CardCreditDebitType.ANY) }
        binding.content.rlAddCreditCard.setOnClickListener { addCard(CardCreditDebitType.CREDIT) }
        binding.content.rlAddDebitCard.setOnClickListener { addCard(CardCreditDebitType.DEBIT) }
        binding.content.rlAddCheqAccount.setOnClickListener { addBankAccount(ECheckType.CHQ) }
        binding.content.rlAddSavAccount.setOnClickListener { addBankAccount(ECheckType.SAV) }
        binding.content.rlBusinessCheck.setOnClickListener { addBankAccount(ECheckType.BUS_CHQ) }
    }

    fun addBankAccount(type: ECheckType) {
        // The account type travels as the enum name string, and the functionality mode lets the
        // child screen decide how to report its result.
        val intent = if (BillerConfig.isFRMSScreensEnabled()) Intent(this, BankAccountDetailVariantActivity::class.java) else Intent(this, BankAccountDetailActivity::class.java)
        intent.putExtra("customerInfo", viewModel.customerDetail)
        intent.putExtra("walletid", viewModel.getWalletId())
        intent.putExtra("type", type.name)
        intent.putExtra("functionalityMode", viewModel.functionalityMode.name)
        getResult?.launch(intent)
    }

    fun addCard(type: CardCreditDebitType) {
        val intent = if (BillerConfig.isFRMSScreensEnabled()) Intent(this, CardDetailsVariantActivity::class.java) else Intent(this, CardDetailsActivity::class.java)
        intent.putExtra("walletid", viewModel.getWalletId())
        intent.putExtra("customerInfo", viewModel.customerDetail)
        // Unlike the other launchers, the card type is passed as the enum value itself, not its
        // name, so the card screens must read it as a serializable extra.
        intent.putExtra("screen_type", type)
        intent.putExtra("functionalityMode", viewModel.functionalityMode.name)
        getResult?.launch(intent)
    }

    fun addBrandedPaymentMethod(bpe: BrandedPaymentsEnum) {
        val intent = Intent(this, BrandedPaymentMethodDetailActivity::class.java)
        intent.putExtra("type", bpe.name)
        intent.putExtra("customerInfo", viewModel.customerDetail)
        intent.putExtra("walletid", viewModel.getWalletId())
        intent.putExtra("isEditMode", false)
        // Marks the launch as a new, non-edit entry opened from this list.
        intent.putExtra("comingFromPaymentList", true)
        intent.putExtra("encryptedExternalId", viewModel.encryptedWalletId)
        intent.putExtra("functionalityMode",viewModel.functionalityMode.name)
        // Only Google Pay gets a client token, and only when the view model already holds one;
        // otherwise the extra is left out.
        if (bpe == BrandedPaymentsEnum.GP) {
            viewModel.gPayClientToken?.let { intent.putExtra("clientToken", it) }
        }
        getResult?.launch(intent)
    }

    fun setBrainTreeClient() {
        BraintreeClient(this, viewModel.gPayClientToken ?: "").let {
            // The callback always clears the spinner and stores the reported readiness, which
            // drives the Google Pay row's visibility; the error argument is ignored.
            GooglePayClient(it).isReadyToPay(this) { isReadyToPay, error ->
                viewModel.setGpayLoading(false)
                viewModel.setGooglePaySupported(isReadyToPay)
            } }
    }

    companion object {
        /**
         * Held statically, so it outlives any single activity instance; every path here that
         * invokes it clears it straight afterwards, so one stored handler gets at most one
         * response from this screen.
         */
        var addPaymentMethodCompletionHandler: ((response: Response) -> Unit)? = null
        const val SELECTED_PROFILE = "SelectedProfile"
        const val PROFILE_LIST = "Profile List"
        const val EXTRA_PAYMENT_MODEL = "paymentModal"
        const val EXTRA_GPAY_CLIENT_TOKEN = "gpayclientToken"
        const val EXTRA_FLOW_ADD_PAYMENT_METHOD_ALL = "addPaymentMethodFromAllPM"
        const val OPTINAL_IS_ADD_PROFILE_FUNCTION = "ispublic"
        const val EXTRA_ACCOUNTS = "accounts"
        const val OPTIONAL_ENCRYPTED_WALLET_ID = "encryptedWalletid"
        const val EXTRA_IS_MULTIPLE_ACCOUNTS = "isMultipleAccounts"
        const val EXTRA_REQUIRE_CUSTOMER_INFO = "customerinfo"
        const val OPTIONAL_WALLET_ID = "walletid"
        const val CHROME_CUSTOM_TAB_REQUEST_CODE = 10002
    }

}
