/*
 * Gson-mapped arrangement data: an autopay flag, a due date kept as a string, a nested
 * AccountHomeLinkData and an integer status.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

data class PaymentArrangements constructor(
    @SerializedName("autoPay")
    val autoPay: Boolean,

    @SerializedName("dueDate")
    val dueDate: String,

    @SerializedName("accountHomeLink")
    val accountHomeLink: AccountHomeLinkData,

    @SerializedName("status")
    val status: Int,

)
