/*
 * Launches the tooltip state's suspending show in the given scope, so that showing the tooltip can
 * serve as a plain, non-suspending click callback.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package com.fentera.apollo.screens.settings.account

import androidx.compose.foundation.BasicTooltipState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ShowTooltipAction(
    private val scope: CoroutineScope,
    private val tooltipState: BasicTooltipState
) : () -> Unit {
    override fun invoke() {
        // Show only runs while this scope is active.
        scope.launch {
            tooltipState.show()
        }
    }
}
