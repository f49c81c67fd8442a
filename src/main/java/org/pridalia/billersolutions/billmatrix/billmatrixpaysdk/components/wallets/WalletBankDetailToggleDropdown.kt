package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.wallets

private class WalletBankDetailToggleDropdown(
    private val setDropdownExpanded: (Boolean) -> Unit,
    private val dropdownExpanded: Boolean,
) : () -> Unit {
    override fun invoke() {
        // Flips the state captured at construction, not the live state.
        setDropdownExpanded(!dropdownExpanded)
    }

}
