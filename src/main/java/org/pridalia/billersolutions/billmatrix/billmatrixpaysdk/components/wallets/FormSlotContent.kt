/*
 * Adapts an optional form slot into a no-argument composable, handing it the config's form and the
 * detail type it was built with, so callers can render it without passing either.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.wallets

import androidx.compose.runtime.Composable

import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.DetailType
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletBankDetailSlot
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletDetailSlot
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletFormConfig

private class FormSlotContent(
    private val slot: (@Composable (WalletDetailSlot, DetailType) -> Unit)?,
    private val config: WalletFormConfig<WalletBankDetailSlot>,
    private val type: DetailType
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // With a null slot nothing is composed and no error occurs.
        slot?.invoke(config.form, type)
    }
}
