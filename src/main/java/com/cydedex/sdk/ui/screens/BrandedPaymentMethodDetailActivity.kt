/*
 * Adds, edits or deletes a branded wallet payment method (PayPal, PayPal Credit, Venmo or Google
 * Pay) through the Braintree SDK. In add mode it gets a client token, either cached in the view
 * model or fetched from the API. It then builds a BraintreeClient and starts the tokenization flow
 * for the chosen type. Results come back through listener callbacks, onActivityResult or the
 * browser-switch delivery in onResume, and all of them meet in handleNonce, which passes a nonce
 * to the view model or maps a failure and routes it through throwError. View-model LiveData drives
 * the NickNameFragment, the loading dialog and errors, and exitAndSendData returns the outcome to
 * the caller.
 */
package com.cydedex.sdk.ui.screens

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import com.braintreepayments.api.AppSwitchNotAvailableException
import com.braintreepayments.api.BraintreeClient
import com.braintreepayments.api.BraintreeRequestCodes
import com.braintreepayments.api.BrowserSwitchResult
import com.braintreepayments.api.GooglePayClient
import com.braintreepayments.api.GooglePayListener
import com.braintreepayments.api.GooglePayRequest
import com.braintreepayments.api.PayPalAccountNonce
import com.braintreepayments.api.PayPalClient
import com.braintreepayments.api.PayPalListener
import com.braintreepayments.api.PayPalVaultRequest
import com.braintreepayments.api.PaymentMethodNonce
import com.braintreepayments.api.UserCanceledException
import com.braintreepayments.api.VenmoAccountNonce
import com.braintreepayments.api.VenmoClient
import com.braintreepayments.api.VenmoListener
import com.braintreepayments.api.VenmoPaymentMethodUsage
import com.braintreepayments.api.VenmoRequest
import com.google.android.gms.wallet.TransactionInfo
import com.google.android.gms.wallet.WalletConstants
import com.cydedex.sdk.BillerConfig
import com.cydedex.sdk.CydedexKit
import com.cydedex.sdk.R
import com.cydedex.sdk.Response
import com.cydedex.sdk.apihandlers.controllers.retrofit.ResultWrapper
import com.cydedex.sdk.apihandlers.datamodels.profile.BrandedPaymentsEnum
import com.cydedex.sdk.apihandlers.exceptionhandling.CydedexSdkException
import com.cydedex.sdk.databinding.CydedexFragmentActivityBinding
import com.cydedex.sdk.ui.respository.ProfileRespository
import com.cydedex.sdk.ui.viewmodels.BrandedMethodsViewModelFactory
import com.cydedex.sdk.ui.viewmodels.BrandedPaymentsEmptyActivityViewModel
import com.cydedex.sdk.utils.FunctionalityMode
import com.cydedex.sdk.utils.ScreenMode
import com.cydedex.sdk.utils.showCancelableErrorDialog
import com.cydedex.sdk.utils.showErrorDialog
import com.cydedex.sdk.utils.PAYMENT_METHOD_ADD_REQUEST_CODE
import com.cydedex.sdk.utils.PAYMENT_METHOD_EDIT_REQUEST_CODE
import java.util.Timer
import java.util.TimerTask

