/*
 * Renders a saved funding account as a selectable card and shows a short black banner confirming a
 * wallet add, update or delete. WalletItem builds a display name and checks expiry and ephemeral
 * membership, then fills an image slot, two configurable text rows and a trailing status area with
 * action icons. GlobalBPManager is read for the ephemeral wallet list and the nickname map. Both
 * rows share one pipeline: pick the field for the slot, pass it through the optional rewriter,
 * turn null into an empty string, then apply disabled styling.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.wallets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.GlobalBPManager
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.DetailType
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletItemConfig
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletListStyle
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.models.WalletItemSlotType
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.primitives.BPText
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.primitives.getNetworkCard
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.material.MatTheme
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.WalletFundingAccount

/**
 * Draws a full-width banner, 54dp tall, with white text on black, naming the action that just
 * succeeded.
 */
@Composable
fun OnWalletsChange(
    type: DetailType
) {
    // The when is used as a value and has no else branch, so these three cases must cover every
    // DetailType value.
    val message = when (type) {
        DetailType.ADD -> "added"
        DetailType.UPDATE -> "updated"
        DetailType.DELETE -> "removed"
    }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.Black)
            .height(54.dp)
            .padding(6.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = "Successfully $message funding account.",
            color = Color.White
        )
    }
}

/**
 * Draws one account card. Clicking it selects the account only when it is selectable, not disabled
 * and not expired. Delete and edit are handed back through onDelete and toEdit, and loading
 * disables the icons.
 */
