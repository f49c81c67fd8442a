/*
 * Supplies the submit button's content: a loading component while a submission is in progress,
 * otherwise the add or update caption for the current detail type.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.wallets

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.AllWalletDetailConfig
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.DetailType
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletDetailStyle

internal fun walletBankDetailSubmitLabel(detailType: DetailType,
                                         style: WalletDetailStyle,
                                         allConfig: AllWalletDetailConfig,
                                         submitting: MutableState<Boolean>): @Composable RowScope.() -> Unit {
    return {
        // Any detail type other than ADD shows the update caption.
        val mainText =
                if (detailType == DetailType.ADD) style.submitButtonAddText else style.submitButtonUpdateText

        // Reading submitting.value inside the composable lets the label recompose from caption to
        // loading component when the flag changes.
        if (submitting.value) {
            allConfig.submitLoadingComponent()
        } else {
            Text(mainText, style = style.buttonTextStyle + style.submitButtonTextStyle)
        }
    }
}
