/*
 * Fetches the device location through the fused location client, checking permission and GPS state
 * first and reporting through a LocationFetchListener. getCurrentLocation tries the cached last
 * location and, when that is null, falls back to a one-shot update request that unsubscribes
 * itself after the first non-null fix. Missing permission or disabled GPS launches the caller's
 * activity-result launchers instead of calling the listener, so the caller must retry once those
 * results arrive. A separate helper turns an address into coordinates.
 */
package com.fentera.apollo.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.core.content.ContextCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.Priority
import timber.log.Timber

object LocationUtils {

    fun getCurrentLocation(
        activity: Activity,
        fusedLocationClient: FusedLocationProviderClient,
        locationPermissionRequest: ActivityResultLauncher<Array<String>>,
        resolutionForEnableGPSResult: ActivityResultLauncher<IntentSenderRequest>,
        locationFetchListener: LocationFetchListener
    ) {
        // Either coarse or fine permission is enough to proceed.
        if (ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Only the GPS provider is checked, so a device with only network location on is sent
            // to the enable-GPS flow.
            if (activity.isLocationEnabled()) {
                fusedLocationClient.lastLocation.addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        // A successful task still yields null when no location is cached, so a
                        // fresh update is requested instead.
                        if (task.result != null) {
                            locationFetchListener.onSuccessListener(task.result)
                        } else {
                            // The anonymous listener only forwards both callbacks, so the caller
                            // receives the same results on either path.
                            getLocationUpdateOnce(activity,
                                fusedLocationClient,
                                locationPermissionRequest,
                                object : LocationFetchListener {
                                    override fun onSuccessListener(location: Location?) {
                                        locationFetchListener.onSuccessListener(location)
                                    }

                                    override fun onFailureListener(message: String) {
                                        locationFetchListener.onFailureListener(message)
                                    }
                                })
                        }
                    } else {
                        // A failed lastLocation task reports this fixed message; the task's
                        // exception is not passed on.
                        locationFetchListener.onFailureListener("Failed")
                    }
                }
            } else {
                // Neither this path nor the permission path calls the listener; the outcome
                // arrives through the launcher's result callback.
                activity.enableGps(resolutionForEnableGPSResult)
            }
        } else {
            requestLocationPermissions(locationPermissionRequest)
        }
    }

    private fun getLocationUpdateOnce(
        activity: Activity,
        fusedLocationClient: FusedLocationProviderClient,
        locationPermissionRequest: ActivityResultLauncher<Array<String>>,
        locationFetchListener: LocationFetchListener
    ) {
        // Proceeds when either permission is held, matching the check in getCurrentLocation;
        // otherwise the listener is never called.
        if (ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            requestLocationPermissions(locationPermissionRequest)
        } else {
            // Asks for high-accuracy fixes about every 10000 ms, never faster than every 1000 ms,
            // with batched delivery delayed at most 2000 ms.
            val request = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 10000L)
                .setMaxUpdateDelayMillis(2000)
                .setMinUpdateIntervalMillis(1000)
                .build()

            val locationCallback = object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult) {
                    // The first non-null location in a batch is delivered and the callback removes
                    // itself, so the listener fires once; return leaves onLocationResult and skips
                    // the rest of the batch, while a batch holding only nulls keeps the
                    // subscription alive.
                    locationResult.locations.forEach {
                        if (it != null) {
                            locationFetchListener.onSuccessListener(it)
                            stopLocationUpdate(fusedLocationClient, this)
                            return
                        }
                    }
                }
            }
            // Passing null for the Looper makes callbacks run on the calling thread's Looper.
            fusedLocationClient.requestLocationUpdates(request, locationCallback, null)
        }
    }

    fun stopLocationUpdate(
        fusedLocationClient: FusedLocationProviderClient,
        locationCallBack: LocationCallback
    ) {
        fusedLocationClient.removeLocationUpdates(locationCallBack)
    }

    /**
     * Blocks the calling thread while the geocoder looks up the address, and returns (0.0, 0.0)
     * when nothing matches, which is also a valid coordinate pair.
     */
    fun getCoordinatesFromAddress(
        address: String,
        context: Context
    ): Pair<Double, Double> {
        // Create a Geocoder object
        val geocoder = Geocoder(context)

        var latitude = 0.0
        var longitude = 0.0

        // Get a list of addresses that match the input
        val addresses = geocoder.getFromLocationName(address, 1)
        // With maxResults of 1 the list holds at most one address; a null or empty list leaves
        // both defaults in place.
        if (!addresses.isNullOrEmpty()) {
            // Get the first address in the list
            latitude = addresses[0]?.latitude!!
            longitude = addresses[0]?.longitude!!
            Timber.d("Address: $latitude $longitude")
        }
        return Pair(latitude, longitude)
    }

}
