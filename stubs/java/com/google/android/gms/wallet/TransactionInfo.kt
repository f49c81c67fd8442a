/*
 * Stand-in for the two Google Pay (play-services-wallet) types the SDK builds for its Google Pay
 * request; the wallet library is not served here. TransactionInfo holds what it is given.
 */
package com.google.android.gms.wallet

class TransactionInfo private constructor(val totalPriceStatus: Int, val currencyCode: String?) {
    class Builder internal constructor() {
        private var totalPriceStatus = 0
        private var currencyCode: String? = null
        fun setTotalPriceStatus(status: Int) = apply { totalPriceStatus = status }
        fun setCurrencyCode(code: String) = apply { currencyCode = code }
        fun build() = TransactionInfo(totalPriceStatus, currencyCode)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

object WalletConstants {
    const val TOTAL_PRICE_STATUS_NOT_CURRENTLY_KNOWN = 1
}
