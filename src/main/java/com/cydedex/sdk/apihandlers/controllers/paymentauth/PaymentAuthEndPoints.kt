package com.cydedex.sdk.apihandlers.controllers.paymentauth

/**
 * The leading slash makes Retrofit resolve this against the base URL's host root, dropping any
 * base path.
 */
const val PAYMENT_AUTH_END_POINT = "/api/token/"
