/*
 * Wraps a navigation callback as a Function2 class, and each call passes the detail type and
 * refresh flag on unchanged.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.wallets

import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.DetailType

internal class WalletCardDetailNavBackAdapter(val navBack: (DetailType, Boolean) -> Unit) : Function2<DetailType, Boolean, Unit> {

    override fun invoke(detailType: DetailType, refresh: Boolean) {
        navBack(detailType, refresh)
    }
}
