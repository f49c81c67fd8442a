package com.fentera.apollo.models

/**
 * The base of the outage account searches (account number, phone, SSN): the searched value and an
 * optional second value. Both are transient, so a subclass is sent with its own keys only.
 */
open class RequestOutageSearch(
    @Transient val searchValue: String,
    @Transient val secondValue: String? = null
)
