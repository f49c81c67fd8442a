/*
 * Holds an outage alert save request for one account location, with contacts grouped by outage
 * category, for Gson serialization.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Each property is written under its SerializedName key, such as OutageCategoryContacts.
 */
data class SaveOutageAlertModel (
    @SerializedName("AccountNumber")
    var accountNumber: Long,
    @SerializedName("ApplicationCode")
    var applicationCode: String,
    @SerializedName("OperatingCompany")
    var operatingCompany: String,
    @SerializedName("AccountLocation")
    var accountLocation: String,
    @SerializedName("OutageCategoryContacts")
    var outageCategoryContacts: ArrayList<OutageCategoryContactsModel>
)
