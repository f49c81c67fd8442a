/*
 * Adapts an index-and-item key function to an index-only one by reading items[index].
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.wallets

class WalletCardDetailItemKey(
    val key: (Int, Any?) -> Any,
    val items: List<*>
) : Function1<Int, Any> {

    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
