/*
 * Models an API response of server-error type, carrying an optional message and an untyped body
 * alongside the status code and headers.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.infrastructure

class ServerError<T> : ApiResponse<T> {

    val message: String?
    val body: kotlin.Any?
    override val statusCode: Int
    override val headers: Map<String, List<String>>

    /**
     * A statusCode of -1 means none was given.
     */
    constructor(message: String? = null, body: kotlin.Any? = null, statusCode: Int = -1, headers: Map<String, List<String>>) : super(
        statusType = ResponseType.ServerError) {
        this.message = message
        this.body = body
        this.statusCode = statusCode
        this.headers = headers
    }
}
