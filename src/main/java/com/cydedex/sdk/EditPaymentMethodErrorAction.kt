/*
 * Handles a failed payment-method lookup by closing the dialog and passing the exception's
 * response info on.
 */
package com.cydedex.sdk

import android.app.AlertDialog

import com.cydedex.sdk.apihandlers.exceptionhandling.CydedexSdkException

internal class EditPaymentMethodErrorAction(
    private val dialog: AlertDialog,
    private val completionHandler: (Response) -> Unit
) : (CydedexSdkException) -> Unit {
    override fun invoke(error: CydedexSdkException) {
        // The dialog is dismissed first, so it is closed before the handler runs.
        dialog.dismiss()
        completionHandler(error.responseInfo)
    }
}
