package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.wallets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.AllWalletDetailConfig
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.DeleteConfig
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.DetailType
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.SerializableWalletFundingAccount
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletDetailBottomLayout
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletDetailBottomLayoutType
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletDetailStyle
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.primitives.BPButton
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.primitives.BPText
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.WalletFundingAccount

/**
 * Content of one row of the bottom layout list: lays out each configured bottom element side by side.
 */
@Composable
internal fun WalletBankDetailItemContent(
    items: List<List<WalletDetailBottomLayout>>,
    style: WalletDetailStyle,
    allConfig: AllWalletDetailConfig,
    detailType: DetailType,
    isDefaultState: MutableState<Boolean>,
    shouldSaveState: MutableState<Boolean>,
    canSubmitForAdd: Boolean,
    canSubmitForUpdate: Boolean,
    navBack: (WalletFundingAccount.FundingCategory, SerializableWalletFundingAccount?) -> Unit,
    deleteConfig: DeleteConfig?,
    showDeleteAlertState: MutableState<Boolean>,
    deletionErrors: SnapshotStateList<APIError>,
    scope: CoroutineScope,
    editedFundingTokenState: MutableState<WalletFundingAccount?>,
    loadingState: MutableState<Boolean>,
    submittingState: MutableState<Boolean>,
    setLoading: (Boolean) -> Unit,
    errorsState: MutableState<Map<FieldName, List<APIError>?>>,
    addResponseCodeState: MutableState<String>,
    addResponseState: MutableState<String>,
    nameState: MutableState<String>,
    nickNameState: MutableState<String>,
    routingNumberState: MutableState<String>,
    checkAccountNumberState: MutableState<String>,
    checkAccountTypeState: MutableState<AccountType>,
    fundingAccountTypeState: MutableState<FundingAccountType>,
    newOrUpdatedWalletFundingAccountState: MutableState<SerializableWalletFundingAccount?>,
    updateResponseState: MutableState<String>,
    updateResponseCodeState: MutableState<String>
): @Composable (LazyItemScope, Int) -> Unit {
    // Returns an item renderer for a lazy list: index picks one inner list of items, so the list
    // must be given items.size entries. The LazyItemScope is unused.
    return { _: LazyItemScope, index: Int ->
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .then(style.bottomLayoutRowModifier),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each inner list is one row, with its elements spread by SpaceBetween. An empty inner
            // list draws an empty row. An element whose mode check fails draws nothing, and the
            // remaining elements share the width.
            items[index].forEach { element ->
                when(element.type) {
                    WalletDetailBottomLayoutType.SET_DEFAULT -> {
                        // A configured setAsDefaultComponent replaces the built-in checkbox. Its
                        // callback sets only isDefaultState and leaves shouldSaveState unchanged.
                        if(allConfig.setAsDefaultComponent != null) {
                            allConfig.setAsDefaultComponent.invoke(
                                detailType,
                                WalletFundingAccount.FundingCategory.Credit,
                                isDefaultState.value
                            ) { newValue ->
                                isDefaultState.value = newValue
                            }
                        } else {
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                Checkbox(
                                    checked = isDefaultState.value,
                                    onCheckedChange = {
                                        isDefaultState.value = it
                                        // a default payment method is always saved to the wallet
                                        if (it) shouldSaveState.value = true
                                    },
                                    modifier = style.saveAsDefaultModifier,
                                    colors = style.saveAsDefaultCheckboxColors ?: CheckboxDefaults.colors()
                                )
                                BPText(
                                    text = "Set as default payment method?"
                                )
                            }
                        }
                    }
                    WalletDetailBottomLayoutType.SAVE_TO_WALLET -> {
                        // Rendered only in ADD mode; in UPDATE this element produces nothing.
                        if(detailType == DetailType.ADD) {
                            // A custom saveToWalletComponent gets no such lock. Its callback
                            // writes shouldSaveState directly, whatever isDefaultState holds.
                            if(allConfig.saveToWalletComponent != null) {
                                allConfig.saveToWalletComponent.invoke(
                                    detailType,
                                    WalletFundingAccount.FundingCategory.Credit,
                                    shouldSaveState.value
                                ) { newValue ->
                                    shouldSaveState.value = newValue
                                }
                            } else {
                                Row(verticalAlignment = Alignment.CenterVertically) {
                                    // While the default box is ticked this checkbox is disabled,
                                    // because ticking default also sets shouldSaveState to true. A
                                    // payment method marked as default therefore cannot be left
                                    // unsaved through the built-in controls.
                                    Checkbox(
                                        checked = shouldSaveState.value,
                                        onCheckedChange = { shouldSaveState.value = it },
                                        modifier = style.saveToWalletModifier,
                                        enabled = !isDefaultState.value,
                                        colors = style.saveToWalletCheckboxColors ?: CheckboxDefaults.colors()
                                    )
                                    BPText(
                                        text = "Save to wallet?"
                                    )
                                }
                            }
                        }
                    }
                    WalletDetailBottomLayoutType.DELETE_WALLET -> {
                        // Rendered only in UPDATE mode; in ADD this element produces nothing.
                        if(detailType == DetailType.UPDATE) {
                            if(allConfig.deleteWalletComponent != null) {
                                // The custom component and the built-in button get a delete action
                                // built from the same arguments. The action is rebuilt on every
                                // recomposition of this row.
                                allConfig.deleteWalletComponent.invoke(
                                    detailType,
                                    WalletFundingAccount.FundingCategory.Credit,
                                    deleteWalletAction(
                                        deleteConfig,
                                        showDeleteAlertState,
                                        deletionErrors,
                                        scope,
                                        editedFundingTokenState,
                                        loadingState,
                                        navBack
                                    )
                                )
                            } else {
                                // Disabled while loading or submitting, so a delete cannot start
                                // while another request is running.
                                BPButton(
                                    modifier = style.deleteButtonModifier,
                                    action = deleteWalletAction(
                                        deleteConfig,
                                        showDeleteAlertState,
                                        deletionErrors,
                                        scope,
                                        editedFundingTokenState,
                                        loadingState,
                                        navBack
                                    ),
                                    enabled = !loadingState.value && !submittingState.value,
                                    colors = style.deleteButtonColors,
                                    padding = style.deleteButtonPadding,
                                    shape = style.deleteButtonShape ?: ButtonDefaults.shape,
                                    label = { deleteButtonLabel(
                                        style = style,
                                    ) }
                                )
                            }
                        }
                    }
                    WalletDetailBottomLayoutType.SAVE -> {
                        // Enabled only when nothing is loading or submitting and the flag for the
                        // current mode holds. For example, ADD with canSubmitForAdd true but
                        // submittingState true gives false, and canSubmitForUpdate is ignored in
                        // ADD mode.
                        val buttonEnabled = !loadingState.value &&
                                !submittingState.value &&
                                ((detailType == DetailType.ADD && canSubmitForAdd) || (detailType == DetailType.UPDATE && canSubmitForUpdate))
                        BPButton(
                            modifier = style.submitButtonModifier,
                            action = submitAction(
                                detailType,
                                setLoading,
                                scope,
                                submittingState,
                                errorsState,
                                addResponseCodeState,
                                addResponseState,
                                shouldSaveState,
                                nameState,
                                nickNameState,
                                routingNumberState,
                                checkAccountNumberState,
                                checkAccountTypeState,
                                fundingAccountTypeState,
                                isDefaultState,
                                newOrUpdatedWalletFundingAccountState,
                                navBack,
                                updateResponseState,
                                updateResponseCodeState,
                                editedFundingTokenState,
                            ),
                            enabled = buttonEnabled,
                            colors = style.submitButtonColors,
                            padding = style.submitButtonPadding,
                            shape = style.submitButtonShape ?: ButtonDefaults.shape,
                            label = { submitButtonLabel(
                                detailType = detailType,
                                style = style,
                                allConfig = allConfig,
                                submittingState = submittingState
                            ) }
                        )
                    }
                    WalletDetailBottomLayoutType.CANCEL -> {
                        // Cancel is disabled under the same loading and submitting conditions as
                        // delete, so navigation cannot happen mid-request.
                        BPButton(
                            modifier = style.cancelButtonModifier,
                            action = cancelAction(
                                navBack,
                                detailType
                            ),
                            enabled = !loadingState.value && !submittingState.value,
                            colors = style.cancelButtonColors,
                            padding = style.cancelButtonPadding,
                            shape = style.cancelButtonShape ?: ButtonDefaults.shape,
                            label = {cancelButtonLabel(
                                detailType = detailType,
                                style = style
                            )}
                        )
                    }
                    WalletDetailBottomLayoutType.CUSTOM -> {
                        // The custom element receives the account being edited, as converted by
                        // fromWalletFundingAccount. When customComponent is null, nothing is
                        // drawn.
                        element.customComponent?.invoke(SerializableWalletFundingAccount.fromWalletFundingAccount(editedFundingTokenState.value))
                    }
                }
            }
        }
    }
}
