/*
 * Carries one emitted value plus whether it is the final one.
 */
package com.fentera.apollo.utils.livedata

class PublishedDataEmission<out T>(val value: T, override val isFinal: Boolean) : PublishedData<T>()
