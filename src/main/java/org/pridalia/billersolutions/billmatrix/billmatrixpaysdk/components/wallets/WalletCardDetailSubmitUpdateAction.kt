/*
 * Bundles the inputs of an update to an existing funding account into a no-argument action that
 * calls submitUpdate on each invoke. Unlike the add path, it carries only the nickname, expiration
 * date, default flag and zip code as editable values, plus the edited account state.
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

/**
 * As in the add action, expirationDate is a String captured at construction, so it does not follow
 * later edits.
 */
internal class WalletCardDetailSubmitUpdateAction(
    val setLoading: (Boolean) -> Unit,
    val scope: CoroutineScope,
    val submitting: MutableState<Boolean>,
    val errors: MutableState<List<ValidationError>>,
    val updateResponse: MutableState<WrappedResponse<OnlyResponseBase>>,
    val updateResponseCode: MutableState<ResponseBase.StatusCode>,
    val nickName: MutableState<String>,
    val expirationDate: String,
    val editedFundingToken: MutableState<WalletFundingAccount?>,
    val isDefault: MutableState<Boolean>,
    val zipCode: MutableState<String>,
    val navBack: (DetailType, Boolean) -> Unit,
    val detailType: DetailType
) : Function0<Unit> {

    override fun invoke() {
        // nickName and zipCode share the MutableState<String> type, so their positions here must
        // match submitUpdate's.
        submitUpdate(setLoading, scope, submitting, errors, updateResponse, updateResponseCode, nickName, expirationDate, editedFundingToken, isDefault, zipCode, navBack, detailType)
    }
}
