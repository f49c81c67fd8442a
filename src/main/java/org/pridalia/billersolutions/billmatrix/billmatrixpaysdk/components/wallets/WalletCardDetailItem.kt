/*
 * Renders one entry of a lazy wallet card list by picking the card config row at the given index
 * and passing it to WalletDetailBottomLayoutC, along with current state values and action
 * callbacks. The class holds no state of its own. Every MutableState and SnapshotStateList comes
 * from the caller and is shared with it, so writes made through the callbacks, deleteAction,
 * submitAction or updateAction show up on the caller's side. invoke reads isDefault, shouldSave,
 * loading, submitting and editedFundingToken, so the item recomposes whenever any of them changes.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.wallets

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.CoroutineScope
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.AllWalletDetailConfig
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.DeleteConfig
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.DetailType
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletDetailConfig
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletDetailStyle

/**
 * Content of one indexed item in the wallet card detail list: renders the bottom layout
 * for the card info at the given index.
 */
class WalletCardDetailItem(
    private val items: List<List<CardConfigItem>>,
    private val allConfig: AllWalletDetailConfig,
    private val deleteConfig: DeleteConfig,
    private val detailType: DetailType,
    private val style: WalletDetailStyle,
    private val isDefault: MutableState<Boolean>,
    private val shouldSave: MutableState<Boolean>,
    private val noValidationErrors: Boolean,
    private val canSubmitForAdd: Boolean,
    private val canSubmitForUpdate: Boolean,
    private val navBack: (Boolean, WalletFundingItem) -> Unit,
    private val deletionErrors: SnapshotStateList<String>,
    private val setLoading: (boolean: Boolean) -> Unit,
    private val scope: CoroutineScope,
    private val editedFundingToken: MutableState<WalletFundingItem?>,
    private val submitting: MutableState<Boolean>,
    private val showDeleteAlert: MutableState<Boolean>,
    private val loading: MutableState<Boolean>,
    private val errors: MutableState<HashMap<String, List<String>>>,
    private val addResponseCode: MutableState<Int?>,
    private val addResponse: MutableState<Any?>,
    private val expirationDate: String,
    private val config: WalletDetailConfig,
    private val name: MutableState<String>,
    private val cardNumber: MutableState<String>,
    private val zipCode: MutableState<String?>,
    private val nickName: MutableState<String>,
    private val securityCode: MutableState<String>,
    private val newOrUpdatedWalletFundingAccount: MutableState<WalletFundingItem?>,
    private val updateResponse: MutableState<Any?>,
    private val updateResponseCode: MutableState<Int>,
) {
    // Declared as an operator, so an instance can be called like a function with an item scope and
    // an index.
    @Composable
    operator fun invoke(itemScope: LazyItemScope, i: Int) {
        // The index must lie within items: with three rows, i = 2 picks the last row and i = 3
        // throws IndexOutOfBoundsException; the chosen row is passed on as cardInfo.
        val cardInfo = items[i]
        // Arguments are positional, so they must follow the layout's parameter order; swapping two
        // of the Boolean values or two of the action lambdas would still compile but wire in the
        // wrong state. Each setter lambda is wrapped in remember keyed on its state object, so the
        // same instance is reused across recompositions while that object stays the same.
        WalletDetailBottomLayoutC(
            allConfig,
            deleteConfig,
            detailType,
            style,
            {
                // Runs only when the layout calls this lambda, and it hands failures to
                // deletionErrors rather than to the errors map that submit and update share.
                deleteAction(
                    errors = deletionErrors,
                    deleteConfig = deleteConfig,
                    setLoading = setLoading,
                    navBack = navBack,
                    scope = scope,
                    editedFundingToken = editedFundingToken,
                    submitting = submitting,
                )
            },
            isDefault.value,
            remember(isDefault) { { isDefault.value = it } },
            shouldSave.value,
            remember(shouldSave) { { shouldSave.value = it } },
            remember { { showDeleteAlert.value = it } },
            loading.value,
            submitting.value,
            noValidationErrors,
            canSubmitForAdd,
            canSubmitForUpdate,
            {
                // Passes the field states themselves rather than their values, so submitAction can
                // read what the fields hold when it runs; addResponseCode is passed as
                // responsePayload and addResponse as response.
                submitAction(
                    setLoading = setLoading,
                    scope = scope,
                    submitting = submitting,
                    errors = errors,
                    responsePayload = addResponseCode,
                    response = addResponse,
                    expirationDate = expirationDate,
                    detailConfig = config,
                    name = name,
                    cardNumber = cardNumber,
                    zipCode = zipCode,
                    nickName = nickName,
                    shouldSave = shouldSave,
                    securityCode = securityCode,
                    isDefault = isDefault,
                    newOrUpdatedWalletFundingAccount = newOrUpdatedWalletFundingAccount,
                    navBack = navBack,
                    detailType = detailType,
                )
            },
            {
                // Of the form fields, update receives only the nickname, expiration date, default
                // flag and zip code, plus editedFundingToken, and writes its results to
                // updateResponse and updateResponseCode. The remembered lambda after this one
                // calls navBack with false and a newly built WalletFundingItem, and it is rebuilt
                // only when navBack changes.
                updateAction(
                    setLoading = setLoading,
                    scope = scope,
                    submitting = submitting,
                    errors = errors,
                    updateResponse = updateResponse,
                    updateResponseCode = updateResponseCode,
                    nickName = nickName,
                    expirationDate = expirationDate,
                    editedFundingToken = editedFundingToken,
                    isDefault = isDefault,
                    zipCode = zipCode,
                    navBack = navBack,
                    detailType = detailType,
                )
            },
            remember(navBack) { { navBack.invoke(false, WalletFundingItem()) } },
            cardInfo,
            editedFundingToken.value
        )
    }
}
