/*
 * Wraps a nullable two-argument composable so it can be called with no arguments, binding the form
 * slot and detail type at construction.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.wallets

import androidx.compose.runtime.Composable
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.DetailType
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletCardDetailSlot
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletDetailSlot
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletFormConfig

private class WalletDetailSlotContentB(
    private val content: (@Composable (WalletDetailSlot, DetailType) -> Unit)?,
    private val formValue: WalletFormConfig<WalletCardDetailSlot>,
    private val detailType: DetailType,
): @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The form slot is read at each recomposition. If content is null the call is skipped and
        // nothing is emitted.
        content?.invoke(formValue.form, detailType)
    }

}
