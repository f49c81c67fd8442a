/*
 * Carries a payment-arrangement reply that Gson fills from JSON, with each property read from the
 * key named in its SerializedName annotation, and that can travel between Android components as a
 * Parcelable.
 */
package com.fentera.apollo.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the parcel code from the constructor properties, so every property type must
 * be writable to a Parcel, including the nested model lists and PaStatusModel. Gson sets fields by
 * reflection, so a key missing from the JSON can leave a non-null property holding null.
 */
@Parcelize
data class PmtArrangementResponse (

    @SerializedName("confirmationNumber")
    val confirmationNumber: String,
    @SerializedName("status")
    val status: Int,
    @SerializedName("accountNumber")
    val accountNumber: Double,
    @SerializedName("totalAmtDue")
    val totalAmtDue: Double,
    @SerializedName("sumArrangementSchedPmts")
    val sumArrangementSchedPmts: Double,
    @SerializedName("dueDate")
    val dueDate: String,
    @SerializedName("dueDateFmt")
    val dueDateFmt: String,
    @SerializedName("showReminders")
    val showReminders: Boolean,
    @SerializedName("confOrReminderContacts")
    val confOrReminderContacts: ArrayList<ConfOrReminderContactsModel>,
    @SerializedName("arrangementEndDate")
    val arrangementEndDate: String,
    @SerializedName("reminderDaysOptions")
    val reminderDaysOptions: ArrayList<ReminderDaysOptionsModel>,
    @SerializedName("secondOfferAvailable")
    val secondOfferAvailable: Boolean,
    @SerializedName("secondOfferDueDate")
    val secondOfferDueDate: String,
    @SerializedName("secondOfferDueDateFmt")
    val secondOfferDueDateFmt: String,
    @SerializedName("secondOfferTotalAmtDue")
    val secondOfferTotalAmtDue: Double,
    @SerializedName("acctType")
    val acctType: Int,
    @SerializedName("prePayAmount")
    val prePayAmount: Double,
    @SerializedName("isPrePay")
    val isPrePay: Boolean,
    @SerializedName("isPrePayEligible")
    val isPrePayEligible: Boolean,
    @SerializedName("paStatus")
    val paStatus: PaStatusModel

) : Parcelable
