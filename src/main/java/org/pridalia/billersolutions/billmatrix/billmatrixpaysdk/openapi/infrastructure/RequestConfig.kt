package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.infrastructure

/**
 * Request configuration for a given endpoint.
 *
 * @property method HTTP request method.
 * @property path URL path.
 * @property headers A [Map] of header parameters.
 * @property params A [Map] of path parameters. Optional.
 * @property query A [Map] of query parameters.
 * @property requiresAuthentication Flag indicating whether endpoint requires authentication.
 * @property body Body parameters. Optional.
 */
data class RequestConfig<T>(
    val method: RequestMethod,
    val path: String,
    val headers: MutableMap<String, String> = mutableMapOf(),
    val params: MutableMap<String, kotlin.Any> = mutableMapOf(),
    val query: MutableMap<String, List<String>> = mutableMapOf(),
    val requiresAuthentication: Boolean,
    val body: T? = null
)
