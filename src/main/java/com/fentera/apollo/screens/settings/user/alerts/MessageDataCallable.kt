/*
 * Hands the message data stream of a MyPowerUsageAlertViewModel to Flowable.defer. The property is
 * read only when a subscriber arrives.
 */
package com.fentera.apollo.screens.settings.user.alerts

import com.fentera.apollo.base.BaseViewModel

import java.util.concurrent.Callable

import org.reactivestreams.Publisher

/**
 * Supplies the message data publisher of [MyPowerUsageAlertViewModel].
 */
class MessageDataCallable(private val model: BaseViewModel<*>) : Callable<Publisher<out arrow.core.Either<com.fentera.apollo.base.UIError, com.fentera.apollo.utils.StringResource>>> {
    /**
     * The cast throws ClassCastException for any other BaseViewModel. Each call reads the property
     * again.
     */
    override fun call(): Publisher<out arrow.core.Either<com.fentera.apollo.base.UIError, com.fentera.apollo.utils.StringResource>> {
        return (model as MyPowerUsageAlertViewModel).messageData
    }
}
