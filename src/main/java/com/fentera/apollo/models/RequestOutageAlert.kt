package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

/**
 * Adds or edits the outage alerts of an account, under the keys of SaveOutageAlertModel.
 */
data class RequestOutageAlert(
    @SerializedName("AccountNumber")
    val accountNumber: Long,
    @SerializedName("ApplicationCode")
    val applicationCode: String,
    @SerializedName("OperatingCompany")
    val operatingCompany: String,
    @SerializedName("AccountLocation")
    val accountLocation: String,
    @SerializedName("OutageCategoryContacts")
    val outageCategoryContacts: List<OutageCategoryContact>
)
