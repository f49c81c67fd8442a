/*
 * Wraps navigator-built streams of UIError-or-value results in NavigatorLiveData.
 */
package com.fentera.apollo.base

import arrow.core.Either
import com.fentera.apollo.utils.livedata.NavigatorLiveData
import io.reactivex.Flowable
import org.reactivestreams.Publisher

abstract class BaseNavigator<N : BaseNavigator<N>> {
    /**
     * Defer calls the publisher on this navigator only at subscription.
     */
    fun <T> live(publisher: N.() -> Publisher<Either<UIError, T>>) = Flowable
        .defer { publisher(this as N) }
        .let { NavigatorLiveData(it) }
}
