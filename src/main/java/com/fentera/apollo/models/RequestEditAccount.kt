/*
 * Holds an account edit as one immutable value. Gson writes each property under the PascalCase key
 * named in its annotation, while the Kotlin property names stay camelCase.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

/**
 * No property has a default, so callers must supply all ten values, including the three Boolean
 * flags sent alongside the edited description and primary account.
 */
data class RequestEditAccount (
    @SerializedName("AccountNumber")
    val accountNumber: Long,
    @SerializedName("Company")
    val company: Int,
    @SerializedName("UserSid")
    val userSid: String,
    @SerializedName("AccountType")
    val accountType: Int,
    @SerializedName("Description")
    val description: String,
    @SerializedName("PrimaryAccount")
    val primaryAccount: String,
    @SerializedName("PremiseNumber")
    val premiseNumber: Long,
    @SerializedName("IsCurrentViewAccount")
    val isCurrentViewAccount: Boolean,
    @SerializedName("IsPrimaryAccountChanged")
    val isPrimaryAccountChanged: Boolean,
    @SerializedName("IsNicknameChanged")
    val isNicknameChanged: Boolean,
)
