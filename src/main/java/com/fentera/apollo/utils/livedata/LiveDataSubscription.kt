/*
 * Adapts a ReactiveLiveData to a reactive-streams Subscription. A positive request starts
 * observing the LiveData under the owner's lifecycle, and each PublishedData becomes onNext,
 * onComplete or onError on the subscriber. Cancel and dispose share one atomic flag, so the
 * observer is removed only once and requests made after that are ignored.
 */
package com.fentera.apollo.utils.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import io.reactivex.disposables.Disposable
import java.util.concurrent.atomic.AtomicBoolean
import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription

internal class LiveDataSubscription<T>(
    val liveData: ReactiveLiveData<T>,
    val owner: LifecycleOwner,
    observer: Subscriber<T>
) : Subscription, Disposable {

    val liveDataObserver =
        Observer<PublishedData<T>> { data ->
            when (data) {
                is PublishedDataEmission -> observer.onNext(data.value)
                is PublishedNoDataEmission -> observer.onComplete()
                is PublishedDataError -> observer.onError(data.error)
                else -> {}
            }
        }

    private val hasBeenCanceled = AtomicBoolean()

    override fun cancel() {
        if (!hasBeenCanceled.getAndSet(true)) {
            liveData.removeObserver(liveDataObserver)
        }
    }

    override fun request(n: Long) {
        if (n > 0 && !hasBeenCanceled.get())
            liveData.observe(owner, liveDataObserver)
    }

    override fun isDisposed(): Boolean {
        return hasBeenCanceled.get()
    }

    override fun dispose() = cancel()
}
