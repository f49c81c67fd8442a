/*
 * Checks whether the device has an active network with cellular or Wi-Fi transport. If it does
 * not, the check shows a long snackbar on the given view. The check returns a boolean, so callers
 * can stop their request when it is false.
 */
package com.cydedex.sdk.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities.TRANSPORT_CELLULAR
import android.net.NetworkCapabilities.TRANSPORT_WIFI
import android.view.View

import com.google.android.material.snackbar.Snackbar
import com.cydedex.sdk.R

//Check internet and display error
fun checkNetworkConnectionAndDisplayError(context: Context, parentView: View): Boolean {
	return if (isOnline(context)) {
		true
	} else {
		Snackbar.make(
			parentView,
			context.getString(R.string.cydedex_no_internet_connection),
			Snackbar.LENGTH_LONG
		).show()
		false
	}
}

/**
 * A network counts as online only through cellular or Wi-Fi, so a network with only ethernet or
 * VPN transport gives false.
 */
fun isOnline(context: Context): Boolean {
	val connectivityManager =
		context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
	// With no active network the check returns false at once.
	val network = connectivityManager.activeNetwork ?: return false
	val activeNetwork = connectivityManager.getNetworkCapabilities(network)!!
	return activeNetwork.hasTransport(TRANSPORT_CELLULAR) || activeNetwork.hasTransport(
		TRANSPORT_WIFI
	)
}
