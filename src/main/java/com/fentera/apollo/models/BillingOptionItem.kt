/*
 * Pairs a BillingOption with an Int title, an Int image value and an enrollment status.
 */
package com.fentera.apollo.models

data class BillingOptionItem(
    val title: Int,
    val enrollmentStatus: EnrollValueStatus,
    val imageBillingOption: Int,
    val billingOption: BillingOption,
)
