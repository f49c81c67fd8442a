/*
 * Holds a payment's header, written under hyphenated JSON keys; callers must supply only the
 * amount and date.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

/**
 * The defaulted fields are strings, so checkDuplicates goes out as text, not a boolean.
 */
data class MakePaymentHeader(
		@SerializedName("operation")
		val operation: String = "SALE",
		@SerializedName("payment-amount")
		val paymentAmount: String,
		@SerializedName("payment-type-code")
		val paymentTypeCode: String = "UTILITY",
		@SerializedName("payment-date")
		val paymentDate: String,
		@SerializedName("check-duplicates")
		val checkDuplicates: String = "false"
)
