package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.infrastructure

/**
 * One part of a multipart or form body: its own headers and its value.
 */
data class PartConfig<T>(
    val headers: MutableMap<String, String> = mutableMapOf(),
    val body: T? = null
)
