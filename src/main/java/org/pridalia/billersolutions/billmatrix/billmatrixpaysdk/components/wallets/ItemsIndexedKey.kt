package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.wallets

/** `itemsIndexed` key by index: passes the index and `items[index]` to [key]. */
private class ItemsIndexedKey(
    private val key: Function2<Int, Any?, Any>,
    private val items: List<*>
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        // index must lie within items, or items[index] throws IndexOutOfBoundsException.
        return key.invoke(index, items[index])
    }
}
