/*
 * Caches values per key in a ConcurrentHashMap, and routes misses through sharedSingleSub keyed by
 * the requested key. A successful load is stored before it reaches the subscriber. Lookups emit
 * empty on a miss, and entries can be evicted by key, by predicate or all at once.
 */
package com.fentera.apollo.storage.memory

import com.fentera.apollo.storage.PrivateDataStoreCache
import com.fentera.apollo.utils.SharedSingleSubscription

import io.reactivex.Maybe
import io.reactivex.Single

import java.util.concurrent.ConcurrentHashMap

class MemCache<K : Any, V : Any>(
    private val sharedSingleSub: SharedSingleSubscription<V> =
        SharedSingleSubscription()
) : PrivateDataStoreCache<K, V> {

    private val memoryCache = ConcurrentHashMap<K, V>()

    override fun get(key: K): Maybe<V> =
        memoryCache[key]?.let {
            Maybe.just(it)
        } ?: Maybe.empty()

    /**
     * The fallback Single is built on each call, but switchIfEmpty subscribes to it only when the
     * map has no entry.
     */
    override fun invoke(
        key: K,
        orElseResult: (K) -> Single<V>
    ) = get(key)
        .switchIfEmpty(getOrElseResult(key, orElseResult))

    private fun set(key: K, value: V) {
        memoryCache[key] = value
    }

    override operator fun minusAssign(key: K) {
        memoryCache.remove(key)
    }

    override fun remove(key: K) = memoryCache.remove(key) != null

    /**
     * The map's weakly consistent iterator is used here, so entries added during the sweep may or
     * may not be tested.
     */
    override fun clear(predicate: (key: K) -> Boolean) {
        val iterator = memoryCache.iterator()
        while (iterator.hasNext()) {
            if (predicate(iterator.next().key)) iterator.remove()
        }
    }

    override fun clear() {
        memoryCache.clear()
    }

    private fun getOrElseResult(key: K, orElseResult: (K) -> Single<V>) =
        sharedSingleSub(key = key, f = orElseResult)
            .doOnSuccess { set(key, it) }

}
