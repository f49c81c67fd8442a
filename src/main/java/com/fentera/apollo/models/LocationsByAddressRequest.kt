/*
 * Packs coordinates and a clock time into a location query that Gson writes under the annotated
 * JSON keys.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

/**
 * Time travels as hour, minute and ampm strings, alongside an integer offset.
 */
data class LocationsByAddressRequest(
		@SerializedName("longitude")
		val longitude: String,
		@SerializedName("latitude")
		val latitude: String,
		@SerializedName("hours")
		val hours: String,
		@SerializedName("minutes")
		val minutes: String,
		@SerializedName("ampm")
		val ampm: String,
		@SerializedName("timeoffset")
		val timeOffset: Int,
		@SerializedName("aplLocations")
		val aplLocations: Boolean,
		@SerializedName("opCo")
		val opCo: String
)
