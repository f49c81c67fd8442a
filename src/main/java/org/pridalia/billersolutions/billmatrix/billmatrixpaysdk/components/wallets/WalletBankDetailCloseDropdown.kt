/*
 * An action that closes a dropdown by passing false to its setter.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.wallets

private class WalletBankDetailCloseDropdown(
    private val setDropdownExpanded: (Boolean) -> Unit,
) : () -> Unit {
    override fun invoke() {
        setDropdownExpanded(false)
    }

}
