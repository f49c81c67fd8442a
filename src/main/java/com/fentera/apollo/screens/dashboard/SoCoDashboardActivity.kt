package com.fentera.apollo.screens.dashboard

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import arrow.core.Either
import com.fentera.apollo.R
import com.fentera.apollo.base.SoCoBaseActivity
import com.fentera.apollo.base.getUiModelSuccess
import com.fentera.apollo.databinding.ActivitySoCoDashboardBinding
import com.fentera.apollo.databinding.DashboardNavigationTabBinding
import com.fentera.apollo.logging.analytics.AnalyticsReporter
import com.fentera.apollo.models.AccountModel
import com.fentera.apollo.screens.billdetails.MyBillFragment
import com.fentera.apollo.screens.outages.SoCoOutagesFragment
import com.fentera.apollo.screens.overview.HomeFragment
import com.fentera.apollo.screens.usage.SoCoUsageFragment
import com.fentera.apollo.service.AuthService
import com.fentera.apollo.service.AuthServiceHost
import com.fentera.apollo.service.billMatrix.BPSdkManager
import com.fentera.apollo.service.billMatrix.SessionManagement
import com.fentera.apollo.service.cydedex.CydedexViewModel
import com.fentera.apollo.service.impl.AppAuthAuthService
import com.fentera.apollo.settings.UserSettings
import com.fentera.apollo.storage.BannerTempData
import com.fentera.apollo.utils.LoadingSpinnerDecorator
import com.fentera.apollo.utils.NavUtil
import com.fentera.apollo.utils.bindViewModel
import com.fentera.apollo.utils.livedata.PublisherLiveData
import com.fentera.apollo.utils.showToastMessage
import com.fentera.apollo.view.EditAccountPinPopupDialogFragment
import com.fentera.apollo.view.GeneralStyledDialogFragment
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.singleton

/**
 * The signed-in home of the app: the account selector, the banners and five tabs (Home, My Bill,
 * Outages, Usage, Account), over the SoCoDashboardViewModel they share.
 */
class SoCoDashboardActivity : SoCoBaseActivity<ActivitySoCoDashboardBinding>(), AuthServiceHost {

    companion object {
        private const val TAB_INDEX = "tab_index"

        /** Wrong PINs allowed before the account locks. */
        private const val PIN_TRIES = 3

        /**
         * Set by a screen that wants the Account tab to open the contact information.
         */
        var shouldNavigateToContactInfo = false

        /**
         * Set by a screen that changed the accounts; the dashboard reloads them when it comes back.
         */
        var reloadFromManageAccount = false

        fun start(context: Context) = startForIndex(context, 0)

        fun startForIndex(context: Context, index: Int) {
            context.startActivity(
                Intent(context, SoCoDashboardActivity::class.java).putExtra(TAB_INDEX, index)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            )
        }
    }

    private class Tab(val item: NavigationItem, val name: Int, val pageId: String, val fragment: () -> Fragment)

    private val tabs = listOf(
        Tab(NavigationItem.HOME, R.string.overview, "Overview") { HomeFragment() },
        Tab(NavigationItem.MY_BILL, R.string.bill_pay, "MyBill") { MyBillFragment() },
        Tab(NavigationItem.OUTAGES, R.string.outage, "Outages") { SoCoOutagesFragment() },
        Tab(NavigationItem.USAGE, R.string.usage, "MyPowerUsage") { SoCoUsageFragment() },
    )

    override fun DI.Builder.configureKodein() {
        bind<AuthService>() with singleton {
            AppAuthAuthService(instance(), instance(), this@SoCoDashboardActivity, instance())
        }
        bindViewModel { CydedexViewModel(instance(), instance(), instance(), instance(), instance()) }
        bindViewModel {
            SoCoDashboardViewModel(
                instance(), instance(), instance(), instance(), instance(),
                instance(), instance(), instance(), instance(), instance()
            )
        }
        bindViewModel { AccountSelectorChangeTrackerViewModel() }
    }

