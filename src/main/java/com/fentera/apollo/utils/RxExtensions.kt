package com.fentera.apollo.utils

import io.reactivex.Flowable
import io.reactivex.Single

/**
 * The value of the Single as a stream that does not complete after it, so what observes it stays
 * subscribed until disposed.
 */
fun <T : Any> Single<T>.withoutComplete(): Flowable<T> = toFlowable().concatWith(Flowable.never())
