package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.models

import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.primitives.BPTextType

/** Rendering configuration for a single slot */
data class WalletItemSlotConfig(val slot: WalletItemSlotType, val textType: BPTextType = BPTextType.LABEL, val modifier: Modifier = Modifier, val style: TextStyle? = null)
