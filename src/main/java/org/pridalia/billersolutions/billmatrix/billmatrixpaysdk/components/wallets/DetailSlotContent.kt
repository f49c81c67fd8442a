/*
 * Holds an optional composable slot lambda together with a card form field and a detail type, so
 * the pair can be drawn later by calling the object like a function during composition.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.wallets

import androidx.compose.runtime.Composable
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.DetailType
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletCardDetailSlot
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletDetailSlot
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletFormConfig

private class DetailSlotContent(private val content: (@Composable (WalletDetailSlot, DetailType) -> Unit)?, private val formValue: WalletFormConfig<WalletCardDetailSlot>, private val detailType: DetailType) {
    /**
     * Passes formValue.form as the slot argument and draws nothing when no content lambda was
     * given.
     */
    @Composable
    operator fun invoke() {content?.invoke(formValue.form, detailType)}
}
