/*
 * Runtime exception carrying an HTTP status code, -1 when unknown, and the response that failed,
 * if any.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.infrastructure

open class ClientException(
    message: String? = null,
    val statusCode: Int = -1,
    val response: Response? = null
) : RuntimeException(message)
