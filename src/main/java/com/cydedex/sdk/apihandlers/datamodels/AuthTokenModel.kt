package com.cydedex.sdk.apihandlers.datamodels

/**
 * Represents an authentication token and its expiry.
 */
data class AuthTokenModel(
    var exp: Long? = null,
    var token: String? = null
)
