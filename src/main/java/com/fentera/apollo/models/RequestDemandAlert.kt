/*
 * Bundles account number, channel type, contact destination, programId and evcId for a demand
 * alert.
 */
package com.fentera.apollo.models

data class RequestDemandAlert(
    val accountNumber: String,
    val channelType: String,
    val contactDestination: String,
    val programId: Int,
    val evcId: Int,
)
