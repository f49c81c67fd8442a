package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

/**
 * The outage-alert contacts of an account.
 */
data class ContactsResult(
    @SerializedName("OutageCategoryContacts")
    val outageCategoryContacts: ArrayList<OutageCategoryContactsModel>?
)
