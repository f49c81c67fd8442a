/*
 * Bundles submitAdd and the state and callbacks it takes into a no-argument Function0, so a caller
 * can trigger it without holding each dependency. Construction only captures references, and
 * invoke forwards them all in one call. The MutableState fields are shared holders, so submitAdd
 * sees their values as they stand at invoke time rather than at construction. expirationDate and
 * detailType are plain values, fixed when the action is built.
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
 * Invokes [submitAdd] with all captured outer dependencies.
 */
private class SubmitAddAction(
    private val setLoading: Function1<Boolean, Unit>,
    private val scope: CoroutineScope,
    private val submitting: MutableState<Boolean>,
    private val errors: MutableState<List<ValidationError>>,
    private val addResponseCode: MutableState<ResponseBase.StatusCode?>,
    private val addResponse: MutableState<WrappedResponse<*>?>,
    private val expirationDate: String,
    private val config: WalletDetailConfig<WalletCardDetailSlot, CardDetail>,
    private val name: MutableState<String>,
    private val cardNumber: MutableState<String>,
    private val zipCode: MutableState<String>,
    private val nickName: MutableState<String>,
    private val shouldSave: MutableState<Boolean>,
    private val securityCode: MutableState<String>,
    private val isDefault: MutableState<Boolean>,
    private val newOrUpdatedWalletFundingAccount: MutableState<WalletFundingAccount?>,
    private val navBack: (DetailType, Boolean) -> Unit,
    private val detailType: DetailType,
) : Function0<Unit> {
    /**
     * Each invoke forwards anew, and nothing here limits repeat calls.
     */
    override fun invoke() {
        // Arguments are positional and must follow submitAdd's parameter order. Five are
        // MutableState<String> (name, cardNumber, zipCode, nickName, securityCode) and three are
        // MutableState<Boolean>, so a swap within either group would still compile but pass the
        // wrong values.
        submitAdd(setLoading, scope, submitting, errors, addResponseCode, addResponse, expirationDate, config, name, cardNumber, zipCode, nickName, shouldSave, securityCode, isDefault, newOrUpdatedWalletFundingAccount, navBack, detailType)
    }
}
