package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs

import androidx.compose.runtime.Composable

// Default slot that renders nothing.
@Composable internal fun EmptyWalletDetailDialog(show: Boolean, onDismiss: () -> Unit) {}
