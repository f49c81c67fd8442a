package com.cydedex.sdk.apihandlers.controllers.paymentauth

/**
 * Relative, like every endpoint path here, so Retrofit resolves it under the base URL's path.
 */
const val PAYMENT_AUTH_END_POINT = "api/token/"
