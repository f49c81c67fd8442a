/*
 * Lists a dropdown field's options as full-width menu items inside a column. Picking one first
 * reports the chosen text to the form, then closes the menu through the setter.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.wallets

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class WalletBankDetailEntryMenu(
    private val entries: List<String>,
    private val formFieldChange: (String) -> Unit,
    private val setDropdownExpanded: (Boolean) -> Unit,
) {
    @Composable
    fun ColumnScope.Content() {
        // Items follow list order, and an empty list draws no items. Duplicate strings give
        // separate items that report the same text.
        entries.forEach { entry ->
            DropdownMenuItem(
                text = { Text(entry) },
                onClick = {
                    formFieldChange(entry)
                    setDropdownExpanded(false)
                },
                modifier = Modifier.fillMaxWidth()
            )
        }
    }


}

/** The entries of a dropdown field's menu. */
@Composable
internal fun ColumnScope.WalletBankDetailDropdownContent(
    dropdownOptions: List<String>,
    onValueChangeDropdown: (String) -> Unit,
    setDropdownExpanded: (Boolean) -> Unit
) = with(WalletBankDetailEntryMenu(dropdownOptions, onValueChangeDropdown, setDropdownExpanded)) { Content() }
