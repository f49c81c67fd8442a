/*
 * Lists the HTTP verbs that a RequestConfig carries as its request method.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.infrastructure

/**
 * Defines supported HTTP methods.
 */
enum class RequestMethod {
    GET,
    DELETE,
    HEAD,
    OPTIONS,
    PATCH,
    POST,
    PUT
}
