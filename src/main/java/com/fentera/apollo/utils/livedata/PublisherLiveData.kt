/*
 * Base LiveData for any reactive-streams Publisher, giving LiveDataSubscriber Long.MAX_VALUE. Its
 * clear narrows the return type by a cast, so chained calls keep the concrete type.
 */
package com.fentera.apollo.utils.livedata

import org.reactivestreams.Publisher

open class PublisherLiveData<T>(
    publisher: Publisher<T>
) : ReactiveLiveData<T>(publisher) {

    override fun createLiveDataSubscriber(): LiveDataSubscriber {
        return LiveDataSubscriber(Long.MAX_VALUE)
    }

    override fun clear(): PublisherLiveData<T> {
        return super.clear() as PublisherLiveData<T>
    }
}
