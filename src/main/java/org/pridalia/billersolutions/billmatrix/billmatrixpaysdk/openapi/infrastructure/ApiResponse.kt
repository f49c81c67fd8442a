/*
 * Typed HTTP results: each subclass fixes its ResponseType through the superclass constructor,
 * carries a status code and headers, and adds the fields its kind of response has.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.infrastructure

/**
 * What a client's xxxWithHttpInfo call returns: one subclass per [ResponseType].
 */
abstract class ApiResponse<T>(statusType: ResponseType) : Response {
    val responseType: ResponseType = statusType
    /**
     * Each subclass defaults this to -1 when no status is given.
     */
    abstract val statusCode: Int
    abstract val headers: Map<String, List<String>>
}

class Informational<T>(
    val statusText: String,
    override val statusCode: Int = -1,
    override val headers: Map<String, List<String>> = mapOf()
) : ApiResponse<T>(ResponseType.Informational)

class Redirection<T>(
    override val statusCode: Int = -1,
    override val headers: Map<String, List<String>> = mapOf()
) : ApiResponse<T>(ResponseType.Redirection)

/**
 * Keeps the error message and the raw body as received, undecoded.
 */
class ClientError<T>(
    val message: String? = null,
    val body: Any? = null,
    override val statusCode: Int = -1,
    override val headers: Map<String, List<String>> = mapOf()
) : ApiResponse<T>(ResponseType.ClientError)
