/*
 * Bundles the fields of a payment arrangement enrollment request into one value; five parameters
 * have defaults, and the other ten must be passed.
 */
package com.fentera.apollo.models

/**
 * confirmOrReminds is the only var, so it can be reassigned after construction, and its list
 * accepts elements of any type.
 */
data class EnrollPaymentArrangementRequest(
    val cssSourceMobile : Boolean = true,
    val arrangementList : ArrayList<AmountModel>,
    val opCoString : String,
    val reasonCodes: String = "",
    val accountNumber : String,
    val canModifyPaymentArrangement : Boolean,
    val offerNumber : Int,
    var confirmOrReminds : ArrayList<Any>,
    val confirmationNumber : String,
    val customerName : String,
    val serviceAddress : String,
    val opCoPhone : String = "",
    val isMultipartPmtArr : Boolean = false,
    val numInstallmentsOffered: Int = 0,
    val accountType : String,
)
