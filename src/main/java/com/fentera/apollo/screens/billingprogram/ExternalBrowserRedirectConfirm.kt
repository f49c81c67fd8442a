/*
 * Handles the answer to a redirect dialog. It always dismisses the dialog first. Only on a true
 * answer does it send a web log entry and open redirectUrl with ACTION_VIEW.
 */
package com.fentera.apollo.screens.billingprogram

import android.content.Intent
import android.net.Uri

import com.fentera.apollo.view.GeneralStyledDialogFragment

private class ExternalBrowserRedirectConfirm(
  private val dialog: GeneralStyledDialogFragment<Unit>,
  private val fragment: BillingProgramsFragment,
  private val redirectUrl: String
) : (Boolean?) -> Unit {

  override fun invoke(confirmed: Boolean?) {
    dialog.dismiss()
    // A null answer throws here, after the dialog has already been dismissed.
    if (confirmed!!) {
      fragment.viewModel.sendWebLogEntry()
      Intent(
        Intent.ACTION_VIEW,
        Uri.parse(redirectUrl)
      ).also {
        fragment.startActivity(it)
      }
    }
  }
}
