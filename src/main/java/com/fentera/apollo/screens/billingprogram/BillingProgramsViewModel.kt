/*
 * Loads an account's billing program options and the app constants, builds an ordered list of
 * display items from them, and copies app configuration flags into user settings. Construction
 * starts three independent requests. Billing options and app constants each arrive on their own
 * processor, and listOfBillingOptions takes one value of each to build the list. Errors from these
 * requests that pass the filters become messages on dataErrorResponse. The config reply writes
 * into userSettings, and getIcomeQualifiedLabel reads that shared state later, so the senior
 * citizen label depends on whether that reply was handled before the list was built.
 */
package com.fentera.apollo.screens.billingprogram

import android.annotation.SuppressLint

import arrow.core.Either

import com.fentera.apollo.R
import com.fentera.apollo.base.BaseViewModel
import com.fentera.apollo.base.UIError
import com.fentera.apollo.base.getUiModelSuccess
import com.fentera.apollo.datastore.AppConstantsDataStore
import com.fentera.apollo.datastore.DataError
import com.fentera.apollo.datastore.HttpResponseError
import com.fentera.apollo.datastore.OperatingCompany
import com.fentera.apollo.datastore.SoCoBillDataStore
import com.fentera.apollo.datastore.SoCoConfigDataStore
import com.fentera.apollo.datastore.WebLogDataStore
import com.fentera.apollo.datastore.errorMessage
import com.fentera.apollo.models.AppConstantsModel
import com.fentera.apollo.models.BillingOption
import com.fentera.apollo.models.BillingOptionItem
import com.fentera.apollo.models.EnrollValueStatus
import com.fentera.apollo.models.WebLogEntryFactory
import com.fentera.apollo.settings.UserSettings
import com.fentera.apollo.utils.LoadingSpinnerViewModel
import com.fentera.apollo.utils.StringResource
import com.fentera.apollo.utils.monitoredBy

import io.reactivex.processors.BehaviorProcessor
import io.reactivex.processors.PublishProcessor
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

