/*
 * Holds an account number and link id, both nullable, read by Gson from JSON; @Parcelize lets it
 * travel in Android bundles.
 */
package com.fentera.apollo.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class NotificationData(
    @SerializedName("accountNumber")
    val accountNumber: String?,
    @SerializedName("linkId")
    val linkId: String?,
) : Parcelable
