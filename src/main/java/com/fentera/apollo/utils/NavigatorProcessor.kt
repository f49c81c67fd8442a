/*
 * Wraps a PublishProcessor, keeps the latest value and replays it, with a subscriber count
 * deciding when values are forwarded and when they are forgotten. onNext always stores the value
 * but passes it on only if someone is subscribed. A value sent while nobody listens waits and is
 * replayed to the next subscriber. When the last subscriber cancels, the stored value is cleared,
 * so a later subscriber gets nothing old.
 */
package com.fentera.apollo.utils

import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.internal.StabilityInferred
import io.reactivex.processors.FlowableProcessor
import io.reactivex.processors.PublishProcessor
import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription

@StabilityInferred(parameters = 0)
class NavigatorProcessor<T> private constructor() : FlowableProcessor<T>() {

    /**
     * Read and written under synchronized(this) together with subscriptionCount.
     */
    private var latestValue: T? = null
    private var subscriptionCount = 0
    private val unicastProcessor = PublishProcessor.create<T>()
    /**
     * Upstream signals go through the serialized view, so calls from several threads reach
     * subscribers one at a time.
     */
    private val serializedProcessor = unicastProcessor.toSerialized()

    override fun subscribeActual(s: Subscriber<in T>?) {
        // The count is raised before subscribing and replaying, so emitNonNullValue counts at
        // least this subscriber and sends the stored value if there is one.
        CancellationSubscriber(s, ::handleCancellation).also { newSubscriber ->
            handleSubscribe()
            unicastProcessor.subscribe(newSubscriber)
            emitNonNullValue(newSubscriber)
        }
    }

    override fun onSubscribe(s: Subscription) = serializedProcessor.onSubscribe(s)

    override fun onNext(t: T) {
        if (mustCallOnNext(t)) {
            serializedProcessor.onNext(t)
        }
    }

    override fun onComplete() = serializedProcessor.onComplete()

    override fun onError(t: Throwable?) = serializedProcessor.onError(t)

    override fun hasThrowable(): Boolean = serializedProcessor.hasThrowable()

    override fun hasSubscribers(): Boolean = serializedProcessor.hasSubscribers()

    override fun getThrowable(): Throwable? = serializedProcessor.throwable

    override fun hasComplete(): Boolean = serializedProcessor.hasComplete()

    private fun handleSubscribe() {
        synchronized(this) { ++subscriptionCount }
    }

    private fun emitNonNullValue(newSubscriber: Subscriber<in T>) {
        newSubscriber.onNext(
            synchronized(this) {
                if (subscriptionCount > 0) {
                    latestValue
                } else {
                    null
                }
            } ?: return
        )
    }

    private fun handleCancellation() {
        synchronized(this) {
            --subscriptionCount
            if (subscriptionCount == 0) {
                latestValue = null
            }
        }
    }

    private fun mustCallOnNext(t: T) = synchronized(this) {
        latestValue = t
        subscriptionCount != 0
    }

    @VisibleForTesting(otherwise = VisibleForTesting.NONE)
    fun hasSubscriptions(): Boolean = subscriptionCount > 0

    companion object {
        fun <T> create(): NavigatorProcessor<T> {
            return NavigatorProcessor()
        }
    }
}
