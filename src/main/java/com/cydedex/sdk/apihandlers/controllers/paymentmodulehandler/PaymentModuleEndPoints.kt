/*
 * Relative path constants for payment API calls. MAKE_PAYMENT_END_POINT and
 * CONVENIENCE_FEES_END_POINT hold the same value, and the reference, void and history paths extend
 * it.
 */
package com.cydedex.sdk.apihandlers.controllers.paymentmodulehandler

internal const val MAKE_PAYMENT_END_POINT                 = "api/v2/payments/"
internal const val PAYMENT_BY_REFERENCE_END_POINT         = "api/v2/payments/ref/"
internal const val CONVENIENCE_FEES_END_POINT             = "api/v2/payments/"
internal const val VOID_PAYMENT_END_POINT                 = "api/v2/payments/void/"
internal const val PAYMENT_HISTORY_END_POINT              = "api/v2/payments/history/"
