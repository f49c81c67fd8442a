/*
 * Shows a 20dp tinted info icon that opens a tooltip when tapped. The tooltip is shown inside the
 * supplied coroutine scope because show() on the tooltip state is a suspending call. The caller
 * owns both the scope and the state, so it decides which tooltip appears and how long the launched
 * call lives.
 */
package com.fentera.apollo.screens.settings.account

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.BasicTooltipState
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.fentera.apollo.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The opt-in is needed because BasicTooltipState belongs to the experimental foundation API.
 */
@OptIn(ExperimentalFoundationApi::class)
internal class TooltipInfoIcon(private val fragment: PaymentMethodsFragment, private val scope: CoroutineScope, private val tooltipState: BasicTooltipState) {
    @Composable
    operator fun invoke() {
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_info_blue),
            contentDescription = "Information Tooltip for Card Number Form",
            modifier = Modifier
                .size(20.dp)
                .clickable {
                    // Tapping the icon shows the tooltip
                    scope.launch {
                        tooltipState.show()
                    }
                },
            tint = Color(fragment.resources.getColor(R.color.secondary_button_disabled_text_color))
        )
    }
}
