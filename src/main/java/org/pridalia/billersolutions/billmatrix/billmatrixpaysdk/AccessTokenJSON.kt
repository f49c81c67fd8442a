/*
 * Serializable shape of an OAuth access-token response, with expiry and scope.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk

import kotlinx.serialization.Serializable

@Serializable
data class AccessTokenJSON(
    val access_token: String,
    val expires_in: Int,
    val token_type: String,
    val scope: String
)
