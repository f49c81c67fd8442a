/*
 * Adds an extension that wraps a cache of Retrofit Result values in SuccessOnlyCache, plus a
 * private compare-and-set retry helper.
 */
@file:JvmName("MemCacheKt")

package com.fentera.apollo.storage.memory

import com.fentera.apollo.storage.PrivateDataStoreCache

import java.util.concurrent.atomic.AtomicReference

import retrofit2.adapter.rxjava2.Result

@Suppress("NOTHING_TO_INLINE")
private inline fun <T> AtomicReference<T>.getAndUpdateCompat(
    updateFunction: (T) -> T
): T {
    // Retries until no other writer changed the value between the read and the swap, then returns
    // the value that was replaced.
    while (true) {
        val curValue = get()
        val newValue = updateFunction(curValue)
        if (compareAndSet(curValue, newValue)) return curValue
    }
}

fun <K : Any, V> PrivateDataStoreCache<K, Result<V>>.asSuccessOnlyCache() =
    SuccessOnlyCache(this)
