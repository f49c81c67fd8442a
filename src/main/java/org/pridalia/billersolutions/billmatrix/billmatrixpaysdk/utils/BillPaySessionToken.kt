/*
 * Pairs a session token string with the moment it expires.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils

import java.util.Date

data class BillPaySessionToken(
    val token: String,
    val expiresAt: Date
)
