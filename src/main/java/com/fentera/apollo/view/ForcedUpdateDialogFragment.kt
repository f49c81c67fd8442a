/*
 * Shows a blocking alert that tells the user to update and offers one action, which opens this
 * app's store listing. The dialog is built in onCreateDialog, and the button's handler is attached
 * only once the dialog is shown. The handler tries a market: link first and falls back to the web
 * store page when no activity resolves it. Back presses and outside touches cannot dismiss it, so
 * the only way forward is the store.
 */
package com.fentera.apollo.view

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.fentera.apollo.R
import com.fentera.apollo.base.BaseDialogFragment

private const val PLAY_STORE_URL_PREFIX = "https://play.google.com/store/apps/details?id="

private const val PLAY_STORE_DIRECT_PREFIX = "market://details?id="

class ForcedUpdateDialogFragment : BaseDialogFragment(){

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog =  AlertDialog.Builder(context)
            .setTitle(R.string.error_forced_upgrade_title)
            .setMessage(getString(R.string.error_forced_upgrade_description))
            .setPositiveButton(R.string.error_forced_upgrade_action, null)
            .create()

        // getButton returns null until the dialog is shown, which is why the listener is attached
        // here.
        dialog.setOnShowListener {
            val positive = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            positive.setOnClickListener {
                val packageName = context?.packageName
                val intentAction = Intent(Intent.ACTION_VIEW)
                    .setData(Uri.parse(PLAY_STORE_DIRECT_PREFIX + packageName))
                // Prefer the Play Store app; fall back to the web store page
                if (activity?.let { intentAction.resolveActivity(it.packageManager) } != null) {
                    startActivity(intentAction)
                } else {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(PLAY_STORE_URL_PREFIX + packageName)
                        )
                    )
                }
            }

        }
        // DialogFragment cancelability blocks the back button, while setCanceledOnTouchOutside
        // covers taps outside the window. Both are needed to keep the dialog up.
        isCancelable = false
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }
}
