/*
 * Carries only the account home type name, without the display name that AccountHomeLink adds.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

data class AccountHomeLinkData(
    @SerializedName("acctHomeTypeName")
    val acctHomeTypeName: String
)
