/*
 * Draws a 20dp info icon tinted with a colour read from the fragment's resources. A tap hands off
 * to ShowTooltipAction, which shows the supplied tooltip state inside the supplied scope. Both
 * come from the caller, so the tooltip that opens is whichever one that state is bound to.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package com.fentera.apollo.screens.settings.account

import androidx.compose.foundation.BasicTooltipState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.fentera.apollo.R
import kotlinx.coroutines.CoroutineScope

/** Info icon that opens the card number tooltip when tapped. */
class TooltipIconContent(
    private val fragment: PaymentMethodsFragment,
    private val scope: CoroutineScope,
    private val tooltipState: BasicTooltipState
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The tap area is the 20dp icon itself. Each composition builds a new action object that
        // wraps the same scope and state.
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_info_blue),
            contentDescription = "Information Tooltip for Card Number Form",
            modifier = Modifier.size(20.dp)
                .clickable(onClick = ShowTooltipAction(scope, tooltipState)),
            tint = Color(fragment.resources.getColor(R.color.secondary_button_disabled_text_color))
        )
    }
}
