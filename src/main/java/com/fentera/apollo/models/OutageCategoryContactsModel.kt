/*
 * Maps a Category name and its mutable list of OutageAlertContactsModel entries under the same
 * JSON keys as OutageCategoryContact.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class OutageCategoryContactsModel(
    @SerializedName("Category")
    var category: String,

    @SerializedName("Contacts")
    var contacts: ArrayList<OutageAlertContactsModel>
)
