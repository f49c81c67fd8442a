/*
 * Pairs OAuth credentials with the base URL of the API.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk

import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.OAuthParams

data class ApiParams(
    val oauthParams: OAuthParams,
    val apiUrl: String
)
