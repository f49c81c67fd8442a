/*
 * Data-free variant for a finished stream, which LiveDataSubscription does not forward.
 */
package com.fentera.apollo.utils.livedata

object PublishedDataCompleted : PublishedData<Nothing>()
