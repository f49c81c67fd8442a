/*
 * Wraps an Observable as LiveData with the LATEST strategy, which keeps only the newest item when
 * the consumer falls behind. Its subscriber gets Long.MAX_VALUE.
 */
package com.fentera.apollo.utils.livedata

import io.reactivex.BackpressureStrategy
import io.reactivex.Observable

class ObservableLiveData<T>(
    publisher: Observable<T>
) : ReactiveLiveData<T>(publisher.toFlowable(BackpressureStrategy.LATEST)) {

    override fun createLiveDataSubscriber(): LiveDataSubscriber {
        return LiveDataSubscriber(Long.MAX_VALUE)
    }

    override fun clear(): ObservableLiveData<T> {
        return super.clear() as ObservableLiveData<T>
    }
}
