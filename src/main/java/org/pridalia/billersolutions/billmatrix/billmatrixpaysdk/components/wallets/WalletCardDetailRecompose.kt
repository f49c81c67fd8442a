/*
 * Stores one full set of wallet card detail arguments, plus the two Int values changed and
 * defaults, and replays them through recomposeWalletCardDetail whenever Compose calls it with a
 * Composer.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.wallets

import androidx.compose.runtime.Composer
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.AllWalletDetailConfig
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.DeleteConfig
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.DetailType
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletDetailStyle
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.WalletFundingAccount

// Captures the arguments of WalletCardDetail so the composable can be recomposed with them.
class WalletCardDetailRecompose(
    val config: AllWalletDetailConfig,
    val deleteConfig: DeleteConfig,
    val detailType: DetailType,
    val style: WalletDetailStyle,
    val onBack: () -> Unit,
    val showBackButton: Boolean,
    val setLoading: (Boolean) -> Unit,
    val isLoading: Boolean,
    val onDefaultChange: (Boolean) -> Unit,
    val onSaveChange: (Boolean) -> Unit,
    val showNickname: Boolean,
    val showZipCode: Boolean,
    val showSecurityCode: Boolean,
    val showDefaultToggle: Boolean,
    val showSaveToggle: Boolean,
    val onDeleted: () -> Unit,
    val onSaved: () -> Unit,
    val navBack: (DetailType, Boolean) -> Unit,
    val fundingAccounts: List<WalletFundingAccount>,
    val fundingAccount: WalletFundingAccount?,
    val changed: Int,
    val defaults: Int
) : Function2<Composer, Int, Unit> {

    /**
     * The Int received here is passed last, after the composer, while the stored changed and
     * defaults go through exactly as they were captured.
     */
    override fun invoke(composer: Composer, force: Int) {
        // Arguments are positional and many neighbours share a type, such as the five show flags
        // and the two Boolean callbacks, so a swap would still compile but wire a flag or callback
        // to the wrong field.
        recomposeWalletCardDetail(config, deleteConfig, detailType, style, onBack, showBackButton, setLoading, isLoading, onDefaultChange, onSaveChange, showNickname, showZipCode, showSecurityCode, showDefaultToggle, showSaveToggle, onDeleted, onSaved, navBack, fundingAccounts, fundingAccount, changed, defaults, composer, force)
    }
}
