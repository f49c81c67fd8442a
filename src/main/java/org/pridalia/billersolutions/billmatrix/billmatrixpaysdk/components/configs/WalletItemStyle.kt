package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// Class that defines the styling params for the Wallet Item UI Components.
data class WalletItemStyle(
    val containerModifier: Modifier = WalletItemThemeDefaults.containerModifier,
    val containerBackgroundColor: Color = WalletItemThemeDefaults.containerBackgroundColor,
    val containerForegroundColor: Color = WalletItemThemeDefaults.containerForegroundColor,
    val updateIconContainerModifier: Modifier = WalletItemThemeDefaults.updateIconContainerModifier,
    val walletRowContainerModifier: Modifier = WalletItemThemeDefaults.walletRowContainerModifier,
    val disabledTextModifier: Modifier = Modifier,
    val disabledTextStyle: TextStyle = TextStyle(),
    val disabledContainerModifier: Modifier = Modifier,
    var cardImageSize: Pair<Dp, Dp> = Pair(54.dp, 34.dp),
)
