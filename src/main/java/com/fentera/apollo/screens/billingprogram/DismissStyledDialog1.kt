/*
 * Dialog callback that only closes the dialog it is given.
 */
package com.fentera.apollo.screens.billingprogram

import com.fentera.apollo.view.GeneralStyledDialogFragment

private class DismissStyledDialog1 : Function2<GeneralStyledDialogFragment<*>, GeneralStyledDialogFragment.CustomFragment<*>?, Unit> {

  /**
   * The custom fragment argument is ignored; dismiss runs whether it is null or not.
   */
  override fun invoke(dialog: GeneralStyledDialogFragment<*>, custom: GeneralStyledDialogFragment.CustomFragment<*>?) {
    dialog.dismiss()
  }
}
