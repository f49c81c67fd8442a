/*
 * Hands the service period stream of a MyPowerUsageAlertViewModel to Flowable.defer. The property
 * is read only when a subscriber arrives, not at construction.
 */
package com.fentera.apollo.screens.settings.user.alerts

import com.fentera.apollo.base.BaseViewModel

import java.util.concurrent.Callable

import org.reactivestreams.Publisher

/**
 * Supplies the service period publisher of [MyPowerUsageAlertViewModel].
 */
class ServicePeriodCallable(private val model: BaseViewModel<*>) : Callable<Publisher<out arrow.core.Either<com.fentera.apollo.base.UIError, com.fentera.apollo.models.ServicePeriodResponse>>> {
    /**
     * The cast throws ClassCastException for any other BaseViewModel. The result is an Either,
     * with UIError on the left.
     */
    override fun call(): Publisher<out arrow.core.Either<com.fentera.apollo.base.UIError, com.fentera.apollo.models.ServicePeriodResponse>> {
        return (model as MyPowerUsageAlertViewModel).servicePeriodResponse
    }
}
