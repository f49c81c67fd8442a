package com.fentera.apollo.screens.usage

/**
 * Told by the usage table's rows when the incomplete-period icon at (x, y) is tapped, and when
 * the tooltip it opened should close.
 */
interface ToolTipCallback {
    fun incompleteIconTapped(x: Float, y: Float, isEstimated: Boolean)
    fun hideIncompleteIcon()
}
