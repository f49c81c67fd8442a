package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.wallets

class WalletCardDetailItemType(val items: List<*>) : Function1<Int, Any?> {

    override fun invoke(index: Int): Any? {
        // Items have no content type; the lookup still checks the index.
        items[index]
        // Every valid index maps to the same null content type.
        return null
    }
}
