/*
 * Holds eight account-state flags as one immutable value; every flag defaults to false, so any
 * omitted argument reads as false.
 */
package com.fentera.apollo.models

data class QuickAccessListData(
    val isAutoPayEnrolled: Boolean = false,
    val isAutoPayEligible: Boolean = false,
    val isPrepay: Boolean = false,
    val isFinal: Boolean = false,
    val isSummaryBill: Boolean = false,
    val isMerchLightening: Boolean = false,
    val isEdiAccount: Boolean = false,
    val isSummarySubordinate: Boolean = false,
)
