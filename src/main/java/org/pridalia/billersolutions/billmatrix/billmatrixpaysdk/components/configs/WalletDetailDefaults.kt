package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs

import androidx.compose.runtime.Composable
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.models.FormValidationError
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.ValidationError
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.WrappedResponse

/**
 * What the card and bank detail configs use when the host gives nothing: every slot in
 * declaration order, the response's validation errors as text, no extra header or field error.
 */
object WalletDetailDefaults {
    val cardFormOrder: List<WalletFormConfig<WalletCardDetailSlot>> = WalletCardDetailSlot.entries.map { WalletFormConfig(form = it) }
    val bankFormOrder: List<WalletFormConfig<WalletBankDetailSlot>> = WalletBankDetailSlot.entries.map { WalletFormConfig(form = it) }
    val validationErrorComponent: (@Composable (FormValidationError) -> Unit)? = null
    val errorComponent: @Composable (WrappedResponse<*>, List<ValidationError>, () -> Unit) -> Unit =
        { response, errors, onDismiss -> WalletDetailErrorContent(response, errors, onDismiss) }
    val headerComponent: (@Composable (DetailType) -> Unit)? = null
}
