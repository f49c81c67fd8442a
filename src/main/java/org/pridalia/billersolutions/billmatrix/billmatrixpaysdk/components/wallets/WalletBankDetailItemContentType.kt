package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.wallets

// Items carry no content type; the item is still read at its index.
internal fun walletBankDetailItemContentType(items: List<Any?>): (index: Int) -> Any? =
        { index: Int ->
            items[index]
            null
        }
