/*
 * Renders the checkout's payment-method row with Compose. When a funding account is present, it
 * shows that account's network card image, a shortened nickname, the last four digits and a blue
 * arrow. With no account, it shows a prompt to add or choose a method next to a grey arrow. The
 * hasOptions flag only changes the prompt's wording.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.checkout

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.GlobalBPManager
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.primitives.BPText
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.primitives.getNetworkCard
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.WalletFundingAccount

@Composable
fun CheckoutCard(
    account: WalletFundingAccount?,
    hasOptions: Boolean
) {
        // A null account means nothing is selected yet, so the else branch shows the prompt
        // instead of account details.
        if(account != null)
        {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // getNetworkCard returns a callable for the funding method, which is invoked
                // straight away with 54.dp and 34.dp to draw the network image inline.
                getNetworkCard(account.fundingMethod)(54.dp, 34.dp)
                Row (
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Fall back to the locally stored nickname, then truncate long names
                    var nickname : String = account.nickName  ?: kotlin.run {
                        (GlobalBPManager.ephemeralWalletNickname.get(account.fundingAccountToken as Any) as String?)
                            ?: "" }
                    // substring(0..7) keeps 8 characters, so any name over 8 gets cut: "Checking1"
                    // (9 chars) shows as "Checking...".
                    nickname = if(nickname.count() > 8) nickname.substring(0..7) + "..." else nickname
                    Text(nickname)
                    // A null last-four value shows as four asterisks.
                    Text(account.fundingAccountLastFourDigit ?: "****")
                    // KeyboardArrowUp rotated 90 degrees points right, marking the row as tappable
                    // to change the method.
                    Image(Icons.Filled.KeyboardArrowUp,
                        contentDescription = "Change Payment Method",
                        modifier = Modifier
                            .rotate(90.0f)
                            .size(24.dp),
                        colorFilter = ColorFilter.tint(Color.Blue)
                    )
                }
            }

        } else {
            // Arrangement.End pushes the prompt and its arrow to the row's trailing edge.
            Row(
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            )
            {
                // When hasOptions is false this reads "Add Payment Method", and when true it reads
                // "Choose a Payment Method".
                BPText(
                    text = (if (!hasOptions) "Add" else "Choose a") + " Payment Method"
                )

                // This is the same rightward arrow as the selected state, but tinted light grey.
                Image(
                    Icons.Filled.KeyboardArrowUp,
                    contentDescription = "Select Payment Method",
                    modifier = Modifier
                        .rotate(90.0f)
                        .size(24.dp),
                    colorFilter = ColorFilter.tint(Color.LightGray)
                )
            }
        }

}
