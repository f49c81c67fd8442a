/*
 * Holds one account's billing option settings, where most options are Int values rather than
 * Booleans and the dollar amounts are Doubles.
 */
package com.fentera.apollo.models

/**
 * Without SerializedName annotations, Gson matches JSON keys to these property names exactly. The
 * nullable email is the only property that may be null.
 */
data class BillingOption(
    val autoPay: Int,
    val autoPayIsPermanentlySuspended: Boolean,
    val autoPayIsTemporarilySuspended: Boolean,
    val hasPendingEnrollment: Boolean,
    val prePay: Int,
    val paperlessBilling: Int,
    val paperlessBillingEmail: String?,
    val budgetBilling: Int,
    val budgetBillingAmount: Double,
    val isBudgetBillingCampaignActive: Boolean,
    val summaryBilling: Int,
    val flatBill: Int,
    val flatBillAmount: Double,
    val isFlatBillEnabled: Boolean,
    val renewalEnergy: Int,
    val simpleSolar: Int,
    val communitySolar: Int,
    val projectShare: Int,
    val seniorCitizen: Int,
    val hasMultipleServicePoints: Boolean,
    val payByDay: Int,
)
