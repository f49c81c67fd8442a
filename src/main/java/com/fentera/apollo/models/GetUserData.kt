/*
 * Gson model that pairs an SID string with a list of Accounts.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class GetUserData (
    @SerializedName("SID")
    val sID: String,
    @SerializedName("Accounts")
    val accounts: ArrayList<Accounts>?
)
