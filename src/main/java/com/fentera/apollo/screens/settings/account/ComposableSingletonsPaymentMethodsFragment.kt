/*
 * Holds four composable lambdas, stored as fields of one object, that supply fixed visuals for
 * payment-method slots typed by the billmatrixpaysdk configs. Three of them ignore every argument
 * they receive, so the same content appears whatever wallet data or detail type is passed in. The
 * second runs an endless spinner whose angle lives in a remembered Animatable that a launched
 * effect drives and a graphics layer reads. No state is shared between the lambdas, and none needs
 * calls in a set order.
 */
package com.fentera.apollo.screens.settings.account

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.fentera.apollo.R
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.DetailType
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletDetailSlot
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.WalletFundingAccount

internal object ComposableSingletonsPaymentMethodsFragment {

    /**
     * The account list is ignored. The image is 20dp and is shifted 16dp left of its laid-out
     * position, which moves only the drawing, not the space it takes up.
     */
    internal val `lambda-1`: @Composable (List<WalletFundingAccount>) -> Unit = { _ ->
        Image(
            imageVector = ImageVector.vectorResource(id = R.drawable.header_logo), contentDescription = "Hello from SoCo!",
            modifier = Modifier
                .size(20.dp)
                .offset(x = (-16).dp))
    }

    internal val `lambda-2`: @Composable () -> Unit = {
        val rotation = remember {
            // Kept by remember so that recompositions, which happen on every frame the value
            // changes, keep the current angle instead of restarting at zero.
            Animatable(0f)
        }

        LaunchedEffect(true) {
            // The key is constant, so this starts once when the lambda enters composition and is
            // cancelled when it leaves. Each cycle turns 360 degrees in 1000 ms at constant speed,
            // and restarting at 0 looks the same as 360, so the spin appears seamless.
            rotation.animateTo(
                targetValue = 360f,
                animationSpec = infiniteRepeatable(
                    animation = tween(
                        durationMillis = 1000,
                        easing = LinearEasing
                    )
                )
            )
        }

        // Circular Indicator Drawing
        Canvas(
            modifier = Modifier
                .size(55.dp)
                .graphicsLayer(rotationZ = rotation.value)
        ) {
            // On the 55dp square both sides match; at density 2 the diameter is 110px, the circle
            // radius is 110 / 2 * 0.9 = 49.5px and the arc box is 110 by 110px from the top-left
            // corner. Stroke widths are raw pixels, so they do not scale with density.
            val diameter = size.minDimension

            // Background Circle
            drawCircle(
                color = Color(0xFFCECECE),
                radius = diameter / 2 * 0.9f,
                style = Stroke(width = 22f),
            )

            // Animated Arc
            drawArc(
                color = Color(0xFF436D92),
                startAngle = 0f,
                sweepAngle = 270f,
                useCenter = false,
                size = size.copy(
                    width = diameter / 2 * 2,
                    height = diameter / 2 * 2,
                ),
                style = Stroke(width = 13f),
            )
        }
    }

    /**
     * Both arguments are ignored. The eight 35 by 24dp images are spread by SpaceBetween, so any
     * leftover width goes into the gaps between them. Their descriptions run from Image 1 to Image
     * 8.
     */
    internal val `lambda-3`: @Composable (WalletDetailSlot, DetailType) -> Unit = { _, _ ->
        val images = listOf<Int>(
            R.drawable.visa_logo, R.drawable.mastercard_logo, R.drawable.amex_logo, R.drawable.discover_logo,
            R.drawable.accel_logo, R.drawable.nyce_logo, R.drawable.pulse_logo, R.drawable.star_logo)
        // Container Row to display images
        Row(
            modifier = Modifier
                .fillMaxWidth()  // Fill the available width
                .padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween, // Space between images
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Display the images from the list
            images.forEachIndexed { index, imageRes ->
                Image(
                    painter = painterResource(id = imageRes),
                    contentDescription = "Image ${index + 1}",
                    modifier = Modifier.size(width = 35.dp, height = 24.dp)
                )
            }
        }
    }

    /**
     * Draws the same offset 20dp logo as the first lambda and ignores all three arguments,
     * including a null account.
     */
    internal val `lambda-4`: @Composable (DetailType, WalletFundingAccount.FundingCategory, WalletFundingAccount?) -> Unit = { _, _, _ ->
        Image(
            imageVector = ImageVector.vectorResource(R.drawable.header_logo), contentDescription = "Hello from SoCo!",
            modifier = Modifier
                .size(20.dp)
                .offset(x = (-16).dp))
    }
}
