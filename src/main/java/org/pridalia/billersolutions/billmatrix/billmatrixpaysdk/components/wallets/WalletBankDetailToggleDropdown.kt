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

/** A tap on a dropdown field opens or closes its menu. */
internal fun dropdownClickAction(setDropdownExpanded: (Boolean) -> Unit, dropdownExpanded: Boolean) =
    WalletBankDetailToggleDropdown(setDropdownExpanded, dropdownExpanded).invoke()
