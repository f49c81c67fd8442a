/*
 * Callback that CameraUtils invokes when camera permission is already granted.
 */
package com.fentera.apollo.utils

interface CameraListener {
    fun onSuccessListener()
}
