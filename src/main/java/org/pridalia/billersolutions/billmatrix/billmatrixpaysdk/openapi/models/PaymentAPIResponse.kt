/*
 * Memberless sealed root; subclasses must share its package and module.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models

sealed class PaymentAPIResponse
