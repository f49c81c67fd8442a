/*
 * Declares eviction-only cache operations, which callers can use without knowing the value type.
 */
package com.fentera.apollo.storage

interface PublicDataStoreCache<K : Any> {

    operator fun minusAssign(key: K)

    fun remove(key: K): Boolean

    fun clear(predicate: (key: K) -> Boolean)

    fun clear()

}
