/*
 * Hands the daily power usage stream of a MyPowerUsageAlertViewModel to Flowable.defer. The
 * property is then read only when a subscriber arrives, not when this object is built.
 */
package com.fentera.apollo.screens.settings.user.alerts

import com.fentera.apollo.base.BaseViewModel

import java.util.concurrent.Callable

import org.reactivestreams.Publisher

/**
 * Supplies the daily power usage publisher of [MyPowerUsageAlertViewModel].
 */
class DailyPowerUsageCallable(private val model: BaseViewModel<*>) : Callable<Publisher<out arrow.core.Either<com.fentera.apollo.base.UIError, com.fentera.apollo.models.PowerUsageResponse>>> {
    /**
     * The model is typed as any BaseViewModel, so this cast throws ClassCastException for other
     * view models. Every call reads the property afresh.
     */
    override fun call(): Publisher<out arrow.core.Either<com.fentera.apollo.base.UIError, com.fentera.apollo.models.PowerUsageResponse>> {
        return (model as MyPowerUsageAlertViewModel).dailyPowerUsage
    }
}
