/*
 * Produces a 60dp-tall blank area across the available width, the tallest of the wallet spacers,
 * for wider separation in wallet card details.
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
 * At 60dp this is 7.5 times the 8dp of the other wallet spacers, and changing it moves everything
 * below it in the list item.
 */
@Composable
fun LazyItemScope.WalletCardDetailTallSpacer() = Spacer(
    modifier = Modifier
        .fillMaxWidth()
        .height(60.dp)
)
