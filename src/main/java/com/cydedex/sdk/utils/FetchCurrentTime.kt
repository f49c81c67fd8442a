package com.cydedex.sdk.utils

import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Locale

// Reads the current time from a server's Date header, falling back to the device clock
fun fetchCurrentTime(completionHandler: (Long) -> Unit) {
	// The request and parsing run on the IO dispatcher, and completionHandler runs on main.
	Coroutines.ioThenMain({
		var time: Long
		// The "apollo.backend" setting, when set, names the payment backend that answers instead.
		val url = URL(System.getProperty("apollo.backend")?.let { it + "cydedex/" } ?: "https://www.google.com/")
		val urlConnection = url.openConnection() as HttpURLConnection
		urlConnection.requestMethod = "GET"
		time = try {
			val date = try {
				SimpleDateFormat(
					"EEE, dd MMM yyyy HH:mm:ss z",
					Locale.US
				).parse(
					urlConnection.headerFields["Date"]?.get(0)
				)
			} finally {
				// The finally block disconnects even when reading the header or parsing throws.
				urlConnection.disconnect()
			}
			date!!.time
		} catch (e: Exception) {
			// A missing Date header, a null parse result, a network error or a parse failure all
			// fall back to the device clock.
			System.currentTimeMillis()
		}
		time
	}, {
		completionHandler(it)
	})
}
