/*
 * Same wrapper as the primary detail slot: it keeps an optional composable lambda with a card form
 * field and a detail type so the lambda can be invoked later during composition.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.wallets

import androidx.compose.runtime.Composable
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.DetailType
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletCardDetailSlot
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletDetailSlot
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletFormConfig

private class SecondDetailSlotContent(private val content: (@Composable (WalletDetailSlot, DetailType) -> Unit)?, private val formValue: WalletFormConfig<WalletCardDetailSlot>, private val detailType: DetailType) {
    /**
     * Passes formValue.form as the slot argument and renders nothing if content is null.
     */
    @Composable
    operator fun invoke() {content?.invoke(formValue.form, detailType)}
}
