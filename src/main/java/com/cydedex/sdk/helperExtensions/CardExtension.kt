package com.cydedex.sdk.helperExtensions

import com.cydedex.sdk.CydedexKit
import com.cydedex.sdk.apihandlers.controllers.profiletransaction.ProfileTransactionApiController
import com.cydedex.sdk.apihandlers.datamodels.paymenttransactionmodel.CustomerDetail
import com.cydedex.sdk.apihandlers.datamodels.profile.ProfileData
import com.cydedex.sdk.apihandlers.exceptionhandling.CydedexSdkException

/**
 * Function to delete a card
 * @param profileData ProfileData
 * @param completionHandler ((String) -> Unit)
 * @param errorHandler ((CydedexSdkException))
 */
fun deleteCard(
    profileData: ProfileData, completionHandler: (String) -> Unit, errorHandler: (CydedexSdkException) -> Unit
) {
    // profileData.token must be non-null; the !! throws when makeCall runs the block. When
    // instance or apiController is null, neither handler is called.
    CydedexKit.instance?.apiController?.makeCall(
        { ProfileTransactionApiController().profileDelete(profileData.token!!, profileData.encryptedOwnerId, profileData.encryptedExternalId) },
        completionHandler, errorHandler
    )
}

/**
 * Function to update a card
 * @param profileData ProfileData
 * @param customerDetails CustomerDetail
 * @param paymentMethodToken String
 * @param completionHandler (String) -> Unit
 * @param errorHandler (CydedexSdkException) -> Unit
 * @param profileDescription String?
 * @param isDefault Boolean?
 * @param encryptedExternalId String?
 */
fun updateCard(
    profileData: ProfileData, customerDetails: CustomerDetail,
    paymentMethodToken: String? = null, completionHandler: (String) -> Unit, errorHandler: (CydedexSdkException) -> Unit,
    profileDescription: String? = null, isDefault: Boolean? = null, encryptedExternalId: String? = null
) {
    // paymentMethodToken, profileDescription, isDefault and encryptedExternalId are optional and
    // passed through as given. The whole profileData goes to profileUpdate.
    CydedexKit.instance?.apiController?.makeCall(
        { ProfileTransactionApiController().profileUpdate(profileData, customerDetails, profileDescription, isDefault, paymentMethodToken, encryptedExternalId) },
        completionHandler, errorHandler
    )
}
