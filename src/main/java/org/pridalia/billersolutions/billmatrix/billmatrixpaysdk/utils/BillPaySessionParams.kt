/*
 * Converts between the SDK's session parameter holder and the generated StartSessionRequest model,
 * in both directions. Each extra account identifier goes through CustomData's converters. A null
 * identifier list stays null rather than becoming empty.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils

import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.StartSessionRequest

data class BillPaySessionParams(
    val agentId: String? = null,
    val userId: String? = null,
    val billingAccount: String? = null,
    val billingAccountExtraIdentifier: List<CustomData>? = null,
    val billingSubAccount: String? = null,
    val languageIndicator: String? = null,
    val lobId: String? = null
) {
    companion object {
        /**
         * Copies the fields across. The request's UI channel is dropped because the params class
         * has no field for it, so a round trip through toSessionInit always resets it to the
         * mobile app channel.
         */
        fun fromSessionInit(init: StartSessionRequest) =
            BillPaySessionParams(
                init.agentId,
                init.userId,
                init.billingAccount,
                init.billingAccountExtraIdentifier?.map { CustomData.fromCustomeData(it) },
                init.billingSubAccount,
                init.languageIndicator,
                init.lobId
            )

        // Session requests built by the SDK always come from the mobile app channel.
        fun toSessionInit(params: BillPaySessionParams) =
            StartSessionRequest(
                StartSessionRequest.UiChannel.MobileApp,
                params.agentId,
                params.userId,
                params.billingAccount,
                params.billingSubAccount,
                params.languageIndicator,
                params.lobId,
                params.billingAccountExtraIdentifier?.map {
                    // The request is built with positional arguments, so they must follow its
                    // constructor order. That is why the extra identifiers come after lobId here
                    // rather than in their place in this class.
                    CustomData.toCustomeData(
                        it
                    )
                }
            )
    }
}
