/*
 * Helpers the location flow uses to request location permissions, to prompt the user to switch
 * location on, and to check whether GPS is enabled.
 */
package com.fentera.apollo.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.IntentSender
import android.location.LocationManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import timber.log.Timber

/**
 * Fine and coarse are requested together; the user may grant only coarse, which getCurrentLocation
 * accepts.
 */
fun requestLocationPermissions(locationPermissionRequest: ActivityResultLauncher<Array<String>>) {
    locationPermissionRequest.launch(
        arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    )
}

fun Activity.enableGps(
    resolutionForEnableGPSResult: ActivityResultLauncher<IntentSenderRequest>
) {
    // Only the failure path acts: a ResolvableApiException carries the system prompt's
    // PendingIntent, which is launched so the user can enable location; success and other failures
    // do nothing here.
    LocationServices.getSettingsClient(this)
        .checkLocationSettings(LocationSettingsRequest.Builder().addLocationRequest(LocationRequest.create()).build())
        .addOnFailureListener { exception ->
            if (exception is ResolvableApiException) {
                try {
                    val intentSenderRequest =
                        IntentSenderRequest.Builder(exception.resolution).build()
                    resolutionForEnableGPSResult.launch(intentSenderRequest)
                } catch (sendEx: IntentSender.SendIntentException) {
                    Timber.d(sendEx)
                }
            }
        }
}

fun Activity.isLocationEnabled(): Boolean {
    // isProviderEnabled checks the GPS provider alone, not the network provider.
    val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
    return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
}
