/*
 * Shows the account's billing programs in a list and sends each tap to a screen, web page or sheet
 * chosen by the row's title, enrollment status, program flags and operating company. onViewCreated
 * calls setObserver, which subscribes to this fragment's view model for app constants and then
 * billing options, and to the shared dashboard view model for account details and the bill
 * summary. Those two streams fill the socoAccountDetails and billDate fields, which the click
 * handler reads later. onResume subscribes to the adapter's debounced click stream and refetches
 * options when the dashboard activity asks for it. Most branches cast the host to
 * SoCoDashboardActivity, so the fragment expects to be hosted there.
 */
package com.fentera.apollo.screens.billingprogram

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import arrow.core.Either
import com.fentera.apollo.R
import com.fentera.apollo.base.SoCoBaseActivity
import com.fentera.apollo.base.SoCoBaseMvvmFragment
import com.fentera.apollo.databinding.FragmentBillingProgramsBinding
import com.fentera.apollo.datastore.OperatingCompany
import com.fentera.apollo.datastore.WebLocalUrls
import com.fentera.apollo.logging.analytics.AnalyticsReporter
import com.fentera.apollo.models.AccountDetails
import com.fentera.apollo.models.AppConstantsModel
import com.fentera.apollo.models.BillSummary
import com.fentera.apollo.models.BillingOptionItem
import com.fentera.apollo.models.EnrollValueStatus
import com.fentera.apollo.models.NavigationData
import com.fentera.apollo.models.SoCoGetAccountDetails
import com.fentera.apollo.screens.billdetails.history.BillAndPaymentHistoryActivity
import com.fentera.apollo.screens.billdetails.history.BudgetBillHistoryActivity
import com.fentera.apollo.screens.dashboard.SoCoDashboardActivity
import com.fentera.apollo.screens.dashboard.SoCoDashboardViewModel
import com.fentera.apollo.screens.settings.user.alerts.BillDeliveryFragment
import com.fentera.apollo.screens.settings.user.support.SocoSupportFragment
import com.fentera.apollo.settings.UserSettings
import com.fentera.apollo.utils.bindViewModel
import com.fentera.apollo.utils.formatAccountAddressForBillingProgram
import com.fentera.apollo.view.GeneralStyledDialogFragment
import com.uber.autodispose.AutoDispose
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import java.util.concurrent.TimeUnit
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.instance

/**
 * Gets its dependencies from Kodein. The fragment's own view model is bound in configureKodein,
 * while the dashboard view model and the analytics reporter are resolved from the surrounding DI.
 */
class BillingProgramsFragment : SoCoBaseMvvmFragment<FragmentBillingProgramsBinding>(), DIAware {

    /**
     * Supplies opCo, which gates the operating-company-specific branches, and getWebUrls, which
     * resolves the redirect URL for each web-based program.
     */
    private val userSettings: UserSettings by di.instance()

    /**
     * Built by the binding in configureKodein. It provides the appConstants and billingOptions
     * streams, getBillingOptions for refetching, and sendWebLogEntry.
     */
    override val viewModel: BillingProgramsViewModel by instance()

    /**
     * Shared with the dashboard. This fragment only reads accountDetails and billSummary from it,
     * to fill socoAccountDetails and billDate.
     */
    private val dashboardViewModel: SoCoDashboardViewModel by instance()

    val analyticsReporter: AnalyticsReporter by instance()

    /**
     * Lazy, so that requireActivity() is not called while the fragment is being constructed and
     * may not yet be attached. It is first touched either in onResume, through
     * setonWidgetClickListener, or when the first non-empty list arrives. Every resume reuses this
     * one instance and its onClickListener stream.
     */
    private val billingProgramsListAdapter by lazy {
        BillingProgramsListAdapter(
            this.requireActivity(),
            userSettings,
            analyticsReporter
        )
    }

    /**
     * Stays empty until a Right BillSummary arrives. It is then passed to the budget and flat bill
     * history screens, so a tap that comes before the summary loads passes an empty date.
     */
    private var billDate: String = ""
    /**
     * Assigned only when account details arrive as Right. The enrollment branches read it through
     * formatAccountAddressForBillingProgram, so those branches need the details to have loaded
     * first, or the lateinit read throws.
     */
    private lateinit var socoAccountDetails: AccountDetails

