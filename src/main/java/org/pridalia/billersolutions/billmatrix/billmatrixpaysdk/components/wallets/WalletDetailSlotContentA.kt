/*
 * Adapts an optional slot renderer into a parameterless composable, so it can be passed wherever a
 * plain content lambda is expected.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.wallets

import androidx.compose.runtime.Composable
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.DetailType
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletCardDetailSlot
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletDetailSlot
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletFormConfig

private class WalletDetailSlotContentA(
    private val content: (@Composable (WalletDetailSlot, DetailType) -> Unit)?,
    private val formValue: WalletFormConfig<WalletCardDetailSlot>,
    private val detailType: DetailType,
): @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Passes this form's slot and the stored detail type to the renderer. When no renderer was
        // given, nothing is drawn.
        content?.invoke(formValue.form, detailType)
    }

}
