/*
 * Adapts an (index, item) key function into one keyed by index alone; an index past the end of
 * items throws.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.wallets

internal fun walletBankDetailSecondaryItemKey(items: List<Any?>, key: (index: Int, item: Any?) -> Any): (index: Int) -> Any =
        { index -> key(index, items[index]) }
