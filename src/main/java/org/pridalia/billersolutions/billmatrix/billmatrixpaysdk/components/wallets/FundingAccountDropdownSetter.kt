/*
 * Writes a funding-account dropdown's expanded flag into shared Compose state, so readers
 * recompose when it changes.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.wallets

import androidx.compose.runtime.MutableState

private class FundingAccountDropdownSetter(
    private val fundingAccountDropdownExpanded: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        fundingAccountDropdownExpanded.value = value
    }
}
