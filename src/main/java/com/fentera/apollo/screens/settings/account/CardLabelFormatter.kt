/*
 * Builds a card's display label by joining the funding method's value, a space and the card
 * number.
 */
package com.fentera.apollo.screens.settings.account

import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.CardDetail
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.WalletFundingAccount

object CardLabelFormatter : (CardDetail, WalletFundingAccount.FundingMethod?) -> String {
    override fun invoke(cardDetail: CardDetail, method: WalletFundingAccount.FundingMethod?): String {
        val identifier = cardDetail.cardNumber
        // With no funding method the prefix is empty, so the label begins with the separating
        // space.
        val prefix = method?.value ?: ""
        return prefix + " " + identifier
    }
}
