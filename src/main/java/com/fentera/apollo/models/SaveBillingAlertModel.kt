/*
 * Holds the fields of a billing alert save request for one user and account, to be serialized by
 * Gson.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Gson writes each property under its SerializedName key, such as AccountNumber, not under the
 * Kotlin name.
 */
data class SaveBillingAlertModel (
    @SerializedName("AccountNumber")
    var accountNumber: Long,
    @SerializedName("ApplicationCode")
    var applicationCode: String,
    @SerializedName("OperatingCompany")
    var operatingCompany: String,
    @SerializedName("UserId")
    var userId: String,
    @SerializedName("Contacts")
    var contacts: ArrayList<AlertContactsModel>
)
