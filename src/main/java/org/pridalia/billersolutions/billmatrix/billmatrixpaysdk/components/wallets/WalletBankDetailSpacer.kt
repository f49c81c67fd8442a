/*
 * Adds a fixed 8dp blank gap across the full available width, for spacing between wallet bank
 * detail rows inside a lazy list item.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.wallets

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The LazyItemScope receiver means this can only be called from inside a lazy list item's content
 * block.
 */
@Composable
fun LazyItemScope.WalletBankDetailSpacer() = Spacer(
    modifier = Modifier
        .fillMaxWidth()
        .height(8.dp)
)
