/*
 * Sealed result type delivered by the reactive LiveData, with isFinal defaulting to true.
 */
package com.fentera.apollo.utils.livedata

sealed class PublishedData<out T> {
    open val isFinal = true
}
