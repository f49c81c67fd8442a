/*
 * Holds the typed payload of a successful API response with its status code, headers and an error
 * flag, tagged with the Success status type.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.infrastructure

class Success<T> : ApiResponse<T> {

    val data: T
    override val statusCode: Int
    override val headers: Map<String, List<String>>
    val hasError: Boolean

    constructor(data: T, statusCode: Int = -1, headers: Map<String, List<String>> = mapOf(), hasError: Boolean = false) : super(
        statusType = ResponseType.Success) {
        this.data = data
        this.statusCode = statusCode
        this.headers = headers
        this.hasError = hasError
    }
}
