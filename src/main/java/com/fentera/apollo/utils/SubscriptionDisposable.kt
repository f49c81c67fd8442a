/*
 * Adapts a reactive-streams Subscription to RxJava's Disposable so a CompositeDisposable can
 * manage it. Disposing cancels the subscription and sets an atomic flag that isDisposed reads.
 */
package com.fentera.apollo.utils

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.concurrent.atomic.AtomicBoolean
import org.reactivestreams.Subscription

class SubscriptionDisposable constructor(private val s: Subscription?) : Disposable{
  private val hasBeenCanceled = AtomicBoolean(false)

  override fun dispose() {
    // A null subscription still ends up marked as disposed.
    s?.cancel()
    hasBeenCanceled.set(true)
  }

  override fun isDisposed() = hasBeenCanceled.get()
}

/**
 * Adds a reactive-streams subscription, cancelled when the container is disposed or cleared.
 */
operator fun CompositeDisposable.plusAssign(subscription: Subscription) {
    add(SubscriptionDisposable(subscription))
}
