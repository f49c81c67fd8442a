/*
 * Describes one banner message read by Gson: its text, scope, order, type, whether it can be
 * dismissed and optional nested entries.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * pageId and accountNumber have no SerializedName, so Gson matches them by their own names, and
 * data is null when the list is absent.
 */
data class BannerDataModel(
    @SerializedName("Id")
    val id: Int,
    @SerializedName("Message")
    val message: String,
    @SerializedName("Scope")
    val scope: Int,
    @SerializedName("Order")
    val order: Int,
    @SerializedName("Dismissable")
    val dismissable: Boolean,
    @SerializedName("Type")
    val type: Int,
    @SerializedName("Data")
    val data: ArrayList<ModelBannerDataModel>?,
    var pageId: String,
    var accountNumber: String = ""
)
