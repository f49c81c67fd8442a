/*
 * Drives the user settings screen inside the dashboard activity. It shows the greeting, email,
 * account number and the visibility of each row, and it routes every row tap to a fragment, an
 * activity or a web page. Data comes from the shared dashboard view model as PublisherLiveData
 * streams looked up by string key. setObserver subscribes to them in onViewCreated, and the
 * account-details stream is subscribed only once a non-empty account list arrives. Click handlers
 * are bound in onResume and read the latest accounts, soCoAccountDetails and payment methods held
 * in fields. Start, stop and move taps set serviceType first, may then go through a camera
 * permission request, and end in serviceTypeNavigation, which picks the URL lookup and whether to
 * force an external browser.
 */
package com.fentera.apollo.screens.settings.user

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.core.content.ContextCompat
import arrow.core.Either
import com.qualtrics.digital.Qualtrics
import com.fentera.apollo.R
import com.fentera.apollo.base.SoCoBaseMvvmFragment
import com.fentera.apollo.base.UIModelResult
import com.fentera.apollo.databinding.FragmentSettingsBinding
import com.fentera.apollo.datastore.OperatingCompany
import com.fentera.apollo.datastore.WebLocalUrls
import com.fentera.apollo.logging.analytics.AnalyticsReporter
import com.fentera.apollo.models.AccountDetails
import com.fentera.apollo.models.AccountModel
import com.fentera.apollo.models.NavigationData
import com.fentera.apollo.models.PaymentMethodDataModel
import com.fentera.apollo.models.SoCoGetAccountDetails
import com.fentera.apollo.screens.billingprogram.BillingProgramsFragment
import com.fentera.apollo.screens.dashboard.SoCoDashboardActivity
import com.fentera.apollo.screens.dashboard.SoCoDashboardViewModel
import com.fentera.apollo.screens.paymentarrangements.PaymentArrangementsActivity
import com.fentera.apollo.screens.settings.CustomerSupportViewModel
import com.fentera.apollo.screens.settings.account.AccountPreferencesFragment
import com.fentera.apollo.screens.settings.account.AppInformationFragment
import com.fentera.apollo.screens.settings.account.BillingPaymentOptionFragment
import com.fentera.apollo.screens.settings.account.ContactInformationFragment
import com.fentera.apollo.screens.settings.account.CustomerSupportFragment
import com.fentera.apollo.screens.settings.account.ManageAutoPayAccountsFragment
import com.fentera.apollo.screens.settings.account.PaymentMethodsFragment
import com.fentera.apollo.screens.settings.account.addaccount.AddAccountActivity
import com.fentera.apollo.screens.settings.account.manageaccount.ManageAccountsActivity
import com.fentera.apollo.screens.settings.account.pinManagement.PinManagementFragment
import com.fentera.apollo.screens.settings.account.waytopay.WaysToPayFragment
import com.fentera.apollo.screens.settings.faq.FAQSearchActivity
import com.fentera.apollo.screens.settings.user.alerts.AlertsLandingFragment
import com.fentera.apollo.screens.settings.user.alerts.BillDeliveryFragment
import com.fentera.apollo.screens.settings.user.profile.BarcodeBottomSheet
import com.fentera.apollo.screens.settings.user.profile.EditUserProfileActivity
import com.fentera.apollo.screens.settings.user.pushnotification.ManagePushNotificationActivity
import com.fentera.apollo.screens.settings.user.support.ContactUsFragment
import com.fentera.apollo.screens.settings.user.support.LettersAndFormsFragment
import com.fentera.apollo.settings.UserSettings
import com.fentera.apollo.utils.CameraListener
import com.fentera.apollo.utils.CameraUtils
import com.fentera.apollo.utils.QualtricsExtensions
import com.fentera.apollo.utils.livedata.PublisherLiveData
import io.reactivex.Flowable
import com.fentera.apollo.utils.usernameFormatter
import com.fentera.apollo.view.GeneralStyledDialogFragment
import io.reactivex.rxkotlin.plusAssign
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.provider

