/*
 * Holds one alert contact entry (its channel, destination, contact type and active flag), mapped
 * by Gson to PascalCase JSON keys.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

data class UsageAlertContactsModel(

    @SerializedName("Channel")
    var channel: String,

    @SerializedName("ContactDestination")
    var contactDestination: String,

    @SerializedName("ContactType")
    var contactType: String,

    @SerializedName("Active")
    var active: Boolean

)
