/*
 * Nests the payment object under a single top-level payment JSON key.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

data class MakePaymentRequest(
		@SerializedName("payment")
		val makePaymentObject: MakePaymentObject
)
