/*
 * Adapts a Single to ReactiveLiveData, requesting one item; clear returns the SingleLiveData
 * itself.
 */
package com.fentera.apollo.utils.livedata

import io.reactivex.Single

class SingleLiveData<T>(publisher: Single<T>) : ReactiveLiveData<T>(publisher.toFlowable()) {

    override fun createLiveDataSubscriber() = LiveDataSubscriber(1L)

    override fun clear(): SingleLiveData<T> {
        super.clear()
        return this
    }
}
