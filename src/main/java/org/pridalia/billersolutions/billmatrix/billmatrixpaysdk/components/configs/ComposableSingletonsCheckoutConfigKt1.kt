/*
 * Keeps one shared composable lambda that emits nothing, for slots that need content.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs

import androidx.compose.runtime.Composable

internal object ComposableSingletonsCheckoutConfigKt1 {
    // Content that draws nothing
    val emptyContent: @Composable () -> Unit = {}
}
