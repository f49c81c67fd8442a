/*
 * Request body for registering an account; Gson serializes each property under its SerializedName
 * key, so renaming a property leaves the JSON unchanged.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

/**
 * Source defaults to AddAccount unless a caller passes another value.
 */
data class RequestRegisterAccount(
    @SerializedName("UserSID")
    val userSID: String,
    @SerializedName("AccountNumber")
    val accountNumber: String,
    @SerializedName("Opco")
    val opCo: Int,
    @SerializedName("AcctType")
    val acctType: String,
    @SerializedName("Description")
    val description: String,
    @SerializedName("IsPrimaryAccount")
    val isPrimaryAccount: Boolean,
    @SerializedName("IsPaperless")
    val isPaperless: Boolean,
    @SerializedName("PaperlessEmailAddress")
    val paperlessEmailAddress: String,
    @SerializedName("Source")
    val source: String = "AddAccount"
)
