/*
 * Loads the app constants once, at construction, and publishes the outcome through two
 * BehaviorProcessors, so a subscriber that arrives late still gets the latest value.
 * getSupportContacts subscribes to the data store. A Right result passes through supportLines,
 * which picks the block of the user's company, collects its phone entries, then filters and orders
 * them. A Left result becomes an error message on dataErrorResponse, so each load emits on exactly
 * one of the two processors.
 */
package com.fentera.apollo.screens.settings.user.support

import arrow.core.Either
import com.fentera.apollo.base.BaseViewModel
import com.fentera.apollo.base.UIError
import com.fentera.apollo.base.getUiModelSuccess
import com.fentera.apollo.datastore.AppConstantsDataStore
import com.fentera.apollo.datastore.OperatingCompany
import com.fentera.apollo.datastore.errorMessage
import com.fentera.apollo.models.AppConstantsModel
import com.fentera.apollo.models.SocoOpCoDetail
import com.fentera.apollo.settings.UserSettings
import com.fentera.apollo.utils.LoadingSpinnerViewModel
import com.fentera.apollo.utils.StringResource
import com.fentera.apollo.utils.monitoredBy
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

/**
 * The support phone lines of the user's operating company, read from the app constants on
 * construction.
 */
class SocoSupportViewModel(
    private val appConstantsDataStore: AppConstantsDataStore,
    private val loadingSpinnerViewModel: LoadingSpinnerViewModel,
    private val userSettings: UserSettings
) : BaseViewModel<SocoSupportViewModel>() {

    /**
     * Receives only the Left case of a constants load. A BehaviorProcessor replays its latest item
     * to every new subscriber, as supportOpCoList does for the Right case.
     */
    val dataErrorResponse = BehaviorProcessor.create<Either<UIError, StringResource>>()
    val supportOpCoList = BehaviorProcessor.create<Either<UIError, List<SocoOpCoDetail>>>()

    /**
     * The load runs once per instance. Calling getSupportContacts again adds another subscription
     * and emits again on one of the processors.
     */
    init {
        getSupportContacts()
    }

    fun getSupportContacts() {
        // The subscription goes into the base class's disposables. Only onSuccess is handled.
        disposables += appConstantsDataStore.getAppConstants()
            .monitoredBy(loadingSpinnerViewModel)
            .subscribeBy(onSuccess = { response ->
                when (response) {
                    is Either.Right -> supportOpCoList.onNext(getUiModelSuccess(supportLines(response.b)))
                    is Either.Left -> dataErrorResponse.onNext(getUiModelSuccess(response.a.errorMessage()))
                }
            })
    }

    /**
     * The lines marked to show on the support screen, in their order. Companies other than APC and
     * MPC read the GPC lines.
     */
    private fun supportLines(appConstants: AppConstantsModel): List<SocoOpCoDetail> {
        val customerService = appConstants.data.customerService
        // The company name decides the block. For example, an opCo that opCoName maps to "MPC"
        // reads opCoMpc, and any name other than "APC" or "MPC" reads opCoGpc.
        val opCo = when (OperatingCompany.opCoName(userSettings.opCo)) {
            "APC" -> customerService.opCoApc
            "MPC" -> customerService.opCoMpc
            else -> customerService.opCoGpc
        }
        // A missing company block or phone block gives an empty list. listOfNotNull drops any of
        // the ten entries that are absent. sortedBy is stable, so entries with orders 3, 1, 1 come
        // out as 1, 1, 3, and the two 1s keep their listed order.
        return opCo?.phone?.run {
            listOfNotNull(
                applianceSalesService, buildersPortalCustomerService, businessCustomerService,
                merchandiseBilling, productAndServicesAssistance, reportPowerOutage,
                residentialCustomerService, residentialPaymentArrangements, solarNetMetering,
                websiteAssistance
            )
        }.orEmpty().filter { it.showOnSupport }.sortedBy { it.order }
    }
}
