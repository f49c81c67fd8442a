/*
 * Data-free variant that LiveDataSubscription forwards to its subscriber as onComplete.
 */
package com.fentera.apollo.utils.livedata

object PublishedNoDataEmission : PublishedData<Nothing>()
