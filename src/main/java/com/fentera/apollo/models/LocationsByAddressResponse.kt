/*
 * Gson fills this from the capitalized Message, StatusCode and Data keys: a status plus office
 * locations.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

data class LocationsByAddressResponse(
		@SerializedName("Message")
		val message: String,
		@SerializedName("StatusCode")
		val statusCode: Int,
		@SerializedName("Data")
		val data: ArrayList<OfficeLocation>
)
