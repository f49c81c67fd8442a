/*
 * Opens ManageAccountsActivity from the add-account fragment when invoked.
 */
package com.fentera.apollo.screens.settings.account.addaccount

import android.content.Intent

import com.fentera.apollo.screens.settings.account.manageaccount.ManageAccountsActivity

internal class OpenManageAccountsAction(
  private val fragment: AddAccountFragment
) : () -> Unit {
  override fun invoke() {
    val intent = Intent(fragment.context, ManageAccountsActivity::class.java)
    // Together with SINGLE_TOP, reuses an existing ManageAccountsActivity in the task, dropping
    // activities above it instead of stacking a new copy.
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
    fragment.startActivity(intent)
  }
}
