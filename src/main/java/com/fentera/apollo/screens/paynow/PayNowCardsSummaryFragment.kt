package com.fentera.apollo.screens.paynow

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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fentera.apollo.R
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.DetailType
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletDetailSlot
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.WalletFundingAccount

private val paymentHeader = @Composable {
    Row(
        modifier = Modifier
            .padding(
                start = 16.dp,
                top = 56.dp,
                end = 16.dp,
                bottom = 24.dp
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = "Make a Payment",
            style = TextStyle(
                color = colorResource(id = R.color.dark_blue_color),
                fontSize = 18.sp,
                fontFamily = FontFamily(Font(R.font.bernina_sans_bold))
            )
        )

    }
}

/**
 * The tint replaces the vector's own colors.
 */
private val exitCheckoutIcon = @Composable {
    Image(
        imageVector = ImageVector.vectorResource(R.drawable.ic_close),
        contentDescription = "Exit Checkout",
        modifier = Modifier
            .padding(top = 24.dp),
        colorFilter = ColorFilter.tint(colorResource(R.color.soco_primary_blue))
    )
}

/**
 * The list is not read, so an empty list shows the same logo. The negative offset shifts the
 * drawing 16dp left without changing the space it takes in layout.
 */
private val accountsHeaderLogo =
    @Composable { _: List<WalletFundingAccount> ->
        Image(
            imageVector = ImageVector.vectorResource(R.drawable.header_logo),
            contentDescription = "Hello from Acme!",
            modifier = Modifier
                .size(20.dp)
                .offset(x = (-16).dp)
        )
    }

private val loadingSpinner = @Composable {

    val rotation = remember { Animatable(0f) }

    // The constant key starts the animation once on entering composition and never restarts it.
    // Leaving composition cancels this never-ending animateTo.
    LaunchedEffect(true) {
        // One linear turn per second. Each cycle restarts at 0, which looks the same as 360, so no
        // jump shows.
        rotation.animateTo(
            targetValue = 360f,
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = 1000, easing = LinearEasing)
            )
        )
    }

    // Rotating the layer turns the fixed 270-degree arc, and its 90-degree gap is what makes the
    // motion visible. At density 2 the canvas is 110px, so the gray ring radius is 55 * 0.9 =
    // 49.5px.
    Canvas(
        modifier = Modifier
            .size(55.dp)
            .graphicsLayer(rotationZ = rotation.value),
        onDraw = {
            val strokeWidth = 22f

            // Draw a gray circle (background)
            val circleRadius = (size.minDimension / 2) * 0.9f
            drawCircle(
                color = Color(0xFFCECECE),
                radius = circleRadius,
                style = Stroke(width = strokeWidth)
            )

            // Draw the blue arc
            val arcRadius = size.minDimension / 2
            drawArc(
                color = Color(0xFF436D92),
                startAngle = 0f,
                sweepAngle = 270f,
                useCenter = false,
                size = size.copy(arcRadius * 2, arcRadius * 2),
                style = Stroke(width = 13f)
            )
        }
    )
}

private val cardNetworkLogos =
    @Composable { _: WalletDetailSlot, _: DetailType ->
        val images = listOf(
            R.drawable.visa_logo,
            R.drawable.mastercard_logo,
            R.drawable.amex_logo,
            R.drawable.discover_logo,
            R.drawable.accel_logo,
            R.drawable.nyce_logo,
            R.drawable.pulse_logo,
            R.drawable.star_logo
        )

        // SpaceBetween puts the first and last logo against the 16dp padding. Eight 35dp logos
        // plus padding need 312dp to show at full size.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Descriptions follow list order, from Image 1 to Image 8.
            images.forEachIndexed { index, imageRes ->
                Image(
                    painter = painterResource(id = imageRes),
                    contentDescription = "Image ${index + 1}",
                    modifier = Modifier
                        .size(width = 35.dp, height = 24.dp)
                )
            }
        }
    }

/**
 * account may be null. No argument is read, so every call draws the same logo.
 */
private val fundingHeaderLogo = @Composable { _: DetailType, _: WalletFundingAccount.FundingCategory, account: WalletFundingAccount? ->
    Image(
        imageVector = ImageVector.vectorResource(R.drawable.header_logo),
        contentDescription = "Hello from Acme!",
        modifier = Modifier
            .size(20.dp)
            .offset(x = (-16).dp)
    )
}
