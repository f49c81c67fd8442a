/*
 * Draws a 20 dp info icon tinted with a color read from the fragment's resources. Clicking it asks
 * the shared tooltip state to show its tooltip. The file-level opt-in covers BasicTooltipState,
 * which is an experimental foundation API.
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
import kotlinx.coroutines.launch

/**
 * [InfoTooltipIcon] is a custom [@Composable] [Icon] that is clickable and
 * shows the tooltip held by [tooltipState] when clicked.
 */
internal class InfoTooltipIcon(
    private val fragment: PaymentMethodsFragment,
    private val scope: CoroutineScope,
    private val tooltipState: BasicTooltipState,
) : @Composable() () -> Unit {
    @Composable
    override fun invoke() {
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_info_blue),
            contentDescription = "Information Tooltip for Card Number Form",
            modifier = Modifier
                    .size(20.dp)
                    .clickable {
                        // show() is a suspend call and the click handler is not a coroutine, so
                        // the call is launched in the caller's scope, which bounds its lifetime.
                        scope.launch {
                            tooltipState.show()
                        }
                    },
            tint = Color(fragment.resources.getColor(R.color.secondary_button_disabled_text_color)),
        )
    }
}
