/*
 * Pairs a bottom-area layout kind with an optional composable for custom rendering.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs

import androidx.compose.runtime.Composable
import kotlinx.serialization.Serializable

@Serializable
data class WalletDetailBottomLayout(
    val type: WalletDetailBottomLayoutType,
    val customComponent: (@Composable (SerializableWalletFundingAccount) -> Unit)? = null
)
