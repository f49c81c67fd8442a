/*
 * Drives the Home tab from SoCoDashboardViewModel. onViewCreated wires every button once, then
 * subscribes to the view model's streams, each through show, so errors reach onErrorSubmitted and
 * data updates the views. The account details, bill summary and AutoPay eligibility streams each
 * store their value in a field and call showQuickAccess. Once details exist, that asks the view
 * model for a quick-access list, and the quick-access stream then installs a fresh
 * QuickAccessAdapter. The prepay flag taken from the account details picks which of the two
 * layouts is visible, and the account list handler also reads it.
 */
package com.fentera.apollo.screens.overview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import arrow.core.Either
import com.fentera.apollo.R
import com.fentera.apollo.base.SoCoBaseMvvmFragment
import com.fentera.apollo.base.UIError
import com.fentera.apollo.databinding.FragmentHomeBinding
import com.fentera.apollo.databinding.LayoutHomePrepayBinding
import com.fentera.apollo.databinding.ListItemQuickAccessBinding
import com.fentera.apollo.datastore.WebLocalUrls
import com.fentera.apollo.models.AccountModel
import com.fentera.apollo.models.BillPaymentHistory
import com.fentera.apollo.models.BillSummary
import com.fentera.apollo.models.IsEligibleAutoResponse
import com.fentera.apollo.models.NavigationData
import com.fentera.apollo.models.PrepayAccountSummary
import com.fentera.apollo.models.QuickAccessListData
import com.fentera.apollo.models.SoCoGetAccountDetails
import com.fentera.apollo.screens.billdetails.history.BillAndPaymentHistoryActivity
import com.fentera.apollo.screens.billingprogram.BillingProgramsFragment
import com.fentera.apollo.screens.billdetails.openMultipleBills
import com.fentera.apollo.screens.billdetails.openPayments
import com.fentera.apollo.screens.billdetails.showBill
import com.fentera.apollo.screens.dashboard.NavigationItem
import com.fentera.apollo.screens.dashboard.SoCoDashboardActivity
import com.fentera.apollo.screens.dashboard.SoCoDashboardViewModel
import com.fentera.apollo.screens.paymentarrangements.PaymentArrangementsActivity
import com.fentera.apollo.screens.paynow.PayNowActivity
import com.fentera.apollo.screens.settings.account.CustomerSupportFragment
import com.fentera.apollo.screens.settings.account.ManageAutoPayAccountsFragment
import com.fentera.apollo.screens.settings.account.PaymentMethodsFragment
import com.fentera.apollo.screens.settings.user.alerts.AlertsAndNotificationActivity
import com.fentera.apollo.settings.UserSettings
import com.fentera.apollo.utils.QualtricsExtensions
import com.fentera.apollo.utils.amountFormatter
import com.fentera.apollo.utils.getAvgDailyCostValueForUsage
import com.fentera.apollo.utils.getCurrentDate
import com.fentera.apollo.utils.numericFormatDateTime
import com.qualtrics.digital.Qualtrics
import org.kodein.di.instance

/**
 * The Home tab: a greeting, the selected account's snapshot (bill due, last payment, next bill)
 * and its quick-access list; a prepay account shows its prepay layout instead (dollars and days
 * remaining, and the payment that adds funds); without accounts, the ways to add one.
 */
class HomeFragment : SoCoBaseMvvmFragment<FragmentHomeBinding>() {

    private val dashboardViewModel: SoCoDashboardViewModel by instance()
    private val userSettings: UserSettings by instance()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentHomeBinding
        get() = FragmentHomeBinding::inflate

