/*
 * A PublisherLiveData that cancels its upstream subscription through onInactive whenever no active
 * observers remain.
 */
package com.fentera.apollo.utils.livedata

import org.reactivestreams.Publisher

class NavigatorLiveData<T>(publisher: Publisher<T>) : PublisherLiveData<T>(publisher) {
    override fun onInactive() {
        cancelSubscription()
    }

    override fun clear(): NavigatorLiveData<T> {
        return super.clear() as NavigatorLiveData<T>
    }
}
