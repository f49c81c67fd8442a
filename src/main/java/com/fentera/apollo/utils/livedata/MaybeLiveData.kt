/*
 * Exposes a Maybe as LiveData through its Flowable form, giving LiveDataSubscriber 0 as
 * CompletionLiveData does.
 */
package com.fentera.apollo.utils.livedata

import io.reactivex.Maybe

class MaybeLiveData<T>(publisher: Maybe<T>) :
    ReactiveLiveData<T>(publisher.toFlowable()) {

    override fun createLiveDataSubscriber(): LiveDataSubscriber {
        return LiveDataSubscriber(0)
    }

    override fun clear(): MaybeLiveData<T> {
        return super.clear() as MaybeLiveData<T>
    }
}