class BrandedPaymentMethodDetailActivity : ProfileDetailsBaseActivity(), VenmoListener, PayPalListener,
    GooglePayListener {

    /**
     * Created lazily on first access in onCreate, so repository (declared below) is already set
     * and the factory sees the intent extras present at that moment.
     */
    private val viewModel by viewModels<BrandedPaymentsEmptyActivityViewModel> {
        BrandedMethodsViewModelFactory(this, intent.extras, repository)
    }
    /**
     * Only the client for the chosen payment type is ever assigned, so every later use checks
     * isInitialized first; reading an unassigned lateinit throws.
     */
    private lateinit var venmoClient: VenmoClient
    private lateinit var payPalClient: PayPalClient
    private lateinit var googlePayClient: GooglePayClient
    private lateinit var braintreeClient: BraintreeClient
    private val repository = ProfileRespository()


    companion object {
        const val EXTRA_CLIENT_TOKEN = "clientToken"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = CydedexFragmentActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Only add mode starts a wallet flow; in other modes the activity just shows what the view
        // model publishes.
        if (viewModel.screenMode == ScreenMode.ADD_PAYMENT_METHOD) {
            getClientToken()
        }

        initObservers()
    }

    private fun getClientToken() {
        // The token is kept in the view model, so when one is already held it is reused and no API
        // call is made.
        if (viewModel.clientToken.isNullOrEmpty()) {
            // The key sent to the token API is the enum constant's name, for example "VENMO".
            val key = viewModel.brandedPaymentMethodType.name
            viewModel.getClientTokenApi(key).observe(this) {
                when (it) {
                    is ResultWrapper.Success -> {
                        // Cache the token before using it, so a later call to getClientToken takes
                        // the else branch.
                        viewModel.clientToken = it.response
                        braintreeClient = BraintreeClient(this, it.response)
                        fetchNounce(viewModel.brandedPaymentMethodType)
                    }

                    is ResultWrapper.Exception -> it.cydedexSdkException.let(::throwError)
                    is ResultWrapper.Loading -> {}
                }
            }
        } else {
            braintreeClient =
                BraintreeClient(this, viewModel.clientToken!!)
            fetchNounce(viewModel.brandedPaymentMethodType)
        }
    }

    /**
     * Creates the client for the given type, registers this activity as its listener and starts
     * the flow; the result arrives asynchronously, never as a return value.
     */
    private fun fetchNounce(brandedPaymentsEnum: BrandedPaymentsEnum) {

        when (brandedPaymentsEnum) {
            // The two PayPal branches differ only in shouldOfferCredit; neither dismisses the
            // loading dialog here, which stays up until handleNonce calls stopLoading.
            BrandedPaymentsEnum.PAYPAL_ACCOUNT -> {
                this.payPalClient = PayPalClient(this, this.braintreeClient)
                this.payPalClient.setListener(this)
                val payPalRequest = PayPalVaultRequest()
                payPalRequest.shouldOfferCredit = false
                // PayPal runs in a browser, so besides the listener its result is also picked up
                // in onResume via deliverBrowserSwitchResult.
                this.payPalClient.tokenizePayPalAccount(this, payPalRequest)
            }

            BrandedPaymentsEnum.PAYPAL_CREDIT -> {
                this.payPalClient = PayPalClient(this, this.braintreeClient)
                this.payPalClient.setListener(this)
                val payPalRequest = PayPalVaultRequest()
                payPalRequest.shouldOfferCredit = true
                this.payPalClient.tokenizePayPalAccount(this, payPalRequest)
            }

            BrandedPaymentsEnum.VENMO -> {
                // Any loading dialog is dismissed before switching to the Venmo app.
                stopLoading()
                this.venmoClient = VenmoClient(this.braintreeClient)
                var venmoKount: VenmoRequest

                // BillerConfig decides whether the Venmo token may be reused (MULTI_USE) or is
                // good for one use only (SINGLE_USE).
                venmoKount = if (BillerConfig.isVenmoTokenMultiUse()) {
                    VenmoRequest(VenmoPaymentMethodUsage.MULTI_USE)
                } else {
                    VenmoRequest(VenmoPaymentMethodUsage.SINGLE_USE)
                }
                venmoKount.profileId = CydedexKit.Config.venmoProfileId

                // The nonce is not vaulted by Braintree during tokenization.
                venmoKount.shouldVault = false
                this.venmoClient.setListener(this)
                this.venmoClient.tokenizeVenmoAccount(this, venmoKount)

            }

            BrandedPaymentsEnum.GP -> {
                stopLoading()
                this.googlePayClient = GooglePayClient(this.braintreeClient)
                this.googlePayClient.setListener(this)
                val googlePayRequest = GooglePayRequest()
                // No amount is charged on this screen, so the total price status is "not currently
                // known" and the currency is fixed to USD.
                googlePayRequest.transactionInfo = TransactionInfo.newBuilder().setTotalPriceStatus(WalletConstants.TOTAL_PRICE_STATUS_NOT_CURRENTLY_KNOWN).setCurrencyCode("USD").build()
                // PayPal is hidden inside the Google Pay sheet, while billing address and email
                // are required from the user.
                googlePayRequest.isPayPalEnabled = false
                googlePayRequest.isBillingAddressRequired = true
                googlePayRequest.isEmailRequired = true
                this.googlePayClient.requestPayment(this, googlePayRequest)
            }

            else -> {
            }
        }
    }

    /**
     * Each emission of dataModelLive replaces whatever fragment is in flContainer with a new
     * NickNameFragment built from that data.
     */
    private fun initObservers() {
        viewModel.dataModelLive.observe(this) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.flContainer, NickNameFragment.newInstance(it))
                .commit()
        }

        viewModel.exception.observe(this) { exception ->
            throwError(exception)
        }

        // The loading state toggles the shared loading dialog, using the text the view model
        // supplies.
        viewModel.loading.observe(this) { loading ->
            if (loading.isLoading) {
                showLoadingDialog(loading.loadingText)
            } else {
                stopLoading()
            }
        }
    }


    /**
     * Chooses how an error ends the screen based on the functionality mode; any mode not listed
     * ignores the error and leaves the activity open.
     */
    private fun throwError(exception: CydedexSdkException) {
        when (viewModel.functionalityMode) {
            FunctionalityMode.ADD_PROFILE -> {
                if (exception is CydedexSdkException.VenmoAppNotInstalled) {
                    // The first action opens the store app's Venmo page and falls back to the web
                    // page if no store app handles the market URI. Any other failure returns from
                    // the lambda without finishing, so the activity stays open. The second action
                    // reports the error and closes.
                    showCancelableErrorDialog(this, exception, {
                        try {
                            val intent = Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=com.venmo")
                            )
                            startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            val intent =
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("https://play.google.com/store/apps/details?id=com.venmo")
                                )
                            startActivity(intent)
                        } catch (e: Exception) {
                            return@showCancelableErrorDialog
                        }
                        finish()
                    }, {
                        sendResponseToCompletionHandler(exception.responseInfo)
                        finish()
                    })
                } else if (viewModel.screenMode == ScreenMode.ADD_PAYMENT_METHOD && viewModel.isComingFromPaymentList == true && exception.errorMessage == getString(R.string.cydedex_request_canceled)) {
                    finish()
                } else {
                    sendResponseToCompletionHandler(exception.responseInfo)
                    val returnIntent = Intent()
                    returnIntent.putExtra("error", exception.responseInfo)
                    // The result code slot carries PAYMENT_METHOD_ADD_REQUEST_CODE instead of a
                    // standard RESULT_ value, and the caller reads the "error" extra.
                    setResult(PAYMENT_METHOD_ADD_REQUEST_CODE, returnIntent)
                    finish()
                }
            }

            // The error goes to the completion handler with no dialog.
            FunctionalityMode.PROFILE_DETAILS -> {
                sendResponseToCompletionHandler(exception.responseInfo)
                finish()
            }

            FunctionalityMode.MAKE_PAYMENT -> {
                if (exception is CydedexSdkException.VenmoAppNotInstalled) {
                    showCancelableErrorDialog(this, exception, {
                        try {
                            val intent = Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=com.venmo")
                            )
                            startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            val intent =
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("https://play.google.com/store/apps/details?id=com.venmo")
                                )
                            startActivity(intent)
                        } catch (e: Exception) {
                            return@showCancelableErrorDialog
                        }
                        finish()
                    }, {
                        sendResponseToCompletionHandler(exception.responseInfo)
                        finish()
                    })
                } else if (exception.errorMessage != getString(R.string.cydedex_request_canceled)) {
                    // Any error other than a user cancel is shown in a dialog, and the activity
                    // closes only after the dialog is dismissed; a cancel closes it silently.
                    showErrorDialog(this, exception) {
                        finish()
                    }
                } else if (exception.errorMessage == getString(R.string.cydedex_request_canceled)) {
                    finish()
                }
            }

            else -> {}
        }
    }

    /**
     * Only a Success result acts here; loading and exception results are not handled in this
     * observer.
     */
    internal fun deleteProfile() {
        viewModel.removeProfile().observe(this) {
            if (it is ResultWrapper.Success) {
                exitAndSendData(it.response, "delete")
            }
        }
    }

    /**
     * Has two exit paths. When the screen was not opened from the payment list and is not in edit
     * mode, it finishes and calls the completion handler 700 ms later. Otherwise it sets an
     * activity result and then calls the handler at once.
     */
    fun exitAndSendData(response: String, operationType: String) {
        if (viewModel.isComingFromPaymentList != true && viewModel.screenMode != ScreenMode.EDIT_PAYMENT_METHOD) {
            finish()
            // TimerTask runs on a background thread, so the callback is posted back to the UI
            // thread with runOnUiThread.
            val timer = Timer()
            timer.schedule(object : TimerTask() {
                override fun run() {
                    runOnUiThread {
                        sendResponseToCompletionHandler(
                            Response(true, data = response)
                        )
                    }
                }
            }, 700)


        } else {
            //transfer data against start activity for result
            val returnIntent = Intent()
            returnIntent.putExtra("profileInfo", response)
            returnIntent.putExtra("opstype", operationType)
            // The selection flag is copied from the view model's profile data so the caller can
            // keep its list selection in step.
            returnIntent.putExtra("isSelected", viewModel.profileData.isSelected)
            // For example, edit mode returns PAYMENT_METHOD_EDIT_REQUEST_CODE, while an add opened
            // from the payment list returns PAYMENT_METHOD_ADD_REQUEST_CODE.
            if (viewModel.screenMode == ScreenMode.EDIT_PAYMENT_METHOD) {
                setResult(PAYMENT_METHOD_EDIT_REQUEST_CODE, returnIntent)
            } else {
                setResult(PAYMENT_METHOD_ADD_REQUEST_CODE, returnIntent)
            }
            finish()
            sendResponseToCompletionHandler(Response(true, data = response))
        }
    }

    /**
     * requestCode is not checked, so each client that exists gets every activity result and
     * decides for itself; both paths end in handleNonce.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (this::venmoClient.isInitialized) {
            this.venmoClient.onActivityResult(this, resultCode, data) { venmoAccountNonce, error ->
                handleNonce(venmoAccountNonce, error)
            }
        }

        if (this::googlePayClient.isInitialized) {
            this.googlePayClient.onActivityResult(resultCode, data) { nonce, error ->
                handleNonce(nonce, error)
            }
        }
    }

    /**
     * Handles a nonce and an error on their own, so it runs both branches if both are non-null. It
     * always ends by dismissing the loading dialog.
     */
    private fun handleNonce(
        paymentMethodNonce: PaymentMethodNonce?,
        error: Exception?
    ) {
        if (paymentMethodNonce != null) {
            // Hands the tokenized method and its type to the view model, which builds the profile
            // data.
            viewModel.populateProfile(paymentMethodNonce, viewModel.brandedPaymentMethodType)
        }

        if (error != null) {
            // Maps SDK failures to SDK exceptions. A user cancel becomes the canceled message that
            // throwError tests for, and a failed app switch becomes VenmoAppNotInstalled. Anything
            // else keeps its localized message, or uses the generic "unable to process" text when
            // that message is null or blank.
            val exception = when (error) {
                is UserCanceledException -> {
                    CydedexSdkException.BrandedPaymentsCustomErrorMessage(
                        getString(
                            R.string.cydedex_request_canceled
                        )
                    )
                }

                is AppSwitchNotAvailableException -> {
                    CydedexSdkException.VenmoAppNotInstalled()
                }

                else -> {
                    CydedexSdkException.BrandedPaymentsCustomErrorMessage(
                        if (error.localizedMessage.isNullOrBlank()) {
                            getString(R.string.cydedex_unable_to_proecss_request)
                        } else {
                            error.localizedMessage
                        }
                    )
                }
            }
            throwError(exception)
        }
        stopLoading()
    }

    /**
     * All six listener callbacks just pass their outcome on to handleNonce, with null in the
     * unused slot.
     */
    override fun onVenmoSuccess(venmoAccountNonce: VenmoAccountNonce) {
        handleNonce(venmoAccountNonce, null)
    }

    override fun onVenmoFailure(error: Exception) {
        handleNonce(null, error)
    }

    override fun onPayPalSuccess(payPalAccountNonce: PayPalAccountNonce) {
        handleNonce(payPalAccountNonce, null)
    }

    override fun onPayPalFailure(error: Exception) {
        handleNonce(null, error)
    }

    override fun onGooglePaySuccess(paymentMethodNonce: PaymentMethodNonce) {
        handleNonce(paymentMethodNonce, null)
    }

    override fun onGooglePayFailure(error: Exception) {
        handleNonce(null, error)
    }

    /**
     * Browser-based PayPal results are collected when the activity returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        //If client not yet initialized, don't do anything since handling the result is not necessary
        if (!this::braintreeClient.isInitialized) return;
        if (this::payPalClient.isInitialized) {
            val browserSwitchResult: BrowserSwitchResult? =
                braintreeClient.deliverBrowserSwitchResult(this)
            // Only a PayPal result is handled here; the loading dialog stays up until handleNonce
            // dismisses it.
            if (browserSwitchResult != null && browserSwitchResult.requestCode == BraintreeRequestCodes.PAYPAL) {
                showLoadingDialog()
                payPalClient.onBrowserSwitchResult(browserSwitchResult) { paypalAccountNonce, error ->
                    handleNonce(paypalAccountNonce, error)
                }

            }
        }
    }

    override fun onBackPressed() {
        val currentFragment = supportFragmentManager.findFragmentById(R.id.flContainer)
        // A back press while a fragment is shown, in add mode and not opened from the payment
        // list, reports a cancel to the completion handler before the default back handling runs.
        if (currentFragment != null && viewModel.screenMode == ScreenMode.ADD_PAYMENT_METHOD && viewModel.isComingFromPaymentList != true) {
            sendResponseToCompletionHandler(
                CydedexSdkException.BrandedPaymentsCustomErrorMessage(getString(R.string.cydedex_request_canceled)).responseInfo
            )
        }
        super.onBackPressed()
    }

    override fun onNewIntent(newIntent: Intent) {
        super.onNewIntent(newIntent)
        // Replaces the stored intent so that later reads of intent see the new extras; the view
        // model has already been built from the original extras.
        intent = newIntent
    }

    /**
     * The Up button finishes without notifying the completion handler; every other item is also
     * reported as consumed by returning true.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }

            else -> true
        }
    }
}
