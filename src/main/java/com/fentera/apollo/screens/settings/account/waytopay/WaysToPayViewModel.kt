/*
 * Fetches payment locations near a coordinate and publishes the outcome on two BehaviorProcessors,
 * one for the list and one for error messages. getLocations builds a request stamped with the
 * device's current 12-hour time, its UTC offset and the user's operating company. It runs the
 * request under the loading spinner and routes a Right to officeLocations and a Left to
 * dataErrorResponse. A new subscriber receives the latest value at once. Each call adds its
 * subscription to disposables.
 */
package com.fentera.apollo.screens.settings.account.waytopay

import arrow.core.Either
import com.fentera.apollo.base.BaseViewModel
import com.fentera.apollo.base.UIError
import com.fentera.apollo.base.getUiModelSuccess
import com.fentera.apollo.datastore.OperatingCompany
import com.fentera.apollo.datastore.WaysToPayDataStore
import com.fentera.apollo.datastore.errorMessage
import com.fentera.apollo.models.LocationsByAddressRequest
import com.fentera.apollo.models.OfficeLocation
import com.fentera.apollo.settings.UserSettings
import com.fentera.apollo.utils.LoadingSpinnerViewModel
import com.fentera.apollo.utils.StringResource
import com.fentera.apollo.utils.monitoredBy
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * The payment locations near a point, nearest first, for the ways-to-pay screens.
 */
class WaysToPayViewModel(
    private val userSettings: UserSettings,
    private val waysToPayDataStore: WaysToPayDataStore,
    private val loadingSpinnerViewModel: LoadingSpinnerViewModel
) : BaseViewModel<WaysToPayViewModel>() {

    /**
     * Error text is wrapped as a success UI model, so the screens show it as a message rather than
     * handling it as a UIError.
     */
    val dataErrorResponse = BehaviorProcessor.create<Either<UIError, StringResource>>()
    val officeLocations = BehaviorProcessor.create<Either<UIError, List<OfficeLocation>>>()

    /**
     * The locations of the user's company near the point, each told open or closed at the local
     * time now; aplLocations adds the authorized payment locations.
     */
    fun getLocations(latitude: Double, longitude: Double, aplLocations: Boolean) {
        // One Calendar snapshot feeds every time field, so the hour, minute and AM/PM values come
        // from the same instant.
        val now = Calendar.getInstance()
        // HOUR runs 0 to 11, so noon and midnight read 0 and are sent as 12; for example 12:05 PM
        // gives hours "12", minutes "05" and ampm "PM". padStart turns 7 into "07". The offset is
        // taken from the default zone at this instant, so daylight saving is included, and it is
        // truncated to whole hours: UTC−5 gives -5 and a +5:30 zone gives 5.
        disposables += waysToPayDataStore.getLocationsByAddress(
            LocationsByAddressRequest(
                longitude = longitude.toString(),
                latitude = latitude.toString(),
                hours = (now.get(Calendar.HOUR).takeIf { it != 0 } ?: 12).toString(),
                minutes = now.get(Calendar.MINUTE).toString().padStart(2, '0'),
                ampm = if (now.get(Calendar.AM_PM) == Calendar.AM) "AM" else "PM",
                timeOffset = TimeUnit.MILLISECONDS.toHours(now.timeZone.getOffset(now.timeInMillis).toLong()).toInt(),
                aplLocations = aplLocations,
                opCo = OperatingCompany.opCoName(userSettings.opCo)
            )
        )
            .monitoredBy(loadingSpinnerViewModel)
            .subscribeBy(onSuccess = { response ->
                when (response) {
                    is Either.Right -> officeLocations.onNext(getUiModelSuccess(response.b.data))
                    is Either.Left -> dataErrorResponse.onNext(getUiModelSuccess(response.a.errorMessage()))
                }
            })
    }
}
