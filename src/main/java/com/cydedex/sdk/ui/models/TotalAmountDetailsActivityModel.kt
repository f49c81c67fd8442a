/*
 * Serializable payment summary of account, amounts and heading; amounts are Strings, so nothing
 * here computes totalAmount.
 */
package com.cydedex.sdk.ui.models

import java.io.Serializable

data class TotalAmountDetailsActivityModel(
        var accountNumber: String,
        var accountType: String,
        var payAmount:String,
        var serviceFees:String,
        var totalAmount:String,
        var heading: String
) : Serializable
