/*
 * Models an outage search request keyed by an account phone number.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

/**
 * The same phone value, read from the JSON key AccountPhone, is also passed to the
 * RequestOutageSearch constructor.
 */
data class PhoneSearch(
    @SerializedName("AccountPhone") val accountPhone: String
) : RequestOutageSearch(accountPhone)
