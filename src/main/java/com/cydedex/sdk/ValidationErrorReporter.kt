/*
 * Reports a failed parameter check by giving the handler the response info of a validation
 * exception built from the parameter, without throwing it.
 */
package com.cydedex.sdk

import com.cydedex.sdk.apihandlers.exceptionhandling.CydedexSdkException

internal object ValidationErrorReporter {
    fun reportValidationError(requestParam: String, completionHandler: (Response) -> Unit) {
        completionHandler(CydedexSdkException.ValidationError(requestParam).responseInfo)
    }
}
