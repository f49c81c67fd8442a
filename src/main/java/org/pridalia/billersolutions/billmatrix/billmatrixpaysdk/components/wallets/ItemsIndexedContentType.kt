package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.wallets

/** `itemsIndexed` content type by index: reads `items[index]` and returns null. */
private class ItemsIndexedContentType(
    private val items: List<*>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        // The value is discarded. An out-of-range index still throws here.
        items[index]
        // A null type is shared by every item.
        return null
    }
}
