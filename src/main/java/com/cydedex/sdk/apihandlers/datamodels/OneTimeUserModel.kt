package com.cydedex.sdk.apihandlers.datamodels

/**
 * External identifier of a one-time user and its encrypted form.
 */
data class OneTimeUserModel(
    var externalId: String? = null,
    var encryptedExternalId: String? = null
)
