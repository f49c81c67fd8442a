/*
 * Shows the trailing icon of a wallet item inside a container of at least 40 by 40 dp, with the
 * style's icon container modifier applied. The icon is chosen in this order: the icon argument,
 * then the config's updateIcon, then a right-pointing arrow.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.wallets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletItemConfig

@Composable
fun ChangeIcon(
    config: WalletItemConfig,
    icon: @Composable (() -> Unit)? = null,
    showConnectionIndicator: Boolean = true,
    onClick: () -> Unit
) {
    val baseModifier = Modifier.then(
        when {
            // When showConnectionIndicator is false, this composable attaches no click handler and
            // onClick is never called.
            showConnectionIndicator -> Modifier.clickable { onClick() }
            else -> Modifier
        }
    )

    val iconContainerModifier = Modifier
        .defaultMinSize(minWidth = 40.dp, minHeight = 40.dp)
        .then(config.style.updateIconContainerModifier)
        .then(baseModifier)

    Box(
        modifier =  iconContainerModifier,
        contentAlignment = Alignment.Center) {
        // Read once into a local so that the null check and the call below use the same value.
        val voltroUpdateIcon = config.updateIcon
        when {
            icon != null -> icon()
            voltroUpdateIcon != null -> voltroUpdateIcon()
            else ->{
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                    contentDescription = "Update Pay Method",
                )
            }
        }
    }
}
