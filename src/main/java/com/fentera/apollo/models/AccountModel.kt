/*
 * Gson fills one account's details from PascalCase JSON keys; the number arrives as a Long with a
 * separate string for display, and the local address may be null.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

/**
 * Only isLocked and isPrePay are var, so just these two flags can change on an instance after
 * parsing.
 */
data class AccountModel(
    @SerializedName("UserSid")
    val userSid: String,
    @SerializedName("AccountNumber")
    val accountNumber: Long,
    @SerializedName("Company")
    val company: Int,
    @SerializedName("AccountType")
    val accountType: Int,
    @SerializedName("Description")
    val description: String,
    @SerializedName("PrimaryAccount")
    val primaryAccount: String,
    @SerializedName("IsCurrentViewAccount")
    val isCurrentViewAccount: Boolean,
    @SerializedName("IsNicknameChanged")
    val isNicknameChanged: Boolean,
    @SerializedName("IsPrimaryAccountChanged")
    val isPrimaryAccountChanged: Boolean,
    @SerializedName("IsPinRequired")
    val isPinRequired: Boolean,
    @SerializedName("IsLocked")
    var isLocked: Boolean,
    @SerializedName("IsPinValidated")
    val isPinValidated: Boolean,
    @SerializedName("IsPrePay")
    var isPrePay: Boolean,
    @SerializedName("LocalAddress")
    val localAddress: LocalAddressModel?,
    @SerializedName("AccountNumberDisplay")
    val accountNumberDisplay: String
)
