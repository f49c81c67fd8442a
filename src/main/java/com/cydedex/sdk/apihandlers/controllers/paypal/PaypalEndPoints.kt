/*
 * Relative path of the client-token endpoint; PaypalApiService appends tla to it.
 */
package com.cydedex.sdk.apihandlers.controllers.paypal

const val GET_CLEINT_TOKEN = "api/v2/xml-client-token/"
