/*
 * Parcelable pair of suspend callbacks: one yields an access token, the other maps that token to a
 * session token.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BillPayCustomSession(
    val getAccessToken: suspend () -> BillPayAccessToken,
    val getSessionToken: suspend (BillPayAccessToken) -> BillPaySessionToken
) : Parcelable
