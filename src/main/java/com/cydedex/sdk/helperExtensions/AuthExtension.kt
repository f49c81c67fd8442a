package com.cydedex.sdk.helperExtensions

import android.content.Context

import com.cydedex.sdk.CydedexKit
import com.cydedex.sdk.Response
import com.cydedex.sdk.apihandlers.exceptionhandling.CydedexSdkException
import com.cydedex.sdk.utils.isOnline
import com.cydedex.sdk.utils.setProgressDialog

/**
 * Helper function to authorize the SDK
 * @param errorHandler (response: Response) -> Unit
 * @param successHandler () -> Unit
 */
fun authoriseSDK(errorHandler: (response: Response) -> Unit, successHandler: () -> Unit, context: Context) {
    // Connectivity is checked on CydedexKit.appContext, not the passed context. When offline, no
    // dialog is shown and only errorHandler runs.
    if (!isOnline(CydedexKit.appContext)) {
        errorHandler(CydedexSdkException.InternetConnectionError().responseInfo)
        return
    }
    val pDialog = setProgressDialog(context)
    pDialog.show()
    CydedexKit.instance?.apiController?.checkAuth(
        {
            // On success the handler runs before the dialog is dismissed, while the error path
            // dismisses first.
            successHandler()
            pDialog.dismiss()
        },
        {
            pDialog.dismiss()
            errorHandler(it.responseInfo)
        }
    )
}
