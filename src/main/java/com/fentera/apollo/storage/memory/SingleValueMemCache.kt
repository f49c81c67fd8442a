/*
 * Caches at most one key-value pair in an AtomicReference. A lookup hits only when the requested
 * key equals the stored key, and a successful load for any key replaces the previous pair. Misses
 * go through sharedSingleSub, and removals use compare-and-set loops so that a concurrent set is
 * not overwritten.
 */
package com.fentera.apollo.storage.memory

import com.fentera.apollo.storage.PrivateDataStoreCache
import com.fentera.apollo.utils.SharedSingleSubscription

import io.reactivex.Maybe
import io.reactivex.Single

import java.util.concurrent.atomic.AtomicReference

class SingleValueMemCache<K : Any, V : Any>(
    private val sharedSingleSub: SharedSingleSubscription<V> =
        SharedSingleSubscription()
) : PrivateDataStoreCache<K, V> {

    private val item = AtomicReference<Pair<K, V>?>(null)

    override fun get(key: K): Maybe<V> =
        item.get()?.let { (k, v) ->
            if (key == k) v else null
        }?.let {
            Maybe.just(it)
        } ?: Maybe.empty()

    override fun invoke(
        key: K,
        orElseResult: (K) -> Single<V>
    ) = get(key)
        .switchIfEmpty(getOrElseResult(key, orElseResult))

    private fun set(key: K, value: V) {
        item.set(Pair(key, value))
    }

    override operator fun minusAssign(key: K) {
        remove(key)
    }

    override fun remove(key: K): Boolean {
        // Example: with (A, v) stored, remove(A) swaps in null and returns true, while remove(B)
        // swaps the pair with itself and returns false.
        while (true) {
            val curValue = item.get()
            val k = curValue?.first
            val newValue = if (k == key) null else curValue
            if (item.compareAndSet(curValue, newValue)) return k == key
        }
    }

    override fun clear(predicate: (key: K) -> Boolean) {
        while (true) {
            val curValue = item.get()
            // An empty slot stays empty without calling the predicate, and the predicate may run
            // again if the swap fails.
            val newValue = curValue?.takeIf {
                !predicate(it.first)
            }
            if (item.compareAndSet(curValue, newValue)) return
        }
    }

    override fun clear() {
        item.set(null)
    }

    private fun getOrElseResult(key: K, orElseResult: (K) -> Single<V>) =
        sharedSingleSub(key = key, f = orElseResult)
            .doOnSuccess { set(key, it) }

}
