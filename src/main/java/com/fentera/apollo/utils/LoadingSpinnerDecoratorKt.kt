/*
 * Extensions that route any RxJava stream through a LoadingSpinnerViewModel's monitorTransformer,
 * cast to the transformer type for that stream kind. With a null view model the stream comes back
 * unchanged, so callers can pass the argument whether or not they have one.
 */
package com.fentera.apollo.utils

import io.reactivex.Completable
import io.reactivex.CompletableTransformer
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.Maybe
import io.reactivex.MaybeTransformer
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.Single
import io.reactivex.SingleTransformer

fun <T : Any> Flowable<T>.monitoredBy(viewModel: LoadingSpinnerViewModel? = null) =
    viewModel?.let { compose(it.monitorTransformer as FlowableTransformer<in T, out T>) } ?: this

fun <T : Any> Single<T>.monitoredBy(viewModel: LoadingSpinnerViewModel? = null) =
    viewModel?.let { compose(it.monitorTransformer as SingleTransformer<in T, out T>) } ?: this

fun <T : Any> Maybe<T>.monitoredBy(viewModel: LoadingSpinnerViewModel? = null) =
    viewModel?.let { compose(it.monitorTransformer as MaybeTransformer<in T, out T>) } ?: this

fun <T : Any> Observable<T>.monitoredBy(viewModel: LoadingSpinnerViewModel? = null) =
    viewModel?.let { compose(it.monitorTransformer as ObservableTransformer<in T, out T>) } ?: this

fun Completable.monitoredBy(viewModel: LoadingSpinnerViewModel? = null) =
    viewModel?.let { compose(it.monitorTransformer as CompletableTransformer) } ?: this
