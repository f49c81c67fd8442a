/*
 * Hosts a multi-step bill payment flow in one activity that swaps fragments into a single
 * container and highlights a four-step stepper for the fragment on top. Launch extras set the bill
 * type, the offer amount and the flat-bill flags. On creation it sets up the payment SDK, shows
 * the payment-method fragment and hooks up observers, toolbar navigation and back handling.
 * Fragments call back into it to navigate, scroll, toggle banners, fetch emails, and run a
 * bill-pay SDK session that suspends until a session token arrives. It also relays every touch
 * event to the detail and payment-method fragments before normal dispatch.
 */
package com.fentera.apollo.screens.paynow

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import arrow.core.Either
import com.cydedex.sdk.CydedexKit
import com.cydedex.sdk.Environment
import com.fentera.apollo.R
import com.fentera.apollo.base.SoCoBaseMvvmActivity
import com.fentera.apollo.base.uiModelSuccess
import com.fentera.apollo.databinding.ActivityPayNowBinding
import com.fentera.apollo.service.billMatrix.BPSdkManager
import com.fentera.apollo.service.billMatrix.SessionManagement
import com.fentera.apollo.service.cydedex.CydedexConnectionTokenProvider
import com.fentera.apollo.service.cydedex.CydedexViewModel
import com.fentera.apollo.settings.UserSettings
import com.fentera.apollo.ui.theme.darkColors
import com.fentera.apollo.ui.theme.lightColors
import com.fentera.apollo.utils.LoadingSpinnerDecorator
import com.fentera.apollo.utils.bindViewModel
import com.fentera.apollo.utils.hideKeyboard
import com.fentera.apollo.utils.showToastMessage
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.BillPaySDK
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.GlobalBPManager
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.ValidateBillingAccountRequest
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.BillPaySessionToken
import org.kodein.di.DI
import org.kodein.di.instance
import timber.log.Timber

class PayNowActivity : SoCoBaseMvvmActivity<ActivityPayNowBinding, PayNowViewModel>() {

    /**
     * Starts as the manager's current SDK and is replaced by the instance passed to the init
     * callback in initBillMatrix, so calls made before that callback use the first one.
     */
    var sdk: BillPaySDK = BPSdkManager.sdk
    /**
     * Holds the tag from the last navigateToNextFragment call. The back callback compares it with
     * the confirmation string to decide whether to close the activity outright.
     */
    var fragmentTag: String = ""

    companion object {
        private const val GPC_FLAT_BILL_ELIGIBLE = "gpcFlatBillEligible"
        private const val APC_FLAT_BILL_ENROLL = "apcFlatBillEnroll"
        private const val SELECTED_BILL_TYPE = "selected_bill_type"
        private const val OFFER_AMOUNT = "offer_amount"
        private const val BACKEND_PROPERTY = "apollo.backend"
        private const val CYDEDEX_BILLER = "GPC"
        private const val CYDEDEX_SECRET = "apollo-cydedex-secret"

        /**
         * Every extra is always written, with defaults when the caller omits it, so onCreate's
         * non-null read of the bill type holds for launches made through this method.
         */
        fun start(
            context: Context,
            gpcFlatBillEligible: Boolean = false,
            apcFlatBillEnroll: Boolean = false,
            singleTop: Boolean = false,
            selectedBillType: String = "",
            offerAmount: Double = 0.0
        ) {
            context.startActivity(
                Intent(context, PayNowActivity::class.java)
                    .putExtra(GPC_FLAT_BILL_ELIGIBLE, gpcFlatBillEligible)
                    .putExtra(APC_FLAT_BILL_ENROLL, apcFlatBillEnroll)
                    .putExtra(SELECTED_BILL_TYPE, selectedBillType)
                    .putExtra(OFFER_AMOUNT, offerAmount).apply {
                        // Assigning flags here replaces any flags already on the intent instead of
                        // adding to them.
                        if (singleTop) {
                            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        }
                    })
        }
    }

    private val userSettings: UserSettings by instance()

    override val viewModel: PayNowViewModel by instance()

    override val bindingInflater: (LayoutInflater) -> ActivityPayNowBinding
        get() = ActivityPayNowBinding::inflate

    val loadingSpinner = LoadingSpinnerDecorator(this)

    val isAPCFlatBillEnroll: Boolean
        get() = intent.getBooleanExtra(APC_FLAT_BILL_ENROLL, false)

