/*
 * Holds a service request alert save request for one user and account, to be serialized by Gson.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Gson writes the contacts list as a JSON array in the list's order.
 */
data class SaveServiceRequestAlertModel(
    @SerializedName("AccountNumber")
    var accountNumber: Long,
    @SerializedName("ApplicationCode")
    var applicationCode: String,
    @SerializedName("OperatingCompany")
    var operatingCompany: String,
    @SerializedName("UserId")
    var userId: String,
    @SerializedName("Contacts")
    var contacts: ArrayList<ServiceRequestAlertContactModel>
)
