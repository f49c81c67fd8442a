/*
 * Hosts the prepay amount step and drives a digital-wallet payment through the Cydedex SDK for the
 * wallet the user picked earlier. onViewCreated reads that wallet from the shared pay-now model
 * and subscribes to account details, phone numbers, the bill and the SDK's profile, payment and
 * error streams. It then narrows the SDK to that one wallet. A Continue tap asks for saved
 * profiles, and the profiles observer either pays with a saved token or starts a new SDK flow. A
 * successful payment response fills the pay-now model and opens ConfirmPaymentActivity. Continue
 * works only after account details have loaded, and the click flag lets just one profile list be
 * handled per tap.
 */
package com.fentera.apollo.screens.paynow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.setFragmentResultListener
import arrow.core.Either
import com.cydedex.sdk.CydedexKit
import com.cydedex.sdk.apihandlers.controllers.paymentauth.IframeTokenCallback
import com.cydedex.sdk.sealedEnums.PaymentMethod
import com.cydedex.sdk.utils.getStringFromContext
import com.fentera.apollo.R
import com.fentera.apollo.base.SoCoBaseMvvmFragment
import com.fentera.apollo.base.UIError
import com.fentera.apollo.databinding.FragmentPrepayDigitalWalletPaymentDetailsBinding
import com.fentera.apollo.models.AccountDetails
import com.fentera.apollo.models.BillSummary
import com.fentera.apollo.models.Data
import com.fentera.apollo.models.DigitalWalletConfigurationResponse
import com.fentera.apollo.models.DigitalWalletShadowPaymentModel
import com.fentera.apollo.models.CydedexProfile
import com.fentera.apollo.models.PhoneNumberDataModel
import com.fentera.apollo.models.SoCoGetAccountDetails
import com.fentera.apollo.screens.dashboard.SoCoDashboardActivity
import com.fentera.apollo.service.cydedex.CydedexViewModel
import com.fentera.apollo.utils.livedata.PublisherLiveData
import com.fentera.apollo.view.CydedexErrorDialog
import io.reactivex.Flowable
import org.kodein.di.instance
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Assumes its host activity is PayNowActivity: the cancel button and the payment-success path cast
 * activity to it and read its bill-type and flat-bill enrollment fields.
 */
