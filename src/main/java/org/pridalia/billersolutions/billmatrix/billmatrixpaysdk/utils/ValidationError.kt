/*
 * Parcelable, all-nullable record of one validation failure built from a status message.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ValidationError (
    val code: Int? = null,
    val fieldName: String? = null,
    val description: String? = null
) : Parcelable
