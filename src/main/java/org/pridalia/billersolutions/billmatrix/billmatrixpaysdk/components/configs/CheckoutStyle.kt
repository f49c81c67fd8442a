package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.CheckboxColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.primitives.BPButtonDefaults

/**
 * Bill Matrix Checkout style configuration
 */
public data class CheckoutStyle(
    /**
     * Checkout container color
     */
    var containerColor: Color = CheckoutStyleDefaults.containerColor,

    /**
     * Checkout accent color
     */
    var accentColor: Color = CheckoutStyleDefaults.accentColor,

    /**
     * Checkout primary text color
     */
    var contentColor: Color = CheckoutStyleDefaults.contentColor,

    /**
     * Checkout container modifier
     */
    var containerModifier: Modifier = CheckoutStyleDefaults.containerModifier,

    /**
     * Determines whether to show close icon on header
     */
    var showCloseIcon: Boolean = CheckoutStyleDefaults.showCloseIcon,

    /**
     * Header container modifier
     */
    var headerContainerModifier: Modifier = CheckoutStyleDefaults.headerContainerModifier,

    /**
     * Checkout header title text style
     */
    var headerTextStyle: TextStyle = CheckoutStyleDefaults.headerTextStyle,

    /**
     * Per row modifier
     */
    var rowModifier: Modifier = CheckoutStyleDefaults.rowModifier,

    /**
     * Checkout row label style
     */
    var rowLabelStyle: TextStyle = CheckoutStyleDefaults.rowLabelStyle,

    /**
     * Checkout row label modifier
     */
    var rowLabelModifier: Modifier = CheckoutStyleDefaults.rowLabelModifier,

    /**
     * Checkout row value style
     */
    var rowValueStyle: TextStyle = CheckoutStyleDefaults.rowValueStyle,

    /**
     * Checkout row value modifier
     */
    var rowValueModifier: Modifier = CheckoutStyleDefaults.rowValueModifier,

    /**
     * Checkout payment method text style
     */
    var paymentMethodStyle: TextStyle = CheckoutStyleDefaults.paymentMethodStyle,

    /**
     * Checkout payment method text modifier
     */
    var paymentMethodModifier: Modifier = CheckoutStyleDefaults.paymentMethodModifier,

    /**
     * Custom payment method image composable
     */
    var paymentMethodComponent: (@Composable() () -> Unit)? = null,

    /**
     * Determines whether to show payment method image
     */
    var showPaymentImage: Boolean = CheckoutStyleDefaults.showPaymentImage,

    /**
     * Checkout divider modifier
     */
    var dividerModifier: Modifier = Modifier,

    /**
     * Checkout divider thickness
     */
    var dividerThickness: Dp = 1.dp,

    /**
     * Checkout divider color
     */
    var dividerColor: Color = Color.LightGray,

    /**
     * TOS checkbox container modifier
     */
    var tosContainerModifier: Modifier = Modifier,

    /**
     * TOS checkbox modifier
     */
    var tosCheckboxModifier: Modifier = CheckoutStyleDefaults.tosCheckboxModifier,

    /**
     * TOS checkbox colors
     */
    var tosCheckboxColors: CheckboxColors? = null,

    /**
     * TOS text style
     */
    var tosTextStyle: TextStyle = CheckoutStyleDefaults.tosTextStyle,

    /**
     * TOS text modifier
     */
    var tosTextModifier: Modifier = CheckoutStyleDefaults.tosTextModifier,

    /**
     * Submit button modifier
     */
    var submitButtonModifier: Modifier = CheckoutStyleDefaults.submitButtonModifier,

    /**
     * Submit button text style
     */
    var submitButtonTextStyle: TextStyle = CheckoutStyleDefaults.submitButtonTextStyle,

    /**
     * Submit button text modifier
     */
    var submitButtonTextModifier: Modifier = CheckoutStyleDefaults.submitButtonTextModifier,

    /**
     * Submit button colors
     */
    var submitButtonColors: ButtonColors = BPButtonDefaults.colors ?: ButtonColors(
        containerColor = Color.Black,
        contentColor = Color.White,
        disabledContentColor = Color.LightGray,
        disabledContainerColor = Color.Gray
    ),

    /**
     * Submit button padding values
     */
    var submitButtonPadding: PaddingValues? = null,

    /**
     * Submit button shape
     */
    var submitButtonShape: Shape = RectangleShape
)