    override val bindingInflater: (LayoutInflater) -> ActivitySoCoDashboardBinding
        get() = ActivitySoCoDashboardBinding::inflate

    override val hostActivity: Activity
        get() = this

    val viewModel: SoCoDashboardViewModel by instance()
    private val accountSelector: AccountSelectorChangeTrackerViewModel by instance()
    private val userSettings: UserSettings by instance()
    private val analyticsReporter: AnalyticsReporter by instance()

    val loadingSpinner = LoadingSpinnerDecorator(this)

    /** Set by a screen that changed the payment methods; the Account tab reloads them. */
    var reloadPaymentMethods = false

    /** Set by a screen that changed the billing programmes; they are reloaded when shown again. */
    var reloadBillingPrograms = false

    /** Set by the AutoPay screens; the bill summary is reloaded when the dashboard comes back. */
    var reloadBillSummaryForAutoPay = false

    private var accounts: List<AccountModel> = emptyList()

    private val bannerListAdapter by lazy { BannerListAdapter(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadingSpinner.bind()
        tabs.forEach { tab ->
            binding.navigationBar.addTab(binding.navigationBar.newTab().setCustomView(
                DashboardNavigationTabBinding.inflate(layoutInflater).apply { name.setText(tab.name) }.root
            ))
        }
        binding.navigationBar.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = showTab(tab.position)
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) = showTab(tab.position)
        })
        binding.bannerList.layoutManager = LinearLayoutManager(this)
        binding.bannerList.adapter = bannerListAdapter
        bannerListAdapter.onClickListener.subscribe { position ->
            bannerListAdapter.currentList.getOrNull(position)?.let { banner ->
                BannerTempData.cancelledBannerList.add(banner)
                bannerListAdapter.submitList(bannerListAdapter.currentList - banner)
            }
        }
        binding.accountAutoComplete.setOnItemClickListener { _, _, position, _ ->
            accountSelector.requestAccountSelected(position)
        }
        binding.buttonLogOut.setOnClickListener { viewModel.launchSignOutFlow() }
        binding.btnBack.setOnClickListener { showAccountLocked(null) }
        observe()
        setTabAt(intent.getIntExtra(TAB_INDEX, 0))
        redirectToDeepLink()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setTabAt(intent.getIntExtra(TAB_INDEX, 0))
        redirectToDeepLink()
    }

    /**
     * Opens, once, the tab or page of the deep link the launcher received; the Account tab reads
     * the pages it holds itself.
     */
    private fun redirectToDeepLink() {
        if (!userSettings.shouldPushNotificationRedirect) return
        userSettings.shouldPushNotificationRedirect = false
        NavUtil.navigateTo(this, userSettings.urlSchemeParam)
    }

    override fun onResume() {
        super.onResume()
        if (reloadFromManageAccount || reloadBillSummaryForAutoPay) {
            reloadFromManageAccount = false
            reloadBillSummaryForAutoPay = false
            viewModel.refreshAllAccounts(true)
        }
    }

    private fun observe() {
        // The tabs and their screens read these from the view model under the same names.
        viewModel.live("User Name") { userName }
        viewModel.live("User Email") { userEmail }
        viewModel.live("BillSummary") { billSummary }
        viewModel.live("Payment Method Data List") { paymentMethodList }
        viewModel.live("Account List") { accountList }.subscribe { result ->
            when (result) {
                is Either.Left -> onErrorSubmitted(result.a)
                is Either.Right -> {
                    accounts = result.b
                    binding.accountAutoComplete.setAdapter(
                        ArrayAdapter(this, android.R.layout.simple_list_item_1, accounts.map(::accountLabel))
                    )
                    binding.accountSelectorCard.visibility = if (accounts.isEmpty()) View.GONE else View.VISIBLE
                }
            }
        }
        viewModel.live("Account Details") { accountDetails }.subscribe { result ->
            when (result) {
                is Either.Left -> onErrorSubmitted(result.a)
                is Either.Right -> {
                    showAccountLocked(null)
                    val selected = accounts.firstOrNull { it.accountNumber.toString() == userSettings.accountNumber }
                    binding.accountAutoComplete.setText(selected?.let(::accountLabel) ?: userSettings.accountNumber, false)
                    binding.selectedAccountLayout.paymentMethodText.text = userSettings.addressLine1
                }
            }
        }
        viewModel.live("Banner List") { bannerMessageList }.subscribe { result ->
            if (result is Either.Right) {
                bannerListAdapter.submitList(result.b.filterNot { it in BannerTempData.cancelledBannerList })
            }
        }
        viewModel.live("Data Error") { dataErrorResponse }.subscribe { result ->
            when (result) {
                is Either.Left -> onErrorSubmitted(result.a)
                is Either.Right -> result.b.showToastMessage(this)
            }
        }
        viewModel.live("Open Pin Popup") { openPinPopup }.subscribe { result ->
            if (result is Either.Right) showPinPopup(result.b)
        }
        viewModel.live("Account Locked") { accountLocked }.subscribe { result ->
            if (result is Either.Right) showAccountLocked(result.b)
        }
        accountSelector.getOrPut("Select Account") { PublisherLiveData(accountSelector.selectAccountIndex) }.subscribe { result ->
            (result as Either<*, *>).fold({}, { index -> accounts.getOrNull(index as Int)?.let(viewModel::checkAccountLocked) })
        }
    }

    private fun accountLabel(account: AccountModel) =
        account.description.ifBlank { account.accountNumberDisplay }

    /**
     * Asks the PIN of a PIN-protected account; a right PIN opens the account, a wrong one shows the
     * attempts left, and too many lock it.
     */
    private fun showPinPopup(account: AccountModel) {
        val dialog = EditAccountPinPopupDialogFragment.Builder<Unit>()
            .setTitle(getString(R.string.pin_popup_title))
            .setDescription(accountLabel(account))
            .setPositiveButton(getString(R.string.label_button_submit)) { _, _ -> }
            .setNegativeButton(getString(R.string.cancel)) { _, _ -> }
            .isCancelable(false)
            .build()
        // The last answer of an earlier popup is replayed to this one: only an answer to this
        // popup's PIN counts.
        var pinSent = false
        dialog.answer.subscribe { submitted ->
            if (submitted) {
                pinSent = true
                dialog.showLoader()
                viewModel.validateCustomerPin(account, dialog.userInputPin)
            } else {
                dialog.dismiss()
            }
        }
        viewModel.live("Validate Pin") { validatePin }.subscribe { result ->
            if (result !is Either.Right || !pinSent || !dialog.isAdded) return@subscribe
            dialog.hideLoader()
            val attempt = result.b.additionalData?.pinAttemptResult
            when {
                result.b.Data -> {
                    userSettings.accountsThatPinValidated = userSettings.accountsThatPinValidated + account.accountNumber.toString()
                    dialog.dismiss()
                    viewModel.refreshAccountDetails(true, account.accountNumber.toString())
                }
                attempt?.accountLocked == true -> {
                    dialog.dismiss()
                    account.isLocked = true
                    showAccountLocked(account, attempt.accountLockedUntil)
                }
                else -> dialog.setErrorState(
                    getDrawable(R.drawable.ic_warning_red),
                    getString(R.string.delete_pin_unsuccessful_attempt_text, (PIN_TRIES - (attempt?.pinAttempts ?: 0)).toString())
                )
            }
        }
        dialog.show(supportFragmentManager, "pin_popup")
    }

    /**
     * Shows that the account is locked, in place of the tabs, with a way back and a way to sign
     * out; null hides it.
     */
    private fun showAccountLocked(account: AccountModel?, until: String = "") {
        binding.accountLockedContainer.visibility = if (account == null) View.GONE else View.VISIBLE
        binding.buttonLogOut.visibility = binding.accountLockedContainer.visibility
        binding.btnBack.visibility = binding.accountLockedContainer.visibility
        binding.lockedTimeDesc.visibility = binding.accountLockedContainer.visibility
        binding.lockedTime.visibility = binding.accountLockedContainer.visibility
        binding.fragmentContainer.visibility = if (account == null) View.VISIBLE else View.GONE
        binding.lockedTimeDesc.setText(R.string.account_locked_info)
        binding.lockedTime.text = until
    }

    private fun showTab(index: Int) {
        val tab = tabs[index]
        analyticsReporter.trackViewDashboardTab(tab.item)
        viewModel.onNavigationTabChange(tab.item.name, tab.pageId)
        supportFragmentManager.popBackStack(null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE)
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, tab.fragment(), tab.item.name)
            .commit()
        resetScrollViewPosition()
    }

    fun setTabAt(index: Int) {
        val tab = binding.navigationBar.getTabAt(index) ?: return
        if (tab.isSelected) showTab(index) else tab.select()
    }

    /**
     * Opens a screen of a tab in the dashboard's content, with its title; back returns to the tab.
     */
    fun showBaseFragment(title: String, fragment: Fragment) {
        binding.socoToolbar.title = title
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment, title)
            .addToBackStack(title)
            .commit()
        resetScrollViewPosition()
    }

    fun resetScrollViewPosition() {
        binding.scrollview.scrollTo(0, 0)
    }

    fun hideNavicationBar(hide: Boolean) {
        binding.navigationBar.visibility = if (hide) View.GONE else View.VISIBLE
        binding.navigationBarSeparator.visibility = binding.navigationBar.visibility
    }

    /**
     * Puts the screen reader on the title of the screen just shown.
     */
    fun setInitialAccessibilityFocus() {
        binding.socoToolbar.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }

    /**
     * The mailing address has changed: the account's details are read again.
     */
    fun updateMailingAddress() = viewModel.refreshAccountDetails(true, userSettings.accountNumber)

    /**
     * AutoPay can't be set up while a balance is due: the user is told so.
     */
    fun handleAutoPayEnrollmentUnavailable() {
        GeneralStyledDialogFragment.Builder<Unit>()
            .setTitle(getString(R.string.autopay_unavailable_title))
            .setDescription(getString(R.string.autopay_unavailable_description))
            .setPositiveButton(getString(R.string.label_btn_continue)) { dialog, _ -> dialog.dismiss() }
            .build()
            .show(supportFragmentManager, "autopay_unavailable")
    }

    /**
     * Opens the BillMatrix session of the selected account for the card wallet of the payment
     * methods screen; isSessionAlreadyCreated tells whether it opened.
     */
    fun callSession() {
        lifecycleScope.launch(Dispatchers.IO) {
            BPSdkManager.initSdk()
            val token = runCatching {
                SessionManagement.startSession(userSettings.opCo, userSettings.accountNumberForDisplay.replace("-", ""), userSettings.digitalWalletBMID)
            }.getOrNull()
            viewModel.isSessionAlreadyCreated.onNext((token != null).getUiModelSuccess())
        }
    }

    /**
     * A banner's pay link: the bill is paid from the My Bill tab.
     */
    fun payNowFlowFromBannerClick() = setTabAt(NavigationItem.MY_BILL.ordinal)

    /**
     * A screen of the Account tab needs an account: without one on the profile the user is told to add one.
     */
    fun showAddAccountDialog() {
        GeneralStyledDialogFragment.Builder<Unit>()
            .setTitle(getString(R.string.add_account_dialog_title))
            .setPositiveButton(getString(R.string.general_ok)) { dialog, _ -> dialog.dismiss() }
            .build()
            .show(supportFragmentManager, "add_account")
    }

    /**
     * Letters and forms are made for an account: without one on the profile the user is told to add one.
     */
    fun showAddAccountDialogLettersAndForms() {
        GeneralStyledDialogFragment.Builder<Unit>()
            .setTitle(getString(R.string.add_account_dialog_title))
            .setDescription(getString(R.string.letters_and_forms_add_account))
            .setPositiveButton(getString(R.string.general_ok)) { dialog, _ -> dialog.dismiss() }
            .build()
            .show(supportFragmentManager, "add_account_letters_and_forms")
    }
}
