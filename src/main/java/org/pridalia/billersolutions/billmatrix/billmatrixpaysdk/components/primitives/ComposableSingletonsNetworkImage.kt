/*
 * Holds eight composable lambdas, each of which draws NetworkCardImage with one fixed drawable at
 * the width and height its caller passes. Since they are stored as properties of an object, every
 * reference to a given lambda gets the same instance. Only four drawables are used: amex and
 * discover appear once each, while mastercard, visa and resource_default each appear twice.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.primitives

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.R

internal object ComposableSingletonsNetworkImage {
    /**
     * Takes width then height, in that order, and forwards both unchanged to NetworkCardImage.
     */
    val lambda1: @Composable (Dp, Dp) -> Unit = { width, height ->
        NetworkCardImage(
            networkImage = R.drawable.amex,
            width = width,
            height = height,
        )
    }

    val lambda2: @Composable (Dp, Dp) -> Unit = { width, height ->
        NetworkCardImage(
            networkImage = R.drawable.discover,
            width = width,
            height = height,
        )
    }

    val lambda3: @Composable (Dp, Dp) -> Unit = { width, height ->
        NetworkCardImage(
            networkImage = R.drawable.mastercard,
            width = width,
            height = height,
        )
    }

    /**
     * Draws the same mastercard drawable as lambda3, so both produce the same image at equal
     * sizes.
     */
    val lambda4: @Composable (Dp, Dp) -> Unit = { width, height ->
        NetworkCardImage(
            networkImage = R.drawable.mastercard,
            width = width,
            height = height,
        )
    }

    val lambda5: @Composable (Dp, Dp) -> Unit = { width, height ->
        NetworkCardImage(
            networkImage = R.drawable.visa,
            width = width,
            height = height,
        )
    }

    val lambda6: @Composable (Dp, Dp) -> Unit = { width, height ->
        NetworkCardImage(
            networkImage = R.drawable.visa,
            width = width,
            height = height,
        )
    }

    /**
     * Shares resource_default with lambda8, so swapping one for the other changes nothing on
     * screen.
     */
    val lambda7: @Composable (Dp, Dp) -> Unit = { width, height ->
        NetworkCardImage(
            networkImage = R.drawable.resource_default,
            width = width,
            height = height,
        )
    }

    val lambda8: @Composable (Dp, Dp) -> Unit = { width, height ->
        NetworkCardImage(
            networkImage = R.drawable.resource_default,
            width = width,
            height = height,
        )
    }
}
