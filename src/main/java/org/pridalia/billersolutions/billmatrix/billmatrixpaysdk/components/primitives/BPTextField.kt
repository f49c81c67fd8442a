/*
 * Wraps BasicTextField with the line limit fixed to one and builds its decoration itself, as a row
 * of leading icon, text box and trailing icon. Inside the text box the placeholder is laid under
 * the editable text. Every other argument is passed straight through, so a caller styles the field
 * only through the parameters or BPTextFieldDefaults.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.primitives

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

/**
 * The SDK's one-line text field: the placeholder shows while the value is empty, the icons sit
 * either side of the text. Unset arguments come from [BPTextFieldDefaults].
 */
@Composable
fun BPTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = BPTextFieldDefaults.textFieldModifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = BPTextFieldDefaults.textStyle,
    placeholderStyle: TextStyle = BPTextFieldDefaults.placeholderTextStyle,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    cursorBrush: Brush = SolidColor(MaterialTheme.colorScheme.primary),
    placeholder: String = "",
    visualTransformation: VisualTransformation = VisualTransformation.None,
    leadingIcon: @Composable () -> Unit = {},
    trailingIcon: @Composable () -> Unit = {}
) {
    // singleLine is always true here, and no parameter lets a caller change it.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        readOnly = readOnly,
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        singleLine = true,
        visualTransformation = visualTransformation,
        cursorBrush = cursorBrush,
        decorationBox = { innerTextField ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The default is an empty composable, so with no icons the row holds only the text
                // box.
                leadingIcon()
                // weight(1f) gives the box all the width the icons leave, so the icons keep their
                // own size. The 12dp vertical padding sets the field's height around the text.
                Box(Modifier.weight(1f).padding(vertical = 12.dp)) {
                    // This tests the raw value, not the visually transformed text, so a value of a
                    // single space already hides the placeholder.
                    if (value.isEmpty()) {
                        // The placeholder is composed before innerTextField in the same Box, so
                        // the cursor and the typed text are drawn over it.
                        Text(placeholder, modifier = BPTextFieldDefaults.placeholderTextModifier, style = placeholderStyle)
                    }
                    // The inner field has to be called exactly once inside the decoration box.
                    // Leaving it out would make the field show nothing and accept no input.
                    innerTextField()
                }
                // The trailing icon comes after the weighted box, so it always sits at the row's
                // end.
                trailingIcon()
            }
        }
    )
}
