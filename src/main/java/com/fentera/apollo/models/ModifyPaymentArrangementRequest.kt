/*
 * Gathers account, customer and installment data for a request to modify a payment arrangement.
 */
package com.fentera.apollo.models

/**
 * Defaults mark the source as mobile and leave the reason codes, phone and installment count empty
 * or zero. confirmOrReminds is the only var, so it can be reassigned after construction.
 */
data class ModifyPaymentArrangementRequest(
    val cssSourceMobile: Boolean = true,
    val arrangementList: ArrayList<AmountModel>,
    val opCoString: String,
    val reasonCodes: String = "",
    val accountNumber: String,
    val canModifyPaymentArrangement: Boolean,
    val offerNumber: Int,
    var confirmOrReminds: List<Any> = emptyList(),
    val confirmationNumber: String,
    val customerName: String,
    val serviceAddress: String,
    val opCoPhone: String = "",
    val isMultipartPmtArr: Boolean = false,
    val numInstallmentsOffered: Int = 0,
    val accountType: String,
    val isPmtArrModification: Boolean,
    val reminderCount: Int,
)
