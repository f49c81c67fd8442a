/*
 * Holds one contact destination's notification settings: its channel and address, which alert
 * types it subscribes to, reminder days, do-not-disturb window and opt-in state. Each property is
 * bound to a JSON key through @SerializedName, so renaming a Kotlin property keeps the wire
 * format, but changing a key string breaks the mapping. Instances travel between Android
 * components as a Parcelable.
 */
package com.fentera.apollo.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class EmailAndPhoneContactsModel(
    @SerializedName("IsTextConfigured")
    var isTextConfigured: Boolean,
    @SerializedName("IsVoiceConfigured")
    var isVoiceConfigured: Boolean,
    @SerializedName("TextContactId")
    var textContactId: Int,
    @SerializedName("VoiceContactId")
    var voiceContactId: Int,
    @SerializedName("ReminderDays")
    var reminderDays: Int,
    @SerializedName("IsBillingAlertSubscribed")
    var isBillingAlertSubscribed: Boolean,

    @SerializedName("IsCriticalPeakAlertSubscribed")
    var isCriticalPeakAlertSubscribed: Boolean,

    @SerializedName("IsServiceOrderAlertSubscribed")
    var IsServiceOrderAlertSubscribed: Boolean,

    @SerializedName("IsMpuUsageAlertSubscribed")
    var isMpuUsageAlertSubscribed: Boolean,

    @SerializedName("IsMpuSummaryAlertSubscribed")
    var isMpuSummaryAlertSubscribed: Boolean,

    @SerializedName("IsOutageAlertSubscribed")
    var isOutageAlertSubscribed: Boolean,

    @SerializedName("IsSeasonalChangeAlertSubscribed")
    var isSeasonalChangeAlertSubscribed: Boolean,

    @SerializedName("Id")
    var id: Int,

    @SerializedName("ContactDestination")
    var contactDestination: String,

    @SerializedName("Description")
    var description: String,

    @SerializedName("Channel")
    var channel: String,

    @SerializedName("ContactEnabled")
    var contactEnabled: Boolean,

    @SerializedName("DontDisturbStart")
    var dontDisturbStart: String?,

    @SerializedName("DontDisturbEnd")
    var dontDisturbEnd: String?,

    @SerializedName("Opco")
    var opco: String?,

    @SerializedName("ContactDt")
    var contactDt: String?,

    @SerializedName("TextEnabled")
    var textEnabled: Boolean,

    @SerializedName("UserSID")
    var userSID: String?,

    @SerializedName("IsActive")
    var isActive: Boolean,

    @SerializedName("IsOptedIn")
    var isOptedIn: Boolean
) : Parcelable
