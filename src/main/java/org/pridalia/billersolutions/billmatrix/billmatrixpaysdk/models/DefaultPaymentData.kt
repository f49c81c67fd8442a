/*
 * Holds optional default values for filling in a payment request. Every field is nullable and
 * starts as null, so callers can set any subset.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.models

import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.CustomeDataField
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.DistributionField
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.LinkedPayment
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.MakeAPaymentRequest
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.PersonalInformation

/**
 * Equality, hashCode and copy come from the data class. Because the list fields compare by
 * content, two instances with equal lists are equal even if the list objects differ.
 */
data class DefaultPaymentData(
    val paymentType: MakeAPaymentRequest.PaymentType? = null,
    val displayedFeeAmount: Double? = null,
    val allowDuplicatePayment: Boolean? = null,
    val paymentCustomList: List<CustomeDataField>? = null,
    val emailAddress: String? = null,
    val linkedPayments: List<LinkedPayment>? = null,
    val paymentDistributionList: List<DistributionField>? = null,
    val zipCode: String? = null,
    val personalInformation: PersonalInformation? = null,
    val securityCode: String? = null,
    val transactionNote: String? = null
)
