package com.fentera.apollo.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A saved bank account of the payment-methods list, with the fields of BankInfoDataModel, which
 * the delete request copies from it.
 */
@Parcelize
data class PaymentMethodDataModel(
    @SerializedName("AccountNumber") var accountNumber: Long,
    @SerializedName("AccountType") var accountType: String?,
    @SerializedName("AccountDescription") var accountDescription: String?,
    @SerializedName("BankName") var bankName: String?,
    @SerializedName("BankAccountID") var bankAccountID: String?,
    @SerializedName("BankAccountNumber") var bankAccountNumber: String?,
    @SerializedName("BankAccountNumberMasked") var bankAccountNumberMasked: String?,
    @SerializedName("RoutingNumber") var routingNumber: String?,
    @SerializedName("RoutingNumberMasked") var routingNumberMasked: String?,
    @SerializedName("Owner") var owner: String?,
    @SerializedName("OwnerMasked") var ownerMasked: String?,
    @SerializedName("OwnerEmail") var ownerEmail: String?,
    @SerializedName("DraftType") var draftType: String?,
    @SerializedName("DateCreated") var dateCreated: String?,
    @SerializedName("RetainData") var retainData: Boolean,
    @SerializedName("LookupDisplay") var lookupDisplay: String?,
    @SerializedName("Action") var action: Int,
    @SerializedName("PendingAmount") var pendingAmount: Double?,
    @SerializedName("PendingDate") var pendingDate: String?,
    @SerializedName("IsAutoPayEnrolled") var isAutoPayEnrolled: Boolean?,
    @SerializedName("IsTemporarilySuspended") var isTemporarilySuspended: Boolean,
    @SerializedName("IsPermanentlySuspended") var isPermanentlySuspended: Boolean,
    @SerializedName("IsSuspended") var isSuspended: Boolean,
    @SerializedName("IsPending") var isPending: Boolean?,
    @SerializedName("IsProcessing") var isProcessing: Boolean?,
    @SerializedName("ProcessedAmount") var processedAmount: Double?,
    @SerializedName("PayDraftDate") var payDraftDate: String?,
    @SerializedName("AutoPayStatusWarning") var autoPayStatusWarning: String?,
    @SerializedName("IsAlreadyUsed") var isAlreadyUsed: Boolean?,
    @SerializedName("IsLastUsed") var isLastUsed: Boolean?,
    /** Set on a method added during a payment: true when saved to the profile, false for one use. */
    var tempFlag: Boolean? = null
) : Parcelable
