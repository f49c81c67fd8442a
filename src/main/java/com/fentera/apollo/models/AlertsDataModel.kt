/*
 * Holds the alert-related flags, contacts and usage thresholds of one account, as read from JSON
 * by Gson through the @SerializedName keys. It is Parcelable, so it can be passed between Android
 * components as one object.
 */
package com.fentera.apollo.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AlertsDataModel(
    @SerializedName("IsAccountUpdated")
    var isAccountUpdated: Boolean,
    @SerializedName("IsCashOnlyAccount")
    var isCashOnlyAccount: Boolean,
    @SerializedName("IsThirdPartyPaperlessBillDistribution")
    var isThirdPartyPaperlessBillDistribution: Boolean,
    @SerializedName("IsEnergySelectEligible")
    var isEnergySelectEligible: Boolean,
    @SerializedName("IsOutageAlertEligible")
    var isOutageAlertEligible: Boolean,
    @SerializedName("IsPaperlessEligible")
    var isPaperlessEligible: Boolean,
    @SerializedName("IsPrePay")
    var isPrePay: Boolean,
    @SerializedName("IsMPUEligible")
    var isMPUEligible: Boolean,
    @SerializedName("IsEDIAccount")
    var isEDIAccount: Boolean,
    @SerializedName("IsSummaryBillSubAccount")
    var isSummaryBillSubAccount: Boolean,
    @SerializedName("IsAccountClosed")
    var isAccountClosed: Boolean,
    @SerializedName("IsAccountFinal")
    var isAccountFinal: Boolean,
    @SerializedName("IsPaperlessBillDelivery")
    var isPaperlessBillDelivery: Boolean,
    @SerializedName("PaperlessEmailContact")
    var paperlessEmailContact: String?,
    @SerializedName("PaperlessEmailContactReminderDays")
    var paperlessEmailContactReminderDays: Int,
    @SerializedName("EmailAndPhoneContacts")
    var emailAndPhoneContacts: ArrayList<EmailAndPhoneContactsModel>,
    @SerializedName("MpuDailyThreshold")
    var mpuDailyThreshold: String?,
    @SerializedName("MpuMonthlyThreshold")
    var mpuMonthlyThreshold: String?,
    @SerializedName("MpuDailyAverage")
    var mpuDailyAverage: String?,
    @SerializedName("MpuDailyAverageUsage")
    var mpuDailyAverageUsage: String?,
    @SerializedName("MpuMonthlyAverageUsage")
    var mpuMonthlyAverageUsage: String?,
    @SerializedName("MpuMonthlyHighUsage")
    var mpuMonthlyHighUsage: String?,
    @SerializedName("MpuMonthlyAverage")
    var mpuMonthlyAverage: String?,
    @SerializedName("MpuMonthlyHigh")
    var mpuMonthlyHigh: String?,
    @SerializedName("DemandAlertPrograms")
    var demandAlertPrograms: DemandAlertPrograms?,
    @SerializedName("IsCommercial")
    var isCommercial: Boolean,
    @SerializedName("IsCommercialBillingAlertsEnabled")
    var isCommercialBillingAlertsEnabled: Boolean

) : Parcelable
