/*
 * Fills a bank field's right icon slot in the same way as the left one. The form's slot data and
 * the detail type go to an optional composable from the caller, and the area stays empty when that
 * composable is null.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.wallets

import androidx.compose.runtime.Composable
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.DetailType
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletBankDetailSlot
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletDetailSlot
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletFormConfig

private class WalletBankDetailFormSlotInDropdown(
    private val slot: @Composable ((WalletDetailSlot, DetailType) -> Unit)?,
    private val formValue: WalletFormConfig<WalletBankDetailSlot>,
    private val detailType: DetailType,
) {
    @Composable
    fun Content() {
        // The argument order is form data first, then detail type, matching the slot's declared
        // signature.
        slot?.invoke(
            formValue.form,
            detailType
        )
    }
}

/** The form's right icon slot for a bank field. */
@Composable
internal fun WalletBankDetailRightIcon(
    iconConfig: @Composable ((WalletDetailSlot, DetailType) -> Unit)?,
    formValue: WalletFormConfig<WalletBankDetailSlot>,
    detailType: DetailType
) = WalletBankDetailFormSlotInDropdown(iconConfig, formValue, detailType).Content()
