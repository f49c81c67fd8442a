/*
 * Holds shared, reassignable defaults that WalletItemStyle reads as constructor defaults;
 * reassigning them changes only styles created afterwards, never existing instances.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object WalletItemThemeDefaults {
    var containerModifier: Modifier = Modifier
    var containerBackgroundColor: Color = Color.White
    var containerForegroundColor: Color = Color.Black
    var updateIconContainerModifier: Modifier = Modifier
    var walletRowContainerModifier: Modifier = Modifier
}
