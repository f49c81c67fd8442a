package com.cydedex.sdk.helperExtensions

import com.cydedex.sdk.AccountInfo
import com.cydedex.sdk.CydedexKit
import com.cydedex.sdk.apihandlers.controllers.paymentmodulehandler.PaymentModuleApiController
import com.cydedex.sdk.apihandlers.datamodels.paymenttransactionmodel.CustomerDetail
import com.cydedex.sdk.apihandlers.datamodels.profile.ProfileData
import com.cydedex.sdk.apihandlers.exceptionhandling.CydedexSdkException

import java.util.ArrayList
import java.util.Date

import kotlin.jvm.JvmOverloads

/**
 * Methods to get service fees
 * @param accountInfoArr It is a reference to the Account Info Array.
 * @param selectedProfile It is a reference to the Selected Profile
 * @param completionHandler a reference to the Completion Handler that receives the result.
 */

fun getServiceFee(
    accountInfoArr: java.util.ArrayList<AccountInfo>,
    selectedProfile: ProfileData,
    completionHandler: (String?) -> Unit,
    errorHandler: (CydedexSdkException) -> Unit
) {
    // The controller is built inside the lambda, so it exists only once makeCall runs it. A null
    // kit or controller drops the request silently.
    CydedexKit.instance?.apiController?.makeCall({
        PaymentModuleApiController().getServiceFee(
            profileData = selectedProfile, accountInfoArr = accountInfoArr
        )
    }, completionHandler, errorHandler)
}

/**
 * Method and its parameters that are required for making payments
 * @param paymentMethodToken It is an unique id of the payment method.
 * @param customerDetail a parameter that is used as a body for payment api.
 * @param paymentDate It is a optional utility date parameter.
 * @param walletId Identifier for a Wallet Holder.
 * @param encryptedWalletId  The encrypted data string needed to create the wallet ID.
 * @param encryptedExternalId The encrypted data string needed to create the external ID
 * @param accountInfoArr It is a reference to the Account Info Array.
 * @param completionHandler a reference to the Completion Handler that receives the result.
 */

@JvmOverloads
fun makePaymentAPICall(
    paymentMethodToken: String? = null,
    customerDetail: CustomerDetail,
    paymentDate: Date? = null,
    walletId: String?,
    encryptedWalletId: String?,
    accountInfoArr: java.util.ArrayList<AccountInfo>,
    encryptedExternalId: String? = null,
    completionHandler: (String) -> Unit,
    errorHandler: (CydedexSdkException) -> Unit
) {
    // Because of @JvmOverloads, Java callers can leave out defaults only from the end: first
    // encryptedExternalId, then paymentDate, then paymentMethodToken.
    CydedexKit.instance?.apiController?.makeCall({
        // Arguments go by position, not name. walletId and encryptedWalletId are both String?, so
        // swapping them would still compile.
        PaymentModuleApiController().makePayment(
            paymentMethodToken,
            customerDetail,
            paymentDate,
            walletId,
            encryptedWalletId,
            accountInfoArr,
            encryptedExternalId
        )
    }, completionHandler, errorHandler)
}
