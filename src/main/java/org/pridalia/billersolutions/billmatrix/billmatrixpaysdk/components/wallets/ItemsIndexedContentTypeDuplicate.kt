package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.wallets

/** `itemsIndexed` content type by index: reads `items[index]` and returns null. */
private class ItemsIndexedContentTypeDuplicate(
    private val items: List<*>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        // Only the bounds check matters, since the element is unused.
        items[index]
        // Every item gets the same null content type.
        return null
    }
}
