/*
 * Sorts a failed HTTP response into one of five cases; each is a data class carrying the same
 * HttpError, so callers can branch on the kind and still read the response.
 */
package com.fentera.apollo.datastore

sealed class HttpResponseError(open val response: HttpError<*>) : DataError() {
    data class NeedsUpdate(override val response: HttpError<*>) : HttpResponseError(response)
    data class UnsuccessfulErrorCode(override val response: HttpError<*>) : HttpResponseError(response)
    data class ServerError(override val response: HttpError<*>) : HttpResponseError(response)
    data class Unauthorized(override val response: HttpError<*>) : HttpResponseError(response)
    data class NoResultBody(override val response: HttpError<*>) : HttpResponseError(response)
}
