package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.infrastructure

/**
 * Provides enumerated HTTP response types.
 */
enum class ResponseType {
    /**
     * Each ApiResponse subclass fixes one of these values through its super constructor.
     */
    Success,
    Informational,
    Redirection,
    ClientError,
    ServerError
}
