/*
 * Wraps another cache of Retrofit Result values and evicts any entry whose result is an error or a
 * non-2xx response, so only successful responses stay cached. Every other operation delegates to
 * the inner cache.
 */
package com.fentera.apollo.storage.memory

import com.fentera.apollo.storage.PrivateDataStoreCache
import com.fentera.apollo.storage.PublicDataStoreCache

import io.reactivex.Maybe
import io.reactivex.Single

import retrofit2.adapter.rxjava2.Result

class SuccessOnlyCache<K : Any, V>(
    internal val innerCache: PrivateDataStoreCache<K, Result<V>>
) : PrivateDataStoreCache<K, Result<V>> {

    override operator fun invoke(
        key: K,
        orElseResult: (K) -> Single<Result<V>>
    ) = innerCache.invoke(key, orElseResult)
        .doAfterSuccess { result ->
            if (result.isError ||
                result.response()?.isSuccessful != true
            ) remove(key)
        }

    override fun get(key: K): Maybe<Result<V>> = innerCache.get(key)

    override val public: PublicDataStoreCache<K>
        get() = innerCache.public

    override fun minusAssign(key: K) = innerCache.minusAssign(key)

    override fun remove(key: K) = innerCache.remove(key)

    override fun clear(predicate: (key: K) -> Boolean) =
        innerCache.clear(predicate)

    override fun clear() = innerCache.clear()

}