class BillingProgramsViewModel(
    private val soCoBillDataStore: SoCoBillDataStore,
    private val loadingSpinnerViewModel: LoadingSpinnerViewModel,
    private val userSettings: UserSettings,
    private val soCoConfigDataStore: SoCoConfigDataStore,
    private val webLogDataStore: WebLogDataStore,
    private val appConstantsDataStore: AppConstantsDataStore
) : BaseViewModel<BillingProgramsViewModel>() {

    /**
     * Error messages for the screen; as a PublishProcessor it delivers only to subscribers present
     * at emission, so a message sent before the screen subscribes is not replayed.
     */
    val dataErrorResponse: PublishProcessor<Either<UIError, StringResource>> = PublishProcessor.create()
    /**
     * A BehaviorProcessor keeps the latest value and hands it to each new subscriber, so a screen
     * that subscribes after the reply still gets the options.
     */
    val billingOptions: BehaviorProcessor<Either<UIError, BillingOption?>> = BehaviorProcessor.create()
    val appConstants: BehaviorProcessor<Either<UIError, AppConstantsModel>> = BehaviorProcessor.create()

    /**
     * The three calls subscribe asynchronously, so their replies may arrive in any order even
     * though they start in this order.
     */
    init {
        getConfig()
        getBillingOptions()
        getAppConstants()
    }

    fun getBillingOptions() {
        // The subscription is added to disposables so it can be disposed with the view model's
        // others; monitoredBy ties the request to the loading spinner view model.
        disposables += soCoBillDataStore.getBillingOptions(userSettings.accountNumber)
            .monitoredBy(loadingSpinnerViewModel)
            .subscribeBy(
                onSuccess = { billingOptionResponse ->
                    when (billingOptionResponse) {
                        is Either.Right -> billingOptions.onNext(
                            getUiModelSuccess(billingOptionResponse.b)
                        )

                        is Either.Left -> dataErrorResponse.onNext(
                            getUiModelSuccess(billingOptionResponse.a.errorMessage())
                        )
                    }
                }
            )
    }

    /**
     * Same pattern as getBillingOptions: a Right goes to appConstants, and a Left becomes an error
     * message with no filtering, unlike getConfig.
     */
    fun getAppConstants() {
        disposables += appConstantsDataStore.getAppConstants()
            .monitoredBy(loadingSpinnerViewModel)
            .subscribeBy(
                onSuccess = { appConstantsResponse ->
                    when (appConstantsResponse) {
                        is Either.Right -> appConstants.onNext(
                            getUiModelSuccess(appConstantsResponse.b)
                        )

                        is Either.Left -> dataErrorResponse.onNext(
                            getUiModelSuccess(appConstantsResponse.a.errorMessage())
                        )
                    }
                }
            )
    }

    /**
     * Picks the configured program order for the user's operating company and account kind, then
     * maps those names to items. For example, a GPC residential account whose order is
     * paperlessBilling, unknownName, budgetBilling yields two items, paperless then budget,
     * because unknown names are dropped.
     */
    fun listOfBillingOptions(
        billingOptions: BillingOption,
        appConstantsModel: AppConstantsModel
    ): List<BillingOptionItem> {
        // Any operating company name other than APC, GPC or MPC gets an empty order, so the result
        // is an empty list.
        val items = when (OperatingCompany.opCoName(userSettings.opCo)) {
            "APC" -> {
                if (userSettings.isCommercialAccount)
                    appConstantsModel.data.configs.programOptionsOrder.apc.commercial
                else
                    appConstantsModel.data.configs.programOptionsOrder.apc.residential
            }

            "GPC" -> {
                if (userSettings.isCommercialAccount)
                    appConstantsModel.data.configs.programOptionsOrder.gpc.commercial
                else
                    appConstantsModel.data.configs.programOptionsOrder.gpc.residential
            }

            "MPC" -> {
                if (userSettings.isCommercialAccount)
                    appConstantsModel.data.configs.programOptionsOrder.mpc.commercial
                else
                    appConstantsModel.data.configs.programOptionsOrder.mpc.residential
            }

            else -> emptyList()
        }
        return listOfBillingOptionItems(billingOptions, items)
    }

    /**
     * Keeps the order of itemNames; a name repeated in the config produces a repeated item.
     */
    private fun listOfBillingOptionItems(
        billingOptions: BillingOption,
        itemNames: List<String>
    ): List<BillingOptionItem> {
        // getBillingOptionItem returns null for unrecognised names, and filterNotNull removes
        // those entries.
        return itemNames.map { getBillingOptionItem(it, billingOptions) }.filterNotNull()
    }

    /**
     * Each recognised name pairs a title string, an enrolment status derived from the matching
     * BillingOption field and an icon; every item also carries the whole BillingOption.
     */
    private fun getBillingOptionItem(itemName: String, billingOptions: BillingOption): BillingOptionItem? {
        return when (itemName) {
            "simpleSolar" -> {
                BillingOptionItem(
                    R.string.simple_solar, EnrollValueStatus.enrollStatus(
                        billingOptions.simpleSolar
                    ), R.drawable.ic_billing_simple_solar, billingOptions
                )
            }

            "renewalEnergy" -> {
                BillingOptionItem(
                    R.string.renewable_energy, EnrollValueStatus.enrollStatus(
                        billingOptions.renewalEnergy
                    ), R.drawable.ic_billing_renewable, billingOptions
                )
            }

            "prePay" -> {
                BillingOptionItem(
                    R.string.prepay, EnrollValueStatus.enrollStatus(billingOptions.prePay),
                    R.drawable.ic_billing_prepay, billingOptions
                )
            }

            "paperlessBilling" -> {
                BillingOptionItem(
                    R.string.paperless_billing, EnrollValueStatus.enrollStatus(
                        billingOptions.paperlessBilling
                    ), R.drawable.ic_billing_paperless, billingOptions
                )
            }

            "summaryBilling" -> {
                BillingOptionItem(
                    R.string.summary_billing, EnrollValueStatus.enrollStatus(
                        billingOptions.summaryBilling
                    ), R.drawable.ic_billing_summary, billingOptions
                )
            }

            "communitySolar" -> {
                BillingOptionItem(
                    R.string.community_solar, EnrollValueStatus.enrollStatus(
                        billingOptions.communitySolar
                    ), R.drawable.ic_billling_community_solar, billingOptions
                )
            }

            "budgetBilling" -> {
                BillingOptionItem(
                    R.string.budget_billing, EnrollValueStatus.enrollStatus(
                        billingOptions.budgetBilling
                    ), R.drawable.ic_billing_budget, billingOptions
                )
            }

            "projectShare" -> {
                BillingOptionItem(
                    R.string.project_share, EnrollValueStatus.enrollStatus(
                        billingOptions.projectShare
                    ), R.drawable.ic_billing_project_share, billingOptions
                )
            }

            "payByDay" -> {
                BillingOptionItem(
                    R.string.pay_by_day, EnrollValueStatus.enrollStatus(
                        billingOptions.payByDay
                    ), R.drawable.ic_billing_pay_by_day, billingOptions
                )
            }

            "flatBill" -> {
                BillingOptionItem(
                    R.string.flat_bill, EnrollValueStatus.enrollStatus(
                        billingOptions.flatBill
                    ), R.drawable.ic_billing_flatbill, billingOptions
                )
            }

            "seniorCitizen" -> {
                // The title for this item comes from userSettings at call time, not from a fixed
                // string resource.
                BillingOptionItem(
                    getIcomeQualifiedLabel(), EnrollValueStatus.enrollStatus(
                        billingOptions.seniorCitizen
                    ), R.drawable.ic_billing_citizen, billingOptions
                )
            }

            else -> null
        }
    }

    /**
     * Unlike the other two requests this one is not monitored by the spinner and emits nothing on
     * success; it only updates userSettings.
     */
    fun getConfig() {
        disposables += soCoConfigDataStore
            .getConfigs()
            .subscribe({ configResponse ->
                when (configResponse) {
                    is Either.Right -> {
                        // appConfigurations may be null; each setting then falls back to its
                        // default: popup off, zero max accounts, bill matrix available, SDK off,
                        // IQD name update on.
                        configResponse.b.data.appConfigurations.let { appConfig ->
                            userSettings.showEnergyCheckupAccountInfoPopup =
                                appConfig?.showEnergyCheckupAccountInfoPopup ?: false
                            userSettings.multiPayMaxAccountsCnt = appConfig?.multiPayMaxAccountsCnt ?: 0
                            userSettings.isBillMatrixAvailable = appConfig?.isBillMatrixAvailable ?: true
                            userSettings.useBillMatrixSDK = appConfig?.useBillMatrixSDK ?: false
                            userSettings.isSeniorCitizenIQDNameUpdate =
                                appConfig?.isSeniorCitizenIQDNameUpdate ?: true
                        }
                    }

                    is Either.Left -> {
                        // The error branch only emits on dataErrorResponse and never changes
                        // userSettings, so earlier values stay in place.
                        val error = configResponse.a
                        // Unknown and NoInternetConnection produce no message. Every other error
                        // is reported unless it is an HttpResponseError.ServerError with code 550.
                        if (error != DataError.Unknown && error != DataError.NoInternetConnection) {
                            // Server errors with code 550 are not reported to the UI
                            if ((error as? HttpResponseError.ServerError)?.response?.errorCode != 550) {
                                dataErrorResponse.onNext(getUiModelSuccess(error.errorMessage()))
                            }
                        }
                    }
                }
            }, {})
    }

    /**
     * With the name update flag set (its default when config lacks it) the shorter income
     * qualified discount label is used; otherwise the senior citizen wording is used.
     */
    private fun getIcomeQualifiedLabel(): Int {
        return if (userSettings.isSeniorCitizenIQDNameUpdate) {
            R.string.income_qualified_discount
        } else {
            R.string.income_qualified_senior_citizen_discount
        }
    }
    /**
     * The Disposable returned by subscribe is discarded rather than added to disposables, and the
     * annotation keeps lint from flagging that.
     */
    @SuppressLint("CheckResult")
    fun sendWebLogEntry() {
        // Logs an IQD entry built from the account number, operating company name and account
        // type; the result and any error are ignored.
        webLogDataStore
            .sendWebLogIQD(
                WebLogEntryFactory.getWebLogEntryIQD(
                    userSettings.accountNumber,
                    OperatingCompany.opCoName(userSettings.opCo),
                    userSettings.accountType
                )
            )
            .subscribe()
    }
}
