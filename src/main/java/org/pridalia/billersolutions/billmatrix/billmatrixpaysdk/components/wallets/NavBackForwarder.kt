/*
 * Packages the captured navBack lambda as a Function2 object for code that expects that function
 * type.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.wallets

import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.DetailType

/** Invokes [navBack] with a [DetailType] and a Boolean. */
private class NavBackForwarder(
    private val navBack: (DetailType, Boolean) -> Unit
) : Function2<DetailType, Boolean, Unit> {
    override fun invoke(detailType: DetailType, value: Boolean) {
        // Both arguments pass through unchanged and in order.
        navBack(detailType, value)
    }
}
