/*
 * Relative account inquiry path; the service appends the TLA to it.
 */
package com.cydedex.sdk.apihandlers.controllers.accountinquiry

const val ACCOUNT_PAYMENT_FETCH = "api/v2/accounts/"
