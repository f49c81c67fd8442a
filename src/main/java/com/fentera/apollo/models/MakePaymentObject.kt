/*
 * Bundles the header, payment method token and customer into one payment under Gson's annotated
 * keys.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

data class MakePaymentObject(
		@SerializedName("header")
		val header: MakePaymentHeader,
		@SerializedName("payment-method")
		val paymentMethodTokenObject: PaymentMethodTokenObject,
		@SerializedName("customer")
		val customerObject: CustomerObject
)
