/*
 * Groups the account, offer, confirmation and arrangement data sent with a declined or modified
 * payment arrangement.
 */
package com.fentera.apollo.models

/**
 * Six fields have defaults and may be omitted; confirmOrReminds is the only field that can be
 * reassigned after construction.
 */
data class DeclineModifyPaymentArrangementRequest(
    val cssSourceMobile: Boolean = true,
    val arrangementList: ArrayList<AmountModel> ,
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
    val declinedModifiedAmount: Double,
    val declinedModifiedDate: String
)
