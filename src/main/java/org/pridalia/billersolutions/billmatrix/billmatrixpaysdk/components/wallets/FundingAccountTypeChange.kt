/*
 * Turns a selected option string into a FundingAccountType and stores it in shared state.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.wallets

import androidx.compose.runtime.MutableState

import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.FundingAccountType

private class FundingAccountTypeChange(
    private val fundingAccountType: MutableState<FundingAccountType>
) : (String) -> Unit {
    override fun invoke(change: String) {
        // Only an exact constant name parses; any other string throws IllegalArgumentException and
        // leaves the state as it was.
        fundingAccountType.value = FundingAccountType.valueOf(change)
    }
}
