/*
 * Renders the bank-account wallet form and its bottom action rows for a lazy list. The input
 * fields come from WalletBankDetailItemContent, a class built over the caller's MutableState
 * holders; it reads those states to show values and writes user edits straight back into them. The
 * bottom rows come from a function of the same name that returns a composable lambda; its buttons
 * and checkboxes read and write the shared loading, submitting, default and save flags, and it
 * hands the field states to the submit and delete actions. walletFormItem and
 * walletBottomLayoutRow are LazyItemScope entry points that build these objects and invoke them
 * for one index.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.wallets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.window.PopupProperties
import kotlinx.coroutines.CoroutineScope
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.AllWalletDetailConfig
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.DeleteConfig
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.DetailType
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.SerializableWalletFundingAccount
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletBankDetailSlot
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletDetailBottomLayout
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletDetailBottomLayoutType
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletDetailConfig
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletDetailStyle
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletFormConfig
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.updateOnlyBankDetail
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.models.UIError
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.primitives.BPButton
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.primitives.BPText
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.primitives.BPTextField
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.CheckDetail
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.OnlyResponseBase
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.ResponseBase
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.WalletFundingAccount
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.CheckType
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.FundingAccountType
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.ValidationError
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.WrappedResponse

/**
 * Holds every state a form row needs so that one instance can draw any entry of items by index.
 * The MutableState fields are owned by the caller: values typed here land in those states, and the
 * caller's recomposition shows them again. A CheckAccountType or FundingAccountType entry becomes
 * a read-only dropdown; every other slot becomes a free-text field.
 */