/**
 * Lives inside SoCoDashboardActivity: the lazy dashboardActivity cast is used by almost every
 * handler, and it throws on first use if the host is any other activity.
 */
class SettingsFragment : SoCoBaseMvvmFragment<FragmentSettingsBinding>(), DIAware {

    /**
     * Source of the user, account, account-details and payment-method streams, of web navigation
     * events and of sign-out. setObserver reads its streams through getOrPut, building each one in
     * the lambda when the key is asked for.
     */
    internal val dashboardViewModel by instance<SoCoDashboardViewModel>()

    /**
     * Provides the pending URL-scheme parameter, the display account number, the operating company
     * and the web URL lookups that return a URL paired with a browser flag.
     */
    private val userSettings by di.instance<UserSettings>()

    /**
     * Resolved through the provider bound in configureKodein. It serves the privacy and terms URLs
     * and emits web-screen events that setObserver handles.
     */
    override val viewModel by instance<CustomerSupportViewModel>()

    private val analyticsReporter by instance<AnalyticsReporter>()

    /**
     * Assigned only when an account-details value arrives. Reading it earlier throws, so the
     * payment-method subscriber and the payment arrangement tap check isInitialized first.
     */
    private lateinit var soCoAccountDetails: AccountDetails

    /**
     * Resolved on first use rather than at construction, because the fragment has no activity
     * until it is attached.
     */
    private val dashboardActivity by lazy {
        activity as SoCoDashboardActivity
    }

    /**
     * Holds the latest account list and stays empty until the first emission. Taps that need an
     * account fall back to the add-account dialog while it is empty.
     */
    private var accounts: List<AccountModel> = emptyList()
    /**
     * Refilled in place on each payment-method emission. setAutoPayVisibility keeps auto pay
     * hidden while this list is empty.
     */
    private val paymentMethodDataModelList: MutableList<PaymentMethodDataModel> = ArrayList()

    /**
     * Holds the localized label of the last start, stop or move tap. The permission callback reads
     * this field rather than a parameter, so each tap must set it before the permission request
     * starts.
     */
    private var serviceType: String = ""

    /**
     * Registered when the fragment is constructed, because result launchers must be registered
     * before the fragment is created. Granted camera permission keeps the lookup's own browser
     * flag; a denial forces the browser, so a result with CAMERA false calls
     * serviceTypeNavigation(true).
     */
    private val cameraPermissionRequest =
        registerForActivityResult(RequestMultiplePermissions()) { permissions ->
            if (permissions.getOrDefault(Manifest.permission.CAMERA, false)) {
                serviceTypeNavigation()
            } else {
                serviceTypeNavigation(true)
            }
        }

