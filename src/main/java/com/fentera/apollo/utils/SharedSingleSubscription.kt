package com.fentera.apollo.utils

import io.reactivex.Single
import java.util.concurrent.ConcurrentHashMap

/**
 * Shares one call per key: while the call for a key runs, everyone asking for that key joins it
 * instead of starting another; once it ends, the next request starts a new call.
 */
class SharedSingleSubscription<V> {

    private val running = ConcurrentHashMap<Any, Single<V>>()

    operator fun <K> invoke(key: K, f: (K) -> Single<V>): Single<V> = Single.defer {
        val mapKey: Any = key ?: NULL_KEY
        running.getOrPut(mapKey) {
            f(key).doFinally { running.remove(mapKey) }.cache()
        }
    }

    private companion object {
        val NULL_KEY = Any()
    }
}
