/*
 * Holds an access token string with its expiry time, type and scope.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils

import java.util.Date

data class BillPayAccessToken(
    val token : String,
    val expiresAt: Date,
    val type: String,
    val scope: String,
)