    /**
     * These hold the last values from the details, bill summary and AutoPay streams; they start
     * null, and showQuickAccess combines whatever has arrived so far.
     */
    private var details: SoCoGetAccountDetails? = null
    private var summary: BillSummary? = null
    private var autoPay: IsEligibleAutoResponse? = null
    /**
     * Set from account details and read by the account list handler, so a list arriving after
     * prepay details still keeps the regular layout hidden.
     */
    private var prepay = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.txtCurrentDate.text = getCurrentDate(requireContext())
        binding.layoutHome.recyclerviewQuickAccess.layoutManager = LinearLayoutManager(requireContext())
        // The prepay layout starts hidden until account details report a prepay account.
        binding.layoutPrepay.root.visibility = View.GONE
        // The prepay pay button opens PayNowActivity; openPayments wires the regular card's
        // payment actions with the view model.
        binding.layoutPrepay.cardBillDetails.makePaymentButton.setOnClickListener { PayNowActivity.start(requireContext()) }
        binding.layoutHome.cardBillDetails.openPayments(dashboardViewModel)
        // Both layouts expose the same link buttons under the same names, so one openLinks call
        // wires each layout.
        binding.layoutHome.run { openLinks(btnAlerts, btnReportOutage, btnViewBillingHistory, buttonCustomerSupport, buttonStartService, provideFeedback, cardFeedback) }
        binding.layoutPrepay.run { openLinks(btnAlerts, btnReportOutage, btnViewBillingHistory, buttonCustomerSupport, buttonStartService, provideFeedback, cardFeedback) }
        binding.layoutPrepay.btnDefViewBillingHistory.setOnClickListener { BillAndPaymentHistoryActivity.start(requireContext()) }
        // Reload only refetches; the new summary arrives through the prepay summary stream below.
        binding.layoutPrepay.cardBillDetails.imgReload.setOnClickListener { dashboardViewModel.fetchPrepayAccountSummary() }
        binding.layoutPrepay.cardBillDetails.payOtherBills.setOnClickListener { dashboardViewModel.openMultipleBills(requireContext()) }
        dashboardViewModel.run {
            // Only the first word of the trimmed name is shown, and a name with no space is shown
            // whole; for example " Ann Lee " gives Ann.
            live("User Name") { userName }.subscribe { result -> show(result) { name ->
                binding.txtGreetingsMsg.text = getString(R.string.settings_hello_suffix, name.trim().substringBefore(' '))
            } }
            live("Account List") { accountList }.subscribe { result -> show(result) { accounts: List<AccountModel> ->
                binding.layoutNoAccountHome.root.visibility = if (accounts.isEmpty()) View.VISIBLE else View.GONE
                // The regular layout shows only for a non-empty list on a non-prepay account; an
                // empty list shows the no-account layout.
                binding.layoutHome.root.visibility = if (accounts.isEmpty() || prepay) View.GONE else View.VISIBLE
            } }
            live("Account Details") { accountDetails }.subscribe { result -> show(result) { accountDetails ->
                details = accountDetails
                prepay = accountDetails.accountDetails.isPrePay
                // Whichever of this handler and the account list handler runs last decides the
                // regular layout's visibility.
                binding.layoutHome.root.visibility = if (prepay) View.GONE else View.VISIBLE
                binding.layoutPrepay.root.visibility = if (prepay) View.VISIBLE else View.GONE
                // A prepay account refetches its summary each time details arrive; the result
                // fills the prepay layout through the prepay summary stream.
                if (prepay) fetchPrepayAccountSummary()
                binding.layoutHome.txtAccountSnapshot.text = accountDetails.accountDetails.description
                // A null next bill date leaves the line empty instead of showing the format
                // without a date.
                binding.layoutHome.txtNextBill.text = accountDetails.accountDetails.nextBillDate
                    ?.let { getString(R.string.home_next_bill, numericFormatDateTime(it)) }.orEmpty()
                // Details are the value showQuickAccess requires, so this is the first call that
                // can produce a list.
                showQuickAccess()
            } }
            live("BillSummary") { billSummary }.subscribe { result -> show(result) { bill ->
                summary = bill
                // showBill fills the bill card, and the summary is also kept for the AutoPay
                // enrolment flag.
                binding.layoutHome.cardBillDetails.showBill(bill)
                showQuickAccess()
            } }
            live("AutoPay Eligible") { isEligibleAutoPay }.subscribe { result -> show(result) {
                autoPay = it
                showQuickAccess()
            } }
            live("Bill History") { billHistory }.subscribe { result -> show(result) { history: BillPaymentHistory ->
                val payment = history.data.orEmpty().firstOrNull { it.paymentAmount > 0 }
                binding.layoutHome.txtLastPayment.text = payment?.let {
                    getString(R.string.home_last_payment, it.paymentAmount.amountFormatter(true), numericFormatDateTime(it.dateActivity))
                }.orEmpty()
            } }
            // Only the summary's data part is passed on, and showPrepay chooses between the
            // regular and the deferred snapshot.
            live("Prepay Account Summary") { prepayAccountSummary }.subscribe { result -> show(result) { summary ->
                binding.layoutPrepay.showPrepay(summary.data)
            } }
            // Each new list replaces the adapter instead of updating it, so every row is rebound.
            live("Quick Access") { quickAccessList }.subscribe { result -> show(result) { items ->
                binding.layoutHome.recyclerviewQuickAccess.adapter = QuickAccessAdapter(items, ::openQuickAccess)
            } }
        }
    }

    /**
     * Fills the prepay layout: the balance with its currency sign, the days it lasts, and the account
     * snapshot (average daily use, last payment, last update). An account with a deferred balance
     * shows the snapshot in the deferred-balance card instead, with the amount.
     */
    private fun LayoutHomePrepayBinding.showPrepay(prepay: PrepayAccountSummary) {
        cardBillDetails.billDetailsTotalPrepaySymbol.setText(R.string.bill_details_total_currency)
        // A null balance shows as a formatted 0.0.
        cardBillDetails.billDetailsTotal.text = (prepay.dollarsRemaining ?: 0.0).amountFormatter()
        cardBillDetails.txtApproxDays.text = prepay.daysRemaining.toString()
        val average = getAvgDailyCostValueForUsage(requireContext(), prepay.averageDailykWhConsumption)
        // The last payment shows only when there is both an amount and a non-empty date; if either
        // is missing, the not-available text shows.
        val lastPayment = prepay.lastPaymentAmount?.takeIf { prepay.lastPaymentDate.isNotEmpty() }
            ?.let { getString(R.string.home_prepay_last_payment, it.amountFormatter(true), numericFormatDateTime(prepay.lastPaymentDate)) }
            ?: getString(R.string.not_available)
        val updated = numericFormatDateTime(prepay.lastUpdatedDate)
        txtAvgConsumption.text = average; txtLastPayment.text = lastPayment; txtLastUpdated.text = updated
        // The regular and deferred snapshot rows get the same three values; only the visibility
        // set below decides which set is seen.
        txtDefAvgConsumption.text = average; txtDefLastPayment.text = lastPayment; txtDefLastUpdated.text = updated
        // An account counts as deferred only when its balance is above zero; null or 0.0 hides the
        // deferred card and shows the regular snapshot rows.
        val deferred = (prepay.deferredBalance ?: 0.0) > 0
        txtDefBalance.text = (prepay.deferredBalance ?: 0.0).amountFormatter(true)
        cardAccountDeferred.visibility = if (deferred) View.VISIBLE else View.GONE
        listOf(txtAvgConsumptionTitle, txtAvgConsumption, txtLastPaymentTitle, txtLastPayment, txtLastUpdatedTitle, txtLastUpdated)
            .forEach { it.visibility = if (deferred) View.GONE else View.VISIBLE }
    }

    /**
     * The links both layouts have, to the screens the dashboard opens for them elsewhere: the alerts,
     * the Outages tab, the billing history, support, the start-service page and the feedback survey.
     */
    private fun openLinks(alerts: View, outage: View, history: View, support: View, startService: View, vararg feedback: View) {
        // The cast happens once, up front: the host must be SoCoDashboardActivity, because the tab
        // and support links call into it.
        val dashboard = requireActivity() as SoCoDashboardActivity
        alerts.setOnClickListener { AlertsAndNotificationActivity.start(requireContext()) }
        // The Outages tab is selected by passing the enum ordinal of NavigationItem.OUTAGES as the
        // tab index.
        outage.setOnClickListener { dashboard.setTabAt(NavigationItem.OUTAGES.ordinal) }
        history.setOnClickListener { BillAndPaymentHistoryActivity.start(requireContext()) }
        support.setOnClickListener { dashboard.showBaseFragment(getString(R.string.settings_support_title), CustomerSupportFragment()) }
        startService.setOnClickListener { openWebPage(WebLocalUrls.START_STOP_TRANSFER_NO_LOGIN_URL, R.string.start_service) }
        // Every view passed after startService gets the same survey intercept.
        feedback.forEach { it.setOnClickListener { Qualtrics.instance().evaluateIntercept("YOUR_QUALTRICS_INTERCEPT_ID", QualtricsExtensions.getDisplayTargetCallback(context)) } }
    }

    /** The web page [link] names, opened in the app's web screen with [title] or offered to the browser. */
    private fun openWebPage(link: WebLocalUrls, title: Int) {
        (requireActivity() as SoCoDashboardActivity).navigationBrowserOrWebView(NavigationData(
            userSettings.getUAPRUrls(link.name, link.url),
            externalTitle = getString(R.string.currently_unavailable_app), externalDesc = getString(R.string.open_browser_dialog_desc),
            webViewTitle = getString(title)
        ))
    }

    /**
     * Routes one stream result, sending a Left error to onErrorSubmitted and a Right value to
     * onData; every subscription in this fragment goes through it.
     */
    private fun <T> show(result: Either<UIError, T>, onData: (T) -> Unit) = when (result) {
        is Either.Left -> onErrorSubmitted(result.a)
        is Either.Right -> onData(result.b)
    }

    /**
     * The quick-access items follow the account: prepay, AutoPay enrolment and eligibility.
     */
    private fun showQuickAccess() {
        // Without account details there is no prepay flag, so nothing is requested.
        val account = details?.accountDetails ?: return
        // Each flag compares with == true, so a summary or eligibility that has not arrived reads
        // as false; for example, a null autoPay gives isAutoPayEligible false and isSummaryBill
        // false.
        dashboardViewModel.getQuickAccessList(
            QuickAccessListData(
                isAutoPayEnrolled = summary?.data?.EFTEnrolled == true,
                isAutoPayEligible = autoPay?.autoPayEligible?.isEligible == true,
                isPrepay = account.isPrePay,
                isSummaryBill = autoPay?.autoPayEligible?.isSummaryBilling == true
            )
        )
    }

    /**
     * The screen a quick-access item names, opened as the Account tab opens it; the energy
     * efficiency programs open their web page. Auto reload names no screen, so it opens nothing.
     */
    private fun openQuickAccess(name: Int) {
        // Items are matched by their string resource id, which is the same id the adapter passes
        // back from the row's name.
        val dashboard = requireActivity() as SoCoDashboardActivity
        when (name) {
            R.string.manage_payment_method ->
                dashboard.showBaseFragment(getString(R.string.settings_payment_methods_card_title), PaymentMethodsFragment())
            // Both the manage item and the enrol item open the same AutoPay screen.
            R.string.manage_auto_pay_home, R.string.enroll_in_auto_pay_home ->
                dashboard.showBaseFragment(getString(R.string.auto_pay), ManageAutoPayAccountsFragment())
            R.string.program_options_card_title -> {
                dashboard.reloadBillingPrograms = false
                dashboard.showBaseFragment(getString(R.string.billing_programs), BillingProgramsFragment())
            }
            R.string.payment_arrangement ->
                details?.let { PaymentArrangementsActivity.start(requireContext(), it.accountDetails.billStatus.toString()) }
            R.string.energy_efficiency_programs ->
                openWebPage(WebLocalUrls.GPC_ENERGY_EFFICIENCY_PROGRAMS_URL, R.string.energy_efficiency_programs)
        }
    }

    /**
     * The quick-access items: an icon and a name each; a tap opens what the name says.
     */
    private class QuickAccessAdapter(private val items: List<Pair<Int, Int>>, private val open: (Int) -> Unit) :
        RecyclerView.Adapter<QuickAccessAdapter.ViewHolder>() {

        class ViewHolder(val binding: ListItemQuickAccessBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(ListItemQuickAccessBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            /**
             * Each pair is an icon drawable id and a name string id, and the name id is also what
             * a tap reports.
             */
            val (icon, name) = items[position]
            holder.binding.imageviewItem.setImageResource(icon)
            holder.binding.buttonItem.setText(name)
            holder.binding.buttonItem.setOnClickListener { open(name) }
        }

        override fun getItemCount() = items.size
    }
}
