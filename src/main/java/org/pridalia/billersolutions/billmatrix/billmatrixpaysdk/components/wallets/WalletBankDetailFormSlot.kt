/*
 * Fills a bank field's left icon slot by passing the form's slot data and the detail type to a
 * composable that the caller supplies. When none is supplied, nothing is drawn.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.wallets

import androidx.compose.runtime.Composable
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.DetailType
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletBankDetailSlot
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletDetailSlot
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletFormConfig

private class WalletBankDetailFormSlot(
    private val slot: @Composable ((WalletDetailSlot, DetailType) -> Unit)?,
    private val formValue: WalletFormConfig<WalletBankDetailSlot>,
    private val detailType: DetailType,
) {
    @Composable
    fun Content() {
        // The composable receives formValue.form, not the whole config, along with the detail type
        // it was built with.
        slot?.invoke(formValue.form, detailType)
    }
}

/** The form's left icon slot for a bank field. */
@Composable
internal fun WalletBankDetailLeftIcon(
    iconConfig: @Composable ((WalletDetailSlot, DetailType) -> Unit)?,
    formValue: WalletFormConfig<WalletBankDetailSlot>,
    detailType: DetailType
) = WalletBankDetailFormSlot(iconConfig, formValue, detailType).Content()
