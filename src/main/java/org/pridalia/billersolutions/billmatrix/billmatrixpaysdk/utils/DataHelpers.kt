package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils

import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.WalletFundingAccount

/**
 * Strips the non-digit characters from the user-entered data and computes the card network (funding method) of the account.
 *
 * @param cardNumber the user's account number.
 * @return The computed network, null if no known card network matches the number.
 */
fun findCardNetwork(cardNumber: String): WalletFundingAccount.FundingMethod? {
    // Keeps digits only, so "4111 1111-1111 1111" counts as 16 digits; digit-free or empty input
    // gives length 0 and a null result.
    val sanitized = StringBuilder().apply {
        for (char in cardNumber) {
            if (char.isDigit()) {
                append(char)
            }
        }
    }.toString()
    val length = sanitized.length
    return when {
        // Checked first, so any 13-, 16- or 19-digit number starting with 4 is Visa before the
        // other branches run.
        sanitized.startsWith("4") && length in setOf(13, 16, 19) -> WalletFundingAccount.FundingMethod.VISA
        length == 16 && ((cardNetworkPrefix(sanitized, 2)?.let { it in 51..55 } == true) || ((cardNetworkPrefix(sanitized, 4)?.let { it in 2221..2720 } == true))) -> WalletFundingAccount.FundingMethod.MASTERCARD
        length == 15 && ((cardNetworkPrefix(sanitized, 2)?.let { it == 34 || it == 37 } == true)) -> WalletFundingAccount.FundingMethod.AMEX
        length in setOf(16, 19) && (sanitized.startsWith("6011") || sanitized.startsWith("65") || (cardNetworkPrefix(sanitized, 3)?.let { it in 644..649 } == true) || (cardNetworkPrefix(sanitized, 6)?.let { it in 622126..622925 } == true)) -> WalletFundingAccount.FundingMethod.DISCOVER
        else -> null
    }
}

/**
 * Null when the number is shorter than the requested prefix; a null prefix fails the "== true"
 * checks above and counts as no match.
 */
private fun cardNetworkPrefix(accountNumber: String, length: Int): Int? {
    return if (accountNumber.length >= length) {
        accountNumber.substring(0, length).toIntOrNull()
    } else {
        null
    }
}
