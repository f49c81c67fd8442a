/*
 * Bridges a Reactive Streams publisher into LiveData that holds PublishedData wrappers. When the
 * LiveData gains an active observer, a subclass-built LiveDataSubscriber subscribes to the
 * publisher. Each signal is wrapped and pushed into a serialized processor, which hops to the UI
 * scheduler before setPublishedValue stores it. Once a value reports isFinal, the instance ignores
 * later values; when it then goes inactive, it cancels the subscription and detaches every
 * observer it registered.
 */
package com.fentera.apollo.utils.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.fentera.apollo.getAppKodein
import io.reactivex.Scheduler
import io.reactivex.processors.PublishProcessor
import java.util.concurrent.atomic.AtomicReference
import org.kodein.di.direct
import org.kodein.di.instance
import org.reactivestreams.Publisher
import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription

sealed class ReactiveLiveData<T>(private val publisher: Publisher<T>) : LiveData<PublishedData<T>>() {

    /**
     * Holds at most one live subscriber; null means none, so a later onActive may subscribe again.
     */
    private val subscriber = AtomicReference<LiveDataSubscriber>()
    /**
     * Serialized so that signals arriving from any publisher thread are passed on one at a time.
     */
    private val valuePublisher = PublishProcessor.create<PublishedData<T>>().toSerialized()
    /**
     * Set once a stored value reports isFinal; only clear resets it.
     */
    private var isFinalized = false
    /**
     * Mirrors the observers added through observe, grouped by owner, so duplicates can be skipped
     * and removeOwnedObservers can detach them all.
     */
    private val owners = mutableMapOf<LifecycleOwner, MutableSet<Observer<in PublishedData<T>>>>()

    init {
        // The value setter requires the main thread, so values hop to the UI scheduler before they
        // are stored.
        valuePublisher
            .observeOn(uiScheduler)
            .subscribe { setPublishedValue(it) }
    }

    abstract fun createLiveDataSubscriber(): LiveDataSubscriber

    override fun onActive() = if (!isFinalized) {
        val subscriber = createLiveDataSubscriber()
        // Only the first subscriber wins; if one is already held, the new one is dropped without
        // subscribing, so reactivation does not double the upstream.
        this.subscriber.compareAndSet(null, subscriber)
        if (this.subscriber.get() == subscriber) {
            this.subscriber.set(subscriber)
            publisher.subscribe(subscriber)
        }
        Unit
    } else {
        Unit
    }

    override fun onInactive() {
        // A source that has not finished keeps its subscription while inactive; only finished ones
        // are torn down.
        if (isFinalized) {
            cancelSubscription()
            removeOwnedObservers()
        }
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in PublishedData<T>>) {
        synchronized(this) {
            // The same observer added twice for one owner is ignored rather than registered again.
            val observers = owners.getOrPut(owner, { mutableSetOf() })
            if (observers.contains(observer)) {
                return
            }
            observers.add(observer)
            super.observe(owner, observer)
        }
    }


    override fun removeObservers(owner: LifecycleOwner) {
        synchronized(this) {
            owners.remove(owner)
            super.removeObservers(owner)
        }
    }

    override fun removeObserver(observer: Observer<in PublishedData<T>>) {
        super.removeObserver(observer)
        synchronized(this) {
            // Removes the observer from every owner's set and drops owners left with no observers.
            val it = owners.entries.iterator()
            while (it.hasNext()) {
                val used = it.next().value
                used.remove(observer)
                if (used.isEmpty()) {
                    it.remove()
                }
            }
        }
    }

    /**
     * Observers are detached before value is nulled, so they never receive the null; the instance
     * then accepts values again.
     */
    open fun clear(): ReactiveLiveData<T> {
        cancelSubscription()
        removeOwnedObservers()
        isFinalized = false
        value = null
        return this
    }

    fun cancelSubscription() {
        // getAndSet hands the subscriber off once, so repeated calls never cancel the same
        // subscription twice.
        subscriber.getAndSet(null)?.cancelSubscription()
    }

    // Only data-carrying states reach observers; a final state stops further updates.
    fun setPublishedValue(value: PublishedData<T>) {
        if (!isFinalized) {
            when (value) {
                is PublishedDataEmission<T>,
                is PublishedNoDataEmission,
                is PublishedDataError<T> -> this.value = value
                else -> {}
            }
            if (!isFinalized) {
                // After a value reports isFinal, later values are ignored until clear resets the
                // flag.
                isFinalized = value.isFinal
            }
        }
    }

    private fun removeOwnedObservers() = synchronized(this) {
        // Clears the map before detaching because LiveData.removeObservers calls the overridden
        // removeObserver, which walks this map; iterating a copy avoids changing the map mid-walk.
        val owners = owners.toMap().apply { owners.clear() }
        owners.forEach {
            super.removeObservers(it.key)
        }
    }

    inner class LiveDataSubscriber(private val requestSize: Long) : AtomicReference<Subscription>(), Subscriber<T> {

        override fun onSubscribe(s: Subscription) {
            if (compareAndSet(null, s)) {
                // A requestSize of 0 still requests one item, so the source can signal at all.
                s.request(kotlin.math.max(requestSize, 1))
            } else {
                s.cancel()
            }
        }

        /**
         * The second argument is true when requestSize is 0 or 1.
         */
        override fun onNext(item: T) = valuePublisher.onNext(PublishedDataEmission(item, requestSize <= 1))

        override fun onError(ex: Throwable) = valuePublisher.onNext(PublishedDataError(ex))

        /**
         * With requestSize 0, completion becomes PublishedNoDataEmission, which is stored; any
         * other size gives PublishedDataCompleted, which setPublishedValue does not store. The
         * cast is unchecked because these states are not typed by T.
         */
        @Suppress("UNCHECKED_CAST")
        override fun onComplete() = (if (requestSize != 0L) PublishedDataCompleted else PublishedNoDataEmission)
            .let { valuePublisher.onNext(it as PublishedData<T>) }

        internal fun cancelSubscription() {
            get()?.cancel()
        }
    }

    companion object {
        /**
         * Resolved from the app's Kodein container on every read.
         */
        val uiScheduler: Scheduler
            get() = getAppKodein().direct.instance<Scheduler>(tag = "UI_SCHEDULER")
    }
}
