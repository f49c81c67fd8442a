/*
 * Adds lookup to the public eviction contract, plus a load-through call that falls back to a
 * supplied loader on a miss.
 */
package com.fentera.apollo.storage

import io.reactivex.Maybe
import io.reactivex.Single

interface PrivateDataStoreCache<K : Any, V : Any> : PublicDataStoreCache<K> {

    fun get(key: K): Maybe<V>

    operator fun invoke(
        key: K,
        orElseResult: (K) -> Single<V>
    ): Single<V>

    val public: PublicDataStoreCache<K>
        get() = this

}
