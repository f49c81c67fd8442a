/*
 * Bundles the nullable access and session tokens and session parameters with the required OAuth
 * parameters.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils

data class BillPaySession(
    val accessToken: BillPayAccessToken?,
    val sessionToken: BillPaySessionToken?,
    val sessionParams: BillPaySessionParams?,
    val oAuthParams: OAuthParams
)
