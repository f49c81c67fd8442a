/*
 * Handles a successful profile lookup by parsing the JSON into a profile. When encrypted wallet
 * ids are enabled, it sets the profile's encrypted ids from the save-for-future flag. It then
 * opens the payment-method detail screen with that profile.
 */
package com.cydedex.sdk

import android.app.AlertDialog

import androidx.appcompat.app.AppCompatActivity

import com.cydedex.sdk.apihandlers.controllers.profiletransaction.ProfileTransactionDataParser
import com.cydedex.sdk.apihandlers.datamodels.paymenttransactionmodel.CustomerDetail

import org.json.JSONObject

internal class EditPaymentMethodSuccessAction(
    private val dialog: AlertDialog,
    private val isSaveForFutureEnabled: Boolean?,
    private val encryptedExternalId: String?,
    private val encryptedWalletId: String?,
    private val kit: CydedexKit,
    private val context: AppCompatActivity,
    private val customerDetails: CustomerDetail,
    private val completionHandler: (Response) -> Unit
) : (String) -> Unit {
    override fun invoke(jsonResponse: String) {
        dialog.dismiss()
        // JSONObject throws on malformed text, so a bad response fails here after the dialog is
        // already dismissed.
        val profileDet = ProfileTransactionDataParser().parseSingleProfilesData(
            JSONObject(jsonResponse)
        )
        if (BillerConfig.isEncryptedWalletID()) {
            // A null flag matches neither branch and leaves the parsed ids unchanged. With false,
            // the external id is used as the owner; with true, the wallet id is.
            if (isSaveForFutureEnabled == false) {
                profileDet.encryptedOwnerId = encryptedExternalId
                profileDet.encryptedExternalId = encryptedExternalId
            } else if (isSaveForFutureEnabled == true) {
                profileDet.encryptedOwnerId = encryptedWalletId
                profileDet.encryptedExternalId = encryptedExternalId
            }
        }

        // The flag is copied even when it is null, unlike the ids above.
        profileDet.isSaveForFutureEnabled = isSaveForFutureEnabled
        kit.startPaymentMethodsDetailActivity(
            context, profileDet,
            customerDetails, completionHandler
        )
    }
}