@Composable
fun WalletItem(
    item: WalletFundingAccount,
    config: WalletItemConfig,
    walletListStyle: WalletListStyle,
    selectable: Boolean = false,
    updatable: Boolean = true,
    deletable: Boolean = false,
    disabled: Boolean = false,
    onDelete: (fundingAccountToken: String) -> Unit,
    toEdit: () -> Unit,
    loading: Boolean = false,
    onSelect: (WalletFundingAccount) -> Unit
) {
    // A name part that is null becomes empty, so firstName "Ann" with a null lastName gives "Ann "
    // with a trailing space. If both parts are null or empty, the fallback "NO_NAME" is used.
    val name = (if (item.firstName.isNullOrEmpty() && item.lastName.isNullOrEmpty()) "NO_NAME" else "${item.firstName ?: ""} ${item.lastName ?: ""}")
    // indexOf compares with equals, so this checks whether an equal account object is in the
    // shared ephemeral list.
    val isEphemeral = GlobalBPManager.ephemeralWallets.indexOf(item) != -1
    val status = item.status
    // A "Suspended" status counts as expired for clicking, but only "Expired" gets the badge
    // further down.
    val isExpired = status == "Expired" || status == "Suspended"
    // The onClick below repeats this check, so a click does nothing even if the card's enabled
    // flag were set differently.
    val clickable = selectable && !disabled && !isExpired

    // Disabled and enabled colors are the same, so a card that is not clickable looks like a
    // clickable one unless a modifier changes it.
    Card(
        onClick = { if (selectable && !disabled && !isExpired) onSelect(item) },
        modifier = Modifier
            .fillMaxWidth()
            .then(config.style.containerModifier)
            .then(if (disabled) walletListStyle.otherPaymentMethodsModifier else Modifier),
        enabled = clickable,
        colors = androidx.compose.material3.CardColors(
            containerColor = MatTheme.scheme.background,
            contentColor = MatTheme.scheme.primary,
            disabledContainerColor = MatTheme.scheme.background,
            disabledContentColor = MatTheme.scheme.primary
        )
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row (
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                val networkCard = getNetworkCard(item.fundingMethod)
                Spacer(modifier = Modifier.width(8.dp))
                // A custom cardImage composable gets the funding method. When cardImage is null,
                // the default network card is drawn at the configured width and height pair.
                config.cardImage?.let {
                    it(item.fundingMethod)
                } ?: networkCard(
                    config.style.cardImageSize.first,
                    config.style.cardImageSize.second
                )

                Column (verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    // A custom walletItemInfo composable replaces both configured text rows
                    // entirely and receives the disabled flag.
                    config.walletItemInfo?.let {
                        it(item, disabled)
                    } ?: run {
                        Row(
                            modifier = config.style.walletRowContainerModifier,
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // Each configured slot becomes one BPText, laid out from left to right
                            // in list order.
                            config.walletItemTopRow.forEach { row ->
                                var rowText: String? = when (row.slot) {
                                    WalletItemSlotType.LastFour -> item.fundingAccountLastFourDigit
                                    // A missing or empty nickname falls back to the nickname
                                    // stored in the shared map under this account's token, if one
                                    // is there.
                                    WalletItemSlotType.Nickname -> run {
                                        if ((item.nickName == null || item.nickName == "") && item.fundingAccountToken != null && GlobalBPManager.ephemeralWalletNickname.get(item.fundingAccountToken) != null) {
                                            GlobalBPManager.ephemeralWalletNickname.get(item.fundingAccountToken)
                                        } else {
                                            item.nickName
                                        }
                                    }
                                    WalletItemSlotType.Name -> name
                                    WalletItemSlotType.BankAccountType -> item.bankAccountType
                                    WalletItemSlotType.FundingAccountType -> item.fundingAccountType
                                    WalletItemSlotType.FundingMethod -> item.fundingMethod.toString()
                                    WalletItemSlotType.FundingCategory -> item.fundingCategory.toString()
                                    WalletItemSlotType.BankName -> item.bankName
                                }

                                // The rewriter sees the slot and the raw value, which may be null,
                                // and its result replaces that value.
                                config.walletItemRowSlotRewriter?.let {
                                    rowText = it(row.slot, rowText)
                                }

                                // A null value from the field or the rewriter is shown as an empty
                                // string.
                                val rowValue = rowText ?: ""

                                val rowModifier = if (disabled) row.modifier.then(
                                    config.style.disabledTextModifier
                                ) else row.modifier

                                // When disabled, a missing row style starts from a default
                                // TextStyle. The disabled style is then merged on top, and its set
                                // values win.
                                val rowStyle = if (disabled) (row.style ?: TextStyle()).plus(
                                    config.style.disabledTextStyle
                                ) else row.style

                                BPText(rowModifier, row.textType, rowValue, rowStyle)
                            }
                        }
                        Row(
                            modifier = config.style.walletRowContainerModifier,
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // The second row follows the same slot, rewrite and style pipeline.
                            // Its Nickname slot reads item.nickName directly.
                            config.walletItemBotRow.forEach { row ->
                                var bottomText: String? = when (row.slot) {
                                    WalletItemSlotType.LastFour -> item.fundingAccountLastFourDigit
                                    WalletItemSlotType.Nickname -> item.nickName
                                    WalletItemSlotType.Name -> name
                                    WalletItemSlotType.BankAccountType -> item.bankAccountType
                                    WalletItemSlotType.FundingAccountType -> item.fundingAccountType
                                    WalletItemSlotType.FundingMethod -> item.fundingMethod.toString()
                                    WalletItemSlotType.FundingCategory -> item.fundingCategory.toString()
                                    WalletItemSlotType.BankName -> item.bankName
                                }

                                config.walletItemRowSlotRewriter?.let {
                                    bottomText = it(row.slot, bottomText)
                                }

                                val rowValue = bottomText ?: ""

                                val rowModifier = if (disabled) row.modifier.then(
                                    config.style.disabledTextModifier
                                ) else row.modifier

                                val rowStyle = if (disabled) (row.style ?: TextStyle()).plus(
                                    config.style.disabledTextStyle
                                ) else row.style

                                BPText(rowModifier, row.textType, rowValue, rowStyle)
                            }
                        }
                    }
                }
            }

            Row (horizontalArrangement = Arrangement.End, verticalAlignment = Alignment.CenterVertically) {
                // Three branches decide the badge. If showIfExpired is set and the status is
                // "Expired", the expired badge shows whatever the default flag is. Otherwise, if
                // showIfDefault is off or the account is not the default, only the custom
                // component can appear. Otherwise the default badge or the custom component shows.
                if(config.showIfExpired && item.status == "Expired") {
                    // Without a custom statusComponent, a red rounded "Expired" label is drawn.
                    // The padding comes before the background to leave a gap on the right, and
                    // after it for the label's inner spacing.
                    config.statusComponent?.let { it(item.status, item.defaultFundingSourceFlag) } ?: run {
                        Text(
                            "Expired",
                            Modifier
                                .padding(end = 4.dp)
                                .background(Color(0xAAFF0000), RoundedCornerShape(4.dp))
                                .padding(horizontal = 4.dp, vertical = 3.dp),
                        )
                    }
                } else if(!config.showIfDefault || item.defaultFundingSourceFlag != true) {
                    // This branch draws the custom component only when one is configured and the
                    // status is not null. Otherwise nothing is drawn.
                    config.statusComponent?.let {
                        item.status?.let {
                            config.statusComponent?.invoke(item.status, item.defaultFundingSourceFlag)
                        }
                    }
                } else {
                    config.statusComponent?.let {
                        it(item.status, item.defaultFundingSourceFlag)
                    } ?: run {
                        // The fallback "Default" label uses the same padding pattern as the
                        // expired label, on a light gray background.
                        Text(
                            "Default",
                            Modifier
                                .padding(end = 4.dp)
                                .background(Color.LightGray, RoundedCornerShape(4.dp))
                                .padding(horizontal = 4.dp, vertical = 3.dp),
                        )
                    }
                }

                // The delete icon is hidden while the card is disabled, and it is disabled while
                // loading. It passes this account's token to onDelete.
                if (deletable && !disabled) {
                    ChangeIcon(config, config.deleteIcon, !loading) {
                        onDelete(item.fundingAccountToken!!)
                    }
                }

                // Ephemeral wallets never show the edit icon, because the ephemeral check above
                // suppresses it.
                if(updatable && !isEphemeral && !disabled) {
                    ChangeIcon(config, config.updateIcon, !loading, toEdit)
                }
            }
        }
    }
}