internal class WalletBankDetailItemContent(
    private val items: List<WalletFormConfig<WalletBankDetailSlot>>,
    private val detailType: DetailType,
    // Bank fields
    private val nickName: MutableState<String>,
    private val name: MutableState<String>,
    private val routingNumber: MutableState<String>,
    private val checkAccountNumber: MutableState<String>,
    private val style: WalletDetailStyle,
    private val detailConfig: WalletDetailConfig<WalletBankDetailSlot, CheckDetail>,
    private val checkAccountType: MutableState<CheckType>,
    private val fundingAccountType: MutableState<FundingAccountType>,
    // Dropdown states
    private val checkAccountDropdownExpanded: MutableState<Boolean>,
    private val fundingAccountDropdownExpanded: MutableState<Boolean>,
){
    
    /**
     * Draws items[index] when it is visible for the current detailType, wrapping it in the item's
     * own header and footer. The scope argument is not read; the caller's LazyItemScope is only
     * passed through.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // index must lie within items, or the list lookup throws.
        val item = items[index]
        // UPDATE shows a field only if its slot is in updateOnlyBankDetail and showOnEdit is set.
        // ADD needs only showOnAdd. Any other detailType shows no field, but the footer below is
        // still drawn.
        if ((detailType == DetailType.UPDATE && updateOnlyBankDetail.contains(item.form) && item.showOnEdit) ||
            (detailType == DetailType.ADD  && item.showOnAdd)){
            item.headerComponent?.invoke(item.form, detailType)
            if(item.form == WalletBankDetailSlot.CheckAccountType ||
                item.form == WalletBankDetailSlot.FundingAccountType){
                // The menu lists the enum's value strings in declaration order. These strings are
                // also the keys the change handler maps back to an enum entry.
                val dropdownOptions = if(item.form == WalletBankDetailSlot.CheckAccountType) CheckType.entries.map { it.value } else if(item.form == WalletBankDetailSlot.FundingAccountType) FundingAccountType.entries.map { it.value } else   listOf()
                // The field shows the current enum's value string, so what is displayed always
                // matches an entry in dropdownOptions.
                val dropdownValue = if(item.form == WalletBankDetailSlot.CheckAccountType) checkAccountType.value.value else if (item.form == WalletBankDetailSlot.FundingAccountType) fundingAccountType.value.value else ""
                // A selected string is matched against the enum's value strings. If no entry
                // matches, the state keeps its current value rather than becoming null.
                val onValueChangeDropdown: (String) -> Unit = if(item.form == WalletBankDetailSlot.CheckAccountType) remember { { selected: String -> checkAccountType.value = CheckType.entries.firstOrNull { it.value == selected } ?: checkAccountType.value } } else if (item.form == WalletBankDetailSlot.FundingAccountType) remember { { selected: String -> fundingAccountType.value = FundingAccountType.entries.firstOrNull { it.value == selected } ?: fundingAccountType.value } } else remember { { _: String -> } }
                // Default placeholder text; a non-null item.placeholderText replaces it further
                // down.
                val dropDownPlaceHolder = if(item.form == WalletBankDetailSlot.CheckAccountType) "Bank Account Type" else if (item.form == WalletBankDetailSlot.FundingAccountType) "Funding Account Type" else ""
                // Each dropdown has its own expanded flag, so opening one menu does not open the
                // other.
                val isDropdownExpanded = if(item.form == WalletBankDetailSlot.CheckAccountType) checkAccountDropdownExpanded.value else if (item.form == WalletBankDetailSlot.FundingAccountType) fundingAccountDropdownExpanded.value else false
                // Setter paired with the flag read above. The text field click, the trailing
                // anchor, menu dismissal and the menu content all share it.
                val setDropdownExpanded: (Boolean) -> Unit = if(item.form == WalletBankDetailSlot.CheckAccountType) remember { { expanded: Boolean -> checkAccountDropdownExpanded.value = expanded } } else if (item.form == WalletBankDetailSlot.FundingAccountType) remember { { expanded: Boolean -> fundingAccountDropdownExpanded.value = expanded } } else remember { { _: Boolean -> } }
                Column(
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ){

                    // The field is read-only, so the only way to change its value is a menu choice
                    // routed through onValueChangeDropdown. A click on the field calls
                    // dropdownClickAction with the setter and the current expanded flag.
                    BPTextField(
                        value = dropdownValue,
                        onValueChange = onValueChangeDropdown,
                        readOnly = true,
                        modifier = style.textFieldModifier.clickable { dropdownClickAction(setDropdownExpanded, isDropdownExpanded) },
                        placeholder = item.placeholderText ?: dropDownPlaceHolder,
                        leadingIcon = { WalletBankDetailLeftIcon(iconConfig = item.leftIcon, item, detailType) },
                        trailingIcon = { WalletBankDetailDropdownAnchor(setDropdownExpanded, isDropdownExpanded) },
                        keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.None, autoCorrectEnabled = false, keyboardType = KeyboardType.Ascii, imeAction = if(index < detailConfig.order.size - 1) ImeAction.Next else ImeAction.Done).merge(item.keyboardOptions),
                        textStyle = style.textFieldTextStyle,
                        placeholderStyle = style.textFieldPlaceholderTextStyle
                    )
                    // focusable = false keeps the popup from taking focus. A back press or an
                    // outside click triggers onDismissRequest, which closes the menu through the
                    // same setter.
                    DropdownMenu(
                        expanded = isDropdownExpanded,
                        onDismissRequest = { setDropdownExpanded(false) },
                        modifier = Modifier.fillMaxWidth(),
                        properties = PopupProperties(focusable = false, dismissOnBackPress = true, dismissOnClickOutside = true, usePlatformDefaultWidth = true)
                    ) {
                       // Receives the same change handler and setter, so choosing an option
                       // updates the state exactly as the field would.
                       WalletBankDetailDropdownContent(dropdownOptions = dropdownOptions, onValueChangeDropdown = onValueChangeDropdown, setDropdownExpanded = setDropdownExpanded)
                    }
                }
            }
            else{
                // Default placeholder per slot. The dropdown slots cannot reach this branch, so
                // they fall to the empty string.
                val title = when(item.form as WalletBankDetailSlot){
                    WalletBankDetailSlot.Nickname -> "Nickname"
                    WalletBankDetailSlot.Name -> "Name"
                    WalletBankDetailSlot.RoutingNumber -> "Routing Number"
                    WalletBankDetailSlot.AccountNumber -> "Account Number"
                    else -> ""
                }
                // Reads the backing state for this slot, so the field reflects any change the
                // caller makes to that state.
                val value = when(item.form as WalletBankDetailSlot){
                    WalletBankDetailSlot.Nickname -> nickName.value
                    WalletBankDetailSlot.Name -> name.value
                    WalletBankDetailSlot.RoutingNumber -> routingNumber.value
                    WalletBankDetailSlot.AccountNumber -> checkAccountNumber.value
                    else -> ""
                }
                // Each handler is remembered with its state object as the key. A new state
                // instance gets a new lambda, while recompositions with the same state reuse the
                // old one.
                val onValueChange: (String) -> Unit = when(item.form as WalletBankDetailSlot){
                    WalletBankDetailSlot.Nickname -> remember(nickName) { { newValue: String -> nickName.value = newValue } }
                    WalletBankDetailSlot.Name -> remember(name) { { newValue: String -> name.value = newValue } }
                    WalletBankDetailSlot.RoutingNumber -> remember(routingNumber) { { newValue: String -> routingNumber.value = newValue } }
                    WalletBankDetailSlot.AccountNumber -> remember(checkAccountNumber) { { newValue: String -> checkAccountNumber.value = newValue } }
                    else -> remember { { _: String -> } }
                }
                // The when has no else branch, so it must cover every slot, including the two
                // dropdown slots that never reach it. Name gets a text keyboard, nickname and
                // account number get ASCII, and routing number gets a numeric keyboard.
                val keyboardType = when(item.form as WalletBankDetailSlot){
                    WalletBankDetailSlot.FundingAccountType -> KeyboardType.Number
                    WalletBankDetailSlot.CheckAccountType -> KeyboardType.Number
                    WalletBankDetailSlot.Nickname -> KeyboardType.Ascii
                    WalletBankDetailSlot.Name -> KeyboardType.Text
                    WalletBankDetailSlot.AccountNumber -> KeyboardType.Ascii
                    WalletBankDetailSlot.RoutingNumber -> KeyboardType.Number
                }
                // Name alone capitalises words and allows autocorrect. The IME action counts every
                // entry of detailConfig.order, shown or hidden: with six entries, index 4 gets
                // Next and index 5 gets Done. merge lets any property set in item.keyboardOptions
                // override these defaults.
                BPTextField(
                    value = value,
                    onValueChange = onValueChange,
                    modifier = style.textFieldModifier,
                    placeholder = item.placeholderText ?: title,
                    textStyle = style.textFieldTextStyle,
                    placeholderStyle = style.textFieldPlaceholderTextStyle,
                    leadingIcon = { WalletBankDetailLeftIcon(iconConfig = item.leftIcon, item, detailType) },
                    trailingIcon = { WalletBankDetailRightIcon(iconConfig = item.rightIcon, item, detailType) },
                    keyboardOptions = KeyboardOptions(
                        capitalization = if(item.form == WalletBankDetailSlot.Name) KeyboardCapitalization.Words else KeyboardCapitalization.None,
                        autoCorrectEnabled = item.form == WalletBankDetailSlot.Name,
                        keyboardType = keyboardType,
                        imeAction = if (index < detailConfig.order.size - 1) ImeAction.Next else ImeAction.Done
                    ).merge(item.keyboardOptions),
                )
            }
        }
        // Runs for every index, even when the visibility check above hid the field and its header.
        item.footerComponent?.invoke(item.form, detailType)
    }

}

/**
 * One field of the bank detail form, the list item at index of config.order.
 */
@Composable
internal fun LazyItemScope.walletFormItem(
    index: Int,
    item: WalletFormConfig<WalletBankDetailSlot>,
    detailType: DetailType,
    nickName: MutableState<String>,
    name: MutableState<String>,
    routingNumber: MutableState<String>,
    checkAccountNumber: MutableState<String>,
    style: WalletDetailStyle,
    config: WalletDetailConfig<WalletBankDetailSlot, CheckDetail>,
    checkAccountType: MutableState<CheckType>,
    fundingAccountType: MutableState<FundingAccountType>,
    checkAccountDropdownExpanded: MutableState<Boolean>,
    fundingAccountDropdownExpanded: MutableState<Boolean>,
) = WalletBankDetailItemContent(
    config.order, detailType, nickName, name, routingNumber, checkAccountNumber, style, config,
    checkAccountType, fundingAccountType, checkAccountDropdownExpanded, fundingAccountDropdownExpanded
)(this, index)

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
    navBack: (DetailType, Boolean) -> Unit,
    deleteConfig: DeleteConfig,
    showDeleteAlertState: MutableState<Boolean>,
    deletionErrors: SnapshotStateList<UIError>,
    scope: CoroutineScope,
    editedFundingTokenState: MutableState<WalletFundingAccount?>,
    loadingState: MutableState<Boolean>,
    submittingState: MutableState<Boolean>,
    setLoading: (Boolean) -> Unit,
    errorsState: MutableState<List<ValidationError>?>,
    addResponseCodeState: MutableState<ResponseBase.StatusCode?>,
    addResponseState: MutableState<WrappedResponse<*>?>,
    nameState: MutableState<String>,
    nickNameState: MutableState<String>,
    routingNumberState: MutableState<String>,
    checkAccountNumberState: MutableState<String>,
    checkAccountTypeState: MutableState<CheckType>,
    fundingAccountTypeState: MutableState<FundingAccountType>,
    newOrUpdatedWalletFundingAccountState: MutableState<WalletFundingAccount?>,
    updateResponseState: MutableState<WrappedResponse<OnlyResponseBase>?>,
    updateResponseCodeState: MutableState<ResponseBase.StatusCode?>
): @Composable (LazyItemScope, Int) -> Unit {
    // Returns a lambda so a lazy list can call it per row. items is a list of rows, and index
    // chooses which row to draw; the LazyItemScope argument is ignored.
    return { _: LazyItemScope, index: Int ->
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .then(style.bottomLayoutRowModifier),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Elements are laid out in their configured order, spread across the row with
            // SpaceBetween.
            items[index].forEach { element ->
                when(element.type) {
                    // Shown in both ADD and UPDATE. A configured setAsDefaultComponent replaces
                    // the built-in checkbox and gets the detail type, a funding category, the
                    // current flag and a callback that writes isDefaultState.
                    WalletDetailBottomLayoutType.SET_DEFAULT -> {
                        if(allConfig.setAsDefaultComponent != null) {
                            allConfig.setAsDefaultComponent.invoke(
                                detailType,
                                WalletFundingAccount.FundingCategory.Credit,
                                isDefaultState.value
                            ) { newValue ->
                                isDefaultState.value = newValue
                            }
                        } else {
                            // Built-in checkbox used when no custom default component is
                            // configured.
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                // Checking it also forces shouldSaveState to true, but unchecking
                                // leaves shouldSaveState as it was. For example, checking default
                                // and then unchecking it leaves save still checked.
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
                    // Save-to-wallet is offered only while adding; in UPDATE this element draws
                    // nothing.
                    WalletDetailBottomLayoutType.SAVE_TO_WALLET -> {
                        if(detailType == DetailType.ADD) {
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
                                    // Disabled while the default flag is on, so the user cannot
                                    // clear saving for an account marked as default.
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
                    // Delete is offered only while updating. Both the custom component and the
                    // built-in button get an action built by walletBankDetailDeleteAction from the
                    // delete config, the alert and error states, the scope, the edited account,
                    // the loading state and navBack.
                    WalletDetailBottomLayoutType.DELETE_WALLET -> {
                        if(detailType == DetailType.UPDATE) {
                            if(allConfig.deleteWalletComponent != null) {
                                allConfig.deleteWalletComponent.invoke(
                                    detailType,
                                    WalletFundingAccount.FundingCategory.Credit,
                                    walletBankDetailDeleteAction(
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
                                // during another request.
                                BPButton(
                                    modifier = style.deleteButtonModifier,
                                    onClick = walletBankDetailDeleteAction(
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
                                    contentPadding = style.deleteButtonPadding,
                                    shape = style.deleteButtonShape ?: ButtonDefaults.shape,
                                    content = walletBankDetailDeleteLabel(
                                        style = style,
                                    )
                                )
                            }
                        }
                    }
                    // Enabled only when idle and the submit flag for the current mode is true. For
                    // example, ADD with canSubmitForAdd true and both flags false gives enabled;
                    // UPDATE with only canSubmitForAdd true gives disabled.
                    WalletDetailBottomLayoutType.SAVE -> {
                        val buttonEnabled = !loadingState.value &&
                                !submittingState.value &&
                                ((detailType == DetailType.ADD && canSubmitForAdd) || (detailType == DetailType.UPDATE && canSubmitForUpdate))
                        // The submit action gets every field state plus the default and save flags
                        // and the response states, so it reads the form's current values when
                        // clicked rather than values captured at composition.
                        BPButton(
                            modifier = style.submitButtonModifier,
                            onClick = walletBankDetailSubmitAction(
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
                            contentPadding = style.submitButtonPadding,
                            shape = style.submitButtonShape ?: ButtonDefaults.shape,
                            content = walletBankDetailSubmitLabel(
                                detailType = detailType,
                                style = style,
                                allConfig = allConfig,
                                submitting = submittingState
                            )
                        )
                    }
                    // Shown in both modes. Like delete, it is disabled during loading or
                    // submitting, and its action is built from navBack and the detail type.
                    WalletDetailBottomLayoutType.CANCEL -> {
                        BPButton(
                            modifier = style.cancelButtonModifier,
                            onClick = cancelAction(
                                navBack,
                                detailType
                            ),
                            enabled = !loadingState.value && !submittingState.value,
                            colors = style.cancelButtonColors,
                            contentPadding = style.cancelButtonPadding,
                            shape = style.cancelButtonShape ?: ButtonDefaults.shape,
                            content = cancelButtonLabel(
                                detailType = detailType,
                                style = style
                            )
                        )
                    }
                    // Custom elements get the current edited account converted to
                    // SerializableWalletFundingAccount. The state is typed nullable, so the value
                    // passed in may come from a null account.
                    WalletDetailBottomLayoutType.CUSTOM -> {
                        element.customComponent?.invoke(SerializableWalletFundingAccount.fromWalletFundingAccount(editedFundingTokenState.value))
                    }
                }
            }
        }
    }
}

/**
 * One row of the bank detail's bottom layout (set default, save to wallet, delete, save, cancel).
 */
@Composable
internal fun LazyItemScope.walletBottomLayoutRow(
    row: List<WalletDetailBottomLayout>,
    style: WalletDetailStyle,
    allConfig: AllWalletDetailConfig,
    detailType: DetailType,
    isDefault: MutableState<Boolean>,
    shouldSave: MutableState<Boolean>,
    canSubmitForAdd: Boolean,
    canSubmitForUpdate: Boolean,
    navBack: (DetailType, Boolean) -> Unit,
    deleteConfig: DeleteConfig,
    showDeleteAlert: MutableState<Boolean>,
    deletionErrors: SnapshotStateList<UIError>,
    scope: CoroutineScope,
    editedFundingToken: MutableState<WalletFundingAccount?>,
    loading: MutableState<Boolean>,
    submitting: MutableState<Boolean>,
    setLoading: (Boolean) -> Unit,
    errors: MutableState<List<ValidationError>?>,
    addResponseCode: MutableState<ResponseBase.StatusCode?>,
    addResponse: MutableState<WrappedResponse<*>?>,
    name: MutableState<String>,
    nickName: MutableState<String>,
    routingNumber: MutableState<String>,
    checkAccountNumber: MutableState<String>,
    checkAccountType: MutableState<CheckType>,
    fundingAccountType: MutableState<FundingAccountType>,
    newOrUpdatedWalletFundingAccount: MutableState<WalletFundingAccount?>,
    updateResponse: MutableState<WrappedResponse<OnlyResponseBase>?>,
    updateResponseCode: MutableState<ResponseBase.StatusCode?>
) = WalletBankDetailItemContent(
    listOf(row), style, allConfig, detailType, isDefault, shouldSave, canSubmitForAdd, canSubmitForUpdate, navBack,
    deleteConfig, showDeleteAlert, deletionErrors, scope, editedFundingToken, loading, submitting, setLoading, errors,
    addResponseCode, addResponse, name, nickName, routingNumber, checkAccountNumber, checkAccountType,
    fundingAccountType, newOrUpdatedWalletFundingAccount, updateResponse, updateResponseCode
)(this, 0)
