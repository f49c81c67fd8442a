/*
 * Holds an HTTP failure's status, message, URL and typed error body.
 */
package com.fentera.apollo.datastore

data class HttpError<T>(val errorCode: Int, val errorMessage: String, val requestUrl: String, val apigeeError: T)