class PrepayDigitalWalletPaymentDetailsFragment :
    SoCoBaseMvvmFragment<FragmentPrepayDigitalWalletPaymentDetailsBinding>() {
    /**
     * Both view models are resolved through Kodein's instance() delegate, so they are looked up on
     * first access rather than created here.
     */
    private val payNowViewModel: PayNowViewModel by instance()
    private val cydedexViewModel: CydedexViewModel by instance()
    private lateinit var billSummaryData: Data
    /**
     * Copied from payNowDataModel in initViews; while it is null, no wallet narrowing happens and
     * startCydedexFlow does nothing.
     */
    private var paymentMethod: PaymentMethod? = null
    private var prepayPaymentDetailsFragment: PrepayPaymentDetailsFragment? = null
    /**
     * Set only by the account-details observer; reading it earlier throws
     * UninitializedPropertyAccessException, which is why the Continue handler checks isInitialized
     * first.
     */
    private lateinit var activeAccountDetails: AccountDetails
    /**
     * Set by a Continue tap and cleared by the profiles observer, so a profile list that arrives
     * without a tap is ignored and each tap handles at most one list.
     */
    private var isContinueButtonClicked = false
    /**
     * Passed to both makePayment and startCydedexFlow on the Cydedex view model.
     */
    private val screenName = "PrepayDigitalWalletPaymentDetailsScreen"

    /**
     * Gives the base fragment the generated binding's inflate function, used to build the binding
     * property read throughout this class.
     */
    override val bindingInflater: (
        LayoutInflater,
        ViewGroup?,
        Boolean
    ) -> FragmentPrepayDigitalWalletPaymentDetailsBinding
        get() = { inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean ->
            FragmentPrepayDigitalWalletPaymentDetailsBinding.inflate(
                inflater,
                container,
                attachToParent
            )
        }

    /**
     * initViews must run first, because it fills paymentMethod, which the last step reads to
     * narrow the SDK.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(savedInstanceState)
        setOnClickListener()
        setObserver()
        // For Amazon Pay this also registers the iframe-token callback. That callback reads
        // activeAccountDetails when the SDK calls it, so account details must have arrived by
        // then.
        paymentMethod?.let { setSingleSupportedPayment(it) }
    }

    private fun initViews(savedInstanceState: Bundle?) {
        paymentMethod = payNowViewModel.payNowDataModel.paymentMethod
        // The safe cast leaves the reference null when the container holds no fragment or a
        // different fragment type.
        prepayPaymentDetailsFragment =
            activity?.supportFragmentManager?.findFragmentById(R.id.prepay_payment_details_fragment_container) as? PrepayPaymentDetailsFragment
        // After a recreation the activity brings back the amount step itself; a new screen
        // replaces any amount step left in the activity by an earlier visit.
        if (savedInstanceState == null) {
            val detailsFragment = PrepayPaymentDetailsFragment()
            activity?.supportFragmentManager?.beginTransaction()?.apply {
                replace(R.id.prepay_payment_details_fragment_container, detailsFragment)
                commit()
            }
            prepayPaymentDetailsFragment = detailsFragment
        }
    }

    /**
     * Narrows the Cydedex SDK's global supported-method list to the one wallet picked earlier,
     * so its flow offers only that wallet. The codes "GP", "PAYPAL_ACCOUNT", "VENMO" and
     * "AMAZON_PAY" are the same ones read back in paymentCategory and profile.type. Other methods
     * leave the config as it was.
     */
    private fun setSingleSupportedPayment(paymentMethod: PaymentMethod) {
        when (paymentMethod) {
            PaymentMethod.GPAY -> {
                CydedexKit.Config.supportedPaymentMethods = arrayListOf("GP")
            }
            PaymentMethod.PAYPAL_ACCOUNT -> {
                CydedexKit.Config.supportedPaymentMethods = arrayListOf("PAYPAL_ACCOUNT")
            }
            PaymentMethod.VENMO -> {
                CydedexKit.Config.supportedPaymentMethods = arrayListOf("VENMO")
            }
            PaymentMethod.AMAZON_PAY -> {
                CydedexKit.Config.supportedPaymentMethods = arrayListOf("AMAZON_PAY")
                // Only Amazon Pay also hands the SDK a token provider, which fetches an iframe
                // token on demand.
                getIframeToken()
            }
            else -> Unit
        }
    }

    /**
     * Each getOrPut result is cast to the specific Either stream type it was built with, which the
     * compiler cannot check.
     */
    @Suppress("UNCHECKED_CAST")
    private fun setObserver() {
        (payNowViewModel.getOrPut("Account Details Data") {
            // Flowable.defer postpones calling getAccountDetails until the live data is
            // subscribed, rather than calling it while the lambda builds the wrapper.
            PublisherLiveData(Flowable.defer { payNowViewModel.getAccountDetails() })
        } as PublisherLiveData<Either<UIError, SoCoGetAccountDetails>>).subscribe {
            when (it) {
                is Either.Right -> {
                    activeAccountDetails = it.b.accountDetails
                }
                is Either.Left -> {
                    // Left values go to the base fragment's onErrorSubmitted; the same pattern
                    // repeats in every observer below.
                    onErrorSubmitted(it.a)
                }
            }
        }
        (payNowViewModel.getOrPut("Bill Details With Digital Wallet Config") {
            PublisherLiveData(Flowable.defer { payNowViewModel.getBillDetailsWithDigitalWalletConfig() })
        } as PublisherLiveData<Either<UIError, Pair<BillSummary, DigitalWalletConfigurationResponse>>>).subscribe {
            when (it) {
                is Either.Right -> {
                    // Only the bill summary half of the pair is kept; the digital-wallet
                    // configuration half is not used here.
                    billSummaryData = it.b.first.data
                }
                is Either.Left -> onErrorSubmitted(it.a)
            }
        }

        (payNowViewModel.getOrPut("Phone Numbers") {
            PublisherLiveData(Flowable.defer { payNowViewModel.getPhoneNumberList() })
        } as PublisherLiveData<Either<UIError, ArrayList<PhoneNumberDataModel>>>).subscribe {
            when (it) {
                is Either.Right -> {
                    // An empty list makes any() false, so both an empty list and a list with no
                    // CSS-primary number show the no-phone prompt and hide Continue; e.g. two
                    // numbers, neither primary, hide Continue.
                    val isPhoneNumberPrimary = it.b.any { phone -> phone.isCSSPrimary }
                    if (it.b.isNotEmpty() && isPhoneNumberPrimary) {
                        binding.noPhoneNumberLayout.visibility = View.GONE
                        binding.buttonContinue.visibility = View.VISIBLE
                    } else {
                        binding.noPhoneNumberLayout.visibility = View.VISIBLE
                        binding.buttonContinue.visibility = View.GONE
                    }
                }
                is Either.Left -> {
                    onErrorSubmitted(it.a)
                }
            }
        }

        (cydedexViewModel.getOrPut("payment us Response") {
            PublisherLiveData(Flowable.defer { cydedexViewModel.cydedexResponse })
        } as PublisherLiveData<Either<UIError, DigitalWalletShadowPaymentModel>>).subscribe {
            when (it) {
                is Either.Right -> {
                    // The model is filled before ConfirmPaymentActivity.start below receives it.
                    payNowViewModel.payNowDataModel.apply {
                        confirmationNumber = "${it.b.confirmationNumber}"
                        var selectedDigitalPaymentMethod = getString(R.string.digital_wallet)
                        // Maps the SDK's category code to a display label; any code not listed
                        // keeps the generic digital_wallet label.
                        when (it.b.paymentCategory) {
                            "PAYPAL_ACCOUNT" -> {
                                selectedDigitalPaymentMethod = getString(R.string.digital_wallet_paypal)
                            }
                            "GP" -> {
                                selectedDigitalPaymentMethod = getString(R.string.digital_wallet_google_pay)
                            }
                            "VENMO" -> {
                                selectedDigitalPaymentMethod = getString(R.string.digital_wallet_venmo)
                            }
                            "AMAZON_PAY" -> {
                                selectedDigitalPaymentMethod = getString(R.string.digital_wallet_amazon_pay)
                            }
                        }
                        selectedPaymentMethod = selectedDigitalPaymentMethod
                        val dateFormat = SimpleDateFormat(
                            getStringFromContext(R.string.month_date_year_format), Locale.US
                        )
                        // The effective date is the device's current time, formatted with the
                        // pattern from the month_date_year_format resource in Locale.US.
                        effectiveDate = dateFormat.format(Calendar.getInstance().timeInMillis)
                    }
                    // Budget bill is detected by comparing the activity's selected bill-type text
                    // with the budget_bill string. If they match, dueAmount (e.g. "42.50" gives
                    // 42.5) is the amount; otherwise the activity's offerAmount is used.
                    val isBudgetBillSelected = (activity as PayNowActivity).selectedBillType ==
                            getString(R.string.budget_bill)
                    val paymentAmount = if (isBudgetBillSelected) payNowViewModel.payNowDataModel.dueAmount.toDouble()
                    else (activity as PayNowActivity).offerAmount

                    // Called before the confirmation screen starts, with the same amount and
                    // enrollment flags that screen receives.
                    payNowViewModel.checkDigitalWalletBillEnrollment(
                        paymentAmount = paymentAmount,
                        isInAPC = (activity as PayNowActivity).isAPCFlatBillEnroll,
                        isInGPC = (activity as PayNowActivity).flatBillGPCEnrollChecked,
                        isBudgetBill = isBudgetBillSelected
                    )

                    ConfirmPaymentActivity.start(
                        context = requireContext(),
                        payNowDataModel = payNowViewModel.payNowDataModel,
                        apcFlatBillEnroll = (activity as PayNowActivity).isAPCFlatBillEnroll,
                        gpcFlatBillEnroll = (activity as PayNowActivity).flatBillGPCEnrollChecked,
                        isBudgetBillEnrolled = isBudgetBillSelected,
                        billStatus = activeAccountDetails.billStatus
                    )
                }

                is Either.Left -> onErrorSubmitted(it.a)
            }
        }

        (cydedexViewModel.getOrPut("Payment Us Profiles") {
            PublisherLiveData(Flowable.defer { cydedexViewModel.profiles })
        } as PublisherLiveData<Either<UIError, List<CydedexProfile>>>).subscribe {
            when (it) {
                is Either.Right -> {
                    // Profiles that arrive without a pending Continue tap are dropped.
                    if (isContinueButtonClicked) {
                        isContinueButtonClicked = false
                        val activeProfileTokens = arrayListOf<CydedexProfile>()
                        // Sets the SDK's global pre-selected-flow flag before either a saved-token
                        // payment or a new flow begins.
                        CydedexKit.Config.isPaymentMethodPreSelectedFlow = true
                        // Keeps only profiles whose type maps to the chosen wallet. Unknown types
                        // map to CHECKING, so they match only when the chosen method is CHECKING.
                        it.b.forEach { cydedexProfile ->
                            if (mapCydedexProfileTypeToPaymentMethod(
                                    cydedexProfile
                                ) == paymentMethod
                            ) {
                                activeProfileTokens.add(cydedexProfile)
                            }
                        }
                        // Prefer the default saved profile, then the first matching one, else start a new flow
                        val defaultProfile = activeProfileTokens.find { profile -> profile.default }

                        // With GPAY chosen, profiles [GP, GP default] pay with the default token,
                        // [GP, GP] pay with the first, and [VENMO] leaves no match, so a new flow
                        // starts.
                        if (defaultProfile == null) {
                            val firstProfile = activeProfileTokens.firstOrNull()
                            if (firstProfile == null) {
                                startCydedexFlow()
                            } else {
                                makeCydedexPayment(activeProfileTokens.first().token)
                            }
                        } else {
                            makeCydedexPayment(defaultProfile.token)
                        }
                    }
                }
                is Either.Left -> onErrorSubmitted(it.a)
            }
        }

        (cydedexViewModel.getOrPut("CydedexErrorResponse") {
            PublisherLiveData(Flowable.defer { cydedexViewModel.cydedexResponseError })
        } as PublisherLiveData<Either<UIError, String>>).subscribe {
            when (it) {
                is Either.Right -> {
                    // Any error message delivered from Cydedex shows the generic status dialog
                    // rather than its text.
                    showPaymentStatusDialog()
                }
                is Either.Left -> {
                    onErrorSubmitted(it.a)
                }
            }
        }

        (cydedexViewModel.getOrPut("dateError response") {
            PublisherLiveData(Flowable.defer { cydedexViewModel.dataErrorResponse })
        } as PublisherLiveData<Either<UIError, String>>).subscribe {
            when (it) {
                is Either.Right -> {
                    // Unlike the error stream above, this stream's message text is shown to the
                    // user as a short toast.
                    Toast.makeText(requireContext(), it.b, Toast.LENGTH_SHORT).show()
                }
                is Either.Left -> {
                    onErrorSubmitted(it.a)
                }
            }
        }

        // Another fragment posts this result to set whether Continue is enabled; whether Continue
        // is visible is set separately by the phone-number observer.
        setFragmentResultListener("isContinueButtonEnabled") { _, bundle ->
            val isButtonEnabled = bundle.getBoolean("isContinueButtonActive")
            binding.buttonContinue.isEnabled = isButtonEnabled
        }

        childFragmentManager.findFragmentById(R.id.payment_details_fragment_container)
    }

    /**
     * When the SDK asks for an Amazon Pay iframe token, its callback is stored on the Cydedex view
     * model before the token is requested for the active account number.
     */
    private fun getIframeToken() {
        CydedexKit.instance?.amazonPayToken(object :
            IframeTokenCallback {
            override fun fetchIFrameToken(connectionCallback: (String) -> Unit) {
                cydedexViewModel.apply {
                    amazonIframeTokenCb = connectionCallback
                    getAmazonPayIframeToken(activeAccountDetails.accountNumber.toString())
                }
            }
        })
    }

    private fun setOnClickListener() {
        // The tap only requests the profile list; the payment decision is made when the list
        // arrives in the profiles observer.
        binding.buttonContinue.setOnClickListener {
            // Continue does nothing until account details have loaded.
            if (!::activeAccountDetails.isInitialized) return@setOnClickListener
            isContinueButtonClicked = true
            val activeDetails = activeAccountDetails
            cydedexViewModel.getProfileList(activeDetails.digitalWalletId)
        }
        binding.noPhoneNumberTv.setOnClickListener {
            // Sets the dashboard's static flag and then finishes this activity.
            SoCoDashboardActivity.shouldNavigateToContactInfo = true
            activity?.finish()
        }
        // Cancel goes through PayNowActivity's own onBackPress rather than the fragment manager.
        binding.buttonCancel.setOnClickListener {
            (activity as PayNowActivity).onBackPress()
        }
    }

    /**
     * Reverses the codes set in setSingleSupportedPayment; every other type falls back to
     * CHECKING.
     */
    private fun mapCydedexProfileTypeToPaymentMethod(profile: CydedexProfile): PaymentMethod {
        return when (profile.type) {
            "PAYPAL_ACCOUNT" -> PaymentMethod.PAYPAL_ACCOUNT
            "GP" -> PaymentMethod.GPAY
            "VENMO" -> PaymentMethod.VENMO
            "AMAZON_PAY" -> PaymentMethod.AMAZON_PAY
            else -> PaymentMethod.CHECKING
        }
    }

    /**
     * Pays with an existing saved profile token instead of starting a new Cydedex flow.
     */
    private fun makeCydedexPayment(profileToken: String) {
        // Passes the host activity, the loaded account, the filled pay-now model, the chosen token
        // and screenName to the view model.
        cydedexViewModel.makePayment(
            activity as AppCompatActivity,
            activeAccountDetails, payNowViewModel.payNowDataModel, profileToken, screenName
        )
    }

    /**
     * Does nothing when no payment method was picked.
     */
    private fun startCydedexFlow() {
        paymentMethod?.let {
            cydedexViewModel.startCydedexFlow(
                it,
                activity as AppCompatActivity,
                activeAccountDetails,
                payNowViewModel.payNowDataModel,
                screenName
            )
        }
    }

    private fun showPaymentStatusDialog() {
        // Builds a new dialog each time, so repeated errors each show their own dialog.
        CydedexErrorDialog(requireActivity()).show()
    }
}
