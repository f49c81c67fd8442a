/*
 * Draws card network artwork at a chosen size, and picks that artwork from a wallet funding
 * method. getNetworkCard looks the method up in a private map of six network entries. Each entry
 * is a composable that passes its width and height on to NetworkCardImage. A null or unmapped
 * method falls back to the default192 drawable. NetworkCardImage works out a final size from
 * whichever dimensions it gets, keeping the 54 by 34 proportion when only one is given.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.primitives

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.R
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.WalletFundingAccount

/**
 * Multiplying a width by this factor gives the matching height in the 54 by 34 proportion.
 */
internal const val widthRatio = 34f/54f
/**
 * The inverse factor, which turns a height into the matching width.
 */
internal const val heightRatio = 54f/34f

// Card network artwork keyed by funding method
private val networkImageMap: Map<WalletFundingAccount.FundingMethod, @Composable (width: Dp, height: Dp) -> Unit> = mapOf(
    WalletFundingAccount.FundingMethod.AMEX to @Composable { width: Dp, height: Dp ->
        NetworkCardImage(R.drawable.amex, width, height)
    },
    WalletFundingAccount.FundingMethod.DISCOVER to @Composable { width: Dp, height: Dp ->
        NetworkCardImage(R.drawable.discover, width, height)
    },
    WalletFundingAccount.FundingMethod.MASTERCARD to @Composable { width: Dp, height: Dp ->
        NetworkCardImage(R.drawable.mastercard, width, height)
    },
    WalletFundingAccount.FundingMethod.MASTERCARDDEBIT to @Composable { width: Dp, height: Dp ->
        NetworkCardImage(R.drawable.mastercard_debit, width, height)
    },
    WalletFundingAccount.FundingMethod.VISA to @Composable { width: Dp, height: Dp ->
        NetworkCardImage(R.drawable.visa, width, height)
    },
    WalletFundingAccount.FundingMethod.VISADEBIT to @Composable { width: Dp, height: Dp ->
        NetworkCardImage(R.drawable.visa_debit, width, height)
    },
)

@Composable
fun NetworkCardImage(
    @DrawableRes networkImage : Int,
    width: Dp? = 54.dp,
    height: Dp? = 34.dp ,
) {
    // Every branch of the when below assigns both values exactly once, which the compiler requires
    // before they are read in Image.
    val finalWidth: Dp
    val finalHeight: Dp

    when {
        // Both width and height are specified
        width != null && height != null -> {
            finalWidth = width
            finalHeight = height
        }
        // Only width is specified: Calculate height
        width != null -> {
            finalWidth = width
            // With only width = 54.dp, the height becomes 54 * 34/54 = 34.dp.
            finalHeight = width * widthRatio
        }
        // Only height is specified: Calculate width
        height != null -> {
            // With only height = 34.dp, the width becomes 34 * 54/34 = 54.dp.
            finalWidth = height * heightRatio
            finalHeight = height
        }
        // Neither are specified: Use default values
        else -> {
            finalWidth = 54.dp
            finalHeight = 34.dp
        }
    }

    // FillBounds stretches the drawable to exactly the computed box, so a size off the 54 by 34
    // proportion distorts the artwork instead of cropping or letterboxing it. The corners are then
    // clipped to a 4.dp radius.
    Image(
        painter = painterResource(networkImage),
        contentDescription = "Network card image",
        modifier = Modifier
            .width(finalWidth)
            .height(finalHeight)
            .clip(RoundedCornerShape(4.dp)),
        contentScale = ContentScale.FillBounds,
    )
}

/**
 * Returns a composable image for the given funding method, or a default fallback.
 */
fun getNetworkCard(
    fundingMethod: WalletFundingAccount.FundingMethod?
): @Composable (width: Dp, height: Dp) -> Unit {

    // A null method and a method with no map entry both end in the same default192 image, so
    // callers always receive a composable they can invoke.
    if (fundingMethod != null) {
        return networkImageMap[fundingMethod]
            ?: @Composable { width: Dp, height: Dp ->
                NetworkCardImage(R.drawable.default192, width, height)
            }
    }
    return (@Composable { width: Dp, height: Dp ->
        NetworkCardImage(R.drawable.default192, width, height)
    })
}

// Provide public access to the map
fun getNetworkImageMap() = networkImageMap
