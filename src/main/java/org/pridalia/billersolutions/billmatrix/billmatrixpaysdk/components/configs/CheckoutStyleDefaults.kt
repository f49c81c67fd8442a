/*
 * Holds the Compose colors, text styles, modifiers and visibility flags that the checkout UI
 * reads, with built-in defaults until setStyles is called. Each value is a plain var rather than
 * Compose snapshot state, so Compose does not see a change. A composable picks up new values only
 * when it recomposes for some other reason. It is therefore best to call setStyles before the
 * checkout UI is first shown.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

// Shared, mutable checkout styling; replaced as a whole through setStyles.
object CheckoutStyleDefaults {

    var containerColor: Color = Color.White

    var accentColor: Color = Color.LightGray

    var contentColor: Color = Color.Black

    /**
     * The empty Modifier companion adds no behavior, so a caller's chain starts from nothing.
     */
    var containerModifier: Modifier = Modifier

    var showCloseIcon: Boolean = true

    var headerContainerModifier: Modifier = Modifier

    var headerTextStyle: TextStyle = TextStyle()

    /**
     * Positional arguments mean horizontal and vertical, giving 12.dp on all four sides of each
     * row.
     */
    var rowModifier: Modifier = Modifier.padding(12.dp, 12.dp)

    var rowLabelStyle: TextStyle = TextStyle()

    var rowLabelModifier: Modifier = Modifier

    var rowValueStyle: TextStyle = TextStyle()

    var rowValueModifier: Modifier = Modifier

    var paymentMethodStyle: TextStyle = TextStyle()

    var paymentMethodModifier: Modifier = Modifier

    var showPaymentImage: Boolean = true

    /**
     * Only left and right padding of 12.dp is applied, with no vertical padding.
     */
    var submitButtonModifier: Modifier = Modifier.padding(horizontal = 12.dp)

    var submitButtonTextStyle: TextStyle = TextStyle()

    var submitButtonTextModifier: Modifier = Modifier

    var tosCheckboxModifier: Modifier = Modifier

    var tosTextModifier: Modifier = Modifier

    var tosTextStyle: TextStyle = TextStyle()

    /**
     * Copies all 21 fields from style with no merging, so every earlier value, default or custom,
     * is replaced.
     */
    fun setStyles(style: CheckoutStyle) {
        containerColor = style.containerColor
        accentColor = style.accentColor
        contentColor = style.contentColor
        containerModifier = style.containerModifier
        showCloseIcon = style.showCloseIcon
        headerContainerModifier = style.headerContainerModifier
        headerTextStyle = style.headerTextStyle
        rowModifier = style.rowModifier
        rowLabelStyle = style.rowLabelStyle
        rowLabelModifier = style.rowLabelModifier
        rowValueStyle = style.rowValueStyle
        rowValueModifier = style.rowValueModifier
        paymentMethodStyle = style.paymentMethodStyle
        paymentMethodModifier = style.paymentMethodModifier
        showPaymentImage = style.showPaymentImage
        tosCheckboxModifier = style.tosCheckboxModifier
        tosTextModifier = style.tosTextModifier
        tosTextStyle = style.tosTextStyle
        submitButtonModifier = style.submitButtonModifier
        submitButtonTextStyle = style.submitButtonTextStyle
        submitButtonTextModifier = style.submitButtonTextModifier
    }

}
