package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs

import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/**
 * One process-wide object with mutable fields: any assignment changes the style for every later
 * reader, not just one screen.
 */
object WalletDetailStyleDefaults {

    /** Generic TextField Style Default */

    var textFieldModifier: Modifier = Modifier

    /**
     * TextStyle() leaves every attribute unspecified, so by itself it sets nothing.
     */
    var textFieldTextStyle = TextStyle()

    var textFieldPlaceholderTextStyle = TextStyle()

    /** Button Style Default */
    var submitButtonModifier: Modifier = Modifier

    var cancelButtonModifier: Modifier = Modifier

    var buttonTextStyle = TextStyle()

    var submitButtonTextStyle = TextStyle()

    var cancelButtonTextStyle = TextStyle()

    /** Save to Wallet Style Default */

    var saveToWalletModifier: Modifier = Modifier

    /** Save as Default Style Default */

    var saveAsDefaultModifier: Modifier = Modifier

}
