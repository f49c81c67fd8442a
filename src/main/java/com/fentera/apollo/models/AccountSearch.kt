/*
 * Wraps an account number as an outage search request by passing it to the RequestOutageSearch
 * constructor.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

data class AccountSearch(
    @SerializedName("AccountNumber")
    val accountNumber: String
) : RequestOutageSearch(accountNumber)
