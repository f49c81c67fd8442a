/*
 * Marks an item as updatable or selectable.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils

enum class Intents(val value: String) {
    Updatable("UPDATABLE"),
    Selectable("SELECTABLE"),
}
