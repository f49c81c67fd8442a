/*
 * Bundles everything an add-card submission needs (the form field states, card config, response
 * holders and navigation) into a no-argument action, and each invoke hands them all to submitAdd.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.wallets

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.DetailType
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletCardDetailSlot
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletDetailConfig
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.CardDetail
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.ResponseBase
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.WalletFundingAccount
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.ValidationError
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.WrappedResponse

/**
 * expirationDate is a plain String fixed when the action is built, while the other form fields are
 * MutableState objects, so a changed expiration date needs a new instance to be submitted.
 */
internal class WalletCardDetailSubmitAddAction(
    val setLoading: (Boolean) -> Unit,
    val scope: CoroutineScope,
    val submitting: MutableState<Boolean>,
    val errors: MutableState<List<ValidationError>>,
    val addResponseCode: MutableState<ResponseBase.StatusCode>,
    val addResponse: MutableState<WrappedResponse<*>>,
    val expirationDate: String,
    val config: WalletDetailConfig<WalletCardDetailSlot, CardDetail>,
    val name: MutableState<String>,
    val cardNumber: MutableState<String>,
    val zipCode: MutableState<String>,
    val nickName: MutableState<String>,
    val shouldSave: MutableState<Boolean>,
    val securityCode: MutableState<String>,
    val isDefault: MutableState<Boolean>,
    val newOrUpdatedWalletFundingAccount: MutableState<WalletFundingAccount?>,
    val navBack: (DetailType, Boolean) -> Unit,
    val detailType: DetailType
) : Function0<Unit> {

    override fun invoke() {
        // Order must match submitAdd's parameters exactly, because name, cardNumber, zipCode,
        // nickName and securityCode are all MutableState<String> and swapping two would compile
        // but send one field's text as another's.
        submitAdd(setLoading, scope, submitting, errors, addResponseCode, addResponse, expirationDate, config, name, cardNumber, zipCode, nickName, shouldSave, securityCode, isDefault, newOrUpdatedWalletFundingAccount, navBack, detailType)
    }
}
