/*
 * Places an 8dp vertical gap between wallet card detail elements without taking up any width of
 * its own.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.wallets

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * With no width modifier, the Spacer measures at the smallest width its parent allows, often zero,
 * so only its height adds space.
 */
@Composable
fun LazyItemScope.WalletCardDetailSmallSpacer() = Spacer(
    modifier = Modifier
        .height(8.dp)
)
