/*
 * Holds a sid and a nullable accounts list that callers must null-check.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

data class AllBillsResponse(
    @SerializedName("sid")
    val sID:String,
    @SerializedName("accounts")
    val accounts:ArrayList<MultipleBillAccounts>?
)
