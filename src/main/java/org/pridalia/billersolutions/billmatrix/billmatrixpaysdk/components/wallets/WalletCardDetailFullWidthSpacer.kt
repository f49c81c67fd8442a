/*
 * Inserts an 8dp-high empty strip that fills the available width, for separating wallet card
 * detail content inside a lazy list item.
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
 * fillMaxWidth makes the gap span the item's width, so it has the same size as the bank detail
 * spacer.
 */
@Composable
fun LazyItemScope.WalletCardDetailFullWidthSpacer() = Spacer(
    modifier = Modifier
        .fillMaxWidth()
        .height(8.dp)
)
