/*
 * Identifies one demand alert to delete by account number and evcId.
 */
package com.fentera.apollo.models

data class RequestDeleteDemandAlert(
    val accountNumber: String,
    val evcId: Int
)
