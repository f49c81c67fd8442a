package com.fentera.apollo.utils

import com.fentera.apollo.models.AccountDetails

/**
 * The service address the billing-programme screens show under the account number, e.g.
 * "120 MAPLE ST, ATLANTA, GA 30301".
 */
fun formatAccountAddressForBillingProgram(accountDetails: AccountDetails): String = with(accountDetails.localAddress) {
    listOf(addressLine1, addressLine2, city, "$state $zip")
        .map { it.orEmpty().trim() }.filter { it.isNotEmpty() }.joinToString(", ")
}
