/*
 * Bundles submitUpdate and the thirteen values it takes into a no-argument Function0 that a caller
 * can invoke without holding each dependency. The MutableState fields are read by reference at
 * invoke time. expirationDate and detailType stay as they were captured at construction.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.wallets

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.DetailType
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.OnlyResponseBase
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.ResponseBase
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.WalletFundingAccount
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.ValidationError
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.WrappedResponse

/** Invokes [submitUpdate] with all captured outer dependencies. */
private class SubmitUpdateAction(
    private val setLoading: Function1<Boolean, Unit>,
    private val scope: CoroutineScope,
    private val submitting: MutableState<Boolean>,
    private val errors: MutableState<List<ValidationError>>,
    private val updateResponse: MutableState<WrappedResponse<OnlyResponseBase>?>,
    private val updateResponseCode: MutableState<ResponseBase.StatusCode?>,
    private val nickName: MutableState<String>,
    private val expirationDate: String,
    private val editedFundingToken: MutableState<WalletFundingAccount?>,
    private val isDefault: MutableState<Boolean>,
    private val zipCode: MutableState<String>,
    private val navBack: (DetailType, Boolean) -> Unit,
    private val detailType: DetailType,
) : Function0<Unit> {
    /**
     * Each invoke forwards anew, and nothing here limits repeat calls.
     */
    override fun invoke() {
        // Arguments are positional. nickName and zipCode are both MutableState<String>, and
        // submitting and isDefault are both MutableState<Boolean>, so swapping either pair would
        // compile yet pass the wrong values.
        submitUpdate(setLoading, scope, submitting, errors, updateResponse, updateResponseCode, nickName, expirationDate, editedFundingToken, isDefault, zipCode, navBack, detailType)
    }
}
