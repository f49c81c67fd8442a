package com.fentera.apollo.utils.livedata

import org.reactivestreams.Subscriber

/**
 * To use when you need a Subscriber for a reactive streams source that you still need to be
 * active after it returns a [onComplete] signal.
 */
interface NoCompleteSubscriber<T> : Subscriber<T> {
    /**
     * This is an empty default, so implementers may omit onComplete and keep running after
     * completion.
     */
    override fun onComplete() {}
}