    //Intent
    var selectedBillType: String = ""
    var flatBillGPCEnrollChecked = false;
    var isPaymentArrangement = false
    var offerAmount = 0.0

    override fun DI.Builder.configureKodein() {
        // Each screen view model is supplied through the activity's dependency container, with its
        // constructor arguments resolved from the same container.
        bindViewModel { PayNowViewModel(instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance()) }
        bindViewModel { CydedexViewModel(instance(), instance(), instance(), instance(),instance()) }
    }

    private fun setObserver() {
        viewModel.run viewModel@{
            // On Right the payload is a string resource shown as a toast. On Left the error goes
            // to the base error handler.
            live("Network Call Error") { networkCallError }.subscribe { either ->
                when (either) {
                    is Either.Right -> {
                        val stringRes = either.b
                        stringRes.showToastMessage(this@PayNowActivity)
                    }
                    is Either.Left -> {
                        onErrorSubmitted(either.a)
                    }
                }
            }
            live("Email List") { emailList }.subscribe { either ->
                when(either) {
                    is Either.Right -> {
                        // Only the first address becomes the primary email. An empty list leaves
                        // the existing value as it is.
                        if (either.b.isNotEmpty()) {
                            payNowDataModel.primaryEmailAddress = either.b[0].email
                        }
                    }
                    is Either.Left -> {
                        onErrorSubmitted(either.a)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any fragment is shown, so the wallet screens find the payment SDK already
        // set up.
        initCydedex()

        binding.selectedAccountLayout.paymentMethodText.text = userSettings.selectedAccountInfo

        loadingSpinner.bind()
        // The double bang throws if the intent lacks this extra. Launches made through start
        // always include it, with an empty string as the default.
        selectedBillType = intent.getStringExtra(SELECTED_BILL_TYPE)!!
        offerAmount = intent.getDoubleExtra(OFFER_AMOUNT, 0.0)
        // After recreation the fragment manager restores its own fragments, so the first screen is
        // added only on a fresh start to avoid stacking a duplicate.
        if (savedInstanceState == null) {
            navigateToNextFragment(PayNowPaymentMethodFragment::class.java.simpleName, PayNowPaymentMethodFragment())
        }
        setObserver()
        setOnClickListener()
        updateStepperOnBackPress()

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // A confirmation screen closes the whole flow instead of stepping back into
                // completed steps. Otherwise one entry is popped, and the activity finishes when
                // the back stack is already empty.
                if (fragmentTag == this@PayNowActivity.getString(R.string.confirmation)) {
                    finish()
                } else {
                    if (!supportFragmentManager.popBackStackImmediate()) {
                        this@PayNowActivity.finish()
                    }
                }
                this@PayNowActivity.hideKeyboard()
            }
        })
    }

    /**
     * The payment SDK is set up for this biller against the payment API the setting names (the
     * system property "apollo.backend" + "cydedex/"); the wallet screens pay through it.
     */
    private fun initCydedex() {
        // The base URL always ends up with a trailing slash before the segment is appended. For
        // example, a value ending in "api" becomes "api/cydedex/". The system property, when set,
        // takes precedence over the string resource.
        val backend = (System.getProperty(BACKEND_PROPERTY) ?: getString(R.string.apollo_backend_default)).let { if (it.endsWith("/")) it else "$it/" }
        CydedexKit.initialise(applicationContext, CYDEDEX_BILLER, Environment.SIT(backend + "cydedex/"),
            CydedexConnectionTokenProvider(CYDEDEX_BILLER, CYDEDEX_SECRET, "")) { response ->
            if (!response.success) Timber.d("Cydedex: ${response.errorMessage}")
        }
    }

    fun callSession(){
        lifecycleScope.launch(Dispatchers.IO) {
            // Dashes are removed from the displayed account number before the session starts, so
            // "12-345" is sent as "12345". The work runs on the IO dispatcher.
            SessionManagement.startSession(userSettings.opCo, userSettings.accountNumberForDisplay.replace("-", ""),userSettings.digitalWalletBMID)
        }
    }


    internal var sessionDeferred: CompletableDeferred<Boolean>? = null;
    internal var sessionToken: BillPaySessionToken? = null
    /**
     * Tracks whether a session token has been seen in this activity, across repeated
     * initBillMatrix calls.
     */
    internal var sessionAlreadyCreated = false

    /**
     * Suspends until the SDK reports a non-null session, then returns true. The SDK starts on IO,
     * and its init callback applies the theme colours, starts a session and registers the session
     * listener. A null session does not complete the wait, so the caller stays suspended until a
     * later non-null one arrives.
     */
    suspend fun initBillMatrix(): Boolean {
        // Each call replaces the deferred, so a session callback completes only the most recent
        // caller's wait.
        sessionDeferred = CompletableDeferred()

        lifecycleScope.launch(Dispatchers.IO) {
            BPSdkManager.initSdk()
        }

        BPSdkManager.onInit {
            sdk = it
            sdk.setColorScheme(if (isUsingNightModeResources()) darkColors else lightColors)
            callSession()
            sdk.onSession {
                if (it != null) {
                    sessionToken = it
                    GlobalBPManager?.sessionParams?.userId.isNullOrBlank()
                    GlobalBPManager?.sessionParams?.agentId.isNullOrBlank()
                    GlobalBPManager?.sessionParams?.userId ?: GlobalBPManager?.sessionParams?.agentId

                    if (!sessionAlreadyCreated) {
                        // The view model is told a session exists on every non-null token, whether
                        // or not one arrived before.
                        viewModel.isSessionAlreadyCreated().onNext(true.uiModelSuccess)
                        sessionAlreadyCreated = true
                    } else {
                        viewModel.isSessionAlreadyCreated().onNext(true.uiModelSuccess)
                        runOnUiThread {
                        }
                    }
                    sessionDeferred?.complete(true)
                }
            }
        }
        return sessionDeferred?.await() ?: false
    }

    private fun updateStepperOnBackPress() {
        // The stepper follows whichever fragment is last in the manager's list after each
        // back-stack change. The payment-method screen hides it. The account, details and
        // notification screens map to steps 1 to 3, and any other fragment leaves the stepper
        // unchanged.
        supportFragmentManager.addOnBackStackChangedListener {
            val backStackEntry: MutableList<Fragment> = supportFragmentManager.fragments
            if (backStackEntry.size > 0) {
                if (backStackEntry[backStackEntry.size - 1] is PayNowPaymentMethodFragment) {
                    binding.stepperGroup.visibility = View.GONE
                } else if (backStackEntry[backStackEntry.size - 1] is PayNowSelectAccountFragment) {
                    updateSteps(1)
                } else if (backStackEntry[backStackEntry.size - 1] is PaymentDetailsFragment) {
                    updateSteps(2)
                } else if (backStackEntry[backStackEntry.size - 1] is PayNowNotificationFragment) {
                    updateSteps(3)
                }
            }
        }
    }

    /**
     * Returns the SDK's acceptability flag for the billing account, computed on the IO dispatcher.
     * The result is null when the response or any nested field along the path is null.
     */
    suspend fun getBillMatrixAccountVelocity(): Boolean? {
        return withContext(Dispatchers.IO) {
            async<Boolean?> {
                return@async sdk.billingAccount.validateBillingAccount(ValidateBillingAccountRequest(null, false, false, false, false, false))
                    .response
                    ?.billingAccountDetail?.billingAccountAcceptanceResponse?.isAccountAcceptable
            }
        }.await()
    }


    private fun setOnClickListener() {
        binding.toolbar.setNavigationOnClickListener {
            onBackPress()
        }
    }

    fun onBackPress() {
        onBackPressedDispatcher.onBackPressed()
    }

    fun showHideContainerErrorBanner(isShow: Boolean) {
        // Shows the banner only when it is not already visible, and hides it whenever isShow is
        // false.
        if (isShow && binding.containerErrorBanner.visibility != View.VISIBLE) {
            binding.containerErrorBanner.visibility = View.VISIBLE
        } else {
            if (!isShow) {
                binding.containerErrorBanner.visibility = View.GONE
            }
        }
    }

    /**
     * Records the tag before showing the fragment so the back callback sees the current screen,
     * then scrolls the page back to its top.
     */
    fun navigateToNextFragment(tagName: String, fragment: Fragment) {
        fragmentTag = tagName
        showFragment(tagName) {
            fragment
        }
        binding.scrollView.smoothScrollTo(0, 0)
    }

    fun scrollToBottom() {
        // The 120 ms delay on the main looper gives newly shown content time to lay out before the
        // scroll. Any exception thrown by the scroll is caught and logged.
        Handler(Looper.getMainLooper()).postDelayed({
            try {
                binding.scrollView.fullScroll(View.FOCUS_DOWN)
            } catch (e: Exception) {
                Timber.d(e)
            }
        }, 120)
    }

    fun scrollToUp() {
        binding.scrollView.fullScroll(View.FOCUS_UP)
    }

    fun updateEmailList() {
        // The result comes back through the "Email List" observer, which stores the first address.
        viewModel.fetchEmailList()
    }

    fun updatePhoneList() {
        viewModel.phoneList
    }

    /**
     * Makes the stepper visible if it was hidden, then marks the given step as selected and the
     * other three as plain. Values outside 1 to 4 only affect visibility.
     */
    fun updateSteps(stepNo: Int) {

        if (binding.stepperGroup.visibility == View.GONE)
            binding.stepperGroup.visibility = View.VISIBLE

        when (stepNo) {
            1 -> {
                setStepDrawable(
                    ContextCompat.getDrawable(this, R.drawable.ic_selected_step),
                    ContextCompat.getDrawable(this, R.drawable.ic_step),
                    ContextCompat.getDrawable(this, R.drawable.ic_step),
                    ContextCompat.getDrawable(this, R.drawable.ic_step)
                )
            }
            2 -> {
                setStepDrawable(
                    ContextCompat.getDrawable(this, R.drawable.ic_step),
                    ContextCompat.getDrawable(this, R.drawable.ic_selected_step),
                    ContextCompat.getDrawable(this, R.drawable.ic_step),
                    ContextCompat.getDrawable(this, R.drawable.ic_step)
                )
            }
            3 -> {
                setStepDrawable(
                    ContextCompat.getDrawable(this, R.drawable.ic_step),
                    ContextCompat.getDrawable(this, R.drawable.ic_step),
                    ContextCompat.getDrawable(this, R.drawable.ic_selected_step),
                    ContextCompat.getDrawable(this, R.drawable.ic_step)
                )
            }
            4 -> {
                setStepDrawable(
                    ContextCompat.getDrawable(this, R.drawable.ic_step),
                    ContextCompat.getDrawable(this, R.drawable.ic_step),
                    ContextCompat.getDrawable(this, R.drawable.ic_step),
                    ContextCompat.getDrawable(this, R.drawable.ic_selected_step)
                )
            }
        }
    }

    fun setWarningBanner(visibility:Int){
        // Each fragment in the list overwrites the banner's visibility, so the last fragment
        // decides the result. The banner takes the requested visibility only if that last fragment
        // is the prepay details screen. An empty list leaves the banner unchanged.
        val backStackEntry: List<Fragment> = supportFragmentManager.fragments
            for (i in 0 until backStackEntry.size){
                if(backStackEntry[i] is PrepayPaymentDetailsFragment){
                    binding.layoutInfoBanner.visibility =  visibility
                }else {
                    binding.layoutInfoBanner.visibility =  View.GONE
                }
            }
    }


    /**
     * Arguments map in order to the four stepper icons. A null drawable clears that icon.
     */
    private fun setStepDrawable(
        stepOneDrawable: Drawable?,
        stepTwoDrawable: Drawable?,
        stepThreeDrawable: Drawable?,
        stepFourDrawable: Drawable?
    ) {
        binding.stepOne.setImageDrawable(stepOneDrawable)
        binding.stepTwo.setImageDrawable(stepTwoDrawable)
        binding.stepThree.setImageDrawable(stepThreeDrawable)
        binding.stepFour.setImageDrawable(stepFourDrawable)

    }

    override fun dispatchTouchEvent(motionEvent: MotionEvent?): Boolean {
        // Every fragment of the listed types receives the event, including ones not on top. The
        // activity's normal dispatch still runs afterwards and its result is returned.
        val backStackEntry: List<Fragment> = supportFragmentManager.fragments
        for (i in 0 until backStackEntry.size){
            when(backStackEntry[i]){
                is PaymentDetailsFragment ->{
                    (backStackEntry[i] as PaymentDetailsFragment).dispatchEvent(motionEvent)
                }
                is PayNowPaymentMethodFragment ->{
                    (backStackEntry[i] as PayNowPaymentMethodFragment).dispatchEvent(motionEvent)
                }
                is PaymentArrangementPaymentDetailsFragment ->{
                    (backStackEntry[i] as PaymentArrangementPaymentDetailsFragment).dispatchEvent(motionEvent)
                }
                is PrepayPaymentDetailsFragment ->{
                    (backStackEntry[i] as PrepayPaymentDetailsFragment).dispatchEvent(motionEvent)
                }
            }
        }
        return super.dispatchTouchEvent(motionEvent)
    }

}
