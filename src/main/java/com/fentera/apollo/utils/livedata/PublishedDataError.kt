/*
 * Carries the Throwable a stream failed with and keeps isFinal true.
 */
package com.fentera.apollo.utils.livedata

class PublishedDataError<out T>(val error: Throwable) : PublishedData<T>()
