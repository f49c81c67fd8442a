/*
 * Wraps the GraphData list under JSON key data; @Parcelize generates its Parcelable
 * implementation.
 */
package com.fentera.apollo.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class DataList(@SerializedName("data")
                    var data:ArrayList<GraphData> = arrayListOf())
    : Parcelable {
}
