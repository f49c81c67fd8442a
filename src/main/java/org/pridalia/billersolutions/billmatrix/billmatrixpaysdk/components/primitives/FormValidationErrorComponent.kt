package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.primitives

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletDetailConfig
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletDetailSlot
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletDetailStyle
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletFormConfig
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.models.FormValidationError

/**
 * The default form validation error component.
 *
 * Delegates to the configured `validationErrorComponent` or
 * `_validationErrorComponent` override if present; otherwise renders a
 * simple [BPText] error label with the supplied [error]'s `displayText`.
 *
 * @param error The error to render.
 * @param formConfig Resolved form config used for the validation-error
 *   override slot.
 * @param detailConfig Resolved detail config used for the detail-screen
 *   validation-error override slot.
 * @param style Resolved style.
 */
@Composable
internal fun <S : WalletDetailSlot, Payload> FormValidationErrorComponent(
    error: FormValidationError,
    formConfig: WalletFormConfig<S>,
    detailConfig: WalletDetailConfig<S, Payload>,
    style: WalletDetailStyle,
) {
    // The form-level override wins; the detail-level one is used only when the form config
    // supplies none.
    val errorOverride = formConfig.validationErrorComponent ?: detailConfig._validationErrorComponent

    if (errorOverride != null) {
        // Returning here means an override fully replaces the default label, so nothing below
        // renders.
        errorOverride(error)
        return
    }

    // Red, 12sp and medium weight are only defaults: attributes set in the merged-in style take
    // precedence. The error style is preferred, falling back to the ordinary field style.
    val baseTextStyle = TextStyle(
        color = Color.Red,
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium,
    ).plus(style.errorTextFieldTextStyle ?: style.textFieldTextStyle)

    // The paddings stack: 16dp on each side, none above and 12dp below.
    BPText(
        text = error.displayText,
        style = baseTextStyle,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 0.dp)
            .padding(bottom = 12.dp),
    )
}
