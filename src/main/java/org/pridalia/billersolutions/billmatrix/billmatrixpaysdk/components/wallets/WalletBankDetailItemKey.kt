/*
 * Adapts a key function taking an index and an item into a lookup by index alone.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.wallets

internal fun walletBankDetailItemKey(items: List<Any?>, key: (index: Int, item: Any?) -> Any): (index: Int) -> Any =
        { index -> key(index, items[index]) }
