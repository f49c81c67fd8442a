/*
 * Exposes a Completable as reactive LiveData of Any by converting it to a Flowable. Its
 * LiveDataSubscriber gets 0 instead of Long.MAX_VALUE.
 */
package com.fentera.apollo.utils.livedata

import io.reactivex.Completable

class CompletionLiveData(publisher: Completable) :
    ReactiveLiveData<Any>(publisher.toFlowable()) {

    override fun createLiveDataSubscriber(): LiveDataSubscriber {
        return LiveDataSubscriber(0)
    }

    override fun clear(): CompletionLiveData {
        return super.clear() as CompletionLiveData
    }
}
