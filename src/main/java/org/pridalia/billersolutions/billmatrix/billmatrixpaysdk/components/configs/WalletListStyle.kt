package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Configuration class for styling the wallet list UI components
 */
data class WalletListStyle(
    // Navigation bar configurations
    val navigationBarHeight: Dp? = null,
    val navigationBarModifier: Modifier = Modifier,

    // Add button configurations
    val addButtonModifier: Modifier = WalletListStyleDefaults.addButtonModifier,
    val addButtonColors: ButtonColors? = WalletListStyleDefaults.addButtonColors,
    val addButtonShape: Shape? = null,
    val addButtonPadding: PaddingValues? = null,
    val addButtonTextStyle: TextStyle = WalletListStyleDefaults.addButtonTextStyle,
    val addButtonStickyPositioned: Boolean = WalletListStyleDefaults.addButtonStickyPositioned,

    // Divider configurations
    var dividerModifier: Modifier = Modifier,
    var dividerThickness: Dp = 1.dp,
    var dividerColor: Color = Color.LightGray,

    // Other payment methods configurations
    val otherPaymentMethodsModifier: Modifier = Modifier,

    // Screen layout configurations
    val statusBarColor: Color = Color.Black,
    val navigationBarColor: Color = Color.Black
)
