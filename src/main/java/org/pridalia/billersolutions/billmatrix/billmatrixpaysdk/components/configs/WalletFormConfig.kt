package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.models.FormValidationError

/**
 * Immutable settings holder whose only required argument is form, typed T so callers keep the
 * concrete WalletDetailSlot subtype; every other field has a default, so a config can be built
 * from form alone and adjusted through the generated copy. The header, footer and icon slots
 * receive the form widened to WalletDetailSlot plus a DetailType, and the split modifiers come in
 * plain, error and disabled variants for both field and container.
 */
data class WalletFormConfig<T : WalletDetailSlot>(
    val readonly: Boolean = false,
    val headerComponent: (@Composable (form: WalletDetailSlot, walletType: DetailType) -> Unit)? = null,
    val footerComponent: (@Composable (form: WalletDetailSlot, walletType: DetailType) -> Unit)? = null,
    val validationErrorComponent: (@Composable ((error: FormValidationError) -> Unit))? = null,
    val leftIcon: (@Composable (form: WalletDetailSlot, walletType: DetailType) -> Unit)? = null,
    val rightIcon: (@Composable (form: WalletDetailSlot, walletType: DetailType) -> Unit)? = null,
    val placeholderText: String? = null,
    val split: Boolean = false,
    val splitTextFieldModifier: Modifier? = null,
    val errorSplitTextFieldModifier: Modifier? = null,
    val disabledSplitTextFieldModifier: Modifier? = null,
    val splitTextFieldContainerModifier: Modifier? = null,
    val errorSplitTextFieldContainerModifier: Modifier? = null,
    val disabledSplitTextFieldContainerModifier: Modifier? = null,
    val keyboardOptions: KeyboardOptions = KeyboardOptions(),
    val showOnEdit: Boolean = true,
    val showOnAdd: Boolean = true,
    val initialValue: String? = null,
    val form: T
)