    /**
     * Used to launch manage accounts. Only a RESULT_OK return reloads the bill configuration and
     * refreshes all accounts with the flag true; a cancelled return changes nothing.
     */
    private val startActivityForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                dashboardViewModel.getMultipleBillConfig()
                dashboardViewModel.refreshAllAccounts(true)
            }
        }

    /**
     * Uses a provider binding, so each resolution builds a new CustomerSupportViewModel from one
     * injected dependency.
     */
    override fun DI.Builder.configureKodein() {
        bind<CustomerSupportViewModel>() with provider {
            CustomerSupportViewModel(instance())
        }
    }

    /**
     * Subscribes to four data streams and two navigation streams. Each stream wraps its source in
     * Flowable.defer, so the view model property is read when the stream is subscribed, not when
     * the stream object is built. Every failure branch goes to onErrorSubmitted.
     */
    private fun setObserver() {
        (dashboardViewModel.getOrPut("User Email") {
            PublisherLiveData(Flowable.defer { dashboardViewModel.userEmail })
        } as PublisherLiveData<UIModelResult<String>>).let {
            it.subscribe { either ->
                either.fold({ error -> onErrorSubmitted(error) }) { userEmail ->
                    binding.userEmail.text = userEmail
                    // The content description mirrors the text, so screen readers announce the
                    // email itself.
                    binding.userEmail.contentDescription = userEmail
                }
            }
        }
        (dashboardViewModel.getOrPut("User Name") {
            PublisherLiveData(Flowable.defer { dashboardViewModel.userName })
        } as PublisherLiveData<UIModelResult<String>>).let {
            it.subscribe { either ->
                either.fold({ error -> onErrorSubmitted(error) }) { userName ->
                    val userNameWithGreet = getString(
                        R.string.settings_hello_suffix,
                        userName.usernameFormatter()
                    )
                    // The avatar initial comes from the unformatted name, upper-cased, so the name
                    // must be non-empty here; userName[0] throws on an empty string.
                    binding.txtFirstLetter.text = userName[0].uppercaseChar().toString()
                    binding.userName.text = userNameWithGreet
                    binding.userName.contentDescription = userNameWithGreet
                }
            }
        }
        (dashboardViewModel.getOrPut("Account List") {
            PublisherLiveData(Flowable.defer { dashboardViewModel.accountList })
        } as PublisherLiveData<UIModelResult<List<AccountModel>>>).let {
            it.subscribe { either ->
                either.fold({ error -> onErrorSubmitted(error) }) { accountsList ->
                    accounts = emptyList()
                    accounts = accountsList

                    // Hidden on every list emission. setSelectedAccountDetails shows it again once
                    // details with the number arrive.
                    binding.accountNumber.visibility = View.GONE

                    if (accountsList.isNotEmpty()) {
                        // Runs on each non-empty list emission and subscribes the account-details
                        // stream from that call.
                        setSelectedAccountDetails()

                        // A one-shot flag on the activity: payment methods are fetched once, then
                        // the flag is cleared so later list emissions do not fetch them again.
                        if (dashboardActivity.reloadPaymentMethods) {
                            dashboardViewModel.fetchPaymentMethodList()
                            dashboardActivity.reloadPaymentMethods = false
                        }

                        // With at least one account, groupNoAccount is shown, the add-account
                        // button is hidden and the barcode button is enabled.
                        binding.groupNoAccount.visibility = View.VISIBLE
                        binding.buttonAddAccount.visibility = View.GONE
                        binding.buttonShowBarcode.isEnabled = true
                    } else {
                        binding.groupNoAccount.visibility = View.GONE
                        binding.buttonAddAccount.visibility = View.VISIBLE
                        binding.buttonShowBarcode.isEnabled = false

                        // With no accounts, the survey account number is set to the unavailable
                        // label.
                        QualtricsExtensions.setQualtricsAccountNumber(getString(R.string.unavailable))
                    }
                }
            }
        }
        (dashboardViewModel.getOrPut("Payment Method Data List") {
            PublisherLiveData(Flowable.defer { dashboardViewModel.paymentMethodList })
        } as PublisherLiveData<UIModelResult<ArrayList<PaymentMethodDataModel>>>).let {
            it.subscribe { either ->
                either.fold({ error -> onErrorSubmitted(error) }) { paymentMethodList ->
                    paymentMethodDataModelList.clear()
                    paymentMethodDataModelList.addAll(paymentMethodList)

                    // Payment methods can arrive before account details. In that case this is
                    // skipped, and the details subscriber calls setAutoPayVisibility later.
                    if (::soCoAccountDetails.isInitialized) setAutoPayVisibility()
                }
            }
        }
        // Each event's first value is the URL type and its second value is a string resource id
        // used as the web view title. The payment assistance tap ends here.
        dashboardViewModel.navigator.live { launchWebScreen }.subscribe { either ->
            either.fold({ error -> onErrorSubmitted(error) }) { navigation ->
                dashboardActivity.navigationBrowserOrWebView(
                    NavigationData(
                        urlType = navigation.first,
                        webViewTitle = getString(navigation.second)
                    )
                )
            }
        }
        // The privacy and terms taps end here, through the customer support view model's
        // navigator.
        viewModel.navigator.live { launchWebScreen }.subscribe { either ->
            either.fold({ error -> onErrorSubmitted(error) }) { navigation ->
                dashboardActivity.navigationBrowserOrWebView(
                    NavigationData(
                        urlType = navigation.first,
                        webViewTitle = getString(navigation.second)
                    )
                )
            }
        }
    }

    /**
     * Reads the details stream through getOrPut under its own key. Each emission stores the
     * details and then updates every row that depends on the bill status.
     */
    private fun setSelectedAccountDetails() {
        (dashboardViewModel
            .getOrPut("Account Details") {
                PublisherLiveData(Flowable.defer { dashboardViewModel.accountDetails })
            } as PublisherLiveData<UIModelResult<SoCoGetAccountDetails>>)
            .let {
                it.subscribe { either ->
                    either.fold({ error -> onErrorSubmitted(error) }) { accountDetail ->
                        soCoAccountDetails = accountDetail.accountDetails
                        // Recomputed here because auto pay depends on billStatus, and payment
                        // methods may already be loaded.
                        setAutoPayVisibility()

                        // The number shown comes from userSettings, not from the received details
                        // object.
                        binding.accountNumber.text = getString(
                            R.string.settings_account_number,
                            userSettings.accountNumberForDisplay
                        )
                        binding.accountNumber.visibility = View.VISIBLE

                        setAlertNotificationVisibility(accountDetail)
                        setBillDeliveryVisibility(accountDetail)
                    }
                }
            }
    }

    /**
     * Gives the base fragment the generated inflate function for this screen's layout.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSettingsBinding
        get() = FragmentSettingsBinding::inflate

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Resets the activity's scroll position before the observers and the deep-link check run.
        dashboardActivity.resetScrollViewPosition()
        // Observers are set up once per created view, while click handlers are bound in onResume.
        setObserver()
        (parentFragmentManager.findFragmentByTag("signOutConfirmationDialog") as? GeneralStyledDialogFragment<*>)?.dismiss()

        // Handles a pending URL-scheme deep link. When it matches the contact-us label, that
        // screen opens and the parameter is cleared so the link fires only once.
        if (userSettings.urlSchemeParam == getString(R.string.contact_us)) {
            dashboardActivity.showBaseFragment(
                getString(R.string.contact_us), ContactUsFragment()
            )
            userSettings.urlSchemeParam = ""
        }
        // Runs after the first check may have cleared the parameter, so at most one of the two
        // screens opens per call.
        if (userSettings.urlSchemeParam == getString(R.string.where_to_pay)) {
            dashboardActivity.showBaseFragment(
                getString(R.string.where_to_pay), WaysToPayFragment()
            )
            userSettings.urlSchemeParam = ""
        }
    }

    /**
     * Hides the alerts row when billStatus is 7, 9 or 18 and shows it for any other value; for
     * example, 8 shows it.
     */
    private fun setAlertNotificationVisibility(accountItems: SoCoGetAccountDetails) {
        val accountDetail = accountItems.accountDetails

        if (accountDetail.billStatus == 9 || accountDetail.billStatus == 18 || accountDetail.billStatus == 7) {
            binding.alertsNotifications.visibility = View.GONE
        } else {
            binding.alertsNotifications.visibility = View.VISIBLE
        }
    }

    private fun setBillDeliveryVisibility(accountItems: SoCoGetAccountDetails) {
        with(accountItems.accountDetails) {

            // Because && binds tighter than ||, the row hides for a prepay account whose operating
            // company name is "GPC", or for any account with payByDay 0. A null enrollmentStatus
            // gives null == 0, which is false.
            if (isPrePay && OperatingCompany.opCoName(userSettings.opCo) == "GPC" ||
                enrollmentStatus?.payByDay == 0
            ) {
                binding.billDelivery.visibility = View.GONE
            } else {
                binding.billDelivery.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Rebinds every click handler on each resume. When the activity's static flag is set, it jumps
     * to account preferences, and this code reads the flag without changing it.
     */
    override fun onResume() {
        super.onResume()
        setOnClickListener()
        if (SoCoDashboardActivity.shouldNavigateToContactInfo) {
            navigateToAccountPreferences()
        }
    }

    /**
     * Needs at least one loaded account; otherwise, including before the first list arrives, the
     * add-account dialog is shown.
     */
    private fun navigateToAccountPreferences() {
        if (accounts.isNotEmpty()) {
            dashboardActivity.showBaseFragment(
                getString(R.string.account_preferences_title), AccountPreferencesFragment()
            )
        } else {
            dashboardActivity.showAddAccountDialog()
        }
    }

    /**
     * Each call replaces the previous listeners on the views and also adds a new subscription to
     * the profile reload processor.
     */
    @SuppressLint("AutoDispose", "CheckResult")
    private fun setOnClickListener() {
        binding.contactInformation.setOnClickListener {
            dashboardActivity.showBaseFragment(
                getString(R.string.account_preferences_contact_info), ContactInformationFragment()
            )
        }
        binding.manageAccounts.setOnClickListener {
            // Launched through the result launcher, so a RESULT_OK return triggers the account
            // refresh.
            ManageAccountsActivity.start(requireContext(), startActivityForResult)
        }
        binding.alertsNotifications.setOnClickListener {
            dashboardActivity.showBaseFragment(
                getString(R.string.alerts_title), AlertsLandingFragment()
            )
        }
        binding.pinManagement.setOnClickListener {
            dashboardActivity.showBaseFragment(
                getString(R.string.pin_management), PinManagementFragment()
            )
        }
        binding.managePaymentMethods.setOnClickListener {
            dashboardActivity.showBaseFragment(
                getString(R.string.settings_payment_methods_card_title),
                PaymentMethodsFragment()
            )
        }
        binding.billDelivery.setOnClickListener {
            dashboardActivity.showBaseFragment(
                getString(R.string.bill_delivery_title), BillDeliveryFragment()
            )
        }
        binding.autoPay.setOnClickListener {
            dashboardActivity.showBaseFragment(
                getString(R.string.auto_pay), ManageAutoPayAccountsFragment()
            )
        }
        binding.paymentArrangement.setOnClickListener {
            // Does nothing until account details have loaded. The bill status is passed to the
            // activity as a string.
            if (this::soCoAccountDetails.isInitialized) {
                PaymentArrangementsActivity.start(
                    requireContext(), soCoAccountDetails.billStatus.toString()
                )
                analyticsReporter.trackAccountPaymentArrangement()
            }
        }
        binding.billingProgramOptions.setOnClickListener {
            // Clears the activity's reloadBillingPrograms flag before the billing programs screen
            // opens.
            dashboardActivity.reloadBillingPrograms = false
            dashboardActivity.showBaseFragment(
                getString(R.string.billing_programs), BillingProgramsFragment()
            )
            analyticsReporter.trackBillingProgramBillingProgramOptions()
        }
        binding.whereToPay.setOnClickListener {
            dashboardActivity.showBaseFragment(
                getString(R.string.where_to_pay), WaysToPayFragment()
            )
        }
        binding.paymentAssistance.setOnClickListener {
            // Only asks the view model for the URL. The page opens when the dashboard navigator
            // emits, as handled in setObserver.
            dashboardViewModel.getEnergyAssistanceUrl(R.string.payment_assistance)
        }
        binding.startService.setOnClickListener {
            // Start service needs no account and uses the no-login lookup. The pair's second value
            // decides the route: 0 goes through the camera permission request, and any other value
            // navigates directly.
            val (_, isBrowser) = userSettings.getUAPRUrls(
                WebLocalUrls.START_STOP_TRANSFER_NO_LOGIN_URL.name,
                WebLocalUrls.START_STOP_TRANSFER_NO_LOGIN_URL.url
            )
            serviceType = getString(R.string.start_service)
            if (isBrowser == 0) {
                getCameraPermissionRequest()
            } else {
                serviceTypeNavigation()
            }
        }
        binding.stopService.setOnClickListener {
            // Stop service requires an account and uses the logged-in lookup, with the same 0
            // check on the browser flag.
            if (accounts.isNotEmpty()) {
                val (_, isBrowser) = userSettings.getUAUrls(
                    WebLocalUrls.START_STOP_TRANSFER_URL.name, WebLocalUrls.START_STOP_TRANSFER_URL.url
                )
                serviceType = getString(R.string.stop_service)

                if (isBrowser == 0) {
                    getCameraPermissionRequest()
                } else {
                    serviceTypeNavigation()
                }
            } else {
                dashboardActivity.showAddAccountDialog()
            }
        }
        binding.moveService.setOnClickListener {
            // Move service follows the same path as stop service, differing only in the label
            // stored in serviceType.
            if (accounts.isNotEmpty()) {
                val (_, isBrowser) = userSettings.getUAUrls(
                    WebLocalUrls.START_STOP_TRANSFER_URL.name, WebLocalUrls.START_STOP_TRANSFER_URL.url
                )
                serviceType = getString(R.string.move_service)

                if (isBrowser == 0) {
                    getCameraPermissionRequest()
                } else {
                    serviceTypeNavigation()
                }
            } else {
                dashboardActivity.showAddAccountDialog()
            }
        }
        binding.faqs.setOnClickListener {
            FAQSearchActivity.start(requireContext(), getString(R.string.settings_faq_card_title))
        }
        binding.contactUs.setOnClickListener {
            dashboardActivity.showBaseFragment(getString(R.string.contact_us), ContactUsFragment())
        }
        binding.lettersForms.setOnClickListener {
            dashboardActivity.showBaseFragment(
                getString(R.string.letters_and_forms), LettersAndFormsFragment()
            )
        }
        binding.privacyStatement.setOnClickListener {
            // Records the screen view first. The page itself opens when viewModel's navigator
            // emits its web event.
            analyticsReporter.trackScreen(
                getString(R.string.privacy_policy_screen),
                getString(R.string.privacy_policy_screen)
            )
            viewModel.getSoCoPrivacyUrl()
        }
        binding.termsAndConditions.setOnClickListener {
            analyticsReporter.trackScreen(
                getString(R.string.my_profile_terms_service),
                getString(R.string.my_profile_terms_service)
            )
            viewModel.getSoCoTermsOfUseUrl()
        }
        binding.appInformation.setOnClickListener {
            dashboardActivity.showBaseFragment(
                getString(R.string.app_information), AppInformationFragment()
            )
        }
        binding.helpUsImprove.setOnClickListener {
            // Asks the Qualtrics SDK to evaluate an intercept, with a display-target callback
            // built from the current context.
            Qualtrics.instance()
                .evaluateIntercept(
                    "YOUR_QUALTRICS_INTERCEPT_ID",
                    QualtricsExtensions.getDisplayTargetCallback(context)
                )
        }
        binding.logoutButton.setOnClickListener {
            // logoutButton, btnLogout and logout all open the same confirmation dialog.
            showSignOutConfirmationDialog()
        }
        binding.btnLogout.setOnClickListener {
            showSignOutConfirmationDialog()
        }
        binding.accountPreferences.setOnClickListener {
            navigateToAccountPreferences()
        }
        binding.manageAccount.setOnClickListener {
            // With accounts, manage accounts opens for a result; with none, the add-account
            // activity opens directly.
            if (accounts.isNotEmpty()) {
                ManageAccountsActivity.start(requireContext(), startActivityForResult)
            } else {
                AddAccountActivity.start(
                    requireContext(), getString(R.string.edit_profile_add_account)
                )
            }
        }
        binding.billingPaymentOption.setOnClickListener {
            if (accounts.isNotEmpty()) {
                dashboardActivity.showBaseFragment(
                    getString(R.string.settings_billing_payment), BillingPaymentOptionFragment()
                )
            } else {
                dashboardActivity.showAddAccountDialog()
            }
        }
        binding.helpUsImproveCard.setOnClickListener {
            Qualtrics.instance()
                .evaluateIntercept(
                    "YOUR_QUALTRICS_INTERCEPT_ID",
                    QualtricsExtensions.getDisplayTargetCallback(context)
                )
        }
        binding.customerSupport.setOnClickListener {
            dashboardActivity.showBaseFragment(
                getString(R.string.settings_support_title), CustomerSupportFragment()
            )
        }
        binding.editProfileInfoButton.setOnClickListener {
            // Passes the logged-in lookup's whole URL-and-flag pair, marked as the profile edit.
            dashboardActivity.navigationBrowserOrWebView(
                NavigationData(
                    userSettings.getUAUrls(
                        WebLocalUrls.EDIT_PROFILE_URL.name,
                        WebLocalUrls.EDIT_PROFILE_URL.url
                    ),
                    isEditProfile = true
                )
            )
        }
        binding.buttonShowBarcode.setOnClickListener {
            if (accounts.isNotEmpty()) {
                // activity?.run makes this a no-op when the fragment is detached; the sheet is
                // tagged with its class name.
                activity?.supportFragmentManager?.run {
                    (BarcodeBottomSheet()).show(
                        this, BarcodeBottomSheet::class.java.simpleName
                    )
                }
            } else {
                dashboardActivity.showAddAccountDialog()
            }
        }

        binding.startStopMove.setOnClickListener {
            // Follows the same path as the start service tap: no-login lookup, and camera
            // permission first when the flag is 0.
            val (_, isBrowser) = userSettings.getUAPRUrls(
                WebLocalUrls.START_STOP_TRANSFER_NO_LOGIN_URL.name,
                WebLocalUrls.START_STOP_TRANSFER_NO_LOGIN_URL.url
            )
            serviceType = getString(R.string.start_service)
            if (isBrowser == 0) {
                getCameraPermissionRequest()
            } else {
                serviceTypeNavigation()
            }
        }

        binding.logout.setOnClickListener {
            showSignOutConfirmationDialog()
        }
        // A true value reopens account preferences after 100 ms on the main thread. A false value
        // does nothing.
        EditUserProfileActivity.requireReloadProcessor.subscribe { either ->
            either.fold({ error -> onErrorSubmitted(error) }) { requireReload ->
                if (requireReload) {
                    Handler(Looper.getMainLooper()).postDelayed(
                        { navigateToAccountPreferences() }, 100
                    )
                }
            }
        }
        binding.buttonAddAccount.setOnClickListener {
            AddAccountActivity.start(
                requireContext(), getString(R.string.edit_profile_add_account)
            )
        }
        binding.managePushNotifications.setOnClickListener {
            ManagePushNotificationActivity.start(
                requireContext(), getString(R.string.manage_push_notifications)
            )
        }
    }

    private fun getCameraPermissionRequest() {
        // Both exits end in serviceTypeNavigation: the listener's success path keeps the lookup's
        // flag, and the launcher callback forces the browser when permission is denied.
        CameraUtils.getCameraPermission(
            requireActivity(),
            cameraPermissionRequest,
            object : CameraListener {
                override fun onSuccessListener() {
                    serviceTypeNavigation()
                }
            })
    }

    /**
     * Compares serviceType with the three localized labels, and an empty or unmatched value does
     * nothing. Start uses the no-login URL, while stop and move use the logged-in one. For
     * example, a stop tap with flag 0 and a denied permission reaches navigateToWebBrowser with
     * START_STOP_TRANSFER_URL and the stop label.
     */
    private fun serviceTypeNavigation(isBrowser: Boolean = false) {
        if (serviceType == getString(R.string.start_service)) {
            if (isBrowser) {
                navigateToWebBrowser(
                    WebLocalUrls.START_STOP_TRANSFER_NO_LOGIN_URL,
                    getString(R.string.start_service),
                    serviceType
                )
            } else {
                browserOrWebView(
                    WebLocalUrls.START_STOP_TRANSFER_NO_LOGIN_URL,
                    getString(R.string.start_service),
                    serviceType
                )
            }
        } else if (serviceType == getString(R.string.stop_service)) {
            if (isBrowser) {
                navigateToWebBrowser(
                    WebLocalUrls.START_STOP_TRANSFER_URL,
                    getString(R.string.stop_service),
                    serviceType
                )
            } else {
                browserOrWebView(
                    WebLocalUrls.START_STOP_TRANSFER_URL,
                    getString(R.string.stop_service),
                    serviceType
                )
            }
        } else if (serviceType == getString(R.string.move_service)) {
            if (isBrowser) {
                navigateToWebBrowser(
                    WebLocalUrls.START_STOP_TRANSFER_URL,
                    getString(R.string.move_service),
                    serviceType
                )
            } else {
                browserOrWebView(
                    WebLocalUrls.START_STOP_TRANSFER_URL,
                    getString(R.string.move_service),
                    serviceType
                )
            }
        }
    }

    /**
     * Keeps only the URL from the lookup and pairs it with 1. Like browserOrWebView, it uses the
     * no-login lookup only for the start label.
     */
    private fun navigateToWebBrowser(
        webLocalUrls: WebLocalUrls,
        webViewTitle: String,
        serviceType: String
    ) {
        // Forces the browser flag so the page opens outside the app
        val url = if (serviceType == getString(R.string.start_service)) {
            Pair(
                userSettings.getUAPRUrls(
                    webLocalUrls.name,
                    webLocalUrls.url
                ).first, 1
            )
        } else {
            Pair(
                userSettings.getUAUrls(
                    webLocalUrls.name,
                    webLocalUrls.url
                ).first, 1
            )
        }
        dashboardActivity.navigationBrowserOrWebView(
            NavigationData(
                urlType = url,
                externalTitle = getString(R.string.currently_unavailable_app),
                externalDesc = getString(R.string.open_browser_dialog_desc),
                webViewTitle = webViewTitle,
            )
        )
    }

    /**
     * Passes the lookup's pair unchanged, so the stored browser flag reaches the activity as it
     * is.
     */
    private fun browserOrWebView(
        webLocalUrls: WebLocalUrls,
        webViewTitle: String,
        serviceType: String
    ) {
        val url = if (serviceType == getString(R.string.start_service)) {
            userSettings.getUAPRUrls(webLocalUrls.name, webLocalUrls.url)
        } else {
            userSettings.getUAUrls(webLocalUrls.name, webLocalUrls.url)
        }

        dashboardActivity.navigationBrowserOrWebView(
            NavigationData(
                urlType = url,
                externalTitle = getString(R.string.currently_unavailable_app),
                externalDesc = getString(R.string.open_browser_dialog_desc),
                webViewTitle = webViewTitle
            )
        )
    }

    /**
     * Shows auto pay only when at least one payment method is loaded and billStatus is below 7 or
     * at least 10; for example, 8 hides it and 12 shows it. Callers must make sure
     * soCoAccountDetails is initialized first.
     */
    private fun setAutoPayVisibility() {
        if (paymentMethodDataModelList.isNotEmpty() && with(soCoAccountDetails.billStatus) { this < 7 || this >= 10 }) {
            binding.autoPay.visibility = View.VISIBLE
        } else {
            binding.autoPay.visibility = View.GONE
        }
    }

    @SuppressLint("AutoDispose")
    private fun showSignOutConfirmationDialog() {
        // The dialog cannot be dismissed by back or outside touch, so Cancel closes it. The log-out
        // choice is read from dialog.answer.
        val dialog = GeneralStyledDialogFragment.Builder<Unit>()
            .setTopIcon(icon = ContextCompat.getDrawable(requireActivity(), R.drawable.ic_warning_red))
            .setTitle(title = getString(R.string.sign_out_title)).isCancelable(false)
            .setPositiveButton(getString(R.string.log_out_button_text)) { _, _ -> }
            .setNegativeButton(getString(R.string.cancel)) { dialog, _ -> dialog.dismiss() }
            .build()

        // Only a positive answer logs out and closes the dialog; the negative one is closed by its
        // button above. The subscription is added to disposables.
        dialog.answer.subscribe { positive ->
            when (positive) {
                true -> {
                    // The view model starts the sign-out; the dialog is dismissed right after.
                    dashboardViewModel.launchSignOutFlow()
                    dialog.dismiss()
                }
                else -> Unit
            }
        }.let(disposables::plusAssign)

        // Uses the tag that onViewCreated looks up to dismiss a dialog left over from an earlier
        // view.
        dialog.show(parentFragmentManager, "signOutConfirmationDialog")
    }
}
