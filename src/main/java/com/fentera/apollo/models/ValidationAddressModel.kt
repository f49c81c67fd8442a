/*
 * Carries an address for validation, mapped by Gson to capitalized JSON keys.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

/**
 * The text parts are nullable, so absent keys read as null, while Engine_Flatten and VerifyLevel
 * hold a flag and an integer level.
 */
data class ValidationAddressModel(
	@SerializedName("FullAddress")
	val fullAddress: String?,

	@SerializedName("Address1")
	val address1: String?,

	@SerializedName("Address2")
	val address2: String?,

	@SerializedName("City")
	val city: String?,

	@SerializedName("State")
	val state: String?,

	@SerializedName("Zip")
	val zip: String?,

	@SerializedName("Country")
	val country: String?,

	@SerializedName("Layout")
	val layout: String?,

	@SerializedName("Engine_Flatten")
	val engine_Flatten: Boolean,

	@SerializedName("VerifyLevel")
	val verifyLevel: Int
)
