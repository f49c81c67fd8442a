package com.fentera.apollo.service.billMatrix

import com.fentera.apollo.datastore.OperatingCompany
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.BillPaySessionParams
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.BillPaySessionToken

/**
 * Starts the BillMatrix session for the signed-in account: the billing account, the account's
 * digital wallet id as the wallet's user (none when blank) and the operating company as the line
 * of business. The SDK's onSession handlers get the token.
 */
object SessionManagement {
    suspend fun startSession(opCo: Int, accountNumber: String, digitalWalletBMID: String): BillPaySessionToken? =
        BPSdkManager.sdk.startSession(
            BillPaySessionParams(
                userId = digitalWalletBMID.ifBlank { null },
                billingAccount = accountNumber,
                lobId = OperatingCompany.opCoName(opCo)
            )
        )
}
