/*
 * Callback pair for delivering a fetched location or a failure message.
 */
package com.fentera.apollo.utils

import android.location.Location

interface LocationFetchListener {
    fun onSuccessListener(location: Location?)
    fun onFailureListener(message: String)
}
