/*
 * Draws the arrow at the end of a dropdown field, and tapping it flips the expanded flag through
 * the caller's setter. The arrow turns half a turn while the menu is open. The caller owns the
 * state: the icon only reads the flag it was built with. So the arrow and the next tap reflect a
 * change only after the caller recomposes it with the new flag.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.wallets

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

private class WalletBankDetailArrowIcon(
    private val setDropdownExpanded: (Boolean) -> Unit,
    private val dropdownExpanded: Boolean,
) {
    @Composable
    fun Content() {
        Icon(
            imageVector = Icons.Filled.KeyboardArrowDown,
            contentDescription = "Select item",
            modifier = Modifier
                .clickable(
                    onClick = remember(setDropdownExpanded, dropdownExpanded) {
                        {
                            // Sends the opposite of the flag at build time, for example false when
                            // the menu is open, which closes it.
                            setDropdownExpanded(!dropdownExpanded)
                        }
                    }
                )
                .rotate(
                    if (dropdownExpanded) {
                        // Half a turn points the down arrow upward while the menu is shown.
                        180f
                    } else {
                        0f
                    }
                )
                .background(
                    color = Color.Transparent,
                    shape = RoundedCornerShape(4.dp, 4.dp, 4.dp, 4.dp)
                )
        )
    }

}

/** The arrow at the end of a dropdown field: opens or closes its menu. */
@Composable
internal fun WalletBankDetailDropdownAnchor(setDropdownExpanded: (Boolean) -> Unit, dropdownExpanded: Boolean) =
    WalletBankDetailArrowIcon(setDropdownExpanded, dropdownExpanded).Content()
