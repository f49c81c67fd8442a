/*
 * Forwards a chosen account to the view model's account details request, passing the account
 * number as text.
 */
package com.fentera.apollo.screens.multiplebills

import com.fentera.apollo.models.MultipleBillAccounts

internal class AccountDetailsSelectedListener(
        private val fragment: MultipleBillsLandingFragment) :
        (MultipleBillAccounts) -> Unit {
    override fun invoke(account: MultipleBillAccounts) {
        // A missing display number or description is sent as an empty string.
        fragment.multipleBillsViewModel.getAccountDetails(
                account.accountNumber.toString(),
                account.accountNumberDisplay ?: "",
                account.description ?: "")
    }
}
