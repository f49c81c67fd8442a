/*
 * Only the Subscription handed downstream is wrapped; requests go straight to upstream, and the
 * onNext, onError and onComplete signals are forwarded unchanged.
 */
package com.fentera.apollo.utils

import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription

/**
 * Passes everything on to subscriber and calls onCancel once when the subscription is cancelled.
 */
class CancellationSubscriber<T>(
    private val subscriber: Subscriber<in T>?,
    private val onCancel: () -> Unit
) : Subscriber<T> {

    override fun onSubscribe(s: Subscription) {
        subscriber?.onSubscribe(object : Subscription {
            private var cancelled = false

            override fun request(n: Long) = s.request(n)

            // Upstream is cancelled on every call, but the synchronized flag lets only the first
            // call run onCancel, which runs outside the lock.
            override fun cancel() {
                s.cancel()
                synchronized(this) {
                    if (cancelled) return
                    cancelled = true
                }
                onCancel()
            }
        })
    }

    override fun onNext(t: T) {
        subscriber?.onNext(t)
    }

    override fun onError(t: Throwable) {
        subscriber?.onError(t)
    }

    override fun onComplete() {
        subscriber?.onComplete()
    }
}