    /**
     * Registers a factory for the view model. Its six instance() arguments are resolved by type
     * from the DI container.
     */
    override fun DI.Builder.configureKodein() {
        bindViewModel { BillingProgramsViewModel(instance(), instance(), instance(), instance(), instance(), instance()) }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentBillingProgramsBinding
        get() = FragmentBillingProgramsBinding::inflate

    /**
     * Wires all data streams for the screen. Each result is an Either: Right values update the UI
     * or a field, and Left errors go to onErrorSubmitted.
     */
    private fun setObserver() {
        viewModel.apply {
            live<AppConstantsModel>("AppConstants") { appConstants }.subscribe { appConstantsEither ->
                when (appConstantsEither) {
                    is Either.Right -> {
                        // The billing-options observer is only attached after app constants arrive
                        // as Right, because the list is built in appConstant's programme order. If
                        // app constants fail, the billing list is never requested from here.
                        val appConstant = appConstantsEither.b
                        // billingOptions emits an Either of a nullable raw option. The outer map
                        // converts only a Right value, and only when it is non-null, into the list
                        // built by listOfBillingOptions. A null Right stays null, and a Left
                        // passes through unchanged.
                        live<List<BillingOptionItem>?>("BillingOptions") {
                            billingOptions.map { options -> options.map { it?.let { option -> listOfBillingOptions(option, appConstant) } } }
                        }.subscribe { billingOptions ->
                            when (billingOptions) {
                                is Either.Right -> {
                                    // The when is on a nullable Boolean. A non-empty list gives
                                    // true and is shown. An empty list gives false, and a null
                                    // list gives null. In both of those cases the list already on
                                    // screen is left as it is, so a refetch that returns nothing
                                    // does not clear old rows.
                                    when (billingOptions.b?.isNotEmpty()) {
                                        true -> {
                                            // The true case only matches when b is non-null, so
                                            // the !! cannot throw here.
                                            setBillingOptionsItem(billingOptions.b!!)
                                        }

                                        false -> {}
                                        else -> Unit
                                    }
                                }
                                is Either.Left -> {
                                    // This error comes from the billing options request only. The
                                    // app constants subscription stays alive, so a later app
                                    // constants emission would attach another billing options
                                    // observer.
                                    onErrorSubmitted(billingOptions.a)
                                }
                            }
                        }
                    }
                    is Either.Left -> {
                        // On a Left here, no billing options observer is attached from this path,
                        // so the list stays empty while the error is reported.
                        onErrorSubmitted(appConstantsEither.a)
                    }
                }
            }
        }

        dashboardViewModel.apply {
            // Only the Right value is kept. A Left leaves socoAccountDetails as it was, either
            // unset or holding the last good details.
            live<SoCoGetAccountDetails>("Account Details") { accountDetails }.subscribe { acctDetailsEither ->
                when (acctDetailsEither) {
                    is Either.Right -> {
                        socoAccountDetails = acctDetailsEither.b.accountDetails
                    }
                    is Either.Left -> onErrorSubmitted(acctDetailsEither.a)
                }
            }

            live<BillSummary>("BillSummary") { billSummary }.subscribe { billSumEither ->
                when (billSumEither) {
                    is Either.Right -> {
                        // Overwritten on every Right emission, so history screens always receive
                        // the most recent bill date that was seen.
                        billDate = billSumEither.b.data.billDate
                    }
                    is Either.Left -> onErrorSubmitted(billSumEither.a)
                }
            }
        }
    }

    /**
     * Observers are attached per view creation. If the view is recreated, setObserver runs again
     * against the new binding.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //Setting initial accessibility focus when opening the screen.
        if (activity is SoCoDashboardActivity)
            (activity as SoCoDashboardActivity).setInitialAccessibilityFocus()

        // Must run after super.onViewCreated, because the billing list callback writes to
        // binding.rvBillingOptions.
        setObserver()
    }

    /**
     * Runs on every resume, not just the first. It both re-subscribes to clicks and checks whether
     * a refetch was requested while another screen was in front.
     */
    override fun onResume() {
        super.onResume()
        // Called each time the fragment resumes. The click subscription is scoped through
        // AutoDispose to scopeProvider.
        setonWidgetClickListener()
        if (requireActivity() is SoCoDashboardActivity) {
            // The dashboard activity raises this flag. Clearing it straight after the fetch means
            // later resumes do not refetch until the flag is raised again.
            if ((requireActivity() as SoCoDashboardActivity).reloadBillingPrograms) {
                // The new result arrives through the billingOptions observer set up in
                // setObserver. It only reaches the list if app constants were delivered as Right,
                // since that observer is attached only then.
                viewModel.getBillingOptions()
                (requireActivity() as SoCoDashboardActivity).reloadBillingPrograms = false
            }
        }
    }

    @SuppressLint("AutoDispose")
    private fun setonWidgetClickListener() {
        // Drops taps that are followed by another within 300 ms on the main thread, and only the
        // last tap of a burst is handled. Example: taps at 0 ms and 200 ms produce a single event
        // at 500 ms, carrying the second tap's view.
        billingProgramsListAdapter.onClickListener.debounce(300L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(scopeProvider)).subscribe {
                // The row's view tag must carry its BillingOptionItem, or this cast throws inside
                // the subscriber.
                val billingOptionItem = (it.tag) as BillingOptionItem
                // Rows are matched by comparing resolved title strings, and the first matching
                // branch wins, so the order of branches decides the outcome. Paperless billing
                // opens bill delivery whatever its enrollment status; the status only chooses
                // which analytics event is sent.
                if (getString(billingOptionItem.title) == getString(R.string.paperless_billing)) {
                    (activity as SoCoDashboardActivity).showBaseFragment(getString(R.string.bill_delivery_title), BillDeliveryFragment())
                    if (billingOptionItem.enrollmentStatus == EnrollValueStatus.Enrolled) {
                        analyticsReporter.trackBillingProgramEditPaperlessBilling()
                    } else {
                        analyticsReporter.trackBillingProgramEditPaperlessBillingEditPaperlessBillingSendBillLearnMore("BillingProgramScreen")
                    }
                } else if (getString(billingOptionItem.title) == getString(R.string.budget_billing) && billingOptionItem.enrollmentStatus == EnrollValueStatus.Enrolled) {
                    // Enrolled budget billing opens the history screen through the
                    // startActivityForResult launcher, so a RESULT_OK from that screen switches
                    // the dashboard tab.
                    BudgetBillHistoryActivity.startActivityForResult(
                        requireContext(),
                        startActivityForResult,
                        billDate
                    )
                    analyticsReporter.trackBillingProgramBudgetBillViewBillingAndPaymentHistory()
                } else if (getString(billingOptionItem.title) == getString(R.string.budget_billing) && billingOptionItem.enrollmentStatus == EnrollValueStatus.NotEnrolled
                    && billingOptionItem.billingOption.flatBill != 0 && !billingOptionItem.billingOption.hasPendingEnrollment
                ) {
                    // Enrollment is offered only when the row is NotEnrolled, flatBill is non-zero
                    // and no enrollment is pending. The budgetBillingAmount is shown together with
                    // the formatted account address.
                    val accountAddress = formatAccountAddressForBillingProgram(socoAccountDetails)
                    BillEnrollmentActivity.start(
                        requireContext(),
                        getString(billingOptionItem.title),
                        billingOptionItem.billingOption.budgetBillingAmount,
                        accountAddress
                    )
                    analyticsReporter.trackBillingProgramBudgetBillLearnMore()
                } else if (getString(billingOptionItem.title) == getString(R.string.budget_billing) && billingOptionItem.billingOption.hasPendingEnrollment) {
                    // This branch only sees rows that are not Enrolled, because Enrolled rows take
                    // the history branch first. Example: NotEnrolled, flatBill 5 and
                    // hasPendingEnrollment true skips the enrollment branch and lands here, with
                    // the pending flag passed as true.
                    NotEligibleBudgetBillActivity.start(requireContext(), true)
                } else if (getString(billingOptionItem.title) == getString(R.string.budget_billing) &&
                    (billingOptionItem.enrollmentStatus == EnrollValueStatus.NotEligible || billingOptionItem.billingOption.flatBill == 0)
                ) {
                    // Catches the remaining budget rows that are NotEligible, or that have
                    // flatBill 0 and no pending enrollment. Example: NotEnrolled with flatBill 0
                    // reaches this branch.
                    NotEligibleBudgetBillActivity.start(requireContext())
                } else if ((getString(billingOptionItem.title) == getString(R.string.flat_bill) || getString(billingOptionItem.title) == getString(R.string.flat_bill_rate)) && billingOptionItem.enrollmentStatus == EnrollValueStatus.Enrolled) {
                    // Both flat bill title strings are treated as the same program. When Enrolled,
                    // the payment history screen opens with the same result launcher and billDate.
                    BillAndPaymentHistoryActivity.start(requireContext(), startActivityForResult, billDate)
                    analyticsReporter.trackBillingProgramFlatBillViewBillingAndPaymentHistory()
                } else if ((getString(billingOptionItem.title) == getString(R.string.flat_bill) || getString(billingOptionItem.title) == getString(R.string.flat_bill_rate)) && OperatingCompany.opCoName(userSettings.opCo) != "MPC" &&
                    billingOptionItem.enrollmentStatus == EnrollValueStatus.NotEnrolled && billingOptionItem.billingOption.budgetBilling != 0 && !billingOptionItem.billingOption.hasPendingEnrollment
                ) {
                    // Also requires the operating company name to differ from "MPC". For "MPC", a
                    // NotEnrolled flat bill row with budgetBilling non-zero and no pending
                    // enrollment matches neither this branch nor the next one, and no later branch
                    // matches its title, so that tap does nothing.
                    val accountAddress = formatAccountAddressForBillingProgram(socoAccountDetails)
                    BillEnrollmentActivity.start(
                        requireContext(),
                        getString(billingOptionItem.title),
                        billingOptionItem.billingOption.flatBillAmount,
                        accountAddress
                    )
                    // Tracked only after the enrollment screen has been started. The amount passed
                    // in this branch is flatBillAmount, not the budget amount.
                    analyticsReporter.trackBillingProgramFlatBillLearnMore()
                } else if ((
                        getString(billingOptionItem.title) == getString(R.string.flat_bill) || getString(billingOptionItem.title) == getString(R.string.flat_bill_rate)) &&
                    (billingOptionItem.enrollmentStatus == EnrollValueStatus.NotEligible || billingOptionItem.billingOption.budgetBilling == 0 || billingOptionItem.billingOption.hasPendingEnrollment)
                ) {
                    // Takes flat bill rows that are NotEligible, have budgetBilling 0, or have a
                    // pending enrollment, provided they were not Enrolled.
                    NotEligibleFlatBillActivity.start(requireContext())
                } else if (getString(billingOptionItem.title) == getString(R.string.renewable_energy) && OperatingCompany.opCoName(userSettings.opCo) == "APC") {
                    (activity as SoCoDashboardActivity).navigationBrowserOrWebView(NavigationData(userSettings.getWebUrls("APC_RENEWABLE_ENERGY_URL", WebLocalUrls.APC_RENEWABLE_ENERGY_URL.url), webViewTitle = getString(R.string.clean_energy))) { socoWebViewFlowState ->
                        when (socoWebViewFlowState) {
                            // Renewable energy applies only when the operating company name is
                            // "APC"; for any other name the tap matches no branch. In this
                            // callback every flow state except CANCEL_TO_LOGIN is deliberately
                            // left empty.
                            SoCoWebViewFlowState.WILL_CLOSE -> {}
                            SoCoWebViewFlowState.DID_CLOSE -> {}
                            SoCoWebViewFlowState.REDIRECT_COMPLETE_TO_DASHBOARD -> {
                            }
                            SoCoWebViewFlowState.REDIRECT_CANCEL_TO_DASHBOARD -> {
                            }
                            SoCoWebViewFlowState.ENROLL_NOW -> {
                            }
                            SoCoWebViewFlowState.ENROLL_AGAIN -> {
                            }
                            SoCoWebViewFlowState.CANCEL_TO_DASHBOARD -> {}
                            SoCoWebViewFlowState.CANCEL_TO_PAYBIL -> {}
                            SoCoWebViewFlowState.CANCEL_TO_DASHBOARD_SPD_LINK -> {}
                            SoCoWebViewFlowState.CONTINUE -> {}
                            // The login reload flag is set on the activity before it finishes, so
                            // the flag is already in place when the activity closes.
                            SoCoWebViewFlowState.CANCEL_TO_LOGIN -> {
                                (requireActivity() as SoCoDashboardActivity).reloadLogin = true
                                requireActivity().finish()
                            }
                        }
                    }
                    // Sent as soon as the web view or browser is requested, without waiting for
                    // any flow state callback.
                    analyticsReporter.trackBillingProgramRenewableEnergyLearnMore()
                } else if (getString(billingOptionItem.title) == getString(R.string.pay_by_day) && OperatingCompany.opCoName(userSettings.opCo) == "GPC" &&
                    (billingOptionItem.enrollmentStatus == EnrollValueStatus.NotEnrolled || billingOptionItem.enrollmentStatus == EnrollValueStatus.NotEligible)
                ) {
                    (activity as SoCoDashboardActivity).navigationBrowserOrWebView(
                        NavigationData(userSettings.getWebUrls("GPC_PAY_BY_DAY_REDIRECT_URL", WebLocalUrls.GPC_PAY_BY_DAY_REDIRECT_URL.url), webViewTitle = getString(R.string.pay_by_Day))
                    ) { socoWebViewFlowState ->
                        when (socoWebViewFlowState) {
                            // Pay by day is handled for "GPC" only, and only for rows that are
                            // NotEnrolled or NotEligible. Enrolled rows take the contact-us branch
                            // that follows.
                            SoCoWebViewFlowState.WILL_CLOSE -> {}
                            SoCoWebViewFlowState.DID_CLOSE -> {}
                            SoCoWebViewFlowState.REDIRECT_COMPLETE_TO_DASHBOARD -> {
                            }
                            SoCoWebViewFlowState.REDIRECT_CANCEL_TO_DASHBOARD -> {
                            }
                            SoCoWebViewFlowState.ENROLL_NOW -> {
                            }
                            SoCoWebViewFlowState.ENROLL_AGAIN -> {
                            }
                            SoCoWebViewFlowState.CANCEL_TO_DASHBOARD -> {}
                            SoCoWebViewFlowState.CANCEL_TO_PAYBIL -> {}
                            SoCoWebViewFlowState.CANCEL_TO_DASHBOARD_SPD_LINK -> {}
                            // The same redirect key is looked up again, and the first element of
                            // the getWebUrls result is parsed as the URI. The page then opens
                            // outside the in-app view through an ACTION_VIEW intent.
                            SoCoWebViewFlowState.CONTINUE -> {

                                (activity as SoCoDashboardActivity).navigateTo(
                                    Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse(userSettings.getWebUrls("GPC_PAY_BY_DAY_REDIRECT_URL", WebLocalUrls.GPC_PAY_BY_DAY_REDIRECT_URL.url).first)
                                    )
                                )
                            }
                            // Behaves the same as in the other web flows: a cancel to login
                            // finishes the dashboard activity after setting its reloadLogin flag.
                            SoCoWebViewFlowState.CANCEL_TO_LOGIN -> {
                                (requireActivity() as SoCoDashboardActivity).reloadLogin = true
                                requireActivity().finish()
                            }
                        }
                    }
                    analyticsReporter.trackBillingProgramPayByDayLearnMore()
                } else if (getString(billingOptionItem.title) == getString(R.string.pay_by_day) && OperatingCompany.opCoName(userSettings.opCo) == "GPC" &&
                    billingOptionItem.enrollmentStatus == EnrollValueStatus.Enrolled
                ) {
                    (activity as SoCoDashboardActivity).showBaseFragment(getString(R.string.contact_us), SocoSupportFragment())
                    // Enrolled pay by day rows have no web flow here. They open the support
                    // fragment under the contact-us title instead.
                    analyticsReporter.trackBillingProgramPayByDayContactUs()
                } else if (getString(billingOptionItem.title) == getString(R.string.simple_solar) && OperatingCompany.opCoName(userSettings.opCo) == "GPC" &&
                    billingOptionItem.enrollmentStatus == EnrollValueStatus.Enrolled
                ) {
                    (activity as SoCoDashboardActivity).showBaseFragment(getString(R.string.contact_us), SocoSupportFragment())
                    // Simple solar follows the same pattern as pay by day for "GPC": Enrolled
                    // opens contact us and NotEnrolled opens the web flow. A NotEligible simple
                    // solar row matches neither branch.
                    analyticsReporter.trackBillingProgramSimpleSolarContactUs()
                } else if (getString(billingOptionItem.title) == getString(R.string.simple_solar) && OperatingCompany.opCoName(userSettings.opCo) == "GPC" &&
                    billingOptionItem.enrollmentStatus == EnrollValueStatus.NotEnrolled
                ) {
                    (activity as SoCoDashboardActivity).navigationBrowserOrWebView(
                        NavigationData(userSettings.getWebUrls("GPC_SIMPLE_SOLAR_REDIRECT_URL", WebLocalUrls.GPC_SIMPLE_SOLAR_REDIRECT_URL.url), webViewTitle = getString(R.string.simple_solar))
                    ) { socoWebViewFlowState ->
                        when (socoWebViewFlowState) {
                            // Web flow for simple solar. As in the other web flows, only CONTINUE
                            // and CANCEL_TO_LOGIN do anything.
                            SoCoWebViewFlowState.WILL_CLOSE -> {}
                            SoCoWebViewFlowState.DID_CLOSE -> {}
                            SoCoWebViewFlowState.REDIRECT_COMPLETE_TO_DASHBOARD -> {
                            }
                            SoCoWebViewFlowState.REDIRECT_CANCEL_TO_DASHBOARD -> {
                            }
                            SoCoWebViewFlowState.ENROLL_NOW -> {
                            }
                            SoCoWebViewFlowState.ENROLL_AGAIN -> {
                            }
                            SoCoWebViewFlowState.CANCEL_TO_DASHBOARD -> {}
                            SoCoWebViewFlowState.CANCEL_TO_PAYBIL -> {}
                            SoCoWebViewFlowState.CANCEL_TO_DASHBOARD_SPD_LINK -> {}
                            // Reopens the simple solar redirect URL outside the in-app view
                            // through an ACTION_VIEW intent.
                            SoCoWebViewFlowState.CONTINUE -> {

                                (activity as SoCoDashboardActivity).navigateTo(
                                    Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse(userSettings.getWebUrls("GPC_SIMPLE_SOLAR_REDIRECT_URL", WebLocalUrls.GPC_SIMPLE_SOLAR_REDIRECT_URL.url).first)
                                    )
                                )
                            }
                            SoCoWebViewFlowState.CANCEL_TO_LOGIN -> {
                                (requireActivity() as SoCoDashboardActivity).reloadLogin = true
                                requireActivity().finish()
                            }
                        }
                    }
                    // Fired right after the web flow is requested, independent of which state the
                    // user later ends in.
                    analyticsReporter.trackBillingProgramSimpleSolarLearnMore()
                } else if (getString(billingOptionItem.title) == getString(R.string.community_solar) && OperatingCompany.opCoName(userSettings.opCo) == "GPC" &&
                    billingOptionItem.enrollmentStatus == EnrollValueStatus.Enrolled
                ) {
                    (activity as SoCoDashboardActivity).showBaseFragment(getString(R.string.contact_us), SocoSupportFragment())
                    // Community solar uses the same "GPC" gate and the same Enrolled and
                    // NotEnrolled split. A NotEligible row again has no branch and does nothing.
                    analyticsReporter.trackBillingProgramCommunitySolarContactUs()
                } else if (getString(billingOptionItem.title) == getString(R.string.community_solar) && OperatingCompany.opCoName(userSettings.opCo) == "GPC" &&
                    billingOptionItem.enrollmentStatus == EnrollValueStatus.NotEnrolled
                ) {
                    (activity as SoCoDashboardActivity).navigationBrowserOrWebView(
                        NavigationData(userSettings.getWebUrls("GPC_COMMUNITY_SOLAR_REDIRECT_URL", WebLocalUrls.GPC_COMMUNITY_SOLAR_REDIRECT_URL.url), webViewTitle = getString(
                            R.string.community_solar_program))
                    ) { socoWebViewFlowState ->
                        when (socoWebViewFlowState) {
                            // The web view title here is community_solar_program rather than the
                            // row's own title string.
                            SoCoWebViewFlowState.WILL_CLOSE -> {}
                            SoCoWebViewFlowState.DID_CLOSE -> {}
                            SoCoWebViewFlowState.REDIRECT_COMPLETE_TO_DASHBOARD -> {
                            }
                            SoCoWebViewFlowState.REDIRECT_CANCEL_TO_DASHBOARD -> {
                            }
                            SoCoWebViewFlowState.ENROLL_NOW -> {
                            }
                            SoCoWebViewFlowState.ENROLL_AGAIN -> {
                            }
                            SoCoWebViewFlowState.CANCEL_TO_DASHBOARD -> {}
                            SoCoWebViewFlowState.CANCEL_TO_PAYBIL -> {}
                            SoCoWebViewFlowState.CANCEL_TO_DASHBOARD_SPD_LINK -> {}
                            // Continues to the community solar redirect URL through an ACTION_VIEW
                            // intent.
                            SoCoWebViewFlowState.CONTINUE -> {

                                (activity as SoCoDashboardActivity).navigateTo(
                                    Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse(userSettings.getWebUrls("GPC_COMMUNITY_SOLAR_REDIRECT_URL", WebLocalUrls.GPC_COMMUNITY_SOLAR_REDIRECT_URL.url).first)
                                    )
                                )
                            }
                            SoCoWebViewFlowState.CANCEL_TO_LOGIN -> {
                                (requireActivity() as SoCoDashboardActivity).reloadLogin = true
                                requireActivity().finish()
                            }
                        }
                    }
                    analyticsReporter.trackBillingProgramCommunitySolarLearnMore()
                } else if (getString(billingOptionItem.title) == getString(R.string.prepay) && OperatingCompany.opCoName(userSettings.opCo) == "GPC" &&
                    billingOptionItem.enrollmentStatus == EnrollValueStatus.Enrolled
                ) {
                    (activity as SoCoDashboardActivity).showBaseFragment(getString(R.string.contact_us), SocoSupportFragment())
                    // Prepay, like pay by day, sends both NotEnrolled and NotEligible rows to the
                    // web flow, and only for "GPC".
                    analyticsReporter.trackBillingProgramPrepayContactUs()
                } else if (getString(billingOptionItem.title) == getString(R.string.prepay) && OperatingCompany.opCoName(userSettings.opCo) == "GPC" &&
                    (billingOptionItem.enrollmentStatus == EnrollValueStatus.NotEnrolled || billingOptionItem.enrollmentStatus == EnrollValueStatus.NotEligible)
                ) {
                    (activity as SoCoDashboardActivity).navigationBrowserOrWebView(
                        NavigationData(userSettings.getWebUrls("GPC_PREPAY_REDIRECT_URL", WebLocalUrls.GPC_PREPAY_REDIRECT_URL.url), webViewTitle = getString(R.string.prepay))
                    ) { socoWebViewFlowState ->
                        when (socoWebViewFlowState) {
                            // Web flow for prepay. Only CONTINUE and CANCEL_TO_LOGIN act; every
                            // other state is ignored.
                            SoCoWebViewFlowState.WILL_CLOSE -> {}
                            SoCoWebViewFlowState.DID_CLOSE -> {}
                            SoCoWebViewFlowState.REDIRECT_COMPLETE_TO_DASHBOARD -> {
                            }
                            SoCoWebViewFlowState.REDIRECT_CANCEL_TO_DASHBOARD -> {
                            }
                            SoCoWebViewFlowState.ENROLL_NOW -> {
                            }
                            SoCoWebViewFlowState.ENROLL_AGAIN -> {
                            }
                            SoCoWebViewFlowState.CANCEL_TO_DASHBOARD -> {}
                            SoCoWebViewFlowState.CANCEL_TO_PAYBIL -> {}
                            SoCoWebViewFlowState.CANCEL_TO_DASHBOARD_SPD_LINK -> {}
                            // Opens the prepay redirect URL outside the in-app view through an
                            // ACTION_VIEW intent.
                            SoCoWebViewFlowState.CONTINUE -> {

                                (activity as SoCoDashboardActivity).navigateTo(
                                    Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse(userSettings.getWebUrls("GPC_PREPAY_REDIRECT_URL", WebLocalUrls.GPC_PREPAY_REDIRECT_URL.url).first)
                                    )
                                )
                            }
                            SoCoWebViewFlowState.CANCEL_TO_LOGIN -> {
                                (requireActivity() as SoCoDashboardActivity).reloadLogin = true
                                requireActivity().finish()
                            }
                        }
                    }
                    analyticsReporter.trackBillingProgramPrepayLearnMore()
                } else if (getString(billingOptionItem.title) == getString(R.string.summary_billing)) {
                    // Summary billing shows a bottom sheet in the child fragment manager, whatever
                    // the status or operating company. The fragment's simple class name is used as
                    // the tag.
                    SummaryBillingBottomSheet().show(childFragmentManager, BillingProgramsFragment::class.java.simpleName)
                } else if (getString(billingOptionItem.title) == getString(R.string.project_share) && (
                            billingOptionItem.enrollmentStatus == EnrollValueStatus.Enrolled ||
                                    billingOptionItem.enrollmentStatus == EnrollValueStatus.NotEligible)
                ) {
                    (activity as SoCoDashboardActivity).showBaseFragment(getString(R.string.contact_us), SocoSupportFragment())
                    // Project share has no operating company check. Enrolled and NotEligible rows
                    // both go to contact us.
                    analyticsReporter.trackBillingProgramProjectShareLearnMoreContactUs()
                } else if (getString(billingOptionItem.title) == getString(R.string.project_share) && billingOptionItem.enrollmentStatus == EnrollValueStatus.NotEnrolled) {
                    // Only NotEnrolled project share rows reach the enrollment activity.
                    ProjectShareEnrollmentActivity.start(requireContext())
                    analyticsReporter.trackBillingProgramProjectShareLearnMore()
                } else if ((getString(billingOptionItem.title) == getString(R.string.income_qualified_senior_citizen_discount) || getString(billingOptionItem.title) == getString(R.string.income_qualified_discount)) &&
                    (billingOptionItem.enrollmentStatus == EnrollValueStatus.Enrolled || billingOptionItem.enrollmentStatus == EnrollValueStatus.NotEligible)
                ) {
                    (activity as SoCoDashboardActivity).showBaseFragment(getString(R.string.contact_us), SocoSupportFragment())
                    // Both income-qualified titles are handled together. The branch after this one
                    // has no status check, so every other status, including NotEnrolled, falls
                    // through to the web flow.
                    analyticsReporter.trackBillingProgramIncomeQualifiedDiscountContactUs()
                } else if (getString(billingOptionItem.title) == getString(R.string.income_qualified_senior_citizen_discount) || getString(billingOptionItem.title) == getString(R.string.income_qualified_discount)) {
                    (activity as SoCoDashboardActivity).navigationBrowserOrWebView(
                        NavigationData(userSettings.getWebUrls("GPC_INCOME_QUALIFIED_DISCOUNT_URL", WebLocalUrls.GPC_INCOME_QUALIFIED_DISCOUNT_URL.url), webViewTitle = getString(
                            R.string.payment_assistance))
                    ) { socoWebViewFlowState ->
                        when (socoWebViewFlowState) {
                            // The web flow uses the income qualified discount URL with the
                            // payment_assistance title. Only CONTINUE and CANCEL_TO_LOGIN act on
                            // the result.
                            SoCoWebViewFlowState.WILL_CLOSE -> {}
                            SoCoWebViewFlowState.DID_CLOSE -> {}
                            SoCoWebViewFlowState.REDIRECT_COMPLETE_TO_DASHBOARD -> {
                            }
                            SoCoWebViewFlowState.REDIRECT_CANCEL_TO_DASHBOARD -> {
                            }
                            SoCoWebViewFlowState.ENROLL_NOW -> {
                            }
                            SoCoWebViewFlowState.ENROLL_AGAIN -> {
                            }
                            SoCoWebViewFlowState.CANCEL_TO_DASHBOARD -> {}
                            SoCoWebViewFlowState.CANCEL_TO_PAYBIL -> {}
                            SoCoWebViewFlowState.CANCEL_TO_DASHBOARD_SPD_LINK -> {}
                            // Opens the same income qualified discount URL outside the in-app view
                            // through an ACTION_VIEW intent.
                            SoCoWebViewFlowState.CONTINUE -> {

                                (activity as SoCoDashboardActivity).navigateTo(
                                    Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse(userSettings.getWebUrls("GPC_INCOME_QUALIFIED_DISCOUNT_URL", WebLocalUrls.GPC_INCOME_QUALIFIED_DISCOUNT_URL.url).first)
                                    )
                                )
                            }
                            SoCoWebViewFlowState.CANCEL_TO_LOGIN -> {
                                (requireActivity() as SoCoDashboardActivity).reloadLogin = true
                                requireActivity().finish()
                            }
                        }
                    }
                    // This is the last branch. A title that matches none of the branches above
                    // produces no navigation and no analytics event.
                    analyticsReporter.trackBillingProgramIncomeQualifiedDiscountLearnMore()
                }
            }
        // Each resume adds another subscription to the activity's dialog OK stream. Each
        // subscription logs a web entry through the view model when OK is tapped.
        disposables += (activity as SoCoDashboardActivity).dialogOkClick.subscribe {
            viewModel.sendWebLogEntry()
        }
    }

    /**
     * The layout manager and adapter are reassigned on every non-empty emission, but always to the
     * same lazy adapter instance, and the new list is then submitted to it.
     */
    private fun setBillingOptionsItem(billingOptionItem: List<BillingOptionItem>) {
        binding.rvBillingOptions.layoutManager = LinearLayoutManager(activity)
        binding.rvBillingOptions.adapter = billingProgramsListAdapter
        billingProgramsListAdapter.submitList(billingOptionItem)
    }

    /**
     * Asks for confirmation before leaving the app for redirectUrl. The dialog cannot be dismissed
     * by back or outside touch, and its button listeners are empty, so the outcome is handled only
     * through dialog.answer. The host only needs to be a SoCoBaseActivity, not the dashboard.
     */
    @SuppressLint("AutoDispose", "CheckResult")
    fun externalBrowserRedirectPopUpIncomeQualified(redirectUrl: String) {
        val dialog =
            GeneralStyledDialogFragment.Builder<Unit>()
                .setTitle(getString(R.string.redirect_dialog_title))
                .setTopIcon(ContextCompat.getDrawable(requireContext(), R.drawable.ic_info_blue))
                .setDescription(getString(R.string.redirect_dialog_desc))
                .isCancelable(false)
                .setPositiveButton(getString(R.string.continue_to_website)) { _, _ -> }
                .setNegativeButton(getString(R.string.general_cancel)) { _, _ -> }
                .build()

        // A true answer dismisses the dialog, logs the web entry and then opens the URL, in that
        // order. A false answer only dismisses the dialog.
        dialog.answer.subscribe { answer ->
            if (answer) {
                dialog.dismiss()
                viewModel.sendWebLogEntry()
                (activity as SoCoBaseActivity<*>).navigateTo(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(redirectUrl)
                    )
                )
            }
            else
                dialog.dismiss()
        }
        // Shown in the parent fragment manager with no tag, so this lookup cannot find it by tag
        // later.
        dialog.show(parentFragmentManager, null)
    }

    /**
     * Registered as a property initializer, so it runs while the fragment is constructed, before
     * it is created, which is what the Activity Result API requires. Only RESULT_OK changes
     * anything, by selecting dashboard tab index 3; other result codes are ignored.
     */
    private val startActivityForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                (activity as SoCoDashboardActivity).setTabAt(3)
            }
        }
    }
}
