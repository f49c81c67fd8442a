/*
 * Reruns registered data sources whenever refresh() is called, because every add method builds a
 * Flowable from one shared BehaviorProcessor.
 */
package com.fentera.apollo.base

import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.processors.BehaviorProcessor

class ViewModelRefresher {

    private val refresher = BehaviorProcessor.create<Unit>()

    /**
     * startWith runs the source once on subscribe and then once for each refresh.
     * distinctUntilChanged drops a result equal to the previous one.
     */
    fun <T> addSingle(single: () -> Single<T>): Flowable<T> =
        refresher
            .startWith(Unit)
            .flatMapSingle { single() }
            .distinctUntilChanged()

    fun <T> addMaybe(maybe: () -> Maybe<T>): Flowable<T> =
        refresher
            .startWith(Unit)
            .flatMapMaybe { maybe() }
            .distinctUntilChanged()

    fun addAction(action: () -> Unit): Flowable<Unit> =
        refresher.flatMapSingle { Single.fromCallable { action() } }

    fun addDisposableAction(action: () -> Unit): Disposable =
        refresher.subscribe { action() }

    fun refresh() = refresher.onNext(Unit)
}
