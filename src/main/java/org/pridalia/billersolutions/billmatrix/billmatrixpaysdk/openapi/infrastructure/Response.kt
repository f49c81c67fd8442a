package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.infrastructure

/**
 * Base interface for an HTTP response.
 */
interface Response
