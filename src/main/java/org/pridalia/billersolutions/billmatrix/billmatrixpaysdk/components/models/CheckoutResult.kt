/*
 * Pairs a wrapped payment response, which can itself be null, with an exited flag.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.models

import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.PaymentAPIResponse
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.WrappedResponse

/**
 * The exited flag defaults to false.
 */
data class CheckoutResult (
    val response: WrappedResponse<out PaymentAPIResponse?>?,
    val exited: Boolean = false,
)
