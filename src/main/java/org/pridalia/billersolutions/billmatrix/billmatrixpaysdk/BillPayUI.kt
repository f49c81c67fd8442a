/*
 * Provides the SDK's UI entry points. launchCheckout draws a Compose checkout sheet over the
 * caller's activity and reports the outcome through onFinish. launchWalletActivity puts the wallet
 * configs on GlobalBPManager and starts BillPayActivity for a result. The set* methods write into
 * shared default objects for buttons, text, text fields, checkout style and wallet items, so a
 * change affects every later render from any BillPayUI instance, not just this one.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.TextStyle

import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.activity.BillPayActivity
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.checkout.CheckoutSheet
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.AllWalletDetailConfig
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.CheckoutConfig
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.CheckoutStyle
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.CheckoutStyleDefaults
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.DeleteConfig
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletItemConfig
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletItemDefaults
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletListConfig
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.models.CheckoutData
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.models.CheckoutResult
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.primitives.BPButtonDefaults
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.primitives.BPTextDefaults
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.primitives.BPTextFieldDefaults
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.primitives.BPTextType

class BillPayUI(private val sdk: BillPaySDK) {

    /**
     * The configs default to freshly built instances, so only data and onFinish are required; all
     * of them are handed unchanged to CheckoutSheet, along with defaultToken, which may be null.
     */
    fun launchCheckout(
        activity: Activity,
        data: CheckoutData,
        config: CheckoutConfig = CheckoutConfig(),
        walletListConfig: WalletListConfig = WalletListConfig(),
        walletDetailConfig: AllWalletDetailConfig = AllWalletDetailConfig(),
        deleteConfig: DeleteConfig = DeleteConfig(),
        defaultToken: String? = null,
        onFinish: (CheckoutResult) -> Unit
    ) {
        // The activity is the ComposeView's context and is also passed to CheckoutSheet, so the
        // sheet runs inside the caller's window rather than in a new activity.
        val composeView = ComposeView(activity).apply {
            setContent {
                CheckoutSheet(activity, data, config, walletListConfig, walletDetailConfig, deleteConfig, defaultToken, onFinish)
            }
        }
        // addContentView stacks the view on top of the existing content, filling both width and
        // height, so each call adds one more overlay.
        activity.addContentView(composeView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    fun launchWalletActivity(
        activity: Activity,
        config: WalletListConfig,
        detailConfig: AllWalletDetailConfig,
        deleteConfig: DeleteConfig
    ) {
        // The Intent below carries no extras, so the three configs are placed on GlobalBPManager's
        // shared fields before the activity is started.
        GlobalBPManager.walletListConfig = config
        GlobalBPManager.walletDetailConfig = detailConfig
        GlobalBPManager.deleteConfig = deleteConfig
        val intent = Intent(activity, BillPayActivity::class.java)
        // The result comes back to the caller's onActivityResult under
        // BillPayActivity.SELECT_CODE.
        activity.startActivityForResult(intent, BillPayActivity.SELECT_CODE)
    }

    /**
     * A null argument leaves that default as it is, so a caller can change only the shape, for
     * example, and keep the current modifier and padding.
     */
    fun setButtonDefaults(modifier: Modifier? = null, contentPadding: PaddingValues? = null, shape: Shape? = null) {
        modifier?.let { BPButtonDefaults.modifier = it }
        contentPadding?.let { BPButtonDefaults.contentPadding = it }
        shape?.let { BPButtonDefaults.shape = it }
    }

    fun setCheckoutStyles(style: CheckoutStyle) {
        CheckoutStyleDefaults.setStyles(style)
    }

    /**
     * Sets the stylesheet for one text type only; styles for the other BPTextType values are not
     * touched.
     */
    fun setTextDefaults(forType: BPTextType, sheet: TextStyle) {
        BPTextDefaults.setStylesheet(forType, sheet)
    }

    /**
     * Works like setButtonDefaults: each null argument keeps the current text field default.
     */
    fun setTextFieldDefaults(
        textFieldModifier: Modifier? = null,
        placeholderTextModifier: Modifier? = null,
        textStyle: TextStyle? = null
    ) {
        textFieldModifier?.let { BPTextFieldDefaults.textFieldModifier = it }
        placeholderTextModifier?.let { BPTextFieldDefaults.placeholderTextModifier = it }
        textStyle?.let { BPTextFieldDefaults.textStyle = it }
    }

    fun setWalletItemConfig(config: WalletItemConfig) {
        WalletItemDefaults.setConfig(config)
    }
}
