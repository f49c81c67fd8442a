/*
 * Holds an expiry date as separate day, month and year strings.
 */
package com.cydedex.sdk.apihandlers.datamodels.autopaymodel

data class ExpiryDate(
        val day: String,
        val month: String,
        val year: String
)
