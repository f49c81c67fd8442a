/*
 * Drives the dashboard screen: it loads the user's accounts, picks and checks one, loads that
 * account's details, then requests the bill, usage, banner, offer and payment data that depend on
 * it. Each result goes out on a BehaviorProcessor of Either<UIError, T>, so late subscribers get
 * the latest value, while most failures are sent as messages on dataErrorResponse. Control starts
 * in init and refreshAllAccounts, then runs getAllAccounts → checkAccountLocked → checkForPinPopup
 * → getAccountDetails. getAccountDetails writes the chosen account into userSettings before
 * starting the follow-up requests, which read it back from there. Shared mutable state is
 * userSettings, the page-id fields, the three access timestamps used for throttling, and
 * allAccountsListForLocked, which getAllAccounts fills and getAccountDetails reads. Chart-building
 * helpers, the quick-access tile list and two Navigator streams serve the screen directly.
 */
package com.fentera.apollo.screens.dashboard

import android.content.Context

import androidx.annotation.StringRes

import arrow.core.Either

import com.onesignal.OneSignal
import com.fentera.apollo.R
import com.fentera.apollo.base.BaseNavigator
import com.fentera.apollo.base.BaseViewModel
import com.fentera.apollo.base.UIError
import com.fentera.apollo.base.getUiModelSuccess
import com.fentera.apollo.datastore.OperatingCompany
import com.fentera.apollo.datastore.PayNowDataStore
import com.fentera.apollo.datastore.PaymentMethodsDataStore
import com.fentera.apollo.datastore.SoCoAccountsDataStore
import com.fentera.apollo.datastore.SoCoBillDataStore
import com.fentera.apollo.datastore.WebLocalUrls
import com.fentera.apollo.datastore.WebLogDataStore
import com.fentera.apollo.datastore.errorMessage
import com.fentera.apollo.models.AccountModel
import com.fentera.apollo.models.BannerDataModel
import com.fentera.apollo.models.BestOfferDetailsResponse
import com.fentera.apollo.models.BillPaymentHistory
import com.fentera.apollo.models.BillPaymentHistoryInfo
import com.fentera.apollo.models.BillSummary
import com.fentera.apollo.models.GraphData
import com.fentera.apollo.models.IsEligibleAutoResponse
import com.fentera.apollo.models.MultipleBillConfigData
import com.fentera.apollo.models.NewsLetterResponseModel
import com.fentera.apollo.models.PaymentMethodDataModel
import com.fentera.apollo.models.PowerUsageResponse
import com.fentera.apollo.models.PrepayAccountResponse
import com.fentera.apollo.models.QuickAccessListData
import com.fentera.apollo.models.Series
import com.fentera.apollo.models.SoCoGetAccountDetails
import com.fentera.apollo.models.ValidatePinData
import com.fentera.apollo.models.WebLogEntryFactory
import com.fentera.apollo.models.XAxisAndYAxis
import com.fentera.apollo.models.YAxisDataModel
import com.fentera.apollo.service.AuthService
import com.fentera.apollo.service.TokenStorage
import com.fentera.apollo.service.cydedex.CydedexViewModel
import com.fentera.apollo.settings.UserSettings
import com.fentera.apollo.utils.LoadingSpinnerViewModel
import com.fentera.apollo.utils.NavigatorProcessor
import com.fentera.apollo.utils.QualtricsExtensions
import com.fentera.apollo.utils.StringResource
import com.fentera.apollo.utils.addCharAtIndex
import com.fentera.apollo.utils.formatDateForHistory
import com.fentera.apollo.utils.formatDateForUsage
import com.fentera.apollo.utils.formatHeaderStringToDate
import com.fentera.apollo.utils.getCalculatedFutureMonths
import com.fentera.apollo.utils.getCalculatedLastWeekDate
import com.fentera.apollo.utils.getCalculatedMonths
import com.fentera.apollo.utils.getCurrentDay
import com.fentera.apollo.utils.getDayFromDate
import com.fentera.apollo.utils.getMaxDayFromDate
import com.fentera.apollo.utils.getMonthFromDate
import com.fentera.apollo.utils.getYearFromDate
import com.fentera.apollo.utils.monitoredBy
import com.fentera.apollo.utils.withoutComplete

import io.reactivex.processors.BehaviorProcessor
import io.reactivex.processors.PublishProcessor
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

import java.time.LocalDateTime
import java.time.temporal.ChronoUnit

import org.json.JSONObject

import timber.log.Timber

/**
 * Every subscription is added to disposables, which comes from BaseViewModel; results arrive
 * through the processors below rather than as return values.
 */
