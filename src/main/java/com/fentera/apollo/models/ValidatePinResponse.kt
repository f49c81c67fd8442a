/*
 * Models a PIN-validation reply read by Gson; besides status, message and Boolean Data, it carries
 * IsScApiResult and typed extra data.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

data class ValidatePinResponse(

	@SerializedName("StatusCode")
	val statusCode: Int,

	@SerializedName("Message")
	val message: String,

	@SerializedName("MessageType")
	val messageType: Int,

	@SerializedName("Data")
	val data: Boolean,

	@SerializedName("AdditionalData")
	val additionalData: ValidatePinAdditionalData,

	@SerializedName("IsScApiResult")
	val isScApiResult: Boolean
)
