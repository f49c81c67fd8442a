package com.fentera.apollo.utils

import com.fentera.apollo.models.SoCoGetAccountDetails

/**
 * The selected-account line the screens show: the account's nickname and number, then its service
 * address, e.g. "Home 30123-45678 | 120 MAPLE ST".
 */
fun SoCoGetAccountDetails.formatAccountInfo(accountNumberDisplay: String, description: String): CharSequence =
    listOf("$description $accountNumberDisplay".trim(), accountDetails.localAddress.addressLine1.trim())
        .filter { it.isNotEmpty() }.joinToString(" | ")
