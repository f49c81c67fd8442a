package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.infrastructure

/**
 * Returns whether the response code is in informational range [100-200)
 */
val okhttp3.Response.isInformational: Boolean get() = code in 100..199

/**
 * Returns whether the response code is in redirection range [300-400)
 */
val okhttp3.Response.isRedirect: Boolean get() = code in 300..399

/**
 * Returns whether the response code is in client error range [400-500)
 */
val okhttp3.Response.isClientError: Boolean get() = code in 400..499

/**
 * Returns whether the response code is in server error range [500-1000)
 */
val okhttp3.Response.isServerError: Boolean get() = code in 500..999
