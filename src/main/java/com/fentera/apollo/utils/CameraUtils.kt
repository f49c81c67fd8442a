package com.fentera.apollo.utils

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat

object CameraUtils {

    /**
     * With the camera permission granted the listener is called at once. Otherwise it launches
     * the request instead and the listener is never called on that path.
     */
    fun getCameraPermission(
        activity: Activity,
        cameraPermissionRequest: ActivityResultLauncher<Array<String>>,
        cameraListener: CameraListener
    ) {
        if (ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            cameraListener.onSuccessListener()
        } else {
            cameraPermissionRequest.launch(arrayOf(Manifest.permission.CAMERA))
        }
    }
}
