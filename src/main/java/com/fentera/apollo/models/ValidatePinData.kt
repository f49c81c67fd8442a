/*
 * Describes a PIN-validation reply that Gson fills from JSON, pairing a Boolean Data result with
 * status and message fields.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

data class ValidatePinData(

	@SerializedName("Message")
	val message: String,

	@SerializedName("StatusCode")
	val statusCode: Int,

	@SerializedName("MessageType")
	val messageType: Int,

	@SerializedName("Data")
	val Data: Boolean,

	@SerializedName("AdditionalData")
	val additionalData: AdditionalData
)
