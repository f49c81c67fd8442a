package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.wallets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.DropdownMenu
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.window.PopupProperties
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.DetailType
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletBankDetailSlot
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletDetailConfig
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletDetailStyle
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletFormConfig
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.updateOnlyBankDetail
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.primitives.BPTextField
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.CheckType
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.FundingAccountType

internal class WalletBankDetailItemContent(
    private val items: List<WalletFormConfig>,
    private val detailType: DetailType,
    // Bank fields
    private val nickName: MutableState<String>,
    private val name: MutableState<String>,
    private val routingNumber: MutableState<String>,
    private val checkAccountNumber: MutableState<String>,
    private val style: WalletDetailStyle,
    private val detailConfig: WalletDetailConfig,
    private val checkAccountType: MutableState<CheckType>,
    private val fundingAccountType: MutableState<FundingAccountType>,
    // Dropdown states
    private val checkAccountDropdownExpanded: MutableState<Boolean>,
    private val fundingAccountDropdownExpanded: MutableState<Boolean>,
){
    
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must be within items, or this throws IndexOutOfBoundsException.
        val item = items[index]
        // On UPDATE, a slot shows only if it is in updateOnlyBankDetail and flagged showOnEdit. On
        // ADD, only showOnAdd counts. Any other DetailType renders nothing here except the footer.
        if ((detailType == DetailType.UPDATE && updateOnlyBankDetail.contains(item.form) && item.showOnEdit) ||
            (detailType == DetailType.ADD  && item.showOnAdd)){
            item.headerComponent?.invoke(item.form, detailType)
            if(item.form == WalletBankDetailSlot.CheckAccountType ||
                item.form == WalletBankDetailSlot.FundingAccountType){
                // Options are the enum value strings in declaration order. The dropdown branch is
                // only entered for these two slots, so the empty fallbacks below are never reached
                // here.
                val dropdownOptions = if(item.form == WalletBankDetailSlot.CheckAccountType) CheckType.entries.map { it.value } else if(item.form == WalletBankDetailSlot.FundingAccountType) FundingAccountType.entries.map { it.value } else   listOf()
                val dropdownValue = if(item.form == WalletBankDetailSlot.CheckAccountType) checkAccountType.value.value else if (item.form == WalletBankDetailSlot.FundingAccountType) fundingAccountType.value.value else ""
                // The menu passes back the display string, which is mapped to the enum entry with
                // the same value. The first match wins, so these values must be unique. An
                // unmatched string keeps the current selection instead of clearing it.
                val onValueChangeDropdown: (String) -> Unit = if(item.form == WalletBankDetailSlot.CheckAccountType) remember { { selected: String -> checkAccountType.value = CheckType.entries.firstOrNull { it.value == selected } ?: checkAccountType.value } } else if (item.form == WalletBankDetailSlot.FundingAccountType) remember { { selected: String -> fundingAccountType.value = FundingAccountType.entries.firstOrNull { it.value == selected } ?: fundingAccountType.value } } else remember { { _: String -> } }
                val dropDownPlaceHolder = if(item.form == WalletBankDetailSlot.CheckAccountType) "Bank Account Type" else if (item.form == WalletBankDetailSlot.FundingAccountType) "Funding Account Type" else ""
                val isDropdownExpanded = if(item.form == WalletBankDetailSlot.CheckAccountType) checkAccountDropdownExpanded.value else if (item.form == WalletBankDetailSlot.FundingAccountType) fundingAccountDropdownExpanded.value else false
                val setDropdownExpanded: (Boolean) -> Unit = if(item.form == WalletBankDetailSlot.CheckAccountType) remember { { expanded: Boolean -> checkAccountDropdownExpanded.value = expanded } } else if (item.form == WalletBankDetailSlot.FundingAccountType) remember { { expanded: Boolean -> fundingAccountDropdownExpanded.value = expanded } } else remember { { _: Boolean -> } }
                Column(
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ){

                    // The field is read-only, so the value changes only through a menu selection
                    // passed to onValueChangeDropdown.
                    BPTextField(
                        value = dropdownValue,
                        onValueChange = onValueChangeDropdown,
                        readOnly = true,
                        modifier = style.textFieldModifier.clickable { dropdownClickAction(setDropdownExpanded, isDropdownExpanded) },
                        placeholder = item.placeholderText ?: dropDownPlaceHolder,
                        leadingIcon = { WalletBankDetailLeftIcon(iconConfig = item.leftIcon, item, detailType) },
                        trailingIcon = { WalletBankDetailDropdownAnchor(setDropdownExpanded, isDropdownExpanded) },
                        keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.None, autoCorrectEnabled = false, keyboardType = KeyboardType.Ascii, imeAction = if(index <= detailConfig.order.size - 1) ImeAction.Next else ImeAction.Done).merge(item.keyboardOptions),
                        textStyle = style.textFieldTextStyle,
                        placeholderStyle = style.textFieldPlaceholderTextStyle
                    )
                    DropdownMenu(
                        expanded = isDropdownExpanded,
                        onDismissRequest = { setDropdownExpanded(false) },
                        modifier = Modifier.fillMaxWidth(),
                        properties = PopupProperties(focusable = false, dismissOnBackPress = true, dismissOnClickOutside = true, usePlatformDefaultWidth = true)
                    ) {
                       WalletBankDetailDropdownContent(dropdownOptions = dropdownOptions, onValueChangeDropdown = onValueChangeDropdown, setDropdownExpanded = setDropdownExpanded)
                    }
                }
            }
            else{
                // The cast requires item.form to be a WalletBankDetailSlot; any other form type
                // throws ClassCastException here.
                val title = when(item.form as WalletBankDetailSlot){
                    WalletBankDetailSlot.Nickname -> "Nickname"
                    WalletBankDetailSlot.Name -> "Name"
                    WalletBankDetailSlot.RoutingNumber -> "Routing Number"
                    WalletBankDetailSlot.CheckAccountNumber -> "Account Number"
                    else -> ""
                }
                val value = when(item.form as WalletBankDetailSlot){
                    WalletBankDetailSlot.Nickname -> nickName.value
                    WalletBankDetailSlot.Name -> name.value
                    WalletBankDetailSlot.RoutingNumber -> routingNumber.value
                    WalletBankDetailSlot.CheckAccountNumber -> checkAccountNumber.value
                    else -> ""
                }
                val onValueChange: (String) -> Unit = when(item.form as WalletBankDetailSlot){
                    // Keyed on the state object, so a different MutableState gets a new lambda
                    // instead of writing to a stale one.
                    WalletBankDetailSlot.Nickname -> remember(nickName) { { newValue: String -> nickName.value = newValue } }
                    WalletBankDetailSlot.Name -> remember(name) { { newValue: String -> name.value = newValue } }
                    WalletBankDetailSlot.RoutingNumber -> remember(routingNumber) { { newValue: String -> routingNumber.value = newValue } }
                    WalletBankDetailSlot.CheckAccountNumber -> remember(checkAccountNumber) { { newValue: String -> checkAccountNumber.value = newValue } }
                    else -> remember { { _: String -> } }
                }
                // This when has no else, so every WalletBankDetailSlot must be listed and a new
                // slot fails to compile until it is added. The two account-type branches are
                // unreachable here because those slots take the dropdown branch.
                val keyboardType = when(item.form as WalletBankDetailSlot){
                    WalletBankDetailSlot.FundingAccountType -> KeyboardType.Number
                    WalletBankDetailSlot.CheckAccountType -> KeyboardType.Number
                    WalletBankDetailSlot.Nickname -> KeyboardType.Ascii
                    WalletBankDetailSlot.Name -> KeyboardType.Text
                    WalletBankDetailSlot.CheckAccountNumber -> KeyboardType.Ascii
                    WalletBankDetailSlot.RoutingNumber -> KeyboardType.Number
                }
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
                        imeAction = if (index <= detailConfig.order.size - 1) ImeAction.Next else ImeAction.Done
                    ).merge(item.keyboardOptions),
                )
            }
        }
        // This runs outside the visibility check above, so the footer is invoked for every index,
        // even when the item itself is hidden.
        item.footerComponent?.invoke(item.form, detailType)
    }

}
