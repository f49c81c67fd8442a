/*
 * Holds the appearance settings and button labels for a wallet detail form as one immutable value.
 * It covers modifiers and text styles for the text fields in normal, error and disabled states,
 * and colors, shapes and padding for the submit, delete and cancel buttons. It also holds colors
 * for two checkboxes and the status and navigation bar colors. Several defaults are read from
 * WalletDetailStyleDefaults, and the others are plain Compose values such as the empty Modifier,
 * an empty TextStyle or black. As a data class it compares by value, and copy can change one field
 * while every other field keeps its default.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.CheckboxColors
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/**
 * Every property has a default, so no argument is required. Nullable properties default to null
 * and carry no value of their own here, so any fallback for them lies with the code that reads
 * this style; non-null properties always hold a usable value. The submit button has separate Add
 * and Update labels, and both cancel labels default to the same text, Cancel, so overriding one
 * leaves the other unchanged.
 */
data class WalletDetailStyle(
    val navigationBarHeight: Dp? = null,
    val navigationBarModifier: Modifier = Modifier,
    val textFieldModifier: Modifier = WalletDetailStyleDefaults.textFieldModifier,
    val textFieldTextStyle: TextStyle = WalletDetailStyleDefaults.textFieldTextStyle,
    val textFieldCursorBrush: Brush = SolidColor(Color.Black),
    val textFieldPlaceholderTextStyle: TextStyle = WalletDetailStyleDefaults.textFieldPlaceholderTextStyle,
    val errorTextFieldModifier: Modifier = Modifier,
    val errorTextFieldTextStyle: TextStyle? = null,
    val errorTextFieldPlaceholderTextStyle: TextStyle = TextStyle(),
    val disabledTextFieldModifier: Modifier = Modifier,
    val disabledTextFieldTextStyle: TextStyle? = null,
    val disabledTextFieldPlaceholderTextStyle: TextStyle = TextStyle(),
    val submitButtonModifier: Modifier = WalletDetailStyleDefaults.submitButtonModifier,
    val submitButtonColors: ButtonColors? = null,
    val submitButtonShape: Shape? = null,
    val submitButtonPadding: PaddingValues? = null,
    val deleteButtonModifier: Modifier = Modifier,
    val deleteButtonColors: ButtonColors? = null,
    val deleteButtonShape: Shape? = null,
    val deleteButtonPadding: PaddingValues? = null,
    val cancelButtonModifier: Modifier = WalletDetailStyleDefaults.cancelButtonModifier,
    val cancelButtonColors: ButtonColors? = null,
    val cancelButtonShape: Shape? = null,
    val cancelButtonPadding: PaddingValues? = null,
    val buttonTextStyle: TextStyle = WalletDetailStyleDefaults.buttonTextStyle,
    val submitButtonTextStyle: TextStyle = WalletDetailStyleDefaults.submitButtonTextStyle,
    val submitButtonAddText: String = "Add",
    val submitButtonUpdateText: String = "Update",
    val cancelButtonTextStyle: TextStyle = WalletDetailStyleDefaults.cancelButtonTextStyle,
    val cancelButtonAddText: String = "Cancel",
    val cancelButtonUpdateText: String = "Cancel",
    val deleteButtonTextStyle: TextStyle = TextStyle(),
    val deleteButtonText: String = "Delete",
    val saveToWalletModifier: Modifier = WalletDetailStyleDefaults.saveToWalletModifier,
    val saveToWalletCheckboxColors: CheckboxColors? = null,
    val saveAsDefaultModifier: Modifier = WalletDetailStyleDefaults.saveAsDefaultModifier,
    val saveAsDefaultCheckboxColors: CheckboxColors? = null,
    val bottomLayoutRowModifier: Modifier = Modifier,
    val statusBarColor: Color = Color.Black,
    val navigationBarColor: Color = Color.Black,
)