class SoCoDashboardViewModel(
    private val authService: AuthService,
    private val tokenStorage: TokenStorage<*>,
    private val userSettings: UserSettings,
    private val soCoAccountsDataStore: SoCoAccountsDataStore,
    private val soCoBillDataStore: SoCoBillDataStore,
    private val loadingSpinnerViewModel: LoadingSpinnerViewModel,
    private val paymentMethodsDataStore: PaymentMethodsDataStore,
    private val payNowDataStore: PayNowDataStore,
    private val webLogDataStore: WebLogDataStore,
    private val cydedexViewModel: CydedexViewModel,
) : BaseViewModel<SoCoDashboardViewModel>() {

    /**
     * Carries the screen-launch events produced by getEnergyAssistanceUrl and openPayGoPage.
     */
    val navigator: Navigator = Navigator()
    /**
     * A PublishProcessor, unlike the others here, so a subscriber that attaches later does not
     * receive earlier clicks again.
     */
    val dropDownButtonClick = PublishProcessor.create<Either<UIError, Unit>>()
    /**
     * getAllAccounts pushes the same list to this processor and to accountListWithoutFilter.
     */
    val accountList = BehaviorProcessor.create<Either<UIError, List<AccountModel>>>()
    val accountListWithoutFilter = BehaviorProcessor.create<Either<UIError, List<AccountModel>>>()
    /**
     * getBannerList first resets this to an empty list, then replaces it with the fetched banners.
     */
    val bannerMessageList = BehaviorProcessor.create<Either<UIError, ArrayList<BannerDataModel>>>()
    val accountDetails = BehaviorProcessor.create<Either<UIError, SoCoGetAccountDetails>>()
    val billSummary = BehaviorProcessor.create<Either<UIError, BillSummary>>()
    val userEmail = BehaviorProcessor.create<Either<UIError, String>>()
    val userName = BehaviorProcessor.create<Either<UIError, String>>()
    /**
     * Errors from the data stores are wrapped with getUiModelSuccess, so observers get them as
     * success values holding a message, not as Left.
     */
    val dataErrorResponse = BehaviorProcessor.create<Either<UIError, StringResource>>()
    val validatePin = BehaviorProcessor.create<Either<UIError, ValidatePinData>>()
    /**
     * The tab id last accepted by onNavigationTabChange; a repeated id is ignored there.
     */
    var pageId = "Overview"
    val billHistory = BehaviorProcessor.create<Either<UIError, BillPaymentHistory>>()
    val openPinPopup = BehaviorProcessor.create<Either<UIError, AccountModel>>()
    val accountLocked = BehaviorProcessor.create<Either<UIError, AccountModel>>()
    val prepayAccountSummary = BehaviorProcessor.create<Either<UIError, PrepayAccountResponse>>()
    val bestOfferDetails = BehaviorProcessor.create<Either<UIError, BestOfferDetailsResponse>>()
    val paymentMethodList = BehaviorProcessor.create<Either<UIError, ArrayList<PaymentMethodDataModel>>>()
    val newsLetterList = BehaviorProcessor.create<Either<UIError, NewsLetterResponseModel>>()
    val quickAccessList = BehaviorProcessor.create<Either<UIError, ArrayList<Pair<Int, Int>>>>()
    /**
     * Used as the day-of-month part of the bill-history range end built in getAccountDetails.
     */
    private val monthStartDate = "01"
    val multipleBillConfigResponse = BehaviorProcessor.create<Either<UIError, MultipleBillConfigData>>()
    val isEligibleAutoPay = BehaviorProcessor.create<Either<UIError, IsEligibleAutoResponse>>()
    val powerDailyUsagePrepay = BehaviorProcessor.create<Either<UIError, PowerUsageResponse>>()
    val isSessionAlreadyCreated = BehaviorProcessor.create<Either<UIError, Boolean>>()
    /**
     * Last page id used for banner requests; refreshAccountDetails, getAccountDetails and
     * onNavigationTabChange overwrite it, and other calls default to it.
     */
    var pageIdBanner = "Overview"
    /**
     * All three timestamps start at construction time. A non-forced refreshAllAccounts 100 s after
     * creation therefore skips the full account reload, because 100 is not above 120.
     */
    var getAllAccountsLastAccessTime: LocalDateTime = LocalDateTime.now()
    var getAccountDetailsLastAccessTime: LocalDateTime = LocalDateTime.now()
    var getLastShadowPaymentSubmitTime: LocalDateTime = LocalDateTime.now()
    /**
     * Assigned only when getAllAccounts receives a non-null account list; getAccountDetails checks
     * isInitialized before reading it.
     */
    lateinit var allAccountsListForLocked: List<AccountModel>

    // BUSINESS-LOGIC METHODS
    init {
        // refreshAllAccounts(true) takes the forced branch, so accounts load at creation
        // regardless of the timestamps.
        getMultipleBillConfig()
        refreshAllAccounts(true)
        getUserProfile()
        fetchUserName()
    }

    /**
     * Stored credentials are cleared before the logout call. Logout errors are logged and turned
     * into completion, so the subscription ends without an error.
     */
    fun launchSignOutFlow() {
        userSettings.clearLogInCredentials()
        disposables += authService
            .launchLogoutFlow(true)
            .doOnError { Timber.e(it) }
            .onErrorComplete()
            .subscribe { }
    }

    /**
     * On success the data is force-unwrapped from the Right value. A Left becomes a message on
     * dataErrorResponse.
     */
    fun getMultipleBillConfig() {
        disposables += soCoBillDataStore.getMultipleBillConfig()
            .subscribeBy(onSuccess = {
                when (it) {
                    is Either.Right ->
                        multipleBillConfigResponse.onNext(it.b!!.data.getUiModelSuccess())
                    is Either.Left ->
                        dataErrorResponse.onNext(it.a.errorMessage().getUiModelSuccess())
                }
            })
    }

    /**
     * Forced calls always reload every account and submit shadow payments, but they update neither
     * timestamp. A non-forced call reloads all accounts only if more than 120 s have passed;
     * otherwise it refreshes just the selected account. For example, 90 s since the last reload
     * goes to refreshAccountDetails, while 130 s reloads and resets the timestamp. The forced path
     * calls getAllAccounts with its default, userSettings.accountNumber, not selectedAccount.
     */
    fun refreshAllAccounts(
        shouldForceRefresh: Boolean,
        shouldForceRefreshDetails: Boolean = false,
        pageIdForBanner: String = pageIdBanner,
        selectedAccount: String = userSettings.accountNumber
    ) {
        if (shouldForceRefresh) {
            getAllAccounts()
            cydedexViewModel.submitShadowPayments()
        } else {
            // A single reading of the clock is used for both the comparison and the stored
            // timestamp, so they match exactly.
            val origin = LocalDateTime.now()
            if (ChronoUnit.SECONDS.between(
                    getAllAccountsLastAccessTime,
                    origin
                ) > 120L
            ) {
                getAllAccountsLastAccessTime = origin

                getAllAccounts(selectedAccount)
            } else {
                // shouldForceRefreshDetails is passed through, so a caller can bypass the 60 s
                // detail throttle while keeping the 120 s account throttle.
                refreshAccountDetails(
                    shouldForceRefreshDetails,
                    selectedAccount,
                    pageIdForBanner
                )
            }
            // submit shadow payment every 30 seconds
            if (ChronoUnit.SECONDS.between(getLastShadowPaymentSubmitTime, LocalDateTime.now()) > 30L) {
                cydedexViewModel.submitShadowPayments()
                // Runs after either non-forced branch, so shadow payments are submitted at most
                // once per 30 s of non-forced refreshes, timed from after the submit call.
                getLastShadowPaymentSubmitTime = LocalDateTime.now()
            }
        }
    }

    /**
     * Works in three tiers. A forced call, or one made more than 60 s after the last detail load,
     * reloads the full account details. Any other call, say 45 s after the last load, only
     * re-requests banners, bill summary, newsletters and the saved history range. The light path
     * reads userSettings.accountNumber, not the accountNumber argument.
     */
    fun refreshAccountDetails(shouldForceRefresh: Boolean, accountNumber: String, pageIdForBanner: String = pageIdBanner) {
        // Stored first so that every later banner request in this flow uses the new page id.
        pageIdBanner = pageIdForBanner
        val origin = LocalDateTime.now()
        if (shouldForceRefresh) {
            getAccountDetailsLastAccessTime = origin
            getAccountDetails(accountNumber, pageIdForBanner)
        } else if (ChronoUnit.SECONDS.between(getAccountDetailsLastAccessTime, origin) > 60L) {
            getAccountDetailsLastAccessTime = origin
            getAccountDetails(accountNumber, pageIdForBanner)
        } else {
            getBannerList(pageIdBanner)
            getBillSummary(userSettings.accountNumber)
            fetchNewsLetterList()
            // Only runs when getAccountDetails has already saved a history range; while it is
            // null, history is skipped.
            userSettings.billPaymentHistoryInfo?.let { getBillPaymentHistory(it.startDate, it.endDate, it.category) }
        }
    }

    /**
     * The default lets refreshAllAccounts' forced path keep whichever account is currently stored.
     */
    private fun getAllAccounts(selectedAccount: String = userSettings.accountNumber) {
        disposables += soCoAccountsDataStore.getJustAccounts().monitoredBy(loadingSpinnerViewModel)
            .subscribeBy(onSuccess = {
                when (it) {
                    is Either.Right -> {
                        // A null account list leaves accountListWithoutFilter and
                        // allAccountsListForLocked unchanged.
                        it.b.account?.let { accounts ->
                            accountListWithoutFilter.onNext(accounts.getUiModelSuccess())
                            allAccountsListForLocked = accounts
                        }
                        val accountsList = it.b.account
                        accountsList?.let { accountList.onNext(it.getUiModelSuccess()) }
                        // Chooses the account in one of three ways. With no stored account, the
                        // first-time rule picks one. Otherwise the account whose number matches
                        // selectedAccount is checked. A null or empty list clears the stored
                        // selection. The first test reads userSettings.accountNumber, not
                        // selectedAccount.
                        if (accountsList != null && accountsList.isNotEmpty() && userSettings.accountNumber.isEmpty()) {
                            setAccountNumberForFirstTime(accountsList)
                        } else if (!accountsList.isNullOrEmpty()) {
                            try {
                                // single throws NoSuchElementException when no account matches.
                                // The catch below then falls back to the first-time choice, for
                                // example after the stored account has left the list.
                                val currentAccountItem = accountsList.single { returnedAccountItem ->
                                    returnedAccountItem.accountNumber.toString() == selectedAccount
                                }
                                checkAccountLocked(currentAccountItem)
                            } catch (e: NoSuchElementException) {
                                setAccountNumberForFirstTime(accountsList)
                                Timber.e(e)
                            }
                        } else {
                            userSettings.removeSelectedAccount()
                        }
                    }
                    is Either.Left -> dataErrorResponse.onNext(it.a.errorMessage().getUiModelSuccess())
                }
            })
    }

    /**
     * Picks the first account whose primaryAccount equals "Y", or the first account if none does.
     * For example, [A:"N", B:"Y", C:"Y"] gives B. Nothing is written to userSettings here; that
     * happens only in getAccountDetails after the lock and PIN checks pass.
     */
    private fun setAccountNumberForFirstTime(accountList: List<AccountModel>?) {
        // groupBy with a Boolean key puts every "Y" account under true, in list order, and
        // get(true) is null when none exists.
        val primaryAccounts = accountList?.groupBy {
            it.primaryAccount == "Y"
        }?.get(true)
        if (!primaryAccounts.isNullOrEmpty()) {
            checkAccountLocked(primaryAccounts[0])
        } else if (!accountList.isNullOrEmpty()) {
            checkAccountLocked(accountList[0])
        }
    }

    /**
     * Links the push-notification identity to userSid. Both callbacks are empty, so the outcome of
     * the call is not acted on.
     */
    private fun setOneSignalExternalId(userSid: String) {
        OneSignal.setExternalUserId(userSid, object : OneSignal.OSExternalUserIdUpdateCompletionHandler {
            override fun onSuccess(results: JSONObject?) {
            }

            override fun onFailure(error: OneSignal.ExternalIdError?) {
            }
        })
    }

    /**
     * A locked account emits accountLocked and stops there, so its details are never loaded.
     */
    fun checkAccountLocked(accountItem: AccountModel) {
        if (accountItem.isLocked) {
            accountLocked.onNext(accountItem.getUiModelSuccess())
        } else {
            checkForPinPopup(accountItem)
        }
    }

    /**
     * A PIN is asked for only when the account needs one and its number is not yet in
     * accountsThatPinValidated. Otherwise the details are loaded with a forced refresh, which
     * bypasses the 60 s throttle.
     */
    private fun checkForPinPopup(accountItem: AccountModel) {
        if (accountItem.isPinRequired && !userSettings.accountsThatPinValidated.contains(accountItem.accountNumber.toString())) {
            openPinPopup.onNext(accountItem.getUiModelSuccess())
        } else {
            refreshAccountDetails(true, accountItem.accountNumber.toString())
        }
    }

    /**
     * Loads one account. For an unlocked account it copies the fields into userSettings, emits
     * accountDetails, then starts the follow-up requests. The copy must come first, because those
     * requests read accountNumber, opCo and billAcctType from userSettings, not from this
     * response.
     */
    fun getAccountDetails(accountNumber: String, pageIdForBanner: String = pageIdBanner) {
        pageIdBanner = pageIdForBanner
        disposables += soCoAccountsDataStore
            .getAccountDetails(accountNumber)
            .monitoredBy(loadingSpinnerViewModel)
            .subscribeBy(onSuccess = {
                when (it) {
                    is Either.Right -> {
                        with(it.b.accountDetails) {
                            // A locked account leaves userSettings untouched. Nothing is emitted
                            // when allAccountsListForLocked is unassigned or does not hold exactly
                            // one entry with this number.
                            if (isLocked) {
                                val lockedAccount = if (this@SoCoDashboardViewModel::allAccountsListForLocked.isInitialized) {
                                    allAccountsListForLocked.singleOrNull { returnedAccountItem -> returnedAccountItem.accountNumber.toString() == this.accountNumber.toString() }
                                } else {
                                    null
                                }
                                lockedAccount?.let { account -> accountLocked.onNext(account.getUiModelSuccess()) }
                            } else {
                                userSettings.accountNumber = this.accountNumber.toString()
                                userSettings.accountNumberForDisplay = this.accountNumber.toString().addCharAtIndex('-', 5)
                                userSettings.customerNumber = customerNumber.toString()
                                userSettings.premiseNumber = premiseNumber.toString()
                                userSettings.opCo = company
                                userSettings.billAcctType = billAcctType
                                userSettings.addressLine1 = localAddress.addressLine1.trim()
                                userSettings.streetNumber  = localAddress.number.trim()
                                userSettings.accountNickName = description
                                // Null barcode and digital-wallet ids are stored as empty strings,
                                // since these settings take non-null values.
                                userSettings.barcodeNumber = barcode ?: ""
                                userSettings.accountCategory = accountCategory
                                userSettings.encryptedAccountNo = encryptedAccountNumber
                                userSettings.digitalWalletBMID = digitalWalletBMId ?: ""
                                // Emitted only after every settings field above is written, so
                                // observers reacting to it read the new account's settings.
                                accountDetails.onNext(it.b.getUiModelSuccess())
                                /* Api calls */
                                isAutoPayEligible(
                                    userSettings.accountNumber,
                                    OperatingCompany.opCoName(userSettings.opCo),
                                    userSettings.billAcctType
                                )
                                getBannerList(pageIdBanner)
                                getBillSummary(userSettings.accountNumber)
                                fetchNewsLetterList()

                                // The reference date comes from userSettings.serverDate, not the
                                // device clock.
                                val todaysDate = formatHeaderStringToDate(userSettings.serverDate)
                                QualtricsExtensions.setQualtricsAccountNumber(userSettings.accountNumber)

                                // The range end is day 01 with the month returned by
                                // getCalculatedMonths(14, ...). The range start uses the day from
                                // getMaxDayFromDate(2, ...) with the month from
                                // getCalculatedFutureMonths(2, ...). Both strings are then parsed
                                // by formatDateForHistory.
                                val endDate = formatDateForHistory("${monthStartDate}${" "}${getCalculatedMonths(14, todaysDate)}")
                                val startDate = formatDateForHistory("${getMaxDayFromDate(2, todaysDate)}${" "}${getCalculatedFutureMonths(2, todaysDate)}")
                                // The +1 is applied to getMonthFromDate's result, and nothing is
                                // zero-padded. A month value of 2 from the helper therefore yields
                                // strings like Y-3-01.
                                val endMonth = getMonthFromDate(endDate) + 1
                                val endYear = getYearFromDate(endDate)
                                val todayDayForHistory = getDayFromDate(startDate)
                                val todayMonth = getMonthFromDate(startDate) + 1
                                val todayYear = getYearFromDate(startDate)
                                val category = it.b.accountDetails.accountCategory.toString()
                                // Despite the names, reversedEndDate is passed as
                                // getBillPaymentHistory's startDate and reversedStartDate as its
                                // endDate.
                                val reversedEndDate = "$endYear-$endMonth-$monthStartDate"
                                val reversedStartDate = "$todayYear-$todayMonth-$todayDayForHistory"
                                // Saved so that refreshAccountDetails' light path can repeat the
                                // same history request without rebuilding the range.
                                userSettings.billPaymentHistoryInfo = BillPaymentHistoryInfo(reversedEndDate, reversedStartDate, category)

                                getBillPaymentHistory(reversedEndDate, reversedStartDate, category)
                                fetchBestOfferDetails()
                                fetchPaymentMethodList()
                                // enrollmentStatus is nullable. A null status makes the payByDay
                                // test false, so usage then loads only when isPrePay is true.
                                if (isPrePay || enrollmentStatus?.payByDay == 0) {
                                    getDailyPowerUsagePrepay()
                                }
                            }
                        }
                    }
                    is Either.Left -> dataErrorResponse.onNext(it.a.errorMessage().getUiModelSuccess())
                }
            })
    }

    /**
     * Requests usage for the window from getCalculatedLastWeekDate(7, ...) up to the server date.
     * Each end takes its month from its own date, so a window that crosses a month boundary gets
     * the right month on both sides.
     */
    fun getDailyPowerUsagePrepay() {
        val todaysDate = formatHeaderStringToDate(userSettings.serverDate)
        val endMonth = getCalculatedMonths(0, todaysDate)
        val startDateForUsage = getCalculatedLastWeekDate(7, todaysDate)
        val startMonthForUsage = getCalculatedMonths(0, startDateForUsage)
        val startDate = formatDateForUsage("${getCurrentDay(startDateForUsage)}${" "}$startMonthForUsage")
        val endDate = formatDateForUsage("${getCurrentDay(todaysDate)}${" "}$endMonth")
        disposables += soCoBillDataStore.getDailyPowerUsagePrepay(
            userSettings.accountNumber,
            startDate,
            endDate,
            OperatingCompany.opCoName(userSettings.opCo)
        )
            .monitoredBy(loadingSpinnerViewModel)
            .subscribeBy(onSuccess = {
                when (it) {
                    is Either.Right ->
                        powerDailyUsagePrepay.onNext(it.b!!.getUiModelSuccess())
                    is Either.Left ->
                        dataErrorResponse.onNext(it.a.errorMessage().getUiModelSuccess())
                }
            })
    }

    /**
     * The opCo name comes from userSettings, so this should follow getAccountDetails having stored
     * the account.
     */
    fun getBillSummary(accountNumber: String) {
        disposables += soCoBillDataStore.getBillSummary(accountNumber, OperatingCompany.opCoName(userSettings.opCo))
            .monitoredBy(loadingSpinnerViewModel)
            .subscribeBy(onSuccess = {
                when (it) {
                    is Either.Right -> billSummary.onNext(it.b!!.getUiModelSuccess())
                    is Either.Left -> dataErrorResponse.onNext(it.a.errorMessage().getUiModelSuccess())
                }
            })
    }

    /**
     * Refreshes only when the tab id changes, or whenever the banner page is "MyPowerUsage", and
     * only once an account is selected. Calling with "Overview" twice does nothing the second
     * time. The refresh is non-forced, so the 120 s and 60 s throttles still apply.
     */
    fun onNavigationTabChange(id: String, pageIdForBanner: String = pageIdBanner) {
        pageIdBanner = pageIdForBanner
        if (id != pageId || pageIdForBanner == "MyPowerUsage") {
            pageId = id
            if (userSettings.accountNumber.isNotEmpty()) refreshAllAccounts(shouldForceRefresh = false, pageIdForBanner = pageIdBanner)
        }
    }

    /**
     * For each x label it takes the first high-temperature point with the same name, with a null y
     * read as 0.0. Labels without a match add nothing, so the result can be shorter than
     * xAxisList. For example, labels [a, b, c] with points a=80 and c=null give [80.0, 0.0].
     */
    fun createDailyYAxisHighTempData(series: Series?, xAxisList: ArrayList<String>): ArrayList<Double> {
        val yAxisValueList = ArrayList<Double>()
        if (series?.highTemp?.data != null && series.highTemp!!.data!!.isNotEmpty()) {
            val selectedSeries = series.highTemp!!.data
            xAxisList.forEach { xAxisValue ->
                val yItem = selectedSeries!!.groupBy { it.name == xAxisValue }[true]

                val valueY = if (!yItem.isNullOrEmpty()) {
                    yItem[0].y ?: 0.0
                } else {
                    0.0
                }
                if (!yItem.isNullOrEmpty()) {
                    yAxisValueList.add(valueY)
                }
            }
        }
        return yAxisValueList
    }

    /**
     * Same matching rule as the high-temperature helper: unmatched labels are skipped, and a
     * matched null y becomes 0.0.
     */
    fun createDailyYAxisLowTempData(series: Series?, xAxisList: ArrayList<String>): ArrayList<Double> {
        val yAxisValueList = ArrayList<Double>()
        if (series?.lowTemp?.data != null && series.lowTemp!!.data!!.isNotEmpty()) {
            val selectedSeries = series.lowTemp!!.data
            xAxisList.forEach { xAxisValue ->
                val yItem = selectedSeries!!.groupBy { it.name == xAxisValue }[true]
                if (!yItem.isNullOrEmpty()) {
                    yAxisValueList.add(yItem[0].y ?: 0.0)
                }
            }
        }
        return yAxisValueList
    }

    /**
     * Unlike the temperature helpers, every x label yields one entry, using 0.0 when no cost point
     * matches. Both returned lists therefore have the same length as xAxisList. Every column gets
     * the same color string from resources.
     */
    fun createYAxisDailyCostData(context: Context, series: Series?, xAxisList: ArrayList<String>): Pair<ArrayList<YAxisDataModel>, ArrayList<XAxisAndYAxis>> {
        val yAxisValueList = ArrayList<YAxisDataModel>()
        val selectedSeriesYAxisData = ArrayList<GraphData>()
        val xAxisWithYData = ArrayList<XAxisAndYAxis>()

        if (series != null && series.cost != null) {
            series.cost!!.data?.let { details ->
                selectedSeriesYAxisData.addAll(details)
            }
        }
        xAxisList.forEach { xAxis ->
            val yItem = selectedSeriesYAxisData.groupBy { it.name == xAxis }[true]
            val valueY: Double
            if (!yItem.isNullOrEmpty()) {
                valueY = yItem[0].y ?: 0.0
            } else {
                valueY = 0.0
            }
            val color = context.getString(R.string.weekday_column_color)
            yAxisValueList.add(YAxisDataModel(valueY, color))
            xAxisWithYData.add(
                XAxisAndYAxis(
                    xAxis.split("-").last().split("T").first().removePrefix("0"),
                    valueY.toString()
                )
            )
        }
        return Pair(yAxisValueList, xAxisWithYData)
    }

    /**
     * Needs both a selected account and a page id. The list is emptied before the request so
     * banners from the previous page are not left showing. Each banner is tagged with the page and
     * account it was fetched for. Errors are ignored, so the list stays empty after a failure.
     */
    fun getBannerList(pageId: String) {
        if (userSettings.accountNumber.isNotEmpty() && pageId.isNotEmpty()) {
            bannerMessageList.onNext(ArrayList<BannerDataModel>().getUiModelSuccess())
            disposables += soCoAccountsDataStore.getBannerMessage(userSettings.accountNumber, pageId)
                .subscribeBy(onSuccess = {
                    when (it) {
                        is Either.Right -> {
                            val bannerArrayList = it.b.data
                            bannerArrayList.forEach { bannerDataModel ->
                                bannerDataModel.pageId = pageId
                                bannerDataModel.accountNumber = userSettings.accountNumber
                            }
                            bannerMessageList.onNext(bannerArrayList.getUiModelSuccess())
                        }
                        is Either.Left -> Unit
                    }
                })
        }
    }

    /**
     * On success it stores userSid and registers it for push notifications, passes the user id and
     * email to Qualtrics, then emits the email. Failures go to dataErrorResponse.
     */
    fun getUserProfile() {
        disposables += soCoAccountsDataStore.getUserProfile()
            .monitoredBy(loadingSpinnerViewModel)
            .subscribeBy(onSuccess = {
                when (it) {
                    is Either.Right -> {
                        val userInfo = it.b
                        userSettings.userSid = userInfo.userSid
                        setOneSignalExternalId(userInfo.userSid)
                        QualtricsExtensions.setQualtricsUserProfile(userInfo.webAuthUserId, userInfo.webAuthUserEmail)
                        userEmail.onNext(userInfo.webAuthUserEmail.getUiModelSuccess())
                    }
                    is Either.Left -> {
                        dataErrorResponse.onNext(it.a.errorMessage().getUiModelSuccess())
                    }
                }
            })
    }

    fun onDropDownButtonClickEvent() {
        dropDownButtonClick.onNext(Unit.getUiModelSuccess())
    }

    /**
     * Account type 0 is sent as "R"; every other value, including unexpected ones, is sent as "C".
     */
    fun validateCustomerPin(accountModel: AccountModel, customerPin: String) {
        val accountType = when (accountModel.accountType) {
            0 -> "R"
            else -> "C"
        }
        disposables += soCoAccountsDataStore.validateUserPin(
            accountModel.accountNumber.toString(),
            customerPin,
            accountType,
            OperatingCompany.opCoName(userSettings.opCo)
        )
            .subscribeBy(onSuccess = {
                when (it) {
                    is Either.Right ->
                        validatePin.onNext(it.b.getUiModelSuccess())

                    is Either.Left ->
                        dataErrorResponse.onNext(it.a.errorMessage().getUiModelSuccess())
                }
            })
    }

    /**
     * Errors are logged and turned into completion, so userName is emitted even when
     * retrieveUserInfo fails, using whatever tokenStorage holds. Null names become empty, so two
     * nulls give a single space.
     */
    fun fetchUserName() {
        disposables += authService
            .retrieveUserInfo()
            .doOnError { Timber.e(it) }
            .onErrorComplete()
            .subscribeBy(onComplete = {
                userName.onNext(("${tokenStorage.firstName ?: ""} ${tokenStorage.lastName ?: ""}").getUiModelSuccess())
            })
    }

    /**
     * Always uses the stored account number and opCo, not values from the caller.
     */
    fun getBillPaymentHistory(startDate: String, endDate: String, category: String) {
        disposables += soCoBillDataStore.getBillAndPaymentHistory(
            userSettings.accountNumber,
            OperatingCompany.opCoName(userSettings.opCo),
            category,
            startDate,
            endDate,
            true
        )

            .subscribeBy(onSuccess = {
                when (it) {
                    is Either.Right ->
                        billHistory.onNext(it.b!!.getUiModelSuccess())
                    is Either.Left -> {
                        dataErrorResponse.onNext(it.a.errorMessage().getUiModelSuccess())
                    }
                }
            })
    }

    /**
     * Newsletters depend only on the stored account type and opCo, not on the account number.
     */
    fun fetchNewsLetterList() {
        disposables += soCoBillDataStore.getNewsLetterList(
            userSettings.billAcctType,
            OperatingCompany.opCoName(userSettings.opCo)
        )

            .subscribeBy(onSuccess = {
                when (it) {
                    is Either.Right ->
                        newsLetterList.onNext(it.b!!.getUiModelSuccess())
                    is Either.Left -> {
                        dataErrorResponse.onNext(it.a.errorMessage().getUiModelSuccess())
                    }
                }
            })
    }

    /**
     * Reads the account and premise numbers from userSettings, so it relies on getAccountDetails
     * having stored them first.
     */
    fun fetchPrepayAccountSummary() {
        disposables += soCoAccountsDataStore.getPrepayAccountSummary(
            OperatingCompany.opCoName(userSettings.opCo),
            userSettings.accountNumber,
            userSettings.premiseNumber
        )
            .monitoredBy(loadingSpinnerViewModel)
            .subscribeBy(onSuccess = {
                when (it) {
                    is Either.Right ->
                        prepayAccountSummary.onNext(it.b.getUiModelSuccess())
                    is Either.Left -> {
                        dataErrorResponse.onNext(it.a.errorMessage().getUiModelSuccess())
                    }
                }
            })
    }

    fun fetchBestOfferDetails() {
        disposables += soCoAccountsDataStore.getBestOfferDetails(
            userSettings.accountNumber,
            OperatingCompany.opCoName(userSettings.opCo),
            userSettings.billAcctType
        )
            .monitoredBy(loadingSpinnerViewModel)
            .subscribeBy(onSuccess = {
                when (it) {
                    is Either.Right -> {
                        // offerType is saved to settings before the response is emitted, so
                        // observers of bestOfferDetails can already read it.
                        userSettings.offerType = it.b.data.offerType
                        bestOfferDetails.onNext(it.b.getUiModelSuccess())
                    }
                    is Either.Left -> {
                        dataErrorResponse.onNext(it.a.errorMessage().getUiModelSuccess())
                    }
                }
            })
    }

    /**
     * Chooses a settings key, a built-in fallback URL from WebLocalUrls and a label resource by
     * operating company, then emits the result on navigator.launchWebScreen. Any company other
     * than APC, GPC or MPC gets the APC entry.
     */
    fun getEnergyAssistanceUrl(@StringRes title: Int = R.string.settings_energy_assistance) {
        when (OperatingCompany.opCoName(userSettings.opCo)) {
            "APC" -> Pair(
                userSettings.getWebUrls(
                    "APC_ENERGY_ASSISTNACE_URL",
                    WebLocalUrls.APC_ENERGY_ASSISTNACE_URL.url
                ),
                R.string.payment_assistance_programs
            )
            "GPC" -> Pair(
                userSettings.getWebUrls(
                    "GPC_ENERGY_ASSISTNACE_URL",
                    WebLocalUrls.GPC_ENERGY_ASSISTNACE_URL.url
                ),
                R.string.community_assistance
            )
            "MPC" ->
                Pair(
                    userSettings.getWebUrls("MPC_RES_PMT_ASSISTANCE_URL", WebLocalUrls.MPC_RES_PMT_ASSISTANCE_URL.url),
                    R.string.payment_assistance
                )
            else -> Pair(
                userSettings.getWebUrls(
                    "APC_ENERGY_ASSISTNACE_URL",
                    WebLocalUrls.APC_ENERGY_ASSISTNACE_URL.url
                ),
                R.string.payment_assistance_programs
            )
        }.getUiModelSuccess().also {
            navigator.launchWebScreen.onNext(it)
        }
        Unit.getUiModelSuccess()
    }

    /**
     * withoutComplete plus onNext means every value the store emits replaces paymentMethodList,
     * not only the first.
     */
    fun fetchPaymentMethodList() {
        disposables += paymentMethodsDataStore.getPaymentMethodList()
            .withoutComplete()
            .monitoredBy(loadingSpinnerViewModel)
            .subscribeBy(onNext = {
                when (it) {
                    is Either.Right ->
                        paymentMethodList.onNext(it.b.getUiModelSuccess())
                    is Either.Left -> {
                        dataErrorResponse.onNext(it.a.errorMessage().getUiModelSuccess())
                    }
                }
            })
    }

    /**
     * Called from getAccountDetails with values read from userSettings; every emission updates
     * isEligibleAutoPay.
     */
    fun isAutoPayEligible(accountNumber: String, opCo: String, accountType: String) {
        disposables += payNowDataStore.isAutoPayEligible(accountNumber, opCo, accountType)
            .withoutComplete()
            .monitoredBy(loadingSpinnerViewModel)
            .subscribeBy(onNext = {
                when (it) {
                    is Either.Right -> {
                        isEligibleAutoPay.onNext(it.b.getUiModelSuccess())
                    }

                    is Either.Left -> {
                        dataErrorResponse.onNext(it.a.errorMessage().getUiModelSuccess())
                    }
                }
            })
    }

    /**
     * The web-log request is started and not waited on before the PayGo URL is fetched.
     */
    fun openPayGoPage(targetPage: String, pageTitle: String, eventDesc: String) {
        webLogDataStore.sendWebLogPayGo(WebLogEntryFactory.getWebLogEntryPayGo(userSettings.accountNumber, OperatingCompany.opCoName(userSettings.opCo), userSettings.accountType, eventDesc)).subscribe()
        openPayGoPage(targetPage, pageTitle)
    }

    /**
     * Fetches a URL for targetPage. A Right with null data emits nothing, so no screen opens.
     */
    fun openPayGoPage(targetPage: String, pageTitle: String) {
        disposables += soCoBillDataStore
            .getPayGoUrl(userSettings.accountNumber, targetPage)
            .monitoredBy(loadingSpinnerViewModel)
            .subscribeBy(onSuccess = {
                when (it) {
                    is Either.Right ->
                        it.b.data?.let { url ->
                            navigator.launchPayGoWebScreen.onNext(
                                Pair(
                                    url,
                                    pageTitle
                                ).getUiModelSuccess()
                            )
                        }
                    is Either.Left ->
                        dataErrorResponse.onNext(it.a.errorMessage().getUiModelSuccess())
                }
            })
    }

    /**
     * Builds the tiles in a fixed order: payment methods first, then optional auto-reload and
     * auto-pay, energy efficiency and program options, with payment arrangement last when allowed.
     * For example, a prepay GPC account that is not enrolled in auto-pay gets auto-reload but no
     * payment-arrangement tile.
     */
    fun getQuickAccessList(quickAccessData: QuickAccessListData) {
        val quickAccessItemsList = (arrayListOf<Pair<Int, Int>>())
        quickAccessItemsList.add(Pair(R.drawable.ic_manage_payment_method, R.string.manage_payment_method))
        if (quickAccessData.isPrepay && OperatingCompany.opCoName(userSettings.opCo) == "GPC") {
            quickAccessItemsList.add(Pair(R.drawable.ic_auto_reload_quick_access, R.string.manage_auto_reload))
        }
        if (quickAccessData.isAutoPayEnrolled) {
            quickAccessItemsList.add(Pair(R.drawable.ic_auto_pay, R.string.manage_auto_pay_home))
        } else {
            // The enroll tile needs eligibility and excludes summary, final, EDI and
            // summary-subordinate accounts.
            if (quickAccessData.isAutoPayEligible
                && !quickAccessData.isSummaryBill
                && !quickAccessData.isFinal
                && !quickAccessData.isEdiAccount
                && !quickAccessData.isSummarySubordinate
            ) {
                quickAccessItemsList.add(Pair(R.drawable.ic_auto_pay, R.string.enroll_in_auto_pay_home))
            }
        }
        quickAccessItemsList.add(Pair(R.drawable.ic_energy_efficiency, R.string.energy_efficiency_programs))
        quickAccessItemsList.add(Pair(R.drawable.ic_billing_program, R.string.program_options_card_title))
        // The payment-arrangement tile is shown only when none of these six flags is set.
        if (!quickAccessData.isAutoPayEnrolled && !quickAccessData.isPrepay && !quickAccessData.isFinal && !quickAccessData.isSummaryBill && !quickAccessData.isMerchLightening && !quickAccessData.isSummarySubordinate) {
            quickAccessItemsList.add(Pair(R.drawable.ic_payment_arrangement_red, R.string.payment_arrangement))
        }
        quickAccessList.onNext(quickAccessItemsList.getUiModelSuccess())
    }

    // NAVIGATION METHODS
    class Navigator : BaseNavigator<Navigator>() {
        /**
         * Carries an Either whose value is a Pair of a Pair (with a String and an Int) and an Int.
         */
        val launchWebScreen: NavigatorProcessor<Either<UIError, Pair<Pair<String, Int>, Int>>> =
            NavigatorProcessor.create()
        /**
         * Emits the fetched PayGo URL paired with the page title.
         */
        val launchPayGoWebScreen: NavigatorProcessor<Either<UIError, Pair<String, String>>> =
            NavigatorProcessor.create()
    }
}
