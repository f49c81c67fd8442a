/*
 * Wraps a back-navigation callback as a no-argument cancel action, always passing the stored
 * detail type and false.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.wallets

import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.DetailType

private class CancelAction(
    private val navBack: (DetailType, Boolean) -> Unit,
    private val type: DetailType
) : () -> Unit {
    override fun invoke() {
        navBack(type, false)
    }
}

/** The cancel button's action. */
internal fun cancelAction(navBack: (DetailType, Boolean) -> Unit, type: DetailType): () -> Unit = CancelAction(navBack, type)
