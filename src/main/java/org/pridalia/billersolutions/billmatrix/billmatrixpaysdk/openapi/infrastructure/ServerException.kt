/*
 * Unchecked exception that carries an HTTP status code, defaulting to -1, and an optional
 * Response.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.infrastructure

open class ServerException constructor (
    message: String? = null,
    val statusCode: Int = -1,
    val response: Response? = null
) : RuntimeException(message) {
    companion object {
        private const val serialVersionUID: Long = 456L
    }
}
